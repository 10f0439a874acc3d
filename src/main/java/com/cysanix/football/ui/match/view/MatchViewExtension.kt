/*
 * Builds the match screen's tab pager, reports the visible tab to tracking, and posts toolbar
 * updates on the event bus. setViews must run before onCreate, which reads the lateinit binding
 * and fragment manager plus the matchId, showMatchReports and screen values. onResume asks the
 * events delegate for the match, and onNewMatchLoaded posts the given match as a toolbar update.
 */
package com.cysanix.football.ui.match.view

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.cysanix.football.BaseContext
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.data.toolbar.model.MatchToolbarUpdate
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.databinding.FragmentMatchBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

class MatchViewExtension(
    private val context: BaseContext,
    private val rxBus: RxBus,
    private val trackingService: TrackingService
) : EventsDelegatingViewExtension<MatchViewExtensionDelegate>, MatchViewExtensionContract, ExtraLifecycleDelegate {

    override var eventsDelegate: MatchViewExtensionDelegate? = null

    private lateinit var binding: FragmentMatchBinding
    /**
     * Both lateinit fields are set only by setViews; reading them in onCreate before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentManager: FragmentManager

    /**
     * Read once in onCreate when the adapter is built, so later changes don't reach the pager.
     */
    var matchId: Long? = null
    var showMatchReports = false
    var screen: MatchFragment.Screen? = null

    fun setViews(binding: FragmentMatchBinding, fragmentManager: FragmentManager) {
        this.binding = binding
        this.fragmentManager = fragmentManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val pagerAdapter = MatchPagerAdapter(context, fragmentManager, matchId, showMatchReports)

        with(binding) {
            pager.adapter = pagerAdapter
            tabLayout.setupWithViewPager(pager)
            pagerAdapter.notifyDataSetChanged()

            // Any screen other than STATS, including null, opens on the overview tab.
            val position = when (screen) {
                MatchFragment.Screen.STATS -> pagerAdapter.statsPosition
                else -> pagerAdapter.overviewPosition
            }
            pager.setCurrentItem(position)

            // The listener only sees later tab changes; the direct call below reports the tab
            // chosen by setCurrentItem, which ran before the listener was added.
            pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    trackingService.setCurrentScreen(pagerAdapter.getScreen(position))
                }
            })
            trackingService.setCurrentScreen(pagerAdapter.getScreen(pager.currentItem))
            (0 until pagerAdapter.count).forEach {
                with(tabLayout.getTabAt(it)) {
                    this?.setCustomView(R.layout.layout_tab_text)
                    this?.setText(pagerAdapter.titleAt(it))
                }
            }
        }

        // Only the first argument is given; the rest use their defaults
        rxBus.post(ToolbarUpdate(true))
    }

    override fun onNewMatchLoaded(match: Match, openHeader: Boolean) {
        rxBus.post(MatchToolbarUpdate(match, openHeader))
    }

    override fun onResume() {
        eventsDelegate?.requestMatch()
    }
}
