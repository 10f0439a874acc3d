/*
 * Flattens one tickets summary into a list of rows, and picks each row's view type from the kind
 * of object in it. Each type has its own layout and holder. Binding casts the row to match its
 * holder, and the match rows mark which game is the next one.
 */
package com.cysanix.football.ui.settings.accounts.tickets.info.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.data.tickets.model.TicketsSummaryData
import com.cysanix.football.data.tickets.model.TicketsSummaryMatch
import com.cysanix.football.databinding.LayoutTicketsAccountInfoHeaderBinding
import com.cysanix.football.databinding.LayoutTicketsAccountInfoSummaryBinding
import com.cysanix.football.databinding.LayoutTicketsMatchBinding

/**
 * The tickets account summary: the balances, then the next game, then the games last attended,
 * each list under its header.
 */
class TicketsAccountInfoAdapter(
    private val summary: TicketsSummaryData,
    private val nextGameTitle: String,
    private val lastAttendedTitle: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * With two past games, the six rows are: summary, header, next game, header, past game, past
     * game. With none, only the first three rows remain, so no empty header is shown.
     */
    private val rows: List<Any> = listOf<Any>(summary, nextGameTitle, summary.nextGame) +
        (if (summary.lastAttended.isEmpty()) emptyList() else listOf<Any>(lastAttendedTitle) + summary.lastAttended)

    override fun getItemCount(): Int = rows.size

    /**
     * Each header title is a String, so the row's class alone decides its type; anything else
     * counts as a match.
     */
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is TicketsSummaryData -> SUMMARY
        is String -> HEADER
        else -> MATCH
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SUMMARY -> TicketsAccountInfoSummaryViewHolder(LayoutTicketsAccountInfoSummaryBinding.inflate(inflater, parent, false))
            HEADER -> TicketsAccountInfoHeaderViewHolder(LayoutTicketsAccountInfoHeaderBinding.inflate(inflater, parent, false))
            else -> TicketsAccountInfoMatchViewHolder(LayoutTicketsMatchBinding.inflate(inflater, parent, false))
        }
    }

    /**
     * The holder's type follows getItemViewType for the same position, so each cast matches the
     * row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is TicketsAccountInfoSummaryViewHolder -> holder.binding.setSummary(row as TicketsSummaryData)
            is TicketsAccountInfoHeaderViewHolder -> holder.binding.setTitle(row as String)
            is TicketsAccountInfoMatchViewHolder -> {
                holder.binding.setMatch(row as TicketsSummaryMatch)
                // This is a reference check, so only the next-game object is marked home, even if
                // a past game has equal values.
                holder.binding.setHome(row === summary.nextGame)
                // Applies the new values at once, so a recycled row does not briefly show the
                // previous match.
                holder.binding.executePendingBindings()
            }
        }
    }

    private companion object {
        const val SUMMARY = 0
        const val HEADER = 1
        const val MATCH = 2
    }
}
