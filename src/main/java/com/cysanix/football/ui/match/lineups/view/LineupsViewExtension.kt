/*
 * Drives the lineups views for the presenter. On create it binds the presenter and keeps the away
 * flag in step with pager swipes. The presenter's availability callbacks then switch between a
 * two-page home/away pager with toggles and a placeholder. setViews must run before onCreate or
 * any callback, because they all read the lateinit binding.
 */
package com.cysanix.football.ui.match.lineups.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cysanix.football.databinding.FragmentLineupsBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import javax.inject.Inject

class LineupsViewExtension @Inject constructor() : ExtraLifecycleDelegate, EventsDelegatingViewExtension<LineupsViewExtensionDelegate>, LineupsViewExtensionContract {

    /**
     * This is read only when a pager adapter is created, so a later change reaches no page until
     * the adapter is rebuilt.
     */
    private var matchId: Long? = null

    override var eventsDelegate: LineupsViewExtensionDelegate? = null

    private lateinit var binding: FragmentLineupsBinding
    private lateinit var fragmentManager: FragmentManager

    fun setMatchId(matchId: Long?) {
        this.matchId = matchId
    }

    fun setViews(binding: FragmentLineupsBinding, fragmentManager: FragmentManager) {
        this.binding = binding
        this.fragmentManager = fragmentManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding.presenter = eventsDelegate
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Page 1 holds the away lineup
                binding.awaySelected = (position == 1)
            }
        })
    }

    override fun onLineupsAvailable() {
        binding.toggles.visibility = View.VISIBLE
        binding.lineupsPlaceholder.visibility = View.GONE

        // The adapter is built once, so repeated availability calls keep the existing pages and
        // the current page.
        if (binding.pager.adapter == null) {
            binding.pager.adapter = LineupsFragmentPagerAdapter(fragmentManager, matchId)
        }
    }

    override fun onLineupsUnavailable() {
        binding.toggles.visibility = View.GONE
        binding.lineupsPlaceholder.visibility = View.VISIBLE
        // Clearing the adapter makes the next onLineupsAvailable build a fresh one with the
        // current match id.
        binding.pager.adapter = null
    }

    /**
     * This sets the flag directly as well as moving the pager, so the toggle state does not depend
     * on the page listener firing.
     */
    override fun switchToAwayPage() {
        binding.awaySelected = true
        binding.pager.currentItem = 1
    }

    override fun switchToHomePage() {
        binding.awaySelected = false
        binding.pager.currentItem = 0
    }

    /**
     * There are always two pages. Position 0 passes false to the builder and position 1 passes
     * true, and the match id is set only when it is non-null.
     */
    inner class LineupsFragmentPagerAdapter(fm: FragmentManager, val matchId: Long?) : FragmentPagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return AwayLineupsFragmentBuilder(position == 1)
                .apply {
                    matchId?.let { setMatchId(it) }
                }
                .build()
        }

        override fun getCount(): Int {
            return 2
        }
    }
}
