/*
 * Loads the bar banner: for each token from the auth repository it requests bar data on the io
 * scheduler and passes the banner URL, or an error, to the view on the UI scheduler. cleanUp
 * clears the held subscriptions, and clicks pass the repository's current bar type to an optional
 * listener.
 */
package com.cysanix.fs.bar.ui.view

import android.webkit.URLUtil
import com.cysanix.fs.auth.data.AuthRepository
import com.cysanix.fs.bar.core.network.data.BarRepository
import com.cysanix.fs.bar.core.network.model.BarModel
import logging.errors.ErrorLog
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class FanScoreBarPresenter(private val authRepository: AuthRepository,
						   private val barRepository: BarRepository,
						   private val ioScheduler: Scheduler,
						   private val uiScheduler: Scheduler,
						   private val view: IFanScoreBarView)
	: IFanScoreBarPresenter {

	private val compositeDisposable = CompositeDisposable()
	private var barOnClickListener: ((BarModel.Type?) -> Unit)? = null

	override fun loadImage() {
		// A failed request and a bannerUrl that fails URLUtil.isValidUrl both end in
		// onLoadImageError. Only failures are logged first.
		compositeDisposable.add(authRepository.getAuthTokenOrAnonToken()
				.flatMapSingle {
					barRepository.getBarData(it).subscribeOn(ioScheduler)
				}
				.subscribeOn(ioScheduler)
				.observeOn(uiScheduler)
				.subscribe({ bar ->
					if (URLUtil.isValidUrl(bar.bannerUrl)) {
						view.onLoadImageSuccess(bar.bannerUrl)
					} else view.onLoadImageError()
				}, { throwable ->
					ErrorLog.log(throwable)
					view.onLoadImageError()
				}))
	}

	override fun cleanUp() {
		compositeDisposable.clear()
	}

	override fun onBarClick() {
		// barType is read at click time and may be null. With no listener set, the click does
		// nothing.
		barOnClickListener?.invoke(barRepository.barType)
	}

	override fun setBarOnClickListener(listener: ((BarModel.Type?) -> Unit)?) {
		barOnClickListener = listener
	}
}
