/*
 * Switches a Button between enabled and disabled, and sets the matching background drawable and
 * text color each time so that its look follows whether it can be clicked.
 */
package com.cysanix.fs.common.ui

import android.widget.Button
import androidx.core.content.ContextCompat

fun Button.enableButton() {
    isEnabled = true
    setBackgroundResource(R.drawable.fanscore_primary_button_background)
    setTextColor(ContextCompat.getColor(context, R.color.fanscore_primary_button_text_color))
}

fun Button.disableButton() {
    isEnabled = false
    setBackgroundResource(R.drawable.fanscore_disabled_button_background)
    setTextColor(ContextCompat.getColor(context, R.color.fanscore_disabled_button_text_color))
}
