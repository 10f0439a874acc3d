/*
 * Builds an EditProfileViewModel for a ViewModelProvider from six dependencies fixed at
 * construction. The model has no no-arg constructor, so this factory is needed, and each create
 * call returns a new model with the same arguments.
 */
package com.cysanix.fs.auth.ui.editprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.navigator.Navigator
import com.cysanix.fs.profile.data.ProfileRepository
import io.reactivex.Scheduler

internal class EditProfileViewModelFactory(
	private val authRepository: AuthRepository,
	private val profileRepository: ProfileRepository,
	private val ioScheduler: Scheduler,
	private val uiScheduler: Scheduler,
	private val navigator: Navigator,
	private val isFullProfile: Boolean
) : ViewModelProvider.Factory {

	override fun <T : ViewModel?> create(modelClass: Class<T>): T {
		// modelClass is not consulted; the cast to T relies on the provider asking for
		// EditProfileViewModel.
		return EditProfileViewModel(
			authRepository,
			profileRepository,
			ioScheduler,
			uiScheduler,
			navigator,
			isFullProfile
		) as T
	}
}
