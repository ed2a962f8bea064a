/*
 * Builds a menu screen whose bound views each get a click handler. The back action finishes the
 * activity. Feedback opens FeedbackActivity, about opens AboutActivity and delete shows a
 * DeleteMessageDialog. initView is called only after super.onCreate, so the binding is first read
 * once the base activity has been created.
 */
package com.jalbedor.module.three

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.sm.ADConstant
import com.jalbedor.module.three.about.AboutActivity
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.module.three.databinding.ThreeActivityMainBinding
import com.jalbedor.module.three.dialog.DeleteMessageDialog
import com.jalbedor.module.three.feedback.FeedbackActivity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ThreeActivity : SMActivity() {
    private val binding: ThreeActivityMainBinding by ActivityViewBinding(
        ThreeActivityMainBinding::class.java,
        this
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
    }

    override fun initView() {
        binding.run {
            threeTitle.setLeftClickListener {
                this@ThreeActivity.finish()
            }

            mainFeedback.setOnClickListener {
                val intent = Intent(this@ThreeActivity, FeedbackActivity::class.java).apply {
                    // FeedbackActivity gets the callback only as a fully qualified class name
                    // string, not as an instance.
                    putExtra("clzName", SuggestionCallBack::class.java.name)
                    putExtra("kfNumber", ADConstant.KF_NUMBER)
                }


                this@ThreeActivity.startActivity(intent)
            }

            mainAbout.setOnClickListener {
                it.context.startActivity(Intent(it.context, AboutActivity::class.java))
            }

            mainService.setOnClickListener {



            }

            mainDelete.setOnClickListener {
                // The lambda passed to the dialog is the action run on confirm. Observable.just(0)
                // emits once, and subscribeOn(Schedulers.io()) moves that emission, and so the
                // toast call, onto an io thread.
                DeleteMessageDialog(this@ThreeActivity) {
                    Observable.just(0)
                        .subscribeOn(Schedulers.io())
                        .subscribe {
                            ToastUtils.showLong("注销成功")
                        }
                }.show()
            }
        }
    }

}
