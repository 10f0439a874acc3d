package com.cysanix.football.ui.fortressRewards.view

import com.cysanix.football.data.fortress.model.FortressAccount

/**
 * What FortressAccountPresenter hands the account, or its failure, to.
 */
interface FortressAccountViewExtensionContract {
    fun accountSuccess(account: FortressAccount)
    fun error()
}
