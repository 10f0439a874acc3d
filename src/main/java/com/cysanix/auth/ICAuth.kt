/*
 * Acts as a single entry point for login across several backend auth providers. init stores the
 * app and ids, sets up the network, builds one provider object per configured key, and marks the
 * user logged in when the default provider already holds a token. Each public call resolves a
 * provider, by default the first configured one, and hands the work to it. Login, social login and
 * logout results feed one shared BehaviorSubject of logged-in state. init must run before any
 * other call, because reading the lateinit fields earlier throws.
 */
package com.cysanix.auth

import android.app.Application

import com.cysanix.auth.common.IncorrectlyInitialisedException
import com.cysanix.auth.common.LoginResponse
import com.cysanix.auth.common.ProviderNotFoundException
import com.cysanix.auth.common.TokenType
import com.cysanix.auth.impl.FanScoreAuthProvider
import com.cysanix.auth.impl.ICMPPAuthProvider
import com.cysanix.auth.impl.ICPurposeAuthProvider
import com.cysanix.auth.impl.ICSportsAllianceAuthProvider
import com.cysanix.auth.impl.ICStreamAuthProvider
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.auth.providers.belralin.model.FanScoreLinkResponse
import com.cysanix.auth.social.ICAuthSocialProvider
import com.cysanix.auth.social.SocialLoginResponse
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.network.core.ICNetwork

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

object ICAuth {

    /** The name callers reach this object by. */
    val instance: ICAuth get() = this

    internal lateinit var app: Application
    /**
     * Maps each configured key to its built provider; it is assigned only after the non-empty
     * check in initProviders passes.
     */
    private lateinit var providers: Map<ICAuthProvider, ICAuthProviderBaseClass>

    lateinit var defaultProvider: ICAuthProvider
    lateinit var defaultSocialProviders: List<ICAuthSocialProvider>

    private var initialised = false
    val isInitialised: Boolean
        get() = initialised

    /**
     * Starts at false, so isLoggedInSynchronous reads false before init and before any login; it
     * holds only the latest state.
     */
    private val isLoggedIn: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    internal var deviceId: String? = null
    internal var optaId: String? = null

    /**
     * Set up the network and the given auth providers
     */
    fun init(
        context: Application,
        providers: Map<ICAuthProvider, List<ICAuthSocialProvider>>,
        optaId: String?,
        deviceId: String?
    ) {
        this.app = context
        this.optaId = optaId
        this.deviceId = deviceId

        ICNetwork.init(app, false)

        // Must come after app is assigned, because the FANSCORE branch passes app to AuthHolder;
        // it also sets defaultProvider, which the token check below reads.
        initProviders(providers)

        // A stored token means the user is already logged in
        if (!this.providers[defaultProvider]?.getLastToken().isNullOrEmpty()) {
            isLoggedIn.onNext(true)
        }

        initialised = true
    }

    /**
     * auth
     */
    fun login(username: String, password: String, provider: ICAuthProvider = defaultProvider): Single<LoginResponse> {
        // The logged-in state is updated only after a successful result; an error leaves the
        // subject unchanged.
        return getProvider(provider)
            .login(username, password)
            .doAfterSuccess(LoginResultConsumer())
    }

    /**
     * social auth
     */
    fun socialLogin(socialLoginResponse: SocialLoginResponse, provider: ICAuthProvider = defaultProvider): Single<LoginResponse> {
        return getProvider(provider)
            .socialLogin(socialLoginResponse)
            .doAfterSuccess(SocialLoginResultConsumer())
    }

    /**
     * LogoutAction runs only when the provider's logout completes, so a failed logout keeps the
     * previous state.
     */
    fun logout(provider: ICAuthProvider = defaultProvider): Completable {
        return getProvider(provider)
            .logout()
            .doOnComplete(LogoutAction())
    }

    /**
     * get user token
     */
    fun getToken(provider: ICAuthProvider = defaultProvider): Single<String> {
        return getProvider(provider).getToken()
    }

    fun getTokenType(provider: ICAuthProvider = defaultProvider): TokenType {
        return getProvider(provider).tokenType
    }

    /**
     * gets a Fanscore token
     */
    fun generateFanScoreToken(token: String, provider: ICAuthProvider): Single<FanScoreLinkResponse> {
        // Missing device or opta ids are sent as empty strings rather than null.
        return getProvider(provider).getFanScoreToken(
            token,
            deviceId ?: "",
            optaId ?: ""
        )
    }

    /**
     * get a piece of stored metadata
     */
    fun getMetadata(key: String, provider: ICAuthProvider = defaultProvider): String? {
        return getProvider(provider).getMetadata(key)
    }

    /**
     * set a piece of metadata
     */
    fun setMetadata(key: String, value: String, provider: ICAuthProvider = defaultProvider) {
        getProvider(provider).setMetadata(key, value)
    }

    /**
     * is user logged in
     */
    fun isLoggedInSynchronous() = isLoggedIn.value ?: false

    /**
     * initialise all of the provided providers
     */
    private fun initProviders(providersToInit: Map<ICAuthProvider, List<ICAuthSocialProvider>>) {
        val initialisedProviders = providersToInit.map {
            it.key to when (it.key) {
                ICAuthProvider.PURPOSE -> {
                    ICPurposeAuthProvider.init()
                }
                ICAuthProvider.SPORTS_ALLIANCE -> {
                    ICSportsAllianceAuthProvider.init()
                }
                ICAuthProvider.MPP -> {
                    ICMPPAuthProvider.init()
                }
                ICAuthProvider.FANSCORE -> {
                    AuthHolder.setApplication(app)

                    FanScoreAuthProvider.init()
                }
                ICAuthProvider.STREAM -> {
                    ICStreamAuthProvider.init()
                }
                else -> TODO()
            }
        }.toMap()

        // An empty input map throws here, before providers or either default is assigned.
        if (initialisedProviders.isEmpty()) throw IncorrectlyInitialisedException()
        providers = initialisedProviders

        // The default is the first key in the input's iteration order; for example, MPP mapped to
        // list A and then STREAM mapped to list B makes MPP the default provider and A the default
        // social providers.
        defaultProvider = providersToInit.keys.first()
        defaultSocialProviders = providersToInit.values.first()
    }

    private fun getProvider(provider: ICAuthProvider): ICAuthProviderBaseClass {
        // A key that was not configured in init throws ProviderNotFoundException instead of
        // returning null.
        return if (providers.containsKey(provider)) {
            providers[provider]!!
        } else throw ProviderNotFoundException()
    }

    private class LoginResultConsumer: io.reactivex.functions.Consumer<LoginResponse> {
        override fun accept(response: LoginResponse) {
            updateLoggedIn(response)
        }

        private fun updateLoggedIn(response: LoginResponse?) {
            // A successful response whose token is null sets the state to false, so it still reads
            // as logged out.
            isLoggedIn.onNext(response?.token != null)
        }
    }

    /**
     * Applies the same token-based update as LoginResultConsumer, but to social login results.
     */
    private class SocialLoginResultConsumer: io.reactivex.functions.Consumer<LoginResponse> {
        override fun accept(response: LoginResponse) {
            updateLoggedIn(response)
        }

        private fun updateLoggedIn(response: LoginResponse?) {
            isLoggedIn.onNext(response?.token != null)
        }
    }

    private class LogoutAction: io.reactivex.functions.Action {
        override fun run() {
            // Clears the shared state whichever provider logged out, even if another provider
            // still holds a token.
            isLoggedIn.onNext(false)
        }
    }
}
