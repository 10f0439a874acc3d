/*
 * Wraps the auth server calls for login, registration, token refresh, anonymous tokens and account
 * changes, and saves every token it receives through TokenStorage. It also publishes signed-in
 * state through a BehaviorSubject. Callers get Observables that emit Unit when an action succeeds,
 * or a "Bearer <token>" header string. Known failures are turned into typed exceptions: HTTP 400,
 * HTTP 401 and bodies saying "already in use". The token getters read the stored token first and
 * fall back to a refresh when it has expired, and a refresh that fails with an HTTP error logs the
 * user out.
 */
package com.cysanix.fs.auth.data

import android.app.Application
import com.google.gson.Gson
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.auth.data.exception.AccountAlreadyExistsException
import com.cysanix.fs.auth.data.exception.AccountLockedException
import com.cysanix.fs.auth.data.exception.BadCredentialsException
import com.cysanix.fs.auth.data.model.AuthErrorResponse
import com.cysanix.fs.auth.data.model.ChangeEmailRequestBody
import com.cysanix.fs.auth.data.model.ChangePasswordRequestBody
import com.cysanix.fs.auth.data.model.ForgotPasswordRequestBody
import com.cysanix.fs.auth.data.model.TokenResponse
import com.cysanix.fs.auth.data.network.AuthService
import com.cysanix.fs.auth.data.storage.TokenStorage
import com.cysanix.fs.auth.installation.InstallationId
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException

/**
 * The schedulers are applied only to the anonymous-token, change-email and change-password calls.
 * Login, registration, password reset, verification resend and refresh run on whatever scheduler
 * the service or caller sets.
 */
