/*
 * What Android does for the app before its first screen, which Robolectric leaves out: a fresh
 * process (external storage mounted, the statics of the startup, utility and router libraries, and the app's splash
 * callback and lock-screen flag, pointed at this run's application or cleared), the router's
 * index of the APK's route classes, and every content provider of the manifest created, so
 * InitDP builds the database.
 */
package com.jalbedor.ninecut

import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import androidx.startup.AppInitializer
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalbedor.module.three.splash.LockerReceiver
import com.jalbedor.module.three.splash.SplashActivityLifecycleCallBack
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

object Host {
    @Suppress("UNCHECKED_CAST")
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        Utils.init(app)
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        for (router in listOf(ARouter::class.java, Class.forName("com.alibaba.android.arouter.launcher._ARouter"))) {
            router.getDeclaredField("hasInit").apply { isAccessible = true }.set(null, false)
        }
        SplashActivityLifecycleCallBack::class.java.getDeclaredField("callback").apply { isAccessible = true }.set(null, null)
        LockerReceiver.getHasPermission().value = null
        // ARouter finds its route classes by scanning the APK's dex files, which Robolectric has
        // none of; the index it keeps of them for this version is filled from the class path.
        val routes = File(javaClass.classLoader!!.getResource("com/alibaba/android/arouter/routes")!!.toURI())
        val version = app.packageManager.getPackageInfo(app.packageName, 0)
        app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
            .putStringSet("ROUTER_MAP", routes.list()!!.map { "com.alibaba.android.arouter.routes." + it.removeSuffix(".class") }.toSet())
            .putString("LAST_VERSION_NAME", version.versionName)
            .putInt("LAST_VERSION_CODE", version.versionCode)
            .commit()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        return app
    }
}
