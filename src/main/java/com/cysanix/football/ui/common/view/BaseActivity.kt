/*
 * Base Android activity that builds a per-activity dependency component, lets the subclass inject
 * itself, and forwards lifecycle callbacks to two delegate arrays that subclasses register. Main
 * delegates run after the superclass call for create, start, resume, pause, save, stop and
 * destroy. Extra delegates handle back, key, result, intent, permission and configuration events
 * before the superclass, and may consume back and key-up events. On start it connects a Google
 * sign-in client when the web client id string is non-empty. A receiver registered in onCreate
 * refreshes a LinkedIn token on each "linkedIn_token_request" broadcast and then starts the live
 * audio service.
 */
package com.cysanix.football.ui.common.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.cysanix.football.BaseContext
import com.cysanix.football.data.commentary.LiveAudioService
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.di.ActivityComponent
import com.cysanix.football.di.ActivityModule
import com.cysanix.football.ui.common.LinkedInTokenHandler
import com.cysanix.football.ui.videos.view.VideoIntentKeys
import com.cysanix.lifecycle.ExtraLifecycleDelegate
import com.cysanix.lifecycle.MainLifecycleDelegate
import com.linkedin.platform.LISessionManager
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import logging.errors.ErrorLog
import uk.co.tribehive.fli.nottingham.R

