/*
 * Drives the bar view: loading the banner image, clicks, the click listener and cleanup.
 */
package com.cysanix.fs.bar.ui.view

import com.cysanix.fs.bar.core.network.model.BarModel

interface IFanScoreBarPresenter {
    fun loadImage()
    fun cleanUp()
    fun onBarClick()
    fun setBarOnClickListener(listener: ((BarModel.Type?) -> Unit)?)
}
