/*
 * Sends a filled feedback form to the feedback server. FeedbackActivity is given this class by
 * name ("clzName") and creates it when the form is submitted.
 */
package com.jalbedor.module.three.callBack

import com.jalbedor.module.base.sm.ADConstant
import com.jalbedor.snmi_sugg.SuggestionServer

class SuggestionCallBack {
    fun onSuggestion(content: String, contact: String) {
        SuggestionServer.receive(content, contact, ADConstant.KF_NUMBER)
    }
}
