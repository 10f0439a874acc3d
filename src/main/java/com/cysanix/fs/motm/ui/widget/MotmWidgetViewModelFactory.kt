/*
 * Builds a MotmWidgetViewModel for ViewModelProvider, passing along the two repositories, the
 * sharer and the IO and UI schedulers this factory holds.
 */
package com.cysanix.fs.motm.ui.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.motm.data.banner.BannerRepository
import com.cysanix.fs.motm.data.motm.MotmRepository
import com.cysanix.fs.motm.ui.sharing.MotmSharer
import io.reactivex.Scheduler

class MotmWidgetViewModelFactory(
    private val bannerRepository: BannerRepository,
    private val motmRepository: MotmRepository,
    private val motmSharer: MotmSharer,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted; every call builds a new MotmWidgetViewModel and
     * casts it to T unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MotmWidgetViewModel(
            bannerRepository,
            motmRepository,
            motmSharer,
            ioScheduler,
            uiScheduler
        ) as T
    }
}
