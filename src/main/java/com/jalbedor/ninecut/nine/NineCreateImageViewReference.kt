/*
 * Exposes the activity's imageView as a mutable property reference bound to one activity; get and
 * set cast the stored receiver back to that activity.
 */
package com.jalbedor.ninecut.nine

import android.widget.ImageView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class NineCreateImageViewReference(activity: NineCreateActivity) : MutablePropertyReference0Impl(
    activity,
    NineCreateActivity::class.java,
    "imageView",
    "getImageView()Landroid/widget/ImageView;",
    0
) {
    override fun get(): ImageView? {
        return (receiver as NineCreateActivity).imageView
    }

    /**
     * A value that is not an ImageView, or null, makes this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as NineCreateActivity).imageView = value as ImageView
    }
}
