/*
 * Builds the settings screen, where initView wires each row of the bound layout to an action,
 * mostly opening another screen by explicit intent, by an ARouter path or through a utility call.
 * onCreate makes the status bar translucent and then calls initView once. onResume loads the
 * banner ad into its container each time the screen comes back to the front. The delete row asks
 * for confirmation in a dialog before its callback runs.
 */
package com.jalbedor.ninecut.set

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.baselibrary.activity.CommonWebViewActivity
import com.jalbedor.baselibrary.utils.CommonUtils
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.sm.ADConstant
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.three.callBack.SuggestionCallBack
import com.jalbedor.module.three.dialog.DeleteMessageDialog
import com.jalbedor.module.three.feedback.FeedbackActivity
import com.jalbedor.ninecut.databinding.ActivityNineSetBinding
import com.jalbedor.ninecut.utils.AdUtils
import com.xuexiang.xui.utils.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SettingActivity : SMActivity() {

    private val binding: ActivityNineSetBinding by ActivityViewBinding(ActivityNineSetBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.translucent(this)
        initView()
    }

    override fun initView() {
        binding.rlIpc.setOnClickListener {
            val intent = Intent(this@SettingActivity, CommonWebViewActivity::class.java)
            intent.putExtra("url", "https://beian.miit.gov.cn/")
            startActivity(intent)
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.mainAsk.setOnClickListener {
            val intent = Intent(this@SettingActivity, AskActivity::class.java)
            startActivity(intent)
            TagUtils.tryUp("event_ask")
        }

        binding.mainFeedback.setOnClickListener {
            val intent = Intent(this@SettingActivity, FeedbackActivity::class.java)
            // The feedback screen gets the callback class by its name and the support number, both
            // as extras.
            intent.putExtra("clzName", SuggestionCallBack::class.java.name)
            intent.putExtra("kfNumber", ADConstant.KF_NUMBER)
            startActivity(intent)
        }
        binding.mainAdSet.setOnClickListener {
            // Opens the same feedback screen, but without the callback and number extras that
            // the feedback row passes.
            startActivity(Intent(this, FeedbackActivity::class.java))
        }
        binding.mainAbout.setOnClickListener {
            // Navigates by route string, so the target screen must be registered under this exact
            // path with ARouter.
            ARouter.getInstance().build("/three/about").navigation()
        }
        binding.mainService.setOnClickListener {
            CommonUtils.startPrivacyActivity(this, "隐私协议")
        }
        binding.mainDelete.setOnClickListener {

            // The lambda is handed to the dialog, which decides whether it runs. When it does,
            // the work is subscribed on the IO scheduler.
            DeleteMessageDialog(this@SettingActivity) {
                Observable
                    .just(0)
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        ToastUtils.showLong("注销成功")
                    }
            }.show()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the ad is requested again after returning from any screen
        // opened here. The call passes the class's simple name with the container and close views.
        AdUtils.showBannerAd(
            this,
            this::class.simpleName,
            binding.flAd,
            binding.ivClose
        )
    }

}
