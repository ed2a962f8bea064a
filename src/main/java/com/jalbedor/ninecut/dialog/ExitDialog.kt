/*
 * A confirm dialog on exit_dialog: shows a message and reports which of its buttons (cancle, ok)
 * was pressed to the confirm listener, which decides what happens.
 */
package com.jalbedor.ninecut.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.jalbedor.ninecut.R
import com.jalbedor.ninecut.databinding.ExitDialogBinding

class ExitDialog(context: Context) : AppCompatDialog(context, R.style.custom_dialog) {

    interface OnConfirmListener {
        fun onClick(view: View)
    }

    private val binding = ExitDialogBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
    }

    fun setMsg(msg: String) {
        binding.msg.text = msg
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        binding.cancle.setOnClickListener { listener.onClick(it) }
        binding.ok.setOnClickListener { listener.onClick(it) }
    }
}
