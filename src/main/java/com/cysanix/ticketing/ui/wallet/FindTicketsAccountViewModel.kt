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

import retrofit2.HttpException

class FindTicketsAccountViewModel(
    val ticketsWalletRepo: TicketsWalletRepo,
    val ioScheduler: Scheduler,
    val mainScheduler: Scheduler
) : ViewModel() {
    var findButtonState = MutableLiveData<TicketsDialogButtonState>()

    @SuppressLint("CheckResult")
    fun linkToTicketProvider(context: Context, email: String?, userId: String?) {
        // LOADING is set before any lookup starts. If the client or token lookup fails, the shared
        // consumers handle it and findButtonState stays LOADING.
        findButtonState.value = TicketsDialogButtonState.LOADING

        // The steps run in order: client, then access token, then link. Only the link call is
        // given ioScheduler and mainScheduler.
        DeviceIdentity.getClient(context).subscribe({ client ->
            AuthHolder.getInstance().getAccessToken().subscribe({ fsClientData ->
                ticketsWalletRepo.accountLink(fsClientData, client.sourceSystem, email, userId)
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
                            if (error.code() == 409) {
                                TicketsDialogButtonState.COMPLETE
                            } else {
                                TicketsDialogButtonState.ERROR
                            }
                        }

                        findButtonState.value = state

                        // The error is passed on even when a 409 has already set COMPLETE.
                        Timber.e(error, "Error linking account")
                    })
            }, ErrorLogConsumer)
        }, TicketClientErrorConsumer)
    }
}
