/*
 * Supplies the stream account's login to the inherited sign-in presenter by wrapping an RxJava 1
 * login stream in an RxJava 2 Single. The screen and the form extension are attached through
 * setters after construction.
 */
package com.cysanix.football.ui.settings.accounts.stream.info.di

import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.login.LoginManager
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseFragment
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupScreenContract
import com.cysanix.football.ui.settings.accounts.setup.AccountSignInPresenter
import com.cysanix.football.ui.settings.accounts.setup.view.StreamAccountSetupViewExtension
import io.reactivex.Single

/** Links the stream (PlayerHD) account: signs in, reads its subscription and keeps the credentials. */
class StreamAccountSetupPresenter(
    baseFragment: BaseFragment,
    trackingService: TrackingService,
    uiNavigator: UINavigator,
    schedulers: Schedulers2,
    private val loginManager: LoginManager
) : AccountSignInPresenter(baseFragment, trackingService, uiNavigator, schedulers, "PlayerHD Account Setup") {

    /**
     * Sets the inherited view for the base presenter.
     */
    fun attachView(screen: AccountSetupScreenContract) {
        view = screen
    }

    /**
     * Sets the inherited form to the stream extension.
     */
    fun setViewExtension(extension: StreamAccountSetupViewExtension) {
        form = extension
    }

    /**
     * first() keeps only the first value and errors if the stream completes without one.
     * tryOnError passes the error on without raising it if the Single is already disposed.
     */
    override fun login(email: String, password: String): Single<*> = Single.create<Any> { emitter ->
        val subscription = loginManager.loginAndSaveCredentials(email, password)
            .first()
            .subscribeOn(rx.schedulers.Schedulers.io())
            .subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
        // Disposing the Single unsubscribes the RxJava 1 login, so a cancelled sign-in stops its
        // work.
        emitter.setCancellable { subscription.unsubscribe() }
    }
}
