/*
 * The splash: shows the app's name for a moment. On a launch it registers the splash callback for
 * the application, lets the subclass start its SDKs, then goes on to the main screen and closes.
 * Started again with "isAd" (the app came back from the background, or the lock screen woke it
 * while the main screen runs), it only shows the splash and closes.
 */
package com.jalbedor.lib.ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import com.jalbedor.module.base.SMActivity
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack

abstract class BaseSplashActivity : SMActivity() {

    abstract fun initSDK()

    abstract fun gotoMain()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = applicationInfo.loadLabel(packageManager)
            textSize = 32f
            gravity = Gravity.CENTER
        })
        val isAd = intent.getBooleanExtra("isAd", false)
        if (!isAd) {
            SplashActivityLifecycleCallBack.register(application)
            initSDK()
        }
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isAd) gotoMain()
            finish()
        }, SPLASH_TIME)
    }

    companion object {
        const val SPLASH_TIME = 1000L
    }
}