class AuthRepository internal constructor(
    private val context: Application,
    private val authService: AuthService,
    private val tokenStorage: TokenStorage,
    private val ioScheduler: Scheduler,
    private val uiScheduler: Scheduler
) {

    /**
     * Seeded once at construction. It is true only when a stored token exists and is not
     * anonymous, so both an anonymous token and no token at all start as false.
     */
    private val userIsSignedIn: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()
        .also { it.onNext(tokenStorage.getStoredToken()?.let { token -> !token.isAnonymous() } ?: false) }
    /**
     * Has no initial value, so subscribers receive nothing until a registration succeeds and emits
     * true.
     */
    private val userSignedUp: BehaviorSubject<Boolean> = BehaviorSubject.create()

    fun login(
        email: String,
        password: String
    ): Observable<Unit> {
        return authService
            .login(
                "password",
                AuthHolder.getClientId(),
                email,
                password,
                InstallationId.getInstallationId(context)
            )
            .doOnNext {
                // The token is stored before true is emitted, so a listener reacting to the
                // sign-in finds the new token already in storage.
                tokenStorage.storeToken(it)
                userIsSignedIn.onNext(true)
            }
            .map { /* swallow response, task is complete at this point */ }
            .onErrorResumeNext { t: Throwable ->
                val errorCode = (t as? HttpException)?.response()?.code()
                // Errors that are not HttpExceptions give a null code and fall to the else branch,
                // which passes the original error through unchanged.
                when (errorCode) {
                    HTTP_STATUS_BAD_REQUEST -> {
                        // The error body is parsed as AuthErrorResponse, and the values of its
                        // clients map become the exception's list. A missing data or clients field
                        // yields an empty list.
                        val errorResponse = Gson()
                            .fromJson(
                                (t as HttpException).response()?.errorBody()?.string(),
                                AuthErrorResponse::class.java
                            )
                        return@onErrorResumeNext Observable.error(
                            BadCredentialsException(
                                errorResponse
                                    .data
                                    ?.clients
                                    ?.values
                                    ?.toList()
                                    ?: emptyList()
                            )
                        )
                    }
                    // A 401 on login is reported as a locked account carrying the server's message
                    // text.
                    HTTP_STATUS_UNAUTHORIZED -> {
                        val errorResponse = Gson()
                            .fromJson(
                                (t as HttpException).response()?.errorBody()?.string(),
                                AuthErrorResponse::class.java
                            )
                        return@onErrorResumeNext Observable.error(
                            AccountLockedException(
                                errorResponse
                                    .message
                            )
                        )
                    }
                    else -> Observable.error<Unit>(t)
                }
            }
    }

    /**
     * Uses the anonymous fallback, so a user with no stored token first gets an anonymous token
     * before the resend request is made.
     */
    fun resendVerificationEmail(): Observable<Unit> {
        return getAuthTokenOrAnonToken()
            .flatMap { authService.resendVerification(it) }
            .map { /* swallow response, task is complete at this point */ }
    }

    fun resetPassword(email: String): Observable<Unit> {
        return authService.forgotPassword(
            ForgotPasswordRequestBody(email),
            AuthHolder.getClientId()
        )
            .map { /* swallow response, task is complete at this point */ }
    }

    /**
     * Returns false when no token is stored.
     */
    fun isEmailVerified(): Boolean {
        return tokenStorage.getStoredToken()?.isEmailVerified() ?: false
    }

    /**
     * This method is used to get an auth token.
     */
    fun getAuthToken(): Observable<String> {
        val storedToken = tokenStorage.getStoredToken()

        // There are three outcomes. An expired token triggers a network refresh. A valid token
        // gives "Bearer abc" for the access token "abc". No token gives an empty string, which
        // callers then send as the header.
        return if (storedToken?.isExpired() == true) {
            // the token has expired so first get a valid token before
            refreshToken()
        } else if (storedToken != null) {
            Observable.just("Bearer ${storedToken.accessToken}")
        } else {
            Observable.just("")
        }
    }

    /**
     * This method is used to get an auth or anon token.
     */
    fun getAuthTokenOrAnonToken(): Observable<String> {
        val storedToken = tokenStorage.getStoredToken()

        return if (storedToken?.isExpired() == true) {
            // the token has expired so first get a valid token before
            refreshToken()
        } else if (storedToken != null) {
            // Re-reads storage rather than using storedToken, so the header reflects whatever is
            // stored at this moment.
            Observable.just("Bearer ${tokenStorage.getStoredToken()?.accessToken}")
        } else {
            // With nothing stored, an anonymous token is fetched and saved. userIsSignedIn is not
            // updated, so it stays false.
            authService.getAnonymousToken(
                "anonymous",
                AuthHolder.getClientId(),
                InstallationId.getInstallationId(context)
            )
                .subscribeOn(ioScheduler)
                .observeOn(uiScheduler)
                .doOnNext { tokenStorage.storeToken(it) }
                .map { "Bearer ${it.accessToken}" }
        }
    }

    fun registerAccount(
        email: String,
        password: String
    ): Observable<Unit> {
        // The current access token, which may be anonymous, is sent with the registration. It is
        // null when nothing is stored.
        val existingAccessToken = tokenStorage.getStoredToken()

        return authService
            .register(
                "register",
                AuthHolder.getClientId(),
                email,
                password,
                InstallationId.getInstallationId(context),
                existingAccessToken?.accessToken
            )
            .doOnNext {
                tokenStorage.storeToken(it)
                userIsSignedIn.onNext(true)
                userSignedUp.onNext(true)
            }
            .map { /* swallow response, task is complete at this point */ }
            .onErrorResumeNext { t: Throwable ->
                val rawErrorResponse = (t as? HttpException)?.response()?.errorBody()?.string()
                // The raw body is read once and reused for both the substring check and the Gson
                // parse, because an OkHttp error body can be consumed only once. Non-HTTP errors
                // give null here and are rethrown as they are.
                if (accountAlreadyExists(rawErrorResponse)) {
                    val errorResponse = Gson()
                        .fromJson(
                            rawErrorResponse,
                            AuthErrorResponse::class.java
                        )
                    return@onErrorResumeNext Observable.error<Unit>(
                        AccountAlreadyExistsException(
                            errorResponse
                                .data
                                ?.clients
                                ?.values
                                ?.toList()
                                ?: emptyList()
                        )
                    )
                } else {
                    return@onErrorResumeNext Observable.error<Unit>(t)
                }
            }
    }

    private fun accountAlreadyExists(responseBody: String?): Boolean {
        return responseBody?.contains("already in use") ?: false
    }

    /**
     * Retrieve the refresh token from the token storage.
     * Use the refresh token to get a new access token from the auth server (also sending the
     * installation id). Return the new access token. Logs out on any HTTP error.
     */
    fun refreshToken(): Observable<String> {
        // With no stored token, an empty refresh token is sent and the server decides the outcome.
        val storedRefreshToken = tokenStorage.getStoredToken()?.refreshToken ?: ""

        return authService
            .refreshToken(
                "refresh_token",
                AuthHolder.getClientId(),
                storedRefreshToken,
                InstallationId.getInstallationId(context)
            )
            .doOnNext { tokenStorage.storeToken(it) }
            .doOnError {
                // Only HTTP errors clear the session. Network failures propagate while the stored
                // token is kept.
                if (it is HttpException) {
                    logout()
                }
            }
            .map { "Bearer ${it.accessToken}" }
    }

    fun updateEmail(
        email: String,
        password: String
    ): Observable<Unit> {
        // If nothing is stored, getAuthToken emits an empty string, and the change request goes
        // out with that empty header.
        return getAuthToken()
            .flatMap { token ->
                authService.changeEmail(
                    token,
                    ChangeEmailRequestBody(
                        email,
                        password
                    )
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .map { /* swallow response, task is complete at this point */ }
            }
    }

    /**
     * Works like updateEmail: it resolves or refreshes the token, then posts the password change
     * and emits Unit.
     */
    fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): Observable<Unit> {
        return getAuthToken()
            .flatMap { token ->
                authService.changePassword(
                    token,
                    ChangePasswordRequestBody(
                        oldPassword,
                        newPassword
                    )
                )
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .map { /* swallow response, task is complete at this point */ }
            }
    }

    fun logout() {
        // After clearing, the next getAuthTokenOrAnonToken call requests a fresh anonymous token.
        tokenStorage.clearStoredToken()
        userIsSignedIn.onNext(false)
    }

    /**
     * Returns the subject itself, so new subscribers get the latest value at once, and callers can
     * also push values into it.
     */
    fun userIsSignedIn(): BehaviorSubject<Boolean> {
        return userIsSignedIn
    }

    fun setToken(accessToken: String, tokenType: String, refreshToken: String, expiresIn: Int, scope: String, jti: String) {
        // Builds a token from externally supplied fields, stores it, and marks the user signed in
        // without checking whether the token is anonymous.
        val token = TokenResponse(accessToken, tokenType, refreshToken, expiresIn, scope, jti)
        tokenStorage.storeToken(token)
        userIsSignedIn.onNext(true)
    }

    companion object {
        /**
         * Status codes matched in login's error mapping. Registration ignores them and inspects
         * the body text instead.
         */
        private const val HTTP_STATUS_BAD_REQUEST = 400
        private const val HTTP_STATUS_UNAUTHORIZED = 401
    }
}
