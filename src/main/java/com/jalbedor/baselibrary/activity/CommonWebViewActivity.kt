/*
 * Shows the web page named by the "url" extra, titled by the optional "title" extra.
 */
package com.jalbedor.baselibrary.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalbedor.module.base.SMActivity

class CommonWebViewActivity : SMActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra("title")?.let { title = it }
        val webView = WebView(this)
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(intent.getStringExtra("url") ?: return)
    }
}
