/*
 * Asks before the account is deleted, on dialog_mssage: confirm runs onConfirm and closes, cancel
 * only closes.
 */
package com.jalbedor.module.three.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.jalbedor.module.three.R
import com.jalbedor.module.three.databinding.DialogMssageBinding

class DeleteMessageDialog(context: Context, onConfirm: () -> Unit) : AppCompatDialog(context, R.style.custom_dialog) {
    init {
        val binding = DialogMssageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.messageBtnDelete.setOnClickListener {
            onConfirm()
            dismiss()
        }
        binding.messageCleanDelete.setOnClickListener { dismiss() }
    }
}
