/*
 * Drives a tabbed standings screen. A pager adapter fills a ViewPager whose pages become TabLayout
 * tabs, the opening page is picked from the app's configured competition id, and each page
 * selection is reported to the tracking service. setViews must run before onCreate, since onCreate
 * reads all three lateinit view fields. Each onResume posts a toolbar update on the bus.
 */
package com.cysanix.football.ui.standings.di

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class StandingsViewExtension @Inject constructor(

        private val baseContext: BaseContext,
        private val rxBus: RxBus,
        private val trackingService: TrackingService

) : EventsDelegatingViewExtension<StandingsViewExtensionDelegate> {

    override var eventsDelegate: StandingsViewExtensionDelegate? = null

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager
    private lateinit var fragmentManager: FragmentManager
    private lateinit var adapter: FragmentStatePagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = StandingsFragmentPagerAdapter(baseContext, fragmentManager)
        viewPager.adapter = adapter
        tabLayout.setupWithViewPager(viewPager)

        adapter.notifyDataSetChanged()

        val competitionId = baseContext.getString(R.string.comp_id)
        // Picks the opening tab by matching the configured competition id against three known ids.
        // A match with the championship id opens page 1, and an id that matches none of them opens
        // page 0.
        val page = when (competitionId) {
            baseContext.getString(R.string.competition_id_championship) -> 1
            baseContext.getString(R.string.competition_id_league_one) -> 2
            baseContext.getString(R.string.competition_id_league_two) -> 3
            else -> 0
        }
        viewPager.currentItem = page

        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                trackScreen()
            }
        })

        // The listener is added after currentItem is set, so it misses the first selection; this
        // call reports the opening page.
        trackScreen()

        // The tabs exist only once setupWithViewPager has filled them from the adapter. Each tab
        // gets the custom layout, then its title is set again from the adapter.
        for (i in 0 until adapter.count) {
            val tab = tabLayout.getTabAt(i)
            tab?.setCustomView(R.layout.layout_tab_text)
            tab?.text = adapter.getPageTitle(i)
        }
    }

    private fun trackScreen() {
        // Positions 0 to 3 map to fixed content descriptions; any other position reports nothing.
        when (viewPager.currentItem) {
            0 -> trackingService.setCurrentScreen(Screen("League Tables", contentDescription = "Premier League"))
            1 -> trackingService.setCurrentScreen(Screen("League Tables", contentDescription = "Sky Bet Championship"))
            2 -> trackingService.setCurrentScreen(Screen("League Tables", contentDescription = "Sky Bet League 1"))
            3 -> trackingService.setCurrentScreen(Screen("League Tables", contentDescription = "Sky Bet League 2"))
        }
    }

    override fun onResume() {
        val shouldCollapse = baseContext.resources.getBoolean(R.bool.standings_toolbar_should_collapse)
        val title = baseContext.getString(R.string.standings_title)
        rxBus.post(ToolbarUpdate(shouldCollapse, title, R.drawable.toolbar_standings_background))
    }

    fun setViews(tabLayout: TabLayout, viewPager: ViewPager, fragmentManager: FragmentManager) {
        this.tabLayout = tabLayout
        this.viewPager = viewPager
        this.fragmentManager = fragmentManager
    }
}
