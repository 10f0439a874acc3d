/*
 * Loads the account of the fan whose id FortressLoginPresenter stored under Fortress.FAN_ID, then
 * the transactions of that account's first pass, and hands both to the view extension and the
 * header binding. With no stored id, the view is only told signedOut, and no request is made. The
 * two requests are chained with flatMap, so the transactions are fetched only after the account
 * answers. Each onResume starts a fresh load, and the subscription is dropped at PAUSE, so a
 * result that arrives after the screen pauses is discarded.
 */
package com.cysanix.football.ui.fortressRewards.presenter

import android.content.SharedPreferences
import android.os.Bundle
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.fortress.FortressRepo
import com.cysanix.football.data.fortress.model.Fortress
import com.cysanix.football.data.fortress.model.FortressAccountPass
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.model.Screen
import com.cysanix.football.databinding.FragmentFortressMyRewardsBinding
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsContract
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsViewExtensionContract
import com.cysanix.football.ui.fortressRewards.view.FortressRewardsListener
import com.trello.rxlifecycle.android.FragmentEvent
import com.trello.rxlifecycle.extensions.bindUntilEvent
import timber.log.Timber
import java.util.Locale

/**
 * My rewards: on each resume, the signed-in fan's first pass (its points and balance in the
 * header) and that pass's transactions, newest first.
 */
class FortressMyRewardsPresenter(
    private val baseFragment: BaseFragment,
    private val trackingService: TrackingService,
    private val fortressRepo: FortressRepo,
    private val schedulers: Schedulers2,
    private val sharedPreferences: SharedPreferences
) : BasePresenter<FortressMyRewardsContract>(), FortressRewardsListener {

    /**
     * Stays null until setExtension is called; every callback is made through ?., so results that
     * arrive earlier are dropped.
     */
    private var extension: FortressMyRewardsViewExtensionContract? = null
    private var binding: FragmentFortressMyRewardsBinding? = null

    fun setExtension(extension: FortressMyRewardsViewExtensionContract) {
        this.extension = extension
    }

    fun setBinding(binding: FragmentFortressMyRewardsBinding) {
        this.binding = binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The screen is recorded once per onCreate, not on each resume.
        trackingService.setCurrentScreen(Screen("Fortress My Rewards"))
    }

    override fun onResume() {
        // Paired with the PAUSE unbinding below, so each visible period of the screen has at most
        // one load running.
        loadRewards()
    }

    override fun loadRewards() {
        val fanId = sharedPreferences.getString(Fortress.FAN_ID, null)
        // Both a missing key and an empty string count as signed out.
        if (fanId.isNullOrEmpty()) {
            extension?.signedOut()
            return
        }
        // Taken once and reused for both requests; it throws if the fragment is already detached.
        val context = baseFragment.requireContext()
        fortressRepo.account(context, fanId)
            .flatMap { account ->
                val pass = account.data.userData.passes.firstOrNull()
                // With no pass, a null pass and an empty list are still emitted, so the view gets
                // a callback and clears any earlier rows.
                if (pass == null) {
                    rx.Observable.just(Pair<FortressAccountPass?, List<com.cysanix.football.data.fortress.model.FortressTransaction>>(null, emptyList()))
                } else {
                    // The pass's purseNumber selects the transactions. Only the first pass in the
                    // account's list is ever used.
                    fortressRepo.transactions(context, fanId, pass.purseNumber)
                        .map { Pair<FortressAccountPass?, List<com.cysanix.football.data.fortress.model.FortressTransaction>>(pass, it.data.transactions) }
                }
            }
            .subscribeOn(rx.schedulers.Schedulers.from { schedulers.io().scheduleDirect(it) })
            .observeOn(rx.schedulers.Schedulers.from { schedulers.ui().scheduleDirect(it) })
            .bindUntilEvent(baseFragment, FragmentEvent.PAUSE)
            .subscribe({ (pass, transactions) ->
                binding?.header?.setPass(pass)
                binding?.header?.setViewModel(this)
                // The pass is handed on as it is, null included, together with the list from the
                // same emission.
                extension?.showRewards(pass, transactions)
            }, {
                Timber.e(it, "Fortress rewards failed")
                // A failure in either request ends here, so a failed transactions call also
                // discards the account that was already loaded.
                extension?.error()
            })
    }

    /** The pass's cash balance, in pounds. */
    fun getBalanceText(pass: FortressAccountPass?): String =
        if (pass == null) "" else String.format(Locale.UK, "%.2f", pass.balance)

    /**
     * A null pass gives an empty string, and 250 points give "250". getBalanceText above always
     * uses a point and two decimals, whatever the device locale: a balance of 12.5 gives "12.50".
     */
    fun getPointsText(pass: FortressAccountPass?): String = pass?.points?.toString() ?: ""
}
