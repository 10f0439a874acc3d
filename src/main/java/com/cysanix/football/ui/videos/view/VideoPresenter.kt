package com.cysanix.football.ui.videos.view

import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.rxbus.RxBus

/**
 * The videos list's view extension under the name its hand-kept factory and injector build it by.
 */
class VideoPresenter(baseActivity: BaseActivity, rxBus: RxBus) : VideosViewExtension(baseActivity, rxBus)
