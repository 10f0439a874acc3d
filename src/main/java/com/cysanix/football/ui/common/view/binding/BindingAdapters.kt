package com.cysanix.football.ui.common.view.binding

import android.view.View

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion

/**
 * Conversions and adapters shared by the data-bound layouts.
 */
object BindingAdapters {
    /** A boolean bound to android:visibility: true shows the view, false removes it (GONE). */
    @BindingConversion
    @JvmStatic fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE

    /** A dimension in pixels bound to the view's bottom padding; the other sides stay. */
    @BindingAdapter(value = ["paddingBottomDimension"])
    @JvmStatic fun setDimension(view: View, padding: Float) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding.toInt())
    }
}
