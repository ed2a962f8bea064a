/*
 * Package-manager checks: whether an app is installed, and whether an intent has a target.
 */
package com.jalbedor.module.base.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

object UtilsHelp {
    fun isQQClientAvailable(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isValidIntent(context: Context, intent: Intent): Boolean {
        return context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
    }
}
