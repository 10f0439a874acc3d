package com.cysanix.football.ui.videos.stream.presenter

import com.cysanix.football.ui.common.view.ScreenMarker
import com.cysanix.football.ui.videos.stream.view.StreamVideosViewExtensionDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate

/**
 * The stream videos pager's presenter: the pages load their own lists, so it only holds the
 * screen it serves.
 */
open class StreamVideosPresenter : MainLifecycleDelegate, StreamVideosViewExtensionDelegate {

    var screen: ScreenMarker? = null
        private set

    fun setView(screen: ScreenMarker) {
        this.screen = screen
    }
}
