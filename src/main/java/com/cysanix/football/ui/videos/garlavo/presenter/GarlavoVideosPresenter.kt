package com.cysanix.football.ui.videos.garlavo.presenter

import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosScreenContract
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosViewExtensionDelegate

/**
 * The Garlavo videos pager's presenter: its pages load their own lists, so it holds only the
 * screen it serves.
 */
open class GarlavoVideosPresenter : BasePresenter<GarlavoVideosScreenContract>(), GarlavoVideosViewExtensionDelegate
