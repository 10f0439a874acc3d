/*
 * Lets ViewModelProvider make a SettingsSignInPromptViewModel from the auth repository, navigator,
 * io scheduler and ui scheduler passed in here.
 */
package com.cysanix.fs.settings.signinprompt

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.navigator.Navigator
import io.reactivex.Scheduler

class SettingsSignInPromptViewModelFactory(
    private val authRepository: AuthRepository,
    private val navigator: Navigator,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) : ViewModelProvider.Factory {
    /**
     * The requested class is never checked, so every request returns a
     * SettingsSignInPromptViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        SettingsSignInPromptViewModel(authRepository, navigator, ioScheduler, uiScheduler) as T
}
