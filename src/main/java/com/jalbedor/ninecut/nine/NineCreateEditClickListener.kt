/*
 * Opens the input dialog for the watched sticker and fills it with the sticker's text; throws if
 * mInputText is null.
 */
package com.jalbedor.ninecut.nine

import android.view.View
import com.jalbedor.ninecut.view.TextStickerView

class NineCreateEditClickListener(private val outer:NineCreateInputWatcher):TextStickerView.OnEditClickListener{
    override fun onEditClick(v: View?) {
        outer.activity.showInputDialog(outer.textStickerView)
        outer.activity.mInputText!!.setText(outer.textStickerView.getmText())
    }
}
