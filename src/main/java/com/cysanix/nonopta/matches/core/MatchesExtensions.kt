/*
 * Helpers that format a Date in the default locale and show one view out of a group.
 */
package com.cysanix.nonopta.matches.core

import android.view.View
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A new formatter is created on each call.
 */
fun Date.toFormattedString(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/**
 * Views are matched by equality; if visibleView is not in the list, every view becomes GONE.
 */
fun showOnlyOneView(views: List<View>, visibleView: View) {
    views.forEach {
        it.visibility =
            if (it == visibleView) View.VISIBLE else View.GONE
    }
}
