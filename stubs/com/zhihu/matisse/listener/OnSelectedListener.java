/* Stand-in for Matisse's OnSelectedListener (com.zhihu.matisse), which no registry here serves:
 * told the whole selection after every change. */
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {
    void onSelected(List<Uri> uriList, List<String> pathList);
}
