/*
 * Builds a bar view's presenter. The bar repository comes from BarRepositoryProvider and the auth
 * repository from AuthHolder's client config. Network work runs on the RxJava io scheduler, and
 * view callbacks are observed on the Android main thread. Each call to provideFanScoreBarPresenter
 * returns a new presenter bound to the given view.
 */
package com.cysanix.fs.bar.ui.view

import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.bar.core.network.data.BarRepository
import com.cysanix.fs.bar.core.network.BarRepositoryProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object Injection {

	fun provideFanScoreBarPresenter(view: IFanScoreBarView): IFanScoreBarPresenter {
		return FanScoreBarPresenter(
				authRepository = provideAuthRepository(),
				barRepository = provideBarRepository(),
				ioScheduler = provideIOScheduler(),
				uiScheduler = provideUIScheduler(),
				view = view)
	}

	fun provideBarRepository(): BarRepository {
		return BarRepositoryProvider.barRepository
	}

	fun provideAuthRepository(): AuthRepository {
		return AuthHolder.ClientConfig.getAuthRepository()
	}

	fun provideIOScheduler(): Scheduler {
		return Schedulers.io()
	}

	fun provideUIScheduler(): Scheduler {
		return AndroidSchedulers.mainThread()
	}
}
