/*
 * Builds the Palace two-page videos pager, remembers the last selected tab in SharedPreferences,
 * and reports the page on screen to the tracking service. onCreate does nothing until binding is
 * set, and live, if set beforehand, overrides the saved tab. Each page change saves its position
 * and tracks it, and onResume posts the videos toolbar look.
 */
package com.cysanix.football.ui.videos.palace.view

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.PalaceVideosFragmentBinding
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveFragment
import com.cysanix.football.ui.videos.view.VideosFragment
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/**
 * The Palace videos pager: the on-demand videos (the Palace video repo's list) and the live tab,
 * opened on the tab last shown unless the screen was asked to land on live.
 */
open class PalaceVideosViewExtension(
        private val baseFragment: BaseFragment,
        private val rxBus: RxBus,
        private val trackingService: TrackingService,
        private val sharedPreferences: SharedPreferences
) : MainLifecycleDelegate {

    /**
     * Nullable, so onCreate returns early when no binding has been set.
     */
    var binding: PalaceVideosFragmentBinding? = null
    var live = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val binding = binding ?: return
        // The pages live in the hosting fragment's child fragment manager: page 0 is the on-demand
        // list and page 1 is live.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(baseFragment.childFragmentManager) {
            override fun getItem(position: Int): Fragment = if (position == 0) VideosFragment() else PalaceLiveFragment()
            override fun getCount() = 2
            override fun getPageTitle(position: Int): CharSequence =
                    baseFragment.getString(if (position == 0) R.string.video_title else R.string.video_live_title)
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (position in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(position)?.setCustomView(R.layout.layout_tab_text)
        }
        // The tab strip is made visible here, whatever the layout's own setting.
        binding.tabLayout.visibility = View.VISIBLE
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // apply writes in the background; onCreate reads the saved index back the next
                // time it runs.
                sharedPreferences.edit().putInt(LAST_TAB, position).apply()
                track(position)
            }
        })
        // Kept to tell whether setting the item below fires onPageSelected.
        val previousItem = binding.viewPager.currentItem
        // live lands on page 1; otherwise the pager opens on the saved tab, or 0 when none was
        // saved. A saved 1 moves the pager, and the listener then saves and tracks 1.
        binding.viewPager.currentItem = if (live) 1 else sharedPreferences.getInt(LAST_TAB, 0)
        // When the pager doesn't move (for example, saved tab 0 on a fresh pager already at 0), no
        // page change fires, so the page is tracked directly; after a move, the listener has
        // already tracked it.
        if (binding.viewPager.currentItem == previousItem) track(previousItem)
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(baseFragment.resources.getBoolean(R.bool.video_toolbar_should_collapse),
                baseFragment.getString(R.string.videos_title), R.drawable.toolbar_videos_background,
                R.color.material_light_white, R.drawable.video_header_logo))
    }

    private fun track(position: Int) {
        // 1 is the live page; any other position is reported as plain Videos.
        trackingService.setCurrentScreen(Screen(if (position == 1) "Videos - Live" else "Videos"))
    }

    companion object {
        /**
         * Preference key for the index of the last selected tab.
         */
        const val LAST_TAB = "palace_videos_last_tab"
    }
}
