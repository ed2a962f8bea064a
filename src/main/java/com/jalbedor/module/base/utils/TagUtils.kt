/*
 * Reports a user event, with an optional label, to Umeng's statistics.
 */
package com.jalbedor.module.base.utils

import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent

object TagUtils {
    @JvmOverloads
    fun tryUp(event: String, label: String? = null) {
        if (label == null) {
            MobclickAgent.onEvent(Utils.getApp(), event)
        } else {
            MobclickAgent.onEvent(Utils.getApp(), event, label)
        }
    }
}
