package com.cysanix.football.ui.fanscore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.cysanix.fs.bar.ui.view.FanScoreBarView

/**
 * The FanScore bar's place in the app's layouts (the home screen), and the kinds of bar the news
 * and home screens show; a string resource such as fanscore_bar_default names one by its constant.
 */
class FanScoreBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Type { MOTM, PREDICTOR, TICKETS, TV }

    /** Shows the library's bar for the type, as the news list's bar row does; a tap goes to onClick. */
    fun show(type: Type, onClick: (Type) -> Unit) {
        removeAllViews()
        addView(FanScoreBarView(context).apply { setOnBarClickListener { onClick(type) } },
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
