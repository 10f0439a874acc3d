/*
 * Adapts the shared multi-leaderboard screen to one mini-league. The league from the arguments
 * bundle goes to a league-specific view model, which then drives the toolbar title, the settings
 * icon and requests to open league settings. initViewModel stores that model in the base class's
 * viewModel field, and every observer casts it back. Settings requests are observed on the
 * fragment's own lifecycle, while toolbar state is observed on each view's lifecycle.
 */
package com.cysanix.fs.leagues.ui.leaderboard

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cysanix.fs.common.ui.toolbar.FanScoreToolbar
import com.cysanix.fs.leaderboard.data.FanScoreLeaderboard
import com.cysanix.fs.leaderboard.ui.multi.MultiLeaderboardFragment
import com.cysanix.fs.leagues.ui.LeagueSettingsHost
import com.cysanix.fs.leagues.ui.R
import com.cysanix.fs.leagues.domain.League
import com.cysanix.fs.predictor.FanScorePredictor
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.startScreenTracking
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LeagueLeaderboardFragment : MultiLeaderboardFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast needs viewModel to already hold a LeagueLeaderboardViewModel once
        // super.onCreate returns. With no arguments or no league, setData is simply not called.
        arguments?.getParcelable<League>(ARG_LEAGUE)?.let { league ->
            (viewModel as LeagueLeaderboardViewModel).setData(league)
        }

        // The fragment is the lifecycle owner here, so values arrive only once it is started.
        observeShowSettingsScreen()
    }

    override fun startScreenTracking() {
        // Ties screen tracking to this fragment's lifecycle, labelled as the predictor's
        // mini-league leaderboard.
        lifecycle.startScreenTracking(
            Screen("Leaderboard", "predictor", "mini_league"),
            activity
        )
    }

    override fun initViewModel() {
        // ViewModelProviders keeps one instance per fragment scope, so this factory runs only when
        // no such view model exists yet, for example not after a configuration change.
        viewModel = ViewModelProviders.of(
            this,
            LeagueLeaderboardViewModelFactory(
                    FanScoreLeaderboard.leaderboardRepository,
                    FanScorePredictor.predictorRepository,
                    Schedulers.io(),
                    AndroidSchedulers.mainThread()
            )
        ).get(LeagueLeaderboardViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FanScoreToolbar>(R.id.toolbar)
            .setSubtitle(getString(R.string.fanscore_leagues_ui__leaderboard_toolbar_sub_title))

        // The view lifecycle is the owner, so each new view receives the latest values once it
        // is started. That makes requireView() usable in these observers.
        observeShowLeaderboardTitle()
        observeShowSettingsIcon()
    }

    /**
     * A null title is shown as empty text.
     */
    private fun observeShowLeaderboardTitle() {
        (viewModel as LeagueLeaderboardViewModel).showLeaderboardTitle.observe(viewLifecycleOwner, Observer { leaderboardTitle ->
            requireView().findViewById<FanScoreToolbar>(R.id.toolbar).setTitle(leaderboardTitle ?: "")
        })
    }

    /**
     * A null league is ignored. If the parent fragment is not a LeagueSettingsHost, the request is
     * silently dropped.
     */
    private fun observeShowSettingsScreen() {
        (viewModel as LeagueLeaderboardViewModel).showSettingsScreen.observe(this, Observer { league ->
            if (league != null) {
                (parentFragment as? LeagueSettingsHost)?.openSettings(league)
            }
        })
    }

    private fun observeShowSettingsIcon() {
        (viewModel as LeagueLeaderboardViewModel).showSettingsButton.observe(viewLifecycleOwner, Observer { show ->
            if (show == true) {
                // The button is only ever shown here. False or null leaves it untouched.
                with(requireView().findViewById<FanScoreToolbar>(R.id.toolbar)) {
                    settingsButton.visibility = View.VISIBLE
                    // The click goes to the view model rather than opening settings directly.
                    settingsButton.setOnClickListener { (viewModel as LeagueLeaderboardViewModel).onSettingsButtonClicked() }
                }
            }
        })
    }

    companion object {
        private const val ARG_LEAGUE = "ARG_LEAGUE"

        /**
         * The league travels as a Parcelable argument, so it is still there when a recreated
         * fragment reads it in onCreate.
         */
        fun newInstance(league: League) =
            LeagueLeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_LEAGUE, league)
                }
            }
    }
}
