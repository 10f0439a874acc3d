/*
 * Helpers that a stream screen calls to carry out its presenter's requests. They resolve the
 * viewer's country, request the location permission with the presenter's request code, detect and
 * stop the audio service, start StreamVideoActivity or StreamAudioService with intent extras, and
 * show login or error feedback. The Single-returning helpers do their work inside fromCallable.
 * That work therefore runs on whatever scheduler the presenter subscribes on, and any throw
 * becomes onError. A missing permission is signalled with LocationPermissionException, which the
 * presenter turns into a promptForLocation call.
 */
package com.cysanix.video.stream.ui.main.view

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.LocationManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.belralin.icutils.utils.showToast
import com.cysanix.auth.ui.ICAuthUi
import com.cysanix.video.stream.R
import com.cysanix.video.stream.core.data.main.MainStreamContract
import com.cysanix.video.stream.ui.main.presenter.MainStreamPresenter
import com.cysanix.video.stream.ui.service.StreamAudioService
import com.cysanix.video.stream.ui.video.StreamVideoActivity
import io.reactivex.Single
import timber.log.Timber
import java.util.Locale

/**
 * What the stream screens (MainStreamActivity, MainStreamFragment) do for their presenter: find the
 * viewer's country, start the players and the audio service, and show the login and errors.
 */
object MainStreamViewExtension {

    /**
     * Fragment tag under which the login dialog is shown.
     */
    const val LOGIN_TAG = "vid_stream_login"

    /**
     * The country of the last known location, which needs the coarse location permission.
     */
    fun getCountryCode(activity: Activity): Single<String> = Single.fromCallable {
        // The permission is checked inside the callable, so it is read at subscription time. A
        // rerun after the user grants the permission therefore sees the new state.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // The presenter catches this type specifically and prompts for the permission instead
            // of showing an error.
            throw MainStreamContract.LocationPermissionException()
        }
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Only enabled providers are asked, and the newest fix among them wins by time: a fix at
        // time 2000 beats one at time 1000. With no fix from any provider, the Single fails and
        // the presenter shows the generic error.
        val location = locationManager.getProviders(true)
            .mapNotNull { locationManager.getLastKnownLocation(it) }
            .maxByOrNull { it.time } ?: throw IllegalStateException("No location known yet")
        // Asks for at most one address. A null list, no address, or an address without a country
        // code fails the Single in the same way. The Geocoder call blocks, which is why it stays
        // inside the callable.
        Geocoder(activity, Locale.ENGLISH).getFromLocation(location.latitude, location.longitude, 1)
            ?.firstOrNull()?.countryCode ?: throw IllegalStateException("No country for this location")
    }

    fun promptForLocation(activity: Activity) {
        // Must use the presenter's request code, or handleLocationPermissionResult ignores the
        // answer.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
            MainStreamPresenter.LOCATION_PERMISSION_REQUEST_CODE)
    }

    fun onCheckLiveCoverageError(activity: Activity, throwable: Throwable) {
        Timber.e(throwable, "Live coverage check failed")
        // The user sees only a generic message; the cause goes to the log.
        activity.showToast(activity.getString(R.string.vid_stream_generic_error_message))
    }

    /**
     * A failed audio status check is only logged, and the user sees nothing.
     */
    fun onCheckAudioStatusError(throwable: Throwable) {
        Timber.e(throwable, "Live audio status check failed")
    }

    /**
     * Int.MAX_VALUE lifts the count limit. On newer Android, getRunningServices lists only the
     * caller's own services, which still covers StreamAudioService because it belongs to this app.
     */
    @Suppress("DEPRECATION")
    fun isAudioPlaying(activity: Activity): Single<Boolean> = Single.fromCallable {
        (activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .getRunningServices(Int.MAX_VALUE)
            .any { it.service.className == StreamAudioService::class.java.name }
    }

    fun stopAudio(activity: Activity) {
        // Stops the audio service started by onPlayLiveAudioSuccess.
        activity.stopService(Intent(activity, StreamAudioService::class.java))
    }

    /**
     * On-demand video: the live flag is false and the intent carries the free flag, title and id,
     * but no DRM URL.
     */
    fun onPlayVideoSuccess(activity: Activity, streamUrl: String, streamId: String, isFree: Boolean, videoTitle: String?, videoId: String?) {
        startVideo(activity, Intent(activity, StreamVideoActivity::class.java)
            .putExtra(StreamVideoActivity.EXTRA_STREAM_ID, streamId)
            .putExtra(StreamVideoActivity.EXTRA_STREAM_URL, streamUrl)
            .putExtra(StreamVideoActivity.EXTRA_LIVE_VIDEO, false)
            .putExtra(StreamVideoActivity.EXTRA_IS_VIDEO_FREE, isFree)
            .putExtra(StreamVideoActivity.EXTRA_VIDEO_TITLE, videoTitle)
            .putExtra(StreamVideoActivity.EXTRA_VIDEO_ID, videoId))
    }

    /**
     * Live video: the live flag is true and the intent carries the Widevine licence URL instead of
     * title, id and free flag.
     */
    fun onPlayLiveVideoSuccess(activity: Activity, streamUrl: String, streamId: String, wideVineURL: String) {
        startVideo(activity, Intent(activity, StreamVideoActivity::class.java)
            .putExtra(StreamVideoActivity.EXTRA_STREAM_ID, streamId)
            .putExtra(StreamVideoActivity.EXTRA_STREAM_URL, streamUrl)
            .putExtra(StreamVideoActivity.EXTRA_LIVE_VIDEO, true)
            .putExtra(StreamVideoActivity.EXTRA_DRM_URL, wideVineURL))
    }

    fun onPlayLiveAudioSuccess(activity: Activity, streamUrl: String, streamId: String) {
        // The extras use the plain keys "url" and "audio_id", so they must match the keys
        // StreamAudioService reads.
        activity.startService(Intent(activity, StreamAudioService::class.java)
            .putExtra("url", streamUrl)
            .putExtra("audio_id", streamId))
    }

    /**
     * Shows the sign-in library's login; the user plays again once signed in.
     */
    fun onRequestingLogin(context: Context) {
        (context as? FragmentActivity)?.let {
            // A context that is not a FragmentActivity shows nothing. The fixed tag names the
            // dialog in the fragment manager.
            ICAuthUi.getLoginUi().show(it.supportFragmentManager, LOGIN_TAG)
        }
    }

    fun onLoginSuccess() {
        Timber.d("Signed in for the stream")
    }

    fun onLoginError(activity: Activity, throwable: Throwable) {
        Timber.e(throwable, "Stream sign-in or session failed")
        // An invalid subscription gets its own message; entitlement and all other failures get the
        // generic one.
        activity.showToast(activity.getString(
            if (throwable is MainStreamContract.StreamInvalidSubscriptionException) R.string.vid_stream_audio_subscription_error
            else R.string.vid_stream_generic_error_message))
    }

    private fun startVideo(activity: Activity, intent: Intent) {
        // The player is started for a result, so the calling activity can recognise its return by
        // STREAM_ACTIVITY_REQUEST_CODE.
        activity.startActivityForResult(intent, StreamVideoActivity.STREAM_ACTIVITY_REQUEST_CODE)
    }
}
