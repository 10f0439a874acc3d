/*
 * Shows one leaderboard in a RecyclerView fed by LeaderboardViewModel. onCreate hands the fragment
 * arguments to setData, and onViewCreated wires LiveData observers that replace the rows, show or
 * hide the user's own row, the loading view and the error text. Reaching the bottom of the list
 * asks the view model for more users. newInstance and onCreate must agree on the argument keys.
 */
package com.cysanix.fs.leaderboard.ui.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.fs.leaderboard.data.FanScoreLeaderboard
import com.cysanix.fs.leaderboard.domain.LeaderboardRankings
import com.cysanix.fs.leaderboard.ui.LeaderboardRowViewState
import com.cysanix.fs.leaderboard.ui.R
import com.cysanix.fs.leaderboard.ui.common.setStarRating
import com.cysanix.fs.leaderboard.ui.common.setStreakRibbon
import com.cysanix.fs.leaderboard.ui.multi.MultiLeaderboardFragment
import com.cysanix.fs.predictor.FanScorePredictor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One leaderboard page: the ranked rows, loaded a page at a time as the list scrolls to its end,
 * and the user's own row below.
 */
class LeaderboardFragment : Fragment() {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it outlives a configuration
     * change.
     */
    private lateinit var viewModel: LeaderboardViewModel
    /**
     * The adapter reads this list, and the error observer checks it; each showLeaderboard emission
     * replaces it whole.
     */
    private var rows: List<LeaderboardRowViewState> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(
            this,
            LeaderboardViewModelFactory(FanScoreLeaderboard.leaderboardRepository, FanScorePredictor.predictorRepository, Schedulers.io(), AndroidSchedulers.mainThread())
        ).get(LeaderboardViewModel::class.java)
        // setData runs on every onCreate, even when a retained view model already has data. A
        // missing ARG_ID fails on !!, and a missing ARG_SIZE reads as 0.
        requireArguments().let {
            viewModel.setData(
                it.getSerializable(ARG_RANKINGS) as LeaderboardRankings?,
                it.getSerializable(ARG_TYPE) as MultiLeaderboardFragment.LeaderboardType,
                it.getString(ARG_ID)!!,
                it.getInt(ARG_SIZE),
                it.getString(ARG_SEASON_ID)
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_leaderboard, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.leaderboard_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = RowsAdapter()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the list cannot move further down, so each
                // scroll callback at the end asks for more users.
                if (!recyclerView.canScrollVertically(1)) viewModel.loadMoreUsers()
            }
        })

        // The observers are tied to viewLifecycleOwner, so they stop with the view and are not
        // doubled when it is recreated.
        viewModel.showLeaderboard.observe(viewLifecycleOwner, Observer {
            // A null list clears the rows, and notifyDataSetChanged then rebinds every visible
            // row.
            rows = it ?: listOf()
            list.adapter?.notifyDataSetChanged()
        })
        // A null state hides the user's row; any other state shows it and binds it like a list
        // row.
        viewModel.showUserRow.observe(viewLifecycleOwner, Observer { state ->
            view.findViewById<View>(R.id.leaderboard_user_row).let { row ->
                row.visibility = if (state == null) View.GONE else View.VISIBLE
                state?.let { bindRow(row, it) }
            }
        })
        viewModel.showLoading.observe(viewLifecycleOwner, Observer {
            // Only true shows the loading view; false and null both hide it.
            view.findViewById<View>(R.id.leaderboard_loading).visibility = if (it == true) View.VISIBLE else View.GONE
        })
        viewModel.showGenericError.observe(viewLifecycleOwner, Observer {
            // The emitted value is ignored. The text shows only while no rows are listed, so a
            // failed later page keeps the loaded rows visible.
            view.findViewById<TextView>(R.id.leaderboard_error).visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
        })
    }

    /**
     * Both the list rows and the user's own row use this, so both layouts need the same child view
     * ids.
     */
    private fun bindRow(row: View, state: LeaderboardRowViewState) {
        row.findViewById<TextView>(R.id.leaderboard_row_position).text = state.position
        row.findViewById<TextView>(R.id.leaderboard_row_name).text = state.name
        row.findViewById<TextView>(R.id.leaderboard_row_points).text = state.points
        row.findViewById<ImageView>(R.id.leaderboard_row_stars).setStarRating(state.featured)
        row.findViewById<ImageView>(R.id.leaderboard_row_streak).setStreakRibbon(state.donated)
    }

    /**
     * Item count and binding both read the fragment's rows, so they stay in step.
     */
    private inner class RowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(layoutInflater.inflate(R.layout.layout_leaderboard_row, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindRow(holder.itemView, rows[position])

        override fun getItemCount() = rows.size
    }

    companion object {
        private const val ARG_RANKINGS = "ARG_RANKINGS"
        private const val ARG_TYPE = "ARG_TYPE"
        private const val ARG_ID = "ARG_ID"
        private const val ARG_SIZE = "ARG_SIZE"
        private const val ARG_SEASON_ID = "ARG_SEASON_ID"

        /**
         * Packs the arguments that onCreate reads back, and rankings may be null.
         */
        fun newInstance(rankings: LeaderboardRankings?, type: MultiLeaderboardFragment.LeaderboardType, id: String, size: Int, seasonId: String?) =
            LeaderboardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_RANKINGS, rankings)
                    putSerializable(ARG_TYPE, type)
                    putString(ARG_ID, id)
                    putInt(ARG_SIZE, size)
                    putString(ARG_SEASON_ID, seasonId)
                }
            }
    }
}
