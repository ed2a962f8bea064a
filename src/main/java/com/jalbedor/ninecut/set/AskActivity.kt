/*
 * Shows the help screen from its bound layout, where the title bar's left button only closes the
 * activity.
 */
package com.jalbedor.ninecut.set

import android.os.Bundle
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jalbedor.module.base.SMActivity
import com.jalbedor.ninecut.databinding.ActivityNineAskBinding

class AskActivity : SMActivity() {

    private val binding: ActivityNineAskBinding by ActivityViewBinding(ActivityNineAskBinding::class.java, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No other view on this screen gets a listener.
        binding.askTitle.setLeftClickListener { finish() }
    }
}
