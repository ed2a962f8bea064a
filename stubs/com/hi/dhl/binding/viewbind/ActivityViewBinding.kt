/* Stand-in for hi-dhl Binding's ActivityViewBinding, which no registry here serves: inflates the
 * ViewBinding on first read, makes its root the content view and keeps it. */
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val activity: Activity
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T = binding ?: inflateBinding(
        bindingClass, activity.layoutInflater
    ).also {
        binding = it
        activity.setContentView(it.root)
    }
}

internal fun <T : ViewBinding> inflateBinding(bindingClass: Class<T>, inflater: LayoutInflater): T =
    bindingClass.cast(bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater))!!
