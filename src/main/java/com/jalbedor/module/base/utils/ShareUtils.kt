/*
 * Shares one picture straight to QQ or to a WeChat chat, or tells the user the app is missing.
 */
package com.jalbedor.module.base.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.UriUtils
import java.io.File

object ShareUtils {
    private const val QQ = "com.tencent.mobileqq"
    private const val WECHAT = "com.tencent.mm"

    /**
     * Takes a path and wraps it in a File, while shareWechatFriend takes the File itself; both go
     * through share with an explicit activity of the target package.
     */
    fun shareImageToQQ(context: Context, path: String) {
        share(context, File(path), ComponentName(QQ, "com.tencent.mobileqq.activity.JumpActivity"), "QQ")
    }

    fun shareWechatFriend(context: Context, file: File) {
        share(context, file, ComponentName(WECHAT, "com.tencent.mm.ui.tools.ShareImgUI"), "微信")
    }

    private fun share(context: Context, file: File, component: ComponentName, appName: String) {
        // The installed check looks up only the component's package through UtilsHelp; if it is
        // missing, a toast names appName and no intent is sent.
        if (!UtilsHelp.isQQClientAvailable(context, component.packageName)) {
            SmToast.toast("您还没有安装$appName")
            return
        }
        // The explicit component skips the chooser. NEW_TASK lets a context that is not an
        // Activity start it, and the read grant lets the receiver open the URI that file2Uri
        // returns.
        val intent = Intent(Intent.ACTION_SEND)
            .setComponent(component)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, UriUtils.file2Uri(file))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
