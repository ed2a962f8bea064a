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

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        var len = text.length - 1
        var st = 0
        var right = true
        // trim control and space characters from both ends
        while (st <= len) {
            val c = if (right) text[st] else text[len]
            if (c <= ' ') {
                if (right) {
                    st++
                } else {
                    len--
                }
            } else {
                if (!right) {
                    break
                }
                right = false
            }
        }
        val el = text.subSequence(st, len + 1).toString()
        textStickerView.setText(el)
        activity.nowTextStickView = textStickerView
        val tic: String = el + "$"

        // Both checks hold only when el is non-empty.
        if (!TextUtils.isEmpty(el) && tic != "$") {
            textStickerView.setOnEditClickListener(NineCreateEditClickListener(this))
        } else {
            textStickerView.setOnEditClickListener(NineCreateEmptyEditClickListener())
        }
    }
}
