/*
 * What Android does for the app before its first screen, which Robolectric leaves out: a fresh
 * process (the startup library's and the utility library's statics pointed at this run's
 * application) and every content provider of the manifest created, so InitDP builds the database.
 */
package com.jalbedor.ninecut

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

object Host {
    @Suppress("UNCHECKED_CAST")
    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        (SPUtils::class.java.getDeclaredField("SP_UTILS_MAP").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        return app
    }
}
