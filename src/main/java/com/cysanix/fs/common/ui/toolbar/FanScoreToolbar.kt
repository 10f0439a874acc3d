package com.cysanix.fs.common.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.cysanix.fs.common.ui.R

/**
 * The FanScore screens' toolbar: title, subtitle, and a settings button that stays hidden until a
 * screen shows it.
 */
class FanScoreToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.toolbarStyle
) : Toolbar(context, attrs, defStyleAttr) {

    val settingsButton: ImageButton = ImageButton(context).apply {
        setImageResource(R.drawable.fanscore_common_ui__settings)
        contentDescription = context.getString(R.string.fanscore_common_ui__settings)
        visibility = View.GONE
    }

    init {
        addView(settingsButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END))
    }
}
