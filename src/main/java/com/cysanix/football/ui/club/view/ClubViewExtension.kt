/*
 * Sets up a club screen's fixture pager with one tab per page and announces the current club to
 * the toolbar through the event bus. The host must call setViews and assign teamId and teamName
 * before onCreate or onResume run, because those lateinit properties throw if read unset.
 */
package com.cysanix.football.ui.club.view

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import com.cysanix.football.data.club.model.Club
import com.cysanix.football.data.toolbar.model.ClubToolbarUpdate
import com.cysanix.football.databinding.FragmentClubBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.football.ui.fixtures.view.FixturesPagerAdapter
import com.cysanix.rxbus.RxBus

import uk.co.tribehive.fli.nottingham.R

class ClubViewExtension(
    private val baseActivity: BaseActivity,
    private val rxBus: RxBus
) : EventsDelegatingViewExtension<ClubViewExtensionDelegate> {

    private lateinit var fragmentManager: FragmentManager
    lateinit var binding: FragmentClubBinding
    lateinit var teamId: String
    lateinit var teamName: String

    override var eventsDelegate: ClubViewExtensionDelegate? = null

    override fun onResume() {
        // Posted on every resume, so the toolbar shows this club again whenever the screen returns
        // to the foreground.
        rxBus.post(ClubToolbarUpdate(Club(teamId, teamName)))
    }

    fun setViews(binding: FragmentClubBinding, fragmentManager: FragmentManager) {
        this.binding = binding
        this.fragmentManager = fragmentManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val pagerAdapter = FixturesPagerAdapter(fragmentManager, baseActivity, teamId)
        binding.viewPager.adapter = pagerAdapter
        // Tabs only exist after setupWithViewPager links the layout to the pager, so the loop
        // below must come after this call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        pagerAdapter.notifyDataSetChanged()

        // Covers indices 0 through count minus 1, so a count of 3 visits 0, 1 and 2, and an empty
        // adapter gives an empty range and no passes.
        for (index in 0..(pagerAdapter.count - 1)) {
            // A missing tab yields null and is skipped; the custom layout is applied before the
            // page title is set as text.
            binding.tabLayout.getTabAt(index)?.apply {
                setCustomView(R.layout.layout_tab_text)
                text = pagerAdapter.getPageTitle(index)
            }
        }
    }
}
