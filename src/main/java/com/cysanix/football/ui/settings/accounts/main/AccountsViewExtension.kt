package com.cysanix.football.ui.settings.accounts.main

import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentAccountsBinding
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.common.view.ViewExtension
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.google.android.gms.common.api.GoogleApiClient
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R

/** The accounts hub's rows, bound to the presenter's view model and redrawn when a link changes. */
class AccountsViewExtension(
    private val baseActivity: BaseActivity,
    private val rxBus: RxBus
) : ViewExtension, ExtraLifecycleDelegate {

    private var fragment: BaseFragment? = null
    private var googleApiClient: GoogleApiClient? = null
    private var binding: FragmentAccountsBinding? = null

    fun attachFragment(fragment: BaseFragment) {
        this.fragment = fragment
    }

    /** Kept so a Google sign-out from this screen goes through the activity's connected client. */
    fun setGoogleApiClient(googleApiClient: GoogleApiClient?) {
        this.googleApiClient = googleApiClient
    }

    fun bind(binding: FragmentAccountsBinding) {
        this.binding = binding
    }

    fun attachViewModel(viewModel: AccountsViewModel) {
        binding?.setAccounts(viewModel)
    }

    fun refresh() {
        binding?.invalidateAll()
    }

    override fun onResume() {
        rxBus.post(ToolbarUpdate(title = baseActivity.getString(R.string.accounts_title)))
    }
}
