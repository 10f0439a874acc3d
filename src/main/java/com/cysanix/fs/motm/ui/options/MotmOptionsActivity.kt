/*
 * Shows a match's Man of the Match options as tabs, one page per team list, driven by LiveData
 * from MotmOptionsViewModel. onCreate builds the view model, registers the observers and attaches
 * the pager adapter. onResume then reads the match id from the intent and asks the view model to
 * fetch options. When showOptions changes, the adapter is notified and rebuilds its pages from
 * showOptions.value. A click in a page's fragment calls vote, and a voteSuccessful emission ends
 * the screen with RESULT_OK.
 */
package com.cysanix.fs.motm.ui.options

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.cysanix.fs.motm.BannerPaths
import com.cysanix.fs.motm.ui.R
import com.cysanix.tracker.core.TrackingHub
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.startScreenTracking
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_motm_options.*

class MotmOptionsActivity : AppCompatActivity() {

    // Assigned in initViewModel. Reading it before then throws
    // UninitializedPropertyAccessException.
    private lateinit var viewModel: MotmOptionsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_motm_options)

        supportActionBar?.hide()

        // Must run before the observe calls below, since each of them reads viewModel.
        initViewModel()
        observeShowOptions()
        observeShowLoading()
        observeShowGenericError()
        observeVoteSuccessful()

        // getCount returns 0 until showOptions has a value, so the pager starts empty and fills
        // once the fetch result is observed.
        view_pager.adapter = MotmBothTeamOptionsAdapter()
        tab_layout.setupWithViewPager(view_pager)

        lifecycle.startScreenTracking(Screen(SCREEN_NAME), this)
    }

    private fun observeVoteSuccessful() {
        viewModel.voteSuccessful.observe(this, Observer {
            val returnIntent = Intent().apply {
                // The emitted value is returned under the same key that createIntent uses, so the
                // caller reads it back from the result intent.
                putExtra(EXTRA_MATCH_ID, it)
            }
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        })
    }

    private fun observeShowGenericError() {
        viewModel.showGenericError.observe(this, Observer {
            Snackbar.make(root, R.string.fanscore_motm_ui__vote_error, Snackbar.LENGTH_LONG).show()
        })
    }

    private fun observeShowLoading() {
        viewModel.showLoading.observe(this, Observer {
            // Only an explicit true shows the spinner. Null and false both hide it.
            loading_spinner.visibility = if (it == true) View.VISIBLE else View.GONE
        })
    }

    private fun observeShowOptions() {
        viewModel.showOptions.observe(this, Observer {
            view_pager.adapter?.notifyDataSetChanged()
            // With a single team list (size 1) there is only one page, so the tab strip is hidden.
            if (it != null && it.size < 2) {
                tab_layout.visibility = View.GONE
            }
            // The toolbar title follows the state of the first team's options
            it?.get(0)?.let {
                // Checks run in order. A list holding both pre-vote and result states gets the
                // vote title.
                val toolbarTitle = when {
                    it.any { it is MotmOptionPreVoteViewState } -> getString(R.string.fanscore_motm_ui__vote_toolbar_title)
                    it.any { it is MotmOptionLiveResultViewState } -> getString(R.string.fanscore_motm_ui__live_results_toolbar_title)
                    it.any { it is MotmOptionResultViewState } -> getString(R.string.fanscore_motm_ui__results_toolbar_title)
                    else -> ""
                }
                toolbar.setTitle(toolbarTitle)
            }
        })
    }

    private fun initViewModel() {
        val repository = BannerPaths.motmRepository()
        val ioScheduler: Scheduler = Schedulers.io()
        val mainThreadScheduler: Scheduler = AndroidSchedulers.mainThread()
        // With a factory, ViewModelProviders returns the instance already kept for this activity
        // if one exists, so the view model survives configuration changes. The factory is used
        // only to create the first one.
        viewModel = ViewModelProviders.of(
            this,
            MotmOptionsViewModelFactory(
                repository,
                ioScheduler,
                mainThreadScheduler,
                TrackingHub.broadcaster()
            )
        ).get(MotmOptionsViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so options are fetched again each time the screen returns to the
        // foreground.
        val matchId = intent.getStringExtra(EXTRA_MATCH_ID)
        viewModel.fetchOptions(matchId)
    }

    // Inner so that it can read the activity's viewModel for page data and vote callbacks.
    inner class MotmBothTeamOptionsAdapter : FragmentPagerAdapter(supportFragmentManager) {

        override fun getItem(position: Int): Fragment {
            // The !! holds because pages are only requested for positions below getCount, which is
            // nonzero only when showOptions has a value.
            return MotmOptionsFragment.newInstance(
                viewModel.showOptions.value!![position],
                object : MotmOptionsFragment.Callback {
                    override fun onOptionClicked(optionId: Int) {
                        viewModel.vote(optionId)
                    }
                })
        }

        override fun getCount(): Int {
            return viewModel.showOptions.value?.size ?: 0
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Falls back to an empty title while pageTitles has no value yet.
            return viewModel.pageTitles.value?.get(position) ?: ""
        }
    }

    companion object {
        private const val EXTRA_MATCH_ID = "EXTRA_MATCH_ID"
        private const val SCREEN_NAME = "MOTM Results List"

        /**
         * Builds the launch intent with the match id that onResume later reads.
         */
        fun createIntent(context: Context, matchId: String): Intent {
            return Intent(context, MotmOptionsActivity::class.java).apply {
                putExtra(EXTRA_MATCH_ID, matchId)
            }
        }
    }
}
