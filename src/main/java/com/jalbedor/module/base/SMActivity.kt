/*
 * Base of every screen. Screens call initView/initListener themselves after super.onCreate, and
 * getName tells SplashActivityLifecycleCallBack which screen it is watching. Keys go first to the
 * base listener, whose non-null answer decides them.
 */
package com.jalbedor.module.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.jalbedor.module.base.utils.SmToast

open class SMActivity : AppCompatActivity() {

    interface SmBaseListener {
        fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean?
    }

    private var baseListener: SmBaseListener? = null

    /**
     * True between onResume and onPause.
     */
    var isVisibleToUser = false
        private set

    open fun initView() {}

    open fun initListener() {}

    open fun getName(): String = javaClass.simpleName

    fun setBaseListener(listener: SmBaseListener?) {
        baseListener = listener
    }

    fun getActShow(): Boolean = isVisibleToUser

    fun toast(text: String) = SmToast.toast(text)

    /**
     * Opens the system page where the user lets the app draw over other apps.
     */
    fun overlay() {
        startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName")))
    }

    /**
     * Opens the app's own settings page, where the background pop-up permission is granted.
     */
    fun backShow() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return baseListener?.onKeyDown(keyCode, event) ?: super.onKeyDown(keyCode, event)
    }
}
