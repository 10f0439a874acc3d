/*
 * Supplies one standings table page per competition to a view pager. The page list is built once,
 * at construction, from string resources: four league pages always, then an under-23 page and an
 * under-18 page only when their boolean resources are true. getCount, getPageTitle and getItem all
 * index into that list, and getItem builds each table fragment from the page's competition id and
 * group.
 */
package com.cysanix.football.ui.standings.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import uk.co.tribehive.fli.nottingham.R

/**
 * A [FragmentStatePagerAdapter] that returns a fragment corresponding to one of the sections/tabs/pages.
 */
class StandingsFragmentPagerAdapter(val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    /**
     * The four league pages use group 0 and the youth pages group 1; with both flags on there are
     * six positions, 0 to 5, with one flag on five, and with neither four.
     */
    private val standingPages: List<StandingsPage> = mutableListOf(
        StandingsPage(context.getString(R.string.standings_premier_league_title), context.getString(R.string.competition_id_premier_league), 0),
        StandingsPage(context.getString(R.string.standings_championship_title), context.getString(R.string.competition_id_championship), 0),
        StandingsPage(context.getString(R.string.standings_league_one_title), context.getString(R.string.competition_id_league_one), 0),
        StandingsPage(context.getString(R.string.standings_league_two_title), context.getString(R.string.competition_id_league_two), 0)
    ).apply {
        if (context.resources.getBoolean(R.bool.show_u23_standings)) {
            add(StandingsPage(context.getString(R.string.standings_league_u23_title), context.getString(R.string.competition_id_u23), 1))
        }
        if (context.resources.getBoolean(R.bool.show_u18_standings)) {
            add(StandingsPage(context.getString(R.string.standings_league_u18_title), context.getString(R.string.competition_id_u18), 1))
        }
    }

    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return StandingsTableFragmentBuilder(
            standingPages[position].competitionId,
            standingPages[position].group
        ).build()
    }

    override fun getCount(): Int {
        return standingPages.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return standingPages[position].title
    }
}
