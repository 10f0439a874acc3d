/*
 * Runs the same login as the dialog's view model, without input checks or progress state. Each
 * click cancels any login still running and starts a new one on the I/O scheduler. The token, or
 * null on error, is posted to loginToken on the UI scheduler.
 */
package com.cysanix.auth.ui.sheet

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cysanix.auth.ICAuth
import com.cysanix.auth.common.CustomActionData
import com.cysanix.auth.providers.ICAuthProvider

import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable

class ICAuthLoginBottomSheetViewModel(
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModel() {

    private var loginDisposable: Disposable? = null

    val loginToken = MutableLiveData<String?>()

    var customActionData: CustomActionData? = null

    fun onLoginClicked(email: String, password: String, provider: ICAuthProvider) {
        loginDisposable?.dispose()
        loginDisposable = ICAuth.instance.login(email, password, provider)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .subscribe({
                loginToken.value = it.token
                customActionData = it.customActionData
            }) {
                // customActionData keeps any earlier value here.
                loginToken.value = null
            }
    }

    override fun onCleared() {
        super.onCleared()
        loginDisposable?.dispose()
    }
}
