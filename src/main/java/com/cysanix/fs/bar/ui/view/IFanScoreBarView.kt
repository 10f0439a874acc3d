/*
 * Callbacks that report to a bar view how the banner image load turned out.
 */
package com.cysanix.fs.bar.ui.view

interface IFanScoreBarView {
    fun onLoadImageSuccess(url: String)
    fun onLoadImageError()
}
