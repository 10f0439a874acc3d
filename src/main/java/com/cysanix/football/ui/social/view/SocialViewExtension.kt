/*
 * Turns three parallel string arrays into tabbed timelines and handles the social toolbar and
 * menu. setup builds the pager adapter and then links the tab layout to the pager, so the tabs
 * take their labels from that adapter. onResume reports the screen to tracking and posts the title
 * on the bus each time the screen comes back. The compose item does something only after
 * setViewDelegate has supplied a delegate.
 */
package com.cysanix.football.ui.social.view

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cysanix.football.BaseContext
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.lifecycle.LifecycleDelegate
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/** The Twitter tabs (one timeline each, as the twitter_tab_* arrays set them) and the compose action. */
class SocialViewExtension(
    private val context: BaseContext,
    private val rxBus: RxBus,
    private val trackingService: TrackingService
) : LifecycleDelegate {

    private var delegate: SocialViewExtensionDelegate? = null

    fun setup(pager: ViewPager, tabLayout: TabLayout, fragmentManager: FragmentManager) {
        // valueOf needs each entry to match a TimeLineType constant exactly; otherwise it throws
        // IllegalArgumentException and setup fails.
        val types = context.resources.getStringArray(R.array.twitter_tab_types)
            .map { SocialFragmentPagerAdapter.TimeLineType.valueOf(it) }
        pager.adapter = SocialFragmentPagerAdapter(fragmentManager,
            context.resources.getStringArray(R.array.twitter_tab_titles), types,
            context.resources.getStringArray(R.array.twitter_tab_queries))
        tabLayout.setupWithViewPager(pager)
    }

    fun setViewDelegate(delegate: SocialViewExtensionDelegate) {
        this.delegate = delegate
    }

    override fun onResume() {
        trackingService.setCurrentScreen(Screen("Social"))
        rxBus.post(ToolbarUpdate(title = context.getString(R.string.social_title)))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_social, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items leaves them to other handlers. The compose item is
        // consumed even while no delegate is set, and then nothing opens.
        if (item.itemId != R.id.action_compose_tweet) return false
        delegate?.showTweetComposer()
        return true
    }
}
