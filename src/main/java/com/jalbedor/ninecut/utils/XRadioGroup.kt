/*
 * A radio group whose RadioButtons may sit inside nested layouts: checking one unchecks the others.
 */
package com.jalbedor.ninecut.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * Each RadioButton under this group, at any depth, is gathered once, after inflation; buttons
 * added to the layout later are not gathered.
 */
class XRadioGroup(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val buttons = mutableListOf<RadioButton>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        collect(this)
    }

    private fun collect(view: View) {
        if (view is RadioButton) {
            buttons.add(view)
            // Checking one button unchecks all the others. Their own listeners then fire with
            // isChecked false, so the loop does not go any further.
            view.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) buttons.filter { it != button }.forEach { it.isChecked = false }
            }
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
    }
}
