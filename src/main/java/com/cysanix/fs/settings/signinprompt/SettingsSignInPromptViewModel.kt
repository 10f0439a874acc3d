/*
 * Checks once, at construction, whether the user is already signed in, and navigates home if so.
 * Otherwise it waits for the fragment's buttons to request sign-in or sign-up navigation. The
 * check runs on the IO scheduler and delivers on the UI scheduler, and its subscription is cleared
 * with the view model.
 */
package com.cysanix.fs.settings.signinprompt

import androidx.lifecycle.ViewModel
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.navigator.Navigator
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class SettingsSignInPromptViewModel(
        authRepository: AuthRepository,
        private val navigator: Navigator,
        ioScheduler: Scheduler,
        uiScheduler: Scheduler
) : ViewModel() {

    private val disposables = CompositeDisposable()

    init {
        authRepository.userIsSignedIn()
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .subscribe {
                    // A false result leaves the user on this prompt.
                    if (it) {
                        navigator.navigate(NavigationEvent.HOME)
                    }
                }
                .run { disposables.add(this) }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing disposes the sign-in check if it is still pending, so no navigation fires after
        // the view model is gone.
        disposables.clear()
    }

    fun navigateToSignIn() {
        navigator.navigate(NavigationEvent.SIGN_IN)
    }

    fun navigateToSignUp() {
        navigator.navigate(NavigationEvent.SIGN_UP)
    }
}
