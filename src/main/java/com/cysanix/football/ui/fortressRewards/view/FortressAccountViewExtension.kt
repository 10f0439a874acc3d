/*
 * Fills the fortress account screen. On each resume it posts a toolbar update with the rewards
 * title and asks the events delegate for the account, whose result comes back through
 * accountSuccess or error. setViews must be called first: until then the binding is null and both
 * callbacks do nothing.
 */
package com.cysanix.football.ui.fortressRewards.view

import android.content.SharedPreferences
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.BaseContext
import com.cysanix.football.data.fortress.model.Fortress
import com.cysanix.football.data.fortress.model.FortressAccount
import com.cysanix.football.data.toolbar.model.ToolbarUpdate
import com.cysanix.football.databinding.FragmentFortressAccountBinding
import com.cysanix.football.ui.common.view.EventsDelegatingViewExtension
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.rxbus.RxBus
import uk.co.tribehive.fli.nottingham.R
import javax.inject.Inject

class FortressAccountViewExtension @Inject constructor(
    private val context: BaseContext,
    private val rxBus: RxBus,
    private val sharedPreferences: SharedPreferences
) : ExtraLifecycleDelegate, EventsDelegatingViewExtension<FortressAccountViewExtensionDelegate>, FortressAccountViewExtensionContract {

    override var eventsDelegate: FortressAccountViewExtensionDelegate? = null

    private var binding: FragmentFortressAccountBinding? = null

    override fun onResume() {
        rxBus.post(ToolbarUpdate(false, context.getString(R.string.fortress_rewards_screen_title)))
        eventsDelegate?.account()
    }

    fun setViews(binding: FragmentFortressAccountBinding) {
        this.binding = binding
    }

    override fun accountSuccess(account: FortressAccount) {
        // The fan ID is read from shared preferences under Fortress.FAN_ID rather than from the
        // account, and falls back to an empty string when none is stored.
        binding?.fanId =  sharedPreferences.getString(Fortress.FAN_ID, "")
        binding?.email = account.userData.email
        // Only the first pass's nickname is shown; with no passes the field is set to null.
        binding?.passNickname = account.userData.passes.firstOrNull()?.passNickName
    }

    override fun error() {
        // A Snackbar needs a view to attach to, so no message appears while the binding is unset.
        binding?.root?.let { view ->
            Snackbar.make(view, R.string.fortress_account_error, Snackbar.LENGTH_SHORT).show()
        }
    }
}
