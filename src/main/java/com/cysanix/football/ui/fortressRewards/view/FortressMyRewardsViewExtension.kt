/*
 * Runs the My Rewards screen: a list with one row per transaction, the toolbar title, and an
 * options-menu entry. The presenter pushes results through FortressMyRewardsViewExtensionContract.
 * showRewards replaces the stored list and redraws it, signedOut opens the login screen, and error
 * shows a snackbar. The adapter reads the extension's transactions field directly, so it always
 * shows the list that showRewards last stored. bind must be called before onCreate, or the
 * recycler never gets a layout manager or an adapter.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cysanix.football.BaseContext
import com.cysanix.football.data.fortress.model.FortressAccountPass
import com.cysanix.football.data.fortress.model.FortressTransaction
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.databinding.BaseFortressRewardBinding
import com.cysanix.football.databinding.FragmentFortressMyRewardsBinding
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.rxbus.RxBus
import com.google.android.material.snackbar.Snackbar
import uk.co.tribehive.fli.nottingham.R


/**
 * What FortressMyRewardsPresenter hands on: the pass and its transactions, no signed-in fan, or a
 * failure.
 */
interface FortressMyRewardsViewExtensionContract {
    /**
     * The pass is null when the account has no pass, and the list is then empty.
     */
    fun showRewards(pass: FortressAccountPass?, transactions: List<FortressTransaction>)
    fun signedOut()
    fun error()
}

/** The reload the rewards presenter offers its view. */
interface FortressRewardsListener {
    fun loadRewards()
}

/**
 * The rewards list (one row a transaction) and the options menu's account entry.
 */
class FortressMyRewardsViewExtension(
    private val fragment: BaseFragment,
    private val context: BaseContext,
    private val rxBus: RxBus,
    private val uiNavigator: UINavigator,
    private val trackingService: TrackingService
) : ViewExtension, ExtraLifecycleDelegate, FortressMyRewardsViewExtensionContract {

    private var listener: FortressRewardsListener? = null
    private var binding: FragmentFortressMyRewardsBinding? = null
    /**
     * Starts empty, so the adapter reports no rows until the first result arrives.
     */
    private var transactions: List<FortressTransaction> = emptyList()

    fun setPresenterListener(listener: FortressRewardsListener) {
        this.listener = listener
    }

    fun bind(binding: FragmentFortressMyRewardsBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // With no binding, nothing is set up, and the later notify calls are skipped through ?..
        binding?.recycler?.apply {
            // Inside apply, context resolves to the RecyclerView's own context, not to the
            // injected BaseContext.
            layoutManager = LinearLayoutManager(context)
            adapter = RewardsAdapter()
        }
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, context.getString(R.string.fortress_rewards_screen_title)))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The item's id is the one onOptionsItemSelected checks for.
        menu.add(Menu.NONE, R.id.fortress_account_menu_item, Menu.NONE, R.string.fortress_account_menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items lets the rest of the menu handling deal with them.
        if (item.itemId != R.id.fortress_account_menu_item) return false
        uiNavigator.showRewardsScreen()
        return true
    }

    override fun showRewards(pass: FortressAccountPass?, transactions: List<FortressTransaction>) {
        this.transactions = transactions
        // Every row is rebound, because the old and new lists are not compared.
        binding?.recycler?.adapter?.notifyDataSetChanged()
    }

    override fun signedOut() {
        // Used when no fan id is stored, so the fan can sign in again.
        uiNavigator.showFortressLoginScreen()
    }

    override fun error() {
        binding?.root?.let { Snackbar.make(it, R.string.fortress_account_error, Snackbar.LENGTH_SHORT).show() }
    }

    private class RewardHolder(val row: BaseFortressRewardBinding) : RecyclerView.ViewHolder(row.root)

    private inner class RewardsAdapter : RecyclerView.Adapter<RewardHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardHolder {
            // attachToRoot is false because the RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_fortress_reward, parent, false)
            return RewardHolder(BaseFortressRewardBinding.bind(view))
        }

        override fun onBindViewHolder(holder: RewardHolder, position: Int) {
            // position is always below transactions.size, since getItemCount reads the same field.
            val transaction = transactions[position]
            // A transaction with no description gets an empty title.
            holder.row.setTitle(transaction.description ?: "")
            holder.row.setSubtitle(transaction.date)
            // Here context is the outer BaseContext. The points value both chooses the plural form
            // and fills the string, so in English 1 takes the singular form and 5 the plural.
            holder.row.setValue(context.resources.getQuantityString(R.plurals.fortress_points, transaction.points, transaction.points))
            // Applies the bound values at once, so a recycled row never shows a previous
            // transaction's text.
            holder.row.executePendingBindings()
        }

        override fun getItemCount(): Int = transactions.size
    }
}
