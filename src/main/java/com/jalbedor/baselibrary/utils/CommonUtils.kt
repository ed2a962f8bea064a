/*
 * Opens the privacy terms, which ship with the app as an asset page.
 */
package com.jalbedor.baselibrary.utils

import android.content.Context
import android.content.Intent
import com.jalbedor.baselibrary.activity.CommonWebViewActivity

object CommonUtils {
    fun startPrivacyActivity(context: Context, title: String) {
        val intent = Intent(context, CommonWebViewActivity::class.java)
        intent.putExtra("url", "file:///android_asset/privacy.html")
        intent.putExtra("title", title)
        context.startActivity(intent)
    }
}
