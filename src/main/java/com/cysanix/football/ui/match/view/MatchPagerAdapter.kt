/*
 * Builds the fixed set of match tabs for a view pager, each pairing a fragment with a title string
 * resource and a tracking screen. The init block creates every fragment and tab once and picks the
 * tab list by showMatchReports. getItem, getPageTitle, titleAt and getScreen then look up by
 * position in that list, while statsPosition and overviewPosition search it by fragment type.
 */
package com.cysanix.football.ui.match.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cysanix.football.utils.PagerTab
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.ui.match.commentary.view.CommentaryFragmentBuilder
import com.cysanix.football.ui.match.lineups.view.LineupsFragmentBuilder
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragment
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragmentBuilder
import com.cysanix.football.ui.match.reports.extension.MatchReportFragmentBuilder
import com.cysanix.football.ui.match.stats.view.MatchStatsFragment
import com.cysanix.football.ui.match.stats.view.MatchStatsFragmentBuilder
import uk.co.tribehive.fli.nottingham.R

class MatchPagerAdapter(
    private val context: Context, fm: FragmentManager,
    private val matchId: Long?,
    showMatchReports: Boolean
) : FragmentPagerAdapter(fm) {
    /**
     * Fixed after init: six tabs when match reports are shown, four otherwise, and positions index
     * straight into it.
     */
    private val tabs: List<PagerTab>

    /**
     * Linear scan for the first MatchStatsFragment: it gives 5 with reports and 3 without, and -1
     * only if no such tab exists.
     */
    val statsPosition: Int
        get() {
            for ((i, tab) in tabs.withIndex()) {
                if (tab.fragment is MatchStatsFragment) {
                    return i
                }
            }
            return -1
        }

    /**
     * Same scan for the overview tab: 1 with reports (after preview) and 0 without.
     */
    val overviewPosition: Int
        get() {
            for ((i, tab) in tabs.withIndex()) {
                if (tab.fragment is MatchOverviewFragment) {
                    return i
                }
            }
            return -1
        }

    init {
        val tabList = mutableListOf<PagerTab>()

        // When matchId is null, setMatchId is skipped, so each fragment is built without an id,
        // while matchId.toString() still gives the string "null" for the tracking screen.
        val previewFragment = MatchReportFragmentBuilder("preview")
            .apply { matchId?.let { setMatchId(it) } }
            .build()

        val previewTab = PagerTab(
            previewFragment,
            R.string.match_preview_title,
            Screen("Match - Preview", matchId.toString())
        )

        val overviewFragment = MatchOverviewFragmentBuilder()
            .apply { matchId?.let { setMatchId(it) } }
            .build()

        val overviewTab = PagerTab(
            overviewFragment,
            R.string.match_overview_title,
            Screen("Match - Overview", matchId.toString())
        )

        val reviewFragment = MatchReportFragmentBuilder("report")
            .apply { matchId?.let { setMatchId(it) } }
            .build()

        val reviewTab = PagerTab(
            reviewFragment,
            R.string.match_review_title,
            Screen("Match - Review", matchId.toString())
        )

        val lineupsFragment = LineupsFragmentBuilder()
            .apply { matchId?.let { setMatchId(it) } }
            .build()

        val lineupsTab = PagerTab(
            lineupsFragment,
            R.string.lineups_title,
            Screen("Match - Lineups", matchId.toString())
        )

        val commentaryFragment = CommentaryFragmentBuilder()
            .apply { matchId?.let { setMatchId(it) } }
            .build()

        val commentatyTab = PagerTab(
            commentaryFragment,
            R.string.commentary_title,
            Screen("Match - Commentary", matchId.toString())
        )

        val statsFragment = MatchStatsFragmentBuilder()
            .apply { matchId?.let { setMatchId(it) } }
            .build()

        val statsTab = PagerTab(
            statsFragment,
            R.string.stats_title,
            Screen("Match - Stats", matchId.toString())
        )

        // Preview and review tabs come from the report builder, so both are left out when reports
        // are off; the remaining order stays overview, lineups, commentary, stats.
        if (showMatchReports) {
            tabList.addAll(
                listOf(
                    previewTab,
                    overviewTab,
                    reviewTab,
                    lineupsTab,
                    commentatyTab,
                    statsTab
                )
            )
        } else {
            tabList.addAll(
                listOf(
                    overviewTab,
                    lineupsTab,
                    commentatyTab,
                    statsTab
                )
            )
        }

        tabs = tabList
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titleAt(position)
    }

    /**
     * Returns the instance made in init rather than a new one, so the same fragment object backs a
     * position for the adapter's lifetime.
     */
    override fun getItem(position: Int): Fragment {
        return tabs[position].fragment
    }

    override fun getCount(): Int {
        return tabs.size
    }

    /**
     * Resolves the tab's string resource through the context; a position outside 0 until count
     * throws IndexOutOfBoundsException, as in getItem and getScreen.
     */
    fun titleAt(position: Int): String {
        return context.getString(tabs[position].stringResource)
    }

    fun getScreen(position: Int): Screen? {
        return tabs[position].screen
    }
}
