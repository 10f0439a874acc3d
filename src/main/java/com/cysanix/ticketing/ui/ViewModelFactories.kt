package com.cysanix.ticketing.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A factory for the wallet screens' view models, which take their repository and schedulers. */
internal fun factoryOf(create: () -> ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}
