/* Stand-in for blankj subutil's ClipboardUtils (com.blankj.subutil), which no registry here serves:
 * puts text on the system clipboard. */
package com.blankj.subutil.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class ClipboardUtils {
    public static void copyText(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
