/*
 * Sets up a two-tab video screen inside a host fragment, with a pager showing a videos tab and a
 * live tab. onResume posts a toolbar update on the bus. onCreate builds the adapter, wires the tab
 * strip and reports the selected page to the tracking service, both at start and on each page
 * change. The binding must be assigned, and the live flag set, before onCreate runs.
 */
package com.cysanix.football.ui.videos.stream.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.FragmentStreamVideosBinding
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.videos.view.VideosFragment
import com.cysanix.football.utils.PagerTab
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

class StreamVideosViewExtension(
        private val baseFragment: BaseFragment,
        private val rxBus: RxBus,
        private val trackingService: TrackingService
) : EventsDelegatingViewExtension<StreamVideosViewExtensionDelegate> {

    override var eventsDelegate: StreamVideosViewExtensionDelegate? = null

    private lateinit var adapter: FragmentStatePagerAdapter
    /**
     * Must be set by the owner before onCreate, which reads it straight away.
     */
    lateinit var binding: FragmentStreamVideosBinding

    /**
     * When true before onCreate, the pager opens on index 1 and the first tracking call is left to
     * the page listener.
     */
    var live = false

    override fun onResume() {
        val shouldCollapse = baseFragment.resources.getBoolean(R.bool.video_toolbar_should_collapse)
        val title = baseFragment.getString(R.string.videos_title)
        rxBus.post(ToolbarUpdate(shouldCollapse, title, R.drawable.toolbar_videos_background, R.color.material_light_white, R.drawable.video_header_logo))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapter is built only while the fragment has a context.
        baseFragment.context?.let { context ->
            adapter = VideosFragmentPagerAdapter(context, baseFragment.childFragmentManager)
            binding.viewPager.adapter = adapter
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackScreen()
            }
        })
        // onPageSelected does not fire for the first page, so it is tracked here unless the
        // live tab is opened below.
        if (!live) {
            trackScreen()
        }
        // After setupWithViewPager has created the tabs from the adapter, each tab gets the custom
        // text layout and its title is set again.
        repeat(adapter.count) { position ->
            binding.tabLayout.getTabAt(position)?.let { tab ->
                tab.setCustomView(R.layout.layout_tab_text)
                tab.text = adapter.getPageTitle(position)
            }
        }
        // Only a single page hides the tab strip, so with the adapter's two tabs it stays visible.
        if (adapter.count == 1) {
            binding.tabLayout.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
        }
        if (live) {
            // Moving from 0 to 1 fires onPageSelected, which tracks the live screen.
            binding.viewPager.currentItem = 1
        }
    }

    private fun trackScreen() {
        // Positions other than 0 and 1 send nothing.
        when (binding.viewPager.currentItem) {
            0 -> trackingService.setCurrentScreen(Screen("Videos"))
            1 -> trackingService.setCurrentScreen(Screen("Videos - Live"))
        }
    }

    inner class VideosFragmentPagerAdapter(val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        /**
         * Both fragments are created once per adapter and handed out by getItem for their
         * position.
         */
        private val tabs = listOf(
                PagerTab(VideosFragment(), R.string.video_title),
                PagerTab(StreamLiveVideoFragment(), R.string.video_live_title)
        )

        override fun getItem(position: Int): Fragment = tabs[position].fragment

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence? = context.getString(tabs[position].stringResource)
    }
}
