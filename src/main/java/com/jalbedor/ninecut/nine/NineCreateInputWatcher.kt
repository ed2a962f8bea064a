/*
 * Trims each edit of the input field, writes the result into the watched text sticker, marks that
 * sticker as the activity's current one, and lets only non-empty text open the edit dialog.
 */
package com.jalbedor.ninecut.nine

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.jalbedor.ninecut.view.TextStickerView

class NineCreateInputWatcher(val activity:NineCreateActivity,val textStickerView:TextStickerView):TextWatcher{

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // trim control and space characters from both ends
        val el = editable.toString().trim { it <= ' ' }
        textStickerView.setText(el)
        activity.nowTextStickView = textStickerView

        if (!TextUtils.isEmpty(el)) {
            textStickerView.setOnEditClickListener(NineCreateEditClickListener(this))
        } else {
            textStickerView.setOnEditClickListener(NineCreateEmptyEditClickListener())
        }
    }
}
