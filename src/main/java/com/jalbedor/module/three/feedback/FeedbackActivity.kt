/*
 * Builds the feedback screen: the title bar's back arrow closes it, and its "客服" text action opens
 * a QQ chat through an mqqwpa URI, or shows a toast when the QQ package is not installed. A
 * watcher on the contact field switches the submit button between a blue and a gray background
 * depending on whether the field has text. Submitting is handed to SubmitClickListener. All
 * listeners are attached once, in initView, which onCreate calls after super.onCreate.
 */
package com.jalbedor.module.three.feedback

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.base.utils.UtilsHelp
import com.jalbedor.module.three.R
import com.jalbedor.module.three.databinding.ThreeActivityFeedbackBinding
import com.xuexiang.xui.widget.actionbar.TitleBar

import me.jessyan.autosize.internal.CancelAdapt

class FeedbackActivity : SMActivity(), CancelAdapt {

    /**
     * Views are reached through this delegate-provided binding of the feedback layout instead of
     * findViewById.
     */
    private val binding by ActivityViewBinding(ThreeActivityFeedbackBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView runs after super.onCreate, so the listeners are attached once per creation of
        // the activity.
        initView()
    }

    override fun initView() {
        binding.feedbackTitle.setLeftClickListener {
            finish()
        }
        binding.feedbackTitle.addAction(object : TitleBar.TextAction("客服") {
            override fun performAction(view: View?) {
                // The chat intent is only built when the QQ package check passes; otherwise the
                // user sees the install hint.
                if (UtilsHelp.isQQClientAvailable(this@FeedbackActivity, "com.tencent.mobileqq")) {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    val url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789" //uin为QQ号码
                    intent.data = Uri.parse(url)
                    // startActivity is only reached when UtilsHelp.isValidIntent accepts the
                    // intent; otherwise the tap does nothing.
                    if (UtilsHelp.isValidIntent(this@FeedbackActivity, intent)) {
                        startActivity(intent)
                    }
                } else {
                    Toast.makeText(
                        this@FeedbackActivity,
                        "检查到您手机没有安装QQ客户端，请安装后使用该功能",
                        Toast.LENGTH_LONG
                    ).show()
                }


            }
        })
        binding.etFeedbackContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the background changes: typing one character turns it blue, clearing the
                // field turns it gray, and the click listener stays attached either way.
                if (s.length > 0) {
                    binding.btSubmit.setBackgroundResource(R.drawable.rect_bg_blue)
                } else {
                    binding.btSubmit.setBackgroundResource(R.drawable.rect_bg_gray)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The listener receives this activity as its constructor argument.
        binding.btSubmit.setOnClickListener(SubmitClickListener(this))
    }
}
