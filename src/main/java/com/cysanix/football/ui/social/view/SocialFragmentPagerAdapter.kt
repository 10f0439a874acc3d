/*
 * Builds one timeline fragment per entry of types, with the title and query at the same position.
 * titles and queries may be shorter than types.
 */
package com.cysanix.football.ui.social.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.cysanix.football.ui.social.fragment.SocialFragmentBuilder

/** One Twitter timeline a tab: its title, kind and query. */
class SocialFragmentPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: Array<String>,
    private val types: List<TimeLineType>,
    private val queries: Array<String>
) : FragmentStatePagerAdapter(fragmentManager) {

    enum class TimeLineType { HOME, USER, HASHTAG, LIST }

    /**
     * Only types decides the page count.
     */
    override fun getCount(): Int = types.size

    /**
     * A page without a query passes null to the builder.
     */
    override fun getItem(position: Int): Fragment =
        SocialFragmentBuilder(types[position]).withQuery(queries.getOrNull(position)).build()

    /**
     * A page without a title returns null.
     */
    override fun getPageTitle(position: Int): CharSequence? = titles.getOrNull(position)
}
