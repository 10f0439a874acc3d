/*
 * Fills a team's line-up screen. The team's first eleven players go into a formation layout that
 * is looked up by name at run time. All players also go into a list, with a title row before the
 * starters and, when there are any, another before the substitutes. binding must be set before
 * showTeam. A tap on a player row comes back through this class, acting as the row's handler,
 * which dims the list when taps are enabled and then passes the player on to the delegate.
 */
package com.cysanix.football.ui.match.lineups.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.match.model.Player
import com.cysanix.football.data.match.model.Team
import com.cysanix.football.databinding.FragmentLineupBinding
import com.cysanix.football.databinding.LineupRowBinding
import com.cysanix.football.databinding.LineupTitleBinding
import com.cysanix.football.ui.common.view.ViewExtension
import uk.co.tribehive.fli.nottingham.R

/**
 * One team's line-up: the starting eleven on the pitch in their formation (the formation layout
 * named after the count of defenders, midfielders and strikers, e.g. layout_formation_442), and
 * the starters and substitutes as a list. Only the club's own players open a profile.
 */
class LineupViewExtension(
    private val baseContext: BaseContext,
    private val layoutInflater: LayoutInflater
) : ViewExtension, LineupViewExtensionContract, LineupViewExtensionDelegate {

    lateinit var binding: FragmentLineupBinding
    var delegate: LineupViewExtensionDelegate? = null

    /**
     * Set on each showTeam; it alone decides what isEnabled returns, and so whether a tap dims the
     * list.
     */
    private var isTeam = false
    /**
     * Mixed rows: String entries are title rows and Player entries are player rows, and the
     * adapter tells them apart by type.
     */
    private var rows: List<Any> = emptyList()
    private val adapter = LineupAdapter()

    override fun showTeam(team: Team, isTeam: Boolean) {
        this.isTeam = isTeam
        val players = team.players ?: emptyList()
        // Players are split by order alone. For example, 16 players give 11 starters and 5
        // substitutes; with fewer than 11, all are starters and the substitutes title is left out.
        val starters = players.take(STARTERS)
        val substitutes = players.drop(STARTERS)
        showFormation(starters)
        // For 16 players the rows are: the starting title, 11 players, the substitutes title and 5
        // players, 18 rows in all.
        rows = listOf<Any>(baseContext.getString(R.string.lineups_starting_title)) + starters +
                (if (substitutes.isEmpty()) emptyList() else listOf<Any>(baseContext.getString(R.string.lineups_substitutes_title)) + substitutes)
        // The layout manager and adapter are attached on the first showTeam only; later calls just
        // refresh the rows.
        if (binding.lineupList.adapter == null) {
            binding.lineupList.layoutManager = LinearLayoutManager(baseContext)
            binding.lineupList.adapter = adapter
        }
        adapter.notifyDataSetChanged()
    }

    private fun showFormation(starters: List<Player>) {
        // The previous formation is removed first, so a second showTeam does not stack two
        // pitches.
        binding.lineupContainer.removeAllViews()
        val layout = baseContext.resources.getIdentifier(
            "layout_formation_" + formationOf(starters), "layout", baseContext.packageName)
        // getIdentifier gives 0 when no layout has that name. For example, an eleven counted as
        // 4-5-1 looks for layout_formation_451, and if that layout is absent the pitch stays
        // empty.
        if (layout != 0) {
            val formation = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, layout, binding.lineupContainer, true)
            // The variable is set by id because the layout's binding class is only known at run
            // time.
            formation.setVariable(PLAYERS_VARIABLE, starters)
            formation.executePendingBindings()
        }
    }

    override fun isEnabled() = isTeam

    override fun setLoading(loading: Boolean) {
        binding.lineupList.alpha = if (loading) LOADING_ALPHA else 1f
    }

    /**
     * The list is dimmed only while taps are enabled, but the player is forwarded to the delegate
     * either way.
     */
    override fun showPlayerInfo(player: Player) {
        if (isEnabled()) {
            setLoading(true)
        }
        delegate?.showPlayerInfo(player)
    }

    private inner class LineupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size

        override fun getItemViewType(position: Int) = if (rows[position] is String) TYPE_TITLE else TYPE_PLAYER

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == TYPE_TITLE) {
                TitleHolder(LineupTitleBinding.inflate(inflater, parent, false))
            } else {
                PlayerHolder(LineupRowBinding.inflate(inflater, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is TitleHolder -> {
                    holder.binding.setTitle(rows[position] as String)
                    holder.binding.executePendingBindings()
                }
                is PlayerHolder -> {
                    // A player row counts as a starter when it sits before the substitutes title,
                    // or when there is no such title. For example, with the title at index 12,
                    // positions 1 to 11 are starters and positions from 13 on are not.
                    val starting = rows.indexOf(baseContext.getString(R.string.lineups_substitutes_title)).let { it < 0 || position < it }
                    holder.binding.setPlayer(rows[position] as Player)
                    holder.binding.setStarting(starting)
                    holder.binding.setSubstituted(false)
                    // This class takes the row's tap, so a tap passes through showPlayerInfo here
                    // before reaching the delegate.
                    holder.binding.setHandler(this@LineupViewExtension)
                    holder.binding.executePendingBindings()
                }
            }
        }
    }

    private class TitleHolder(val binding: LineupTitleBinding) : RecyclerView.ViewHolder(binding.root)
    private class PlayerHolder(val binding: LineupRowBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val STARTERS = 11
        private const val TYPE_TITLE = 0
        private const val TYPE_PLAYER = 1
        private const val LOADING_ALPHA = 0.5f

        /** The formation bindings' variable id of their players (BR.players). */
        private const val PLAYERS_VARIABLE = 15

        /**
         * The formation of a starting eleven as the layouts name it: defenders, midfielders and
         * strikers counted, the goalkeeper left out ("442" for 4-4-2).
         */
        fun formationOf(starters: List<Player>): String {
            // Positions are matched as exact strings, and a player in any other position is not
            // counted. A zero count still adds a digit: 4 defenders, 3 midfielders and 0 strikers
            // give "430".
            val counts = listOf("Defender", "Midfielder", "Striker").map { position ->
                starters.count { it.position == position }
            }
            return counts.joinToString("")
        }
    }
}
