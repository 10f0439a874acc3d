package com.cysanix.football.ui.videos.palace.injection

import android.content.SharedPreferences
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.palace.view.PalaceVideosViewExtension
import com.cysanix.rxbus.RxBus

/**
 * The Palace videos pager's view extension under the name its hand-kept factory and injector build
 * it by.
 */
class PalaceVideosPresenter(
        baseFragment: BaseFragment,
        rxBus: RxBus,
        trackingService: TrackingService,
        sharedPreferences: SharedPreferences
) : PalaceVideosViewExtension(baseFragment, rxBus, trackingService, sharedPreferences)
