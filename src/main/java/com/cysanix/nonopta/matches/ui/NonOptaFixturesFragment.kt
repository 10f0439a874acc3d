/*
 * Shows a swipe-refreshable list of fixtures for one client and switches among a progress bar,
 * error text, empty text and the list as the view model's state changes. newInstance puts the
 * client id and an optional item layout id into the arguments. onCreate reads the client id to
 * build the view model, and onViewCreated builds the adapter, wires up the RecyclerView and starts
 * observing. Each view state it receives stops the refresh spinner, hands its fixtures to the
 * adapter and picks which of the four views to show.
 */
package com.cysanix.nonopta.matches.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cysanix.nonopta.matches.ICNonOptaUI
import com.cysanix.nonopta.matches.core.showOnlyOneView

class NonOptaFixturesFragment : Fragment() {

    /**
     * Set in onCreate, so every later lifecycle callback can use it; reading it before then
     * throws.
     */
    private lateinit var viewModel: NonOptaFixturesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so a missing client id fails here rather than after
        // inflation.
        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.non_opta_fixtures_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Held only in this local, so a new adapter is built each time the view is created, using
        // the layout id from the arguments or the default.
        val fixturesAdapter = NonOptaFixturesAdapter(getLayoutId())
        initRecyclerView(fixturesAdapter)
        observeViewState(fixturesAdapter)

        // A swipe only asks the view model to reload; the spinner is switched off by the observer
        // when the next state arrives.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh_layout).setOnRefreshListener {
            viewModel.refresh()
        }
    }

    private fun initViewModel() {
        // Without the client id the view model cannot be built, so creation fails with
        // IllegalArgumentException; newInstance always stores it.
        val clientId = arguments?.getString(ARG_CLIENT_ID) ?: throw IllegalArgumentException("clientId missing.")
        // Scoped to this fragment, so the factory is used only when no view model exists yet, and
        // the same instance and its state come back after a configuration change.
        viewModel = ViewModelProviders
                .of(this, ICNonOptaUI.Injection.provideNonOptaFixturesViewModelFactory(requireContext(), clientId))
                .get(NonOptaFixturesViewModel::class.java)
    }

    private fun initRecyclerView(fixturesAdapter: NonOptaFixturesAdapter) {
        with(requireView().findViewById<RecyclerView>(R.id.matches_recycler_view)) {
            adapter = fixturesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun observeViewState(fixturesAdapter: NonOptaFixturesAdapter) {
        // Observing with the view's lifecycle stops delivery once the view is destroyed, so the
        // requireView calls inside only run while a view exists.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_to_refresh_layout).isRefreshing = false
            fixturesAdapter.submitList(viewState?.fixtures)
            // Each branch passes the same four views to showOnlyOneView and names the one for its
            // status: progress bar for LOADING, list for SUCCESS, empty text for EMPTY, error text
            // for ERROR.
            when (viewState?.status) {
                ViewStatus.LOADING -> {
                    showOnlyOneView(
                        arrayListOf(
                            requireView().findViewById<ProgressBar>(R.id.matches_progress_bar),
                            requireView().findViewById<TextView>(R.id.matches_error_tv),
                            requireView().findViewById<TextView>(R.id.matches_empty_tv),
                            requireView().findViewById<RecyclerView>(R.id.matches_recycler_view)
                        ),
                        requireView().findViewById(R.id.matches_progress_bar)
                    )
                }
                ViewStatus.SUCCESS -> {
                    showOnlyOneView(
                        arrayListOf(
                            requireView().findViewById<ProgressBar>(R.id.matches_progress_bar),
                            requireView().findViewById<TextView>(R.id.matches_error_tv),
                            requireView().findViewById<TextView>(R.id.matches_empty_tv),
                            requireView().findViewById<RecyclerView>(R.id.matches_recycler_view)
                        ),
                        requireView().findViewById(R.id.matches_recycler_view)
                    )
                }
                ViewStatus.EMPTY -> {
                    showOnlyOneView(
                        arrayListOf(
                            requireView().findViewById<ProgressBar>(R.id.matches_progress_bar),
                            requireView().findViewById<TextView>(R.id.matches_error_tv),
                            requireView().findViewById<TextView>(R.id.matches_empty_tv),
                            requireView().findViewById<RecyclerView>(R.id.matches_recycler_view)
                        ),
                        requireView().findViewById(R.id.matches_empty_tv)
                    )
                }
                ViewStatus.ERROR -> {
                    showOnlyOneView(
                        arrayListOf(
                            requireView().findViewById<ProgressBar>(R.id.matches_progress_bar),
                            requireView().findViewById<TextView>(R.id.matches_error_tv),
                            requireView().findViewById<TextView>(R.id.matches_empty_tv),
                            requireView().findViewById<RecyclerView>(R.id.matches_recycler_view)
                        ),
                        requireView().findViewById(R.id.matches_error_tv)
                    )
                }
                // A null state or status leaves visibility as it was, though the spinner has
                // already been stopped above.
                null -> {}
            }
        })
    }

    // A layout id of 0 means none was given, so the default item layout is used.
    private fun getLayoutId(): Int {
        // For example, newInstance(id, null) stores no layout key, getInt then returns 0, and the
        // default item layout is chosen.
        return arguments?.getInt(ARG_LAYOUT_ID)?.takeIf { it != 0 } ?: R.layout.non_opta_fixture_default_item_v2
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and the reads in initViewModel and getLayoutId.
         */
        const val ARG_CLIENT_ID = "ARG_CLIENT_ID"
        const val ARG_LAYOUT_ID = "ARG_LAYOUT_ID"

        /**
         * A null layoutId leaves the key out, so the fragment falls back to its default item
         * layout.
         */
        fun newInstance(clientId: String, @LayoutRes layoutId: Int?) =
                NonOptaFixturesFragment().apply {
                    val bundle = Bundle()
                    bundle.putString(ARG_CLIENT_ID, clientId)
                    layoutId?.let {
                        bundle.putInt(ARG_LAYOUT_ID, it)
                    }
                    arguments = bundle
                }
    }
}
