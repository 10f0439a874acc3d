/*
 * Links the user's account to a ticket provider in three nested lookups and reports progress
 * through findButtonState. linkToTicketProvider sets LOADING, fetches the device's ticketing
 * client, then an access token, then calls accountLink with the client's source system, email and
 * userId. Only the accountLink call is given the io and main schedulers. The outer error handlers
 * use postValue, which may be called off the main thread, while the final result is set directly.
 */
package com.cysanix.ticketing.ui.wallet

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cysanix.fs.auth.AuthHolder
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.ticketing.data.TicketsWalletRepo

import timber.log.Timber

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

import retrofit2.HttpException

class FindTicketsAccountViewModel(
    val ticketsWalletRepo: TicketsWalletRepo,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : ViewModel() {
    /**
     * Stays unset until the first linkToTicketProvider call.
     */
    var findButtonState = MutableLiveData<TicketsDialogButtonState>()

    private val disposables = CompositeDisposable()

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    @SuppressLint("CheckResult")
    fun linkToTicketProvider(context: Context, email: String?, userId: String?) {
        // LOADING is set before any lookup starts. If the client or token lookup fails,
        // findButtonState is set to ERROR and the shared consumers handle it.
        findButtonState.value = TicketsDialogButtonState.LOADING

        // Token and link subscriptions are added only after the previous step emits, so disposing
        // in onCleared cancels whichever step is still pending.
        disposables.add(DeviceIdentity.getClient(context).subscribe({ client ->
            disposables.add(AuthHolder.getInstance().getAccessToken().subscribe({ fsClientData ->
                disposables.add(ticketsWalletRepo.accountLink(fsClientData, client.sourceSystem, email, userId)
                    .subscribeOn(ioScheduler)
                    .observeOn(mainScheduler)
                    .subscribe({ response ->
                        findButtonState.value = (if (response.status == "success") {
                            TicketsDialogButtonState.COMPLETE
                        } else {
                            TicketsDialogButtonState.ERROR
                        })
                    }, { error ->
                        // A 409 conflict is treated as a completed link
                        val state = if (error !is HttpException) {
                            TicketsDialogButtonState.ERROR
                        } else {
                            // Only HTTP 409 maps to COMPLETE; a 500 or a failure with no HTTP
                            // response gives ERROR.
                            if (error.code() == 409) {
                                TicketsDialogButtonState.COMPLETE
                            } else {
                                TicketsDialogButtonState.ERROR
                            }
                        }

                        findButtonState.value = state

                        // Logged in every case, even when the state became COMPLETE.
                        Timber.e(error, "Error linking account")
                    }))
            }, { error ->
                findButtonState.postValue(TicketsDialogButtonState.ERROR)
                ErrorLogConsumer.accept(error)
            }))
        }, { error ->
            findButtonState.postValue(TicketsDialogButtonState.ERROR)
            TicketClientErrorConsumer.accept(error)
        }))
    }
}
