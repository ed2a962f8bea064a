/*
 * Submits the feedback form: an empty form is refused with a toast; a filled one goes to the
 * callback class named by the "clzName" extra, or to SuggestionCallBack when none is named, and the
 * screen closes.
 */
package com.jalbedor.module.three.feedback

import android.view.View
import android.widget.EditText
import com.jalbedor.module.base.utils.SmToast
import com.jalbedor.module.three.R
import com.jalbedor.module.three.callBack.SuggestionCallBack

class SubmitClickListener(private val activity: FeedbackActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val content = activity.findViewById<EditText>(R.id.et_feedback_content).text.toString().trim()
        val contact = activity.findViewById<EditText>(R.id.et_feedback_contact).text.toString().trim()
        if (content.isEmpty() || contact.isEmpty()) {
            SmToast.toast("请填写反馈内容和联系方式")
            return
        }
        val clzName = activity.intent.getStringExtra("clzName") ?: SuggestionCallBack::class.java.name
        (Class.forName(clzName).newInstance() as SuggestionCallBack).onSuggestion(content, contact)
        SmToast.toast("提交成功，感谢您的反馈")
        activity.finish()
    }
}
