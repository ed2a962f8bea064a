/*
 * Edit-tap listener that does nothing, set while a sticker's text is empty.
 */
package com.jalbedor.ninecut.nine

import android.view.View
import com.jalbedor.ninecut.view.TextStickerView

class NineCreateEmptyEditClickListener:TextStickerView.OnEditClickListener{
    override fun onEditClick(v: View?) {
    }
}
