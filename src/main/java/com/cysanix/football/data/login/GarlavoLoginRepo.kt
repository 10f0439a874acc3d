package com.cysanix.football.data.login

import android.content.Context
import android.content.SharedPreferences
import com.cysanix.football.R
import com.garlavo.services.NLSClient
import com.google.gson.JsonObject
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * The Garlavo video account: holds the NLS client (set up against the garlavo_nls_endpoint
 * setting), logs in with e-mail and password, and keeps the account under "garlavo_username",
 * "garlavo_firstname" and "garlavo_vip", with the password for later logins with saved credentials.
 */
class GarlavoLoginRepo(private val sharedPreferences: SharedPreferences) {

    var nlsClient: NLSClient? = null

    /** Sets the client up once; with saved credentials it logs in before the listener is told. */
    fun nlsClientSetup(context: Context, listener: GarlavoLoginListener) {
        if (nlsClient == null) {
            nlsClient = NLSClient(context.getString(R.string.garlavo_nls_endpoint))
        }
        if (!hasCredentials() || nlsClient?.isDeviceLinked == true) {
            listener.onSuccess()
            return
        }
        Single.fromCallable { loginWithSavedCredentialsSync() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ loggedIn -> if (loggedIn) listener.onSuccess() else listener.onFailure() },
                { listener.onFailure() })
    }

    fun hasCredentials(): Boolean = sharedPreferences.getString(KEY_USERNAME, null) != null &&
            sharedPreferences.getString(KEY_PASSWORD, null) != null

    /** Logs in with the saved credentials, off the calling thread, and waits: whether it worked. */
    fun loginWithSavedCredentialsSync(): Boolean {
        val username = sharedPreferences.getString(KEY_USERNAME, null) ?: return false
        val password = sharedPreferences.getString(KEY_PASSWORD, null) ?: return false
        return try {
            login(username, password).blockingGet()
            true
        } catch (e: Exception) {
            Timber.e(e, "Garlavo login with saved credentials failed")
            false
        }
    }

    /** A linked device, or one that logs in with saved credentials now: whether it is linked. */
    fun authenticateSync(): Boolean =
        nlsClient?.isDeviceLinked == true || (hasCredentials() && loginWithSavedCredentialsSync())

    /** Authenticates as far as it can, then runs the request. */
    fun authenticate(request: () -> Unit) {
        authenticateSync()
        request()
    }

    /** Logs in on the io scheduler and saves the account; refused logins end in an error. */
    fun login(email: String, password: String): Single<JsonObject> {
        return Single.fromCallable {
            val client = nlsClient ?: throw IllegalStateException("Garlavo client not set up")
            val account = client.login(email, password)
            sharedPreferences.edit()
                .putString(KEY_USERNAME, email)
                .putString(KEY_PASSWORD, password)
                .putString(KEY_FIRSTNAME, account.get("firstName")?.takeIf { !it.isJsonNull }?.asString)
                .putBoolean(KEY_VIP, account.get("vip")?.takeIf { !it.isJsonNull }?.asBoolean ?: false)
                .apply()
            account
        }.subscribeOn(Schedulers.io())
    }

    /** Unlinks the account: the saved account goes, and the next set-up starts an unlinked client. */
    fun logout() {
        sharedPreferences.edit().remove(KEY_USERNAME).remove(KEY_PASSWORD).remove(KEY_FIRSTNAME).remove(KEY_VIP).apply()
        nlsClient = null
    }

    companion object {
        private const val KEY_USERNAME = "garlavo_username"
        private const val KEY_PASSWORD = "garlavo_password"
        private const val KEY_FIRSTNAME = "garlavo_firstname"
        private const val KEY_VIP = "garlavo_vip"
    }
}
