/*
 * Selection callback for the Matisse picker that only logs the selected paths at error level and
 * ignores the URIs.
 */
package com.jalbedor.ninecut.nine

import android.net.Uri
import android.util.Log
import com.zhihu.matisse.listener.OnSelectedListener

object NineCreateSelectListener : OnSelectedListener {
    override fun onSelected(
        uriList: MutableList<Uri>, pathList: MutableList<String>
    ) {
        Log.e("onSelected", "onSelected: pathList=$pathList")
    }
}
