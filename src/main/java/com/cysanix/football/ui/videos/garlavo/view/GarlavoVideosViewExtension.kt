/*
 * Sets up the two-page Garlavo videos pager inside the hosting fragment, reports the page on
 * screen to the tracking service, and posts the videos toolbar look on every resume. The fragment
 * must assign binding and live before onCreate, because onCreate reads both. Page 0 is the
 * on-demand list and page 1 the live games; after the first page, the page-change listener tracks
 * every switch.
 */
package com.cysanix.football.ui.videos.garlavo.view

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.FragmentGarlavoVideosBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * The Garlavo videos pager: the on-demand videos and the live games, landing on live when asked.
 */
class GarlavoVideosViewExtension(
        private val baseFragment: BaseFragment,
        private val rxBus: RxBus,
        private val trackingService: TrackingService,
        private val uiNavigator: UINavigator
) : EventsDelegatingViewExtension<GarlavoVideosViewExtensionDelegate>, ExtraLifecycleDelegate,
        GarlavoVideosViewExtensionContract {

    override var eventsDelegate: GarlavoVideosViewExtensionDelegate? = null
    /**
     * lateinit: onCreate throws if binding was not assigned first.
     */
    lateinit var binding: FragmentGarlavoVideosBinding
    var live = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Uses the child fragment manager, so the pages belong to this screen's fragment.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(baseFragment.childFragmentManager) {
            override fun getItem(position: Int): Fragment = if (position == 0) GarlavoVideoFragment() else GarlavoLiveFragment()
            override fun getCount() = 2
            override fun getPageTitle(position: Int): CharSequence =
                    baseFragment.getString(if (position == 0) R.string.video_title else R.string.video_live_title)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // Runs after setupWithViewPager, which creates the tabs; every tab then gets the shared
        // text layout.
        for (position in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(position)?.setCustomView(R.layout.layout_tab_text)
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = track(position)
        })
        // Set after the listener is added, so moving from page 0 to page 1 fires onPageSelected,
        // which tracks the live page.
        binding.viewPager.currentItem = if (live) 1 else 0
        // Staying on page 0 fires no page change, so the first screen is tracked here instead.
        if (!live) track(binding.viewPager.currentItem)
    }

    override fun onResume() {
        // Posted on each resume, so the toolbar takes the videos title, background, colour and
        // logo whenever this screen comes back.
        rxBus.post(ToolbarUpdate(baseFragment.resources.getBoolean(R.bool.video_toolbar_should_collapse),
                baseFragment.getString(R.string.videos_title), R.drawable.toolbar_videos_background,
                R.color.material_light_white, R.drawable.video_header_logo))
    }

    private fun track(position: Int) {
        // Position 1 is the live page; any other position is reported as plain Videos.
        trackingService.setCurrentScreen(Screen(if (position == 1) "Videos - Live" else "Videos"))
    }
}
