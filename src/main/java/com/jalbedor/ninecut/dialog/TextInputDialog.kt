/*
 * The text sticker's input box on dialog_input_text: editInput takes the text, and the colour
 * icon reports its tap to the platform listener (the caller opens the colour picker).
 */
package com.jalbedor.ninecut.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatDialog
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.databinding.DialogInputTextBinding

class TextInputDialog(context: Context) : AppCompatDialog(context, R.style.XUIDialog) {

    interface OnSharePlatformClick {
        fun onPlatformClick(v: View?)
    }

    private val binding = DialogInputTextBinding.inflate(layoutInflater)

    val editInput: EditText = binding.etInput

    init {
        setContentView(binding.root)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    fun setOnPlatformClickListener(listener: OnSharePlatformClick) {
        binding.colorPicker.setOnClickListener { listener.onPlatformClick(it) }
    }
}
