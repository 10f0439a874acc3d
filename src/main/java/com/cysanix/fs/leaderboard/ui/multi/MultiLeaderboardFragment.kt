/*
 * Hosts LeaderboardFragment pages in a ViewPager with tabs. A subclass's initViewModel must assign
 * viewModel first, because onCreate observes its LiveData right after. Each tabs emission rebuilds
 * pages, and the adapter then recreates every page. Each page gets the view model's rankings plus
 * its own type, id, max points and season id.
 */
package com.cysanix.fs.leaderboard.ui.multi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.cysanix.fs.leaderboard.ui.R
import com.cysanix.fs.leaderboard.ui.leaderboard.LeaderboardFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

/**
 * The round, month and season leaderboards of the current competition, one tab each. Subclasses
 * make the view model (initViewModel runs in onCreate) and say how the screen is tracked.
 */
abstract class MultiLeaderboardFragment : Fragment() {

    enum class LeaderboardType { SEASON, MONTH, ROUND }

    /**
     * A subclass assigns this in initViewModel, and reading it earlier throws.
     */
    lateinit var viewModel: MultiLeaderboardViewModel

    private var pages: List<Page> = listOf()

    abstract fun initViewModel()

    abstract fun startScreenTracking()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        startScreenTracking()
        // The fragment itself is the owner here, since no view exists yet in onCreate; a null tabs
        // value is ignored.
        viewModel.tabs.observe(this, Observer { tabs -> tabs?.let { showTabs(it) } })
        viewModel.showGenericError.observe(this, Observer {
            // An error that arrives while there is no view shows nothing.
            view?.let { Snackbar.make(it, R.string.fanscore_leaderboard_ui__error, Snackbar.LENGTH_LONG).show() }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_multi_leaderboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = PagesAdapter()
        view.findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(viewPager)
    }

    /**
     * The latest round, the latest month and the current season each get a page; a competition
     * without rounds or months shows only the tabs it has.
     */
    private fun showTabs(tabs: LeaderboardTabsViewState) {
        val seasonId = tabs.seasons.lastOrNull()?.id
        // For example, rounds R1 and R2, no months and season S1 give two pages, ROUND R2 and
        // SEASON S1, both carrying S1's id.
        pages = listOfNotNull(
            tabs.rounds.lastOrNull()?.let { Page(LeaderboardType.ROUND, it.id, it.name, it.maxPoints, seasonId) },
            tabs.months.lastOrNull()?.let { Page(LeaderboardType.MONTH, it.id, it.name, it.maxPoints, seasonId) },
            tabs.seasons.lastOrNull()?.let { Page(LeaderboardType.SEASON, it.id, it.name, it.maxPoints, seasonId) }
        )
        // If tabs arrive before the view exists, nothing is notified, and the adapter made in
        // onViewCreated reads pages then.
        view?.findViewById<ViewPager>(R.id.view_pager)?.adapter?.notifyDataSetChanged()
    }

    /**
     * size carries the period's maxPoints into the leaderboard page.
     */
    private class Page(val type: LeaderboardType, val id: String, val title: String, val size: Int, val seasonId: String?)

    private inner class PagesAdapter : FragmentStatePagerAdapter(childFragmentManager) {
        override fun getItem(position: Int): Fragment = pages[position].let {
            LeaderboardFragment.newInstance(viewModel.rankings, it.type, it.id, it.size, it.seasonId)
        }

        override fun getCount() = pages.size

        override fun getPageTitle(position: Int): CharSequence = pages[position].title

        /**
         * POSITION_NONE makes the pager recreate every page on notifyDataSetChanged, so a new
         * pages list is reflected.
         */
        override fun getItemPosition(item: Any) = POSITION_NONE
    }
}