abstract class BaseActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var activityComponent: ActivityComponent

    @Inject
    lateinit var linkedInTokenHandler: LinkedInTokenHandler

    /**
     * Empty by default, so the forwarding loops do nothing until a subclass registers delegates;
     * main delegates registered after BaseActivity.onCreate reaches its loop never receive
     * onCreate.
     */
    private var mainLifecycleDelegates: Array<out MainLifecycleDelegate> = arrayOf()
    private var extraLifecycleDelegates: Array<out ExtraLifecycleDelegate> = arrayOf()


    /**
     * Holds the token-refresh subscriptions made by the receiver; cleared in onDestroy, which
     * disposes them but leaves the container usable.
     */
    protected val compositeDisposable = CompositeDisposable()

    /**
     * Stays null when the web client id is empty, which is why the stop calls use safe calls.
     */
    var googleApiClient: GoogleApiClient? = null

    @Inject
    lateinit var rx2Schedulers: IRx2Schedulers

    /**
     * Replaces any previously registered set with the given vararg array rather than appending to
     * it.
     */
    protected open fun setMainLifecycleDelegates(vararg mainDelegates: MainLifecycleDelegate) {
        this.mainLifecycleDelegates = mainDelegates
    }

    protected open fun setExtraLifecycleDelegates(vararg extraDelegates: ExtraLifecycleDelegate) {
        this.extraLifecycleDelegates = extraDelegates
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requires the application context to implement BaseContext, otherwise the cast throws
        // ClassCastException.
        activityComponent =
            (applicationContext as BaseContext).appComponent().activityComponent(ActivityModule(this))
        // Injection must come before registering the receiver, because onReceive uses
        // linkedInTokenHandler and rx2Schedulers.
        doInjections(activityComponent)
        val intentFilter = IntentFilter()
        intentFilter.addAction("linkedIn_token_request")
        // From API 33 the not-exported flag keeps broadcasts from other apps out; older versions
        // use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(broadcastReceiver, intentFilter)
        }

        for (delegate in mainLifecycleDelegates) {
            delegate.onCreate(savedInstanceState)
        }
    }

    override fun onStart() {
        super.onStart()
        val gsoMsg = this.getString(R.string.default_web_client_ident)
        // An empty client id skips Google sign-in setup entirely, though delegates still get
        // onStart.
        if (!gsoMsg.isNullOrEmpty()) {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestId()
                .requestIdToken(this.getString(R.string.default_web_client_ident))
                .requestProfile()
                .build()
            // Built only once per activity instance and reused across later start and stop cycles,
            // with connect called on each start.
            if (googleApiClient == null) {
                googleApiClient =
                    GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(
                        Auth.GOOGLE_SIGN_IN_API,
                        gso
                    )
                        .build()
            }
            googleApiClient?.connect()
        }

        for (delegate in mainLifecycleDelegates) {
            delegate.onStart()
        }
    }

    override fun onResume() {
        super.onResume()
        for (delegate in mainLifecycleDelegates) {
            delegate.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        for (delegate in mainLifecycleDelegates) {
            delegate.onPause()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        for (delegate in mainLifecycleDelegates) {
            delegate.onSaveInstanceState(outState)
        }
    }

    override fun onStop() {
        super.onStop()
        // The client is not rebuilt on the next onStart, so it is not auto-managed again and
        // relies on the explicit connect call there.
        googleApiClient?.stopAutoManage(this)
        googleApiClient?.disconnect()
        for (delegate in mainLifecycleDelegates) {
            delegate.onStop()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration in onCreate; both happen exactly once per instance.
        unregisterReceiver(broadcastReceiver)
        compositeDisposable.clear()
        for (delegate in mainLifecycleDelegates) {
            delegate.onDestroy()
        }
    }

    override fun onBackPressed() {
        // The first delegate that returns true consumes the event, so later delegates and the
        // default back handling are skipped.
        for (extraLifecycle in extraLifecycleDelegates) {
            if (extraLifecycle.onBackPressed()) return
        }
        // If the default back handling throws IllegalStateException, the activity finishes with
        // its transition instead of crashing.
        try {
            super.onBackPressed()
        } catch (ex: IllegalStateException) {
            supportFinishAfterTransition()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        for (extraLifecycle in extraLifecycleDelegates) {
            if (extraLifecycle.onKeyUp(keyCode, event)) return true
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every delegate sees the result and none can consume it, and the LinkedIn session manager
        // then receives the same result.
        for (extraLifecycle in extraLifecycleDelegates) {
            extraLifecycle.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
        val liSessionManager: LISessionManager = LISessionManager.getInstance(baseContext)
        liSessionManager.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        for (extraLifecycle in extraLifecycleDelegates) {
            extraLifecycle.onNewIntent(intent)
        }
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        for (extraLifecycle in extraLifecycleDelegates) {
            extraLifecycle.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        for (extraLifecycle in extraLifecycleDelegates) {
            extraLifecycle.onConfigurationChanged(newConfig)

        }
        super.onConfigurationChanged(newConfig)
    }

    abstract fun doInjections(activityComponent: ActivityComponent)

    /**
     * Each broadcast refreshes the token on the subscribe scheduler, then on the observe scheduler
     * starts LiveAudioService with the broadcast's video id extra; a failed refresh is only logged
     * and no service starts.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            compositeDisposable.add(
                ensureLinkedInTokenIsValid().subscribeOn(rx2Schedulers.subscribeScheduler())
                    .observeOn(rx2Schedulers.observeScheduler())
                    .subscribe({
                        // Null when the broadcast carries no such extra, and the null is passed on
                        // to the service unchanged.
                        val videoId = intent?.getStringExtra(VideoIntentKeys.InLeagueActivity.key())
                        val audioIntent = Intent(this@BaseActivity, LiveAudioService::class.java)
                        audioIntent.putExtra(VideoIntentKeys.InLeagueActivity.key(), videoId)
                        this@BaseActivity.startService(audioIntent)
                    }, { ErrorLog.log(it) })
            )
        }
    }

    /**
     * Protected so subclasses can request the same refreshed token that the receiver uses.
     */
    protected fun ensureLinkedInTokenIsValid(): Single<String> {
        return linkedInTokenHandler.getRefreshedLinkedInSocialLoginToken()
    }

    /**
     * Connection failures are ignored, so sign-in stays unavailable without any message.
     */
    override fun onConnectionFailed(result: ConnectionResult) {

    }
}
