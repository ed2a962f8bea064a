/*
 * Acts as the splash screen; the base class calls initSDK for setup and gotoMain to move on.
 * initSDK either starts the TT ad SDK or turns on ad-free mode, then runs routing, analytics and
 * log setup on a background thread. It sets up skin switching on the calling thread and records
 * the start and main activity class names in AppConstant.
 */
package com.jalbedor.ninecut.splash

import android.content.Intent
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.MetaDataUtils
import com.jalbedor.lib.ad.AdManager
import com.jalbedor.lib.ui.splash.BaseSplashActivity
import com.jalbedor.lib.ui.splash.TTAdManagerHolder
import com.jalbedor.module.base.sm.AppConstant
import com.jalbedor.module.three.about.AboutActivity
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack
import com.jalbedor.ninecut.main.MainActivity
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.zhihu.matisse.ui.MatisseActivity
import skin.support.SkinCompatManager
import skin.support.app.SkinAppCompatViewInflater
import skin.support.app.SkinCardViewInflater
import skin.support.constraint.app.SkinConstraintViewInflater
import skin.support.design.app.SkinMaterialViewInflater

class StartActivity : BaseSplashActivity() {

    override fun gotoMain() {
        // NoPermission is called before MainActivity is launched.
        SplashActivityLifecycleCallBack.NoPermission()
        startActivity(Intent(this, MainActivity::class.java))
    }

    override fun initSDK() {
        // Once AdManager reports the audit time as passed, the TT ad SDK is initialized; until
        // then AdManager.isAdFree is set and the ad SDK is never started.
        if (AdManager.isOverAuditTime("2025年10月21日10时")) {
            TTAdManagerHolder.init(this)
        } else {
            AdManager.isAdFree = true
        }
        // The thread is never joined, so ARouter and UMeng may still be initializing while the
        // skin setup below runs and after initSDK returns.
        Thread {
            initThread()
        }.start()

        //换肤
        SkinCompatManager.withoutActivity(application)
            .addInflater(SkinAppCompatViewInflater())           // 基础控件换肤初始化
            .addInflater(SkinMaterialViewInflater())            // material design 控件换肤初始化
            .addInflater(SkinConstraintViewInflater())          // ConstraintLayout 控件换肤初始化
            .addInflater(SkinCardViewInflater())                // CardView 控件换肤初始化
            .setSkinStatusBarColorEnable(false)                     // 关闭状态栏换肤
            .setSkinWindowBackgroundEnable(false)                   // 关闭windowBackground换肤
            .loadSkin()

        // These are fully qualified class names, so moving or renaming either activity changes the
        // stored values.
        AppConstant.start_Act = StartActivity::class.java.name
        AppConstant.main_Act = MainActivity::class.java.name
    }

    //线程中初始化第三方库
    private fun initThread() {
        ARouter.init(application)
        // The routes of module three, which has no route processor here, are added by hand.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/three/about"] = RouteMeta.build(RouteType.ACTIVITY, AboutActivity::class.java, "/three/about", "three", null, -1, Int.MIN_VALUE)
            atlas["/three/select"] = RouteMeta.build(RouteType.ACTIVITY, MatisseActivity::class.java, "/three/select", "three", null, -1, Int.MIN_VALUE)
        }
        Thread.currentThread().name = "sm App Init"
        // The app key and channel come from the UMENG_APPKEY and UMENG_CHANNEL manifest meta-data;
        // the final argument is passed as null.
        UMConfigure.init(
            baseContext,
            MetaDataUtils.getMetaDataInApp("UMENG_APPKEY"),
            MetaDataUtils.getMetaDataInApp("UMENG_CHANNEL"),
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // Logging for LogUtils and UMeng is switched off only at the end, after both libraries
        // have been initialized.
        LogUtils.getConfig().setLogSwitch(false)
        LogUtils.getConfig().setLog2FileSwitch(false)
        UMConfigure.setLogEnabled(false)
    }
}
