/*
 * Presents a full-width sharing sheet anchored to the bottom of the screen, for the single file
 * passed in at construction. Each button first passes a short channel key ("save", "qq", "wx" or
 * "more") to the caller's callback, then runs its own action. The actions are copying the path
 * with a toast, handing the file to ShareUtils helpers, or opening a system chooser. Each tap is
 * also reported through TagUtils before the dialog dismisses itself.
 */
package com.jalbedor.module.three.dialog

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.core.app.ShareCompat

import com.blankj.subutil.util.ClipboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.jalbedor.module.base.utils.ShareUtils
import com.jalbedor.module.base.utils.SmToast
import com.jalbedor.module.base.utils.TagUtils
import com.jalbedor.module.three.R

import java.io.File

/**
 * saveClassBean runs before every share action, so the caller can prepare or record savePath
 * before the action reads it.
 */
class ShareClassDialog(context: Context, val savePath: File, val saveClassBean: (path: String) -> Unit) :
    AppCompatDialog(context, R.style.XUIDialog), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.three_dialog_share)
        window?.setGravity(Gravity.BOTTOM)
        // Attributes are read, changed and assigned back, because the width change only takes
        // effect on reassignment.
        window?.let { it ->
            val layoutParams = it.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = layoutParams
        }


        // All five views route to onClick through this dialog, which tells them apart by view id.
        findViewById<LinearLayout>(R.id.share_save)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.share_qq)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.share_wx)!!.setOnClickListener(this)
        findViewById<LinearLayout>(R.id.share_more)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.share_close)!!.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.share_save -> {
                saveClassBean.invoke("save")
                SmToast.toast("文件保存成功，输出路径${savePath.absolutePath}(已保存到粘贴板)")
                // The same absolute path shown in the toast is put on the clipboard.
                ClipboardUtils.copyText(savePath.absolutePath)
                TagUtils.tryUp("btn_share_save")
            }
            R.id.share_qq -> {
                saveClassBean.invoke("qq")
                ShareUtils.shareImageToQQ(context, savePath.absolutePath)
                TagUtils.tryUp("qq:btn_share_qq")
            }
            R.id.share_wx -> {
                saveClassBean.invoke("wx")
                ShareUtils.shareWechatFriend(context, savePath)
                TagUtils.tryUp("btn_share_wx")
            }
            R.id.share_more -> {
                saveClassBean.invoke("more")
                TagUtils.tryUp("btn_share_more")
                // Without a top activity this returns early, which skips the dismiss at the end
                // and leaves the dialog open.
                val topActivity = ActivityUtils.getTopActivity() ?: return
                val fileUri = UriUtils.file2Uri(savePath)
                // The MIME type is looked up from the URI's extension, so a file ending in ".png"
                // yields "image/png".
                val type = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileUri.toString()))
                ShareCompat.IntentBuilder.from(topActivity)
                    .setType(type)
                    .addStream(fileUri)
                    .startChooser()
            }
            else -> {
                // Logs every activity that can handle a share intent
                val shareIntent = Intent(Intent.ACTION_SEND)
                for (mResolveInfo: ResolveInfo? in ActivityUtils.getTopActivity().packageManager.queryIntentActivities(
                    shareIntent,
                    PackageManager.MATCH_ALL
                )) {
                    LogUtils.w(mResolveInfo!!.activityInfo.name, mResolveInfo.activityInfo.packageName)
                }
            }
        }
        // Reached by every branch except the early return above, so one tap normally closes the
        // dialog.
        dismiss()
    }
}
