package com.cysanix.football.ui.fanscore.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The FanScore bar's place in the app's layouts (the home screen), and the kinds of bar the news
 * and home screens show; a string resource such as fanscore_bar_default names one by its constant.
 */
class FanScoreBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class Type { MOTM, PREDICTOR, TICKETS, TV }
}
