package com.belralin.icutils.utils

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * A ViewModel whose subscriptions, added to compositeDisposable, are disposed when it is cleared.
 */
abstract class DisposingViewModel : ViewModel() {

    protected val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
