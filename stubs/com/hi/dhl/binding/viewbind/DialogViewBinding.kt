/* Stand-in for hi-dhl Binding's DialogViewBinding, which no registry here serves: inflates the
 * ViewBinding on first read, makes its root the dialog's content view and keeps it. */
package com.hi.dhl.binding.viewbind

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DialogViewBinding<T : ViewBinding>(private val bindingClass: Class<T>) : ReadOnlyProperty<Dialog, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T = binding ?: inflateBinding(
        bindingClass, thisRef.layoutInflater
    ).also {
        binding = it
        thisRef.setContentView(it.root)
    }
}
