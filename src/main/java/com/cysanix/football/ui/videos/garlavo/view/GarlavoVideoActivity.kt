/*
 * Plays one on-demand video or one live stream in a full-width player, switching to an immersive
 * fullscreen layout in landscape. onCreate wires the player listeners and calls init, which reads
 * the intent extras and calls loadVideo. loadVideo resolves a playback path, and sometimes a DRM
 * token, through garlavoLoginRepo or garlavoRepo, then hands it to setVideoPath, which stores it
 * in datasource. playVideo later opens that datasource, attaching a DRM license only when drmToken
 * is set. Lifecycle callbacks pause, resume and release the player, and fill
 * garlavoVideoTrackingModel in stages so that onPause can report one content event.
 */
package com.cysanix.football.ui.videos.garlavo.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.snackbar.Snackbar
import com.cysanix.football.data.common.rx.Schedulers
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.videos.GarlavoRepo
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.databinding.ActivityGarlavoVideoBinding
import com.cysanix.football.di.ActivityComponent
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.hivecoreservice.util.AppInstallationId
import com.garlavo.media.control.MediaControl
import com.garlavo.media.control.MediaLog
import com.garlavo.media.control.MediaRequest
import com.garlavo.services.request.NLSProgramDetailsRequest
import com.garlavo.services.request.NLSPublishPointRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import uk.co.tribehive.fli.nottingham.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

/**
 * Also sends the user back to the calling screen via login(), which returns the current video in
 * the result intent.
 */
class GarlavoVideoActivity : BaseActivity() {

    companion object {
        /**
         * Extra keys that login() puts on the result intent; init reads the incoming extras under
         * the separate literal keys "video", "liveId" and "title".
         */
        const val GARLAVO_VIDEO = "garlavoVideo"
        const val OPEN_GARLAVO_ACCOUNT_SETUP = "garlavoSetup"
        const val OPEN_GARLAVO_ACCOUNT_SETUP_REQUEST = 30100
        const val AUDIO = "audio"
        private const val UI_ANIMATION_DELAY = 300

    }

    @Inject
    lateinit var uiNavigator: UINavigator

    /**
     * Set in onCreate; every access goes through a safe call, so work done before then does
     * nothing.
     */
    private var binding: ActivityGarlavoVideoBinding? = null

    @Inject
    lateinit var garlavoRepo: GarlavoRepo

    @Inject
    lateinit var garlavoLoginRepo: GarlavoLoginRepo

    @Inject
    lateinit var schedulers: Schedulers

    @Inject
    lateinit var trackingService: TrackingService

    /**
     * Taken from the "video" extra; its sequence is the id sent in every on-demand publish point
     * request.
     */
    private var video: GarlavoVideo? = null
    /**
     * A non-empty value makes loadVideo take the live branch instead of the on-demand one.
     */
    private var liveId: String? = null
    /**
     * "Video" when a video extra exists, otherwise "Live Video" when liveId is set, otherwise
     * null; null suppresses every Start and Stop tracking event.
     */
    private var trackingCategory: String? = null

    /**
     * Player position saved in onSaveInstanceState and restored in onRestoreInstanceState;
     * onResume seeks to it, so a first launch starts at 0.
     */
    private var elapsed: Long = 0

    /**
     * True while the system bars are meant to be shown; toggle() uses it to pick hide() or show().
     */
    private var mVisible: Boolean = false
    private val ELAPSED: String = "elapsed"
    /**
     * The no-argument constructor binds to the looper of the constructing thread, which is the
     * main thread for activity fields, so the posted runnables touch views there.
     */
    private val mHideHandler = Handler()
    private var mContentView: View? = null
    /**
     * Immersive-sticky flags keep the status and navigation bars hidden until the user swipes them
     * in; mContentView is assigned in onCreate before anything can post this.
     */
    private val mHidePart2Runnable = Runnable {
        mContentView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    /**
     * Brings the action bar back as the delayed second step of show().
     */
    private val mShowPart2Runnable = Runnable {
        val actionBar = supportActionBar
        actionBar?.show()
    }
    /**
     * Posted by delayedHide so the first hide happens after onPostCreate.
     */
    private val mHideRunnable = Runnable { hide() }
    /**
     * Last configuration given to changeConfig; showErrorSnackbar reads its orientation to decide
     * whether to lift the snackbar above the navigation bar.
     */
    private var config: Configuration? = null

    /**
     * Token from the latest publish point response; when it is non-null, playVideo opens the media
     * with a DRM license header.
     */
    private var drmToken: String? = null
    /**
     * Filled in stages: id and name in init, content type in loadVideo, start fields in playVideo,
     * end fields in onPause.
     */
    private var garlavoVideoTrackingModel = GarlavoVideoTrackingModel()
    /**
     * Playback path from setVideoPath; playVideo does nothing while it is null or empty.
     */
    private var datasource: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_garlavo_video)
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val actionbar = supportActionBar

        // Starts with the app bar collapsed.
        binding?.appBar?.setExpanded(false)
        config = resources.configuration
        mVisible = true
        // Taps on the controls overlay toggle the system bars.
        mContentView = binding?.controlsLayout
        mContentView!!.setOnClickListener { toggle() }
        actionbar?.setDisplayHomeAsUpEnabled(true)
        actionbar?.setHomeButtonEnabled(true)
        binding?.activity = this
        // Both flags start false; setVideoPath and the login checks in loadVideo change them once
        // the path lookup finishes.
        binding?.showControls = false
        binding?.playing = false
        // On a player error, show the retry snackbar, restore the logo and close button, and ask
        // for a fresh path. Only the live branch of loadVideo opens the media again by itself.
        binding?.videoView?.setOnErrorListener(object : MediaControl.OnErrorListener {
            override fun onError(errorMessage: CharSequence) {
                Timber.w(errorMessage.toString())
                showErrorSnackbar()
                binding?.logoImage?.visibility = View.VISIBLE
                binding?.closeButton?.visibility = View.VISIBLE
                loadVideo()
            }

        })
        // When the player leaves fullscreen, the layout for the current orientation is reapplied
        // through onConfigurationChanged.
        binding?.videoView?.setOnFullScreenChangedListener(object : MediaControl.OnFullScreenChangedListener {
            override fun onFullScreenChanged(ff: Boolean) {
                if (!ff) {
                    onConfigurationChanged(resources.configuration)
                }
            }
        })
        init()
    }

    /**
     * Public because the snackbar retry action calls it again, which rereads the extras and
     * reloads from scratch.
     */
    fun init() {
        val intent = intent
        if (intent != null && intent.hasExtra("video")) {
            video = intent.getParcelableExtra("video")
            binding?.description = video?.name
        }
        if (intent != null && intent.hasExtra("liveId")) {
            liveId = intent.getStringExtra("liveId")
        }
        // Checked after the video extra, so a title extra replaces the video name as the
        // description.
        if (intent != null && intent.hasExtra("title")) {
            binding?.description = intent.getStringExtra("title")
        }
        if (video != null) {
            trackingCategory = "Video"
        } else if (!liveId.isNullOrEmpty()) {
            trackingCategory = "Live Video"
        }

        // With no video, the safe call yields null and the string template writes "null", so the
        // URL ends in "/null".
        binding?.title = getString(R.string.garlavo_image_base_url) + "/" + video?.image

        garlavoVideoTrackingModel.run {
            // toString on a null pid gives the text "null", not an empty string.
            contentId = video?.pid.toString()
            contentName = video?.name ?: ""
        }
        loadVideo()
    }

    override fun doInjections(activityComponent: ActivityComponent) {
        activityComponent.injectTo(this)
    }

    /**
     * Keeps the position in the field as well as the bundle, so a later onResume seeks there even
     * when the activity is not recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong(ELAPSED, binding?.videoView?.currentPosition ?: 0L)
        elapsed = binding?.videoView?.currentPosition ?: 0L
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        elapsed = savedInstanceState?.getLong(ELAPSED) ?: 0L
    }

    private fun playVideo() {
        if (!datasource.isNullOrEmpty()) {
            garlavoVideoTrackingModel.run {
                val date = Calendar.getInstance().getTime()
                // UTC time with the milliseconds always written as ".000" and a literal Z suffix.
                startTimeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
                // Whole seconds into the media; for example, a position of 95500 divided by 1000
                // gives 95.
                contentStartTime = binding?.videoView?.let { it.currentPosition.toInt() / 1000 } ?: 0
            }
            MediaLog.setLogger(MediaLog.DefaultMediaLogger("Neu"))
            var loaded = false
            // With a token, a MediaRequest carries the license URL and a "bearer" authorization
            // value. loaded becomes true only if the player view exists; otherwise the plain path
            // overload below is used.
            if (drmToken != null) {
                val request = MediaRequest(datasource)
                request.setDRMLicense(getString(R.string.garlavo_production_license_url), "bearer $drmToken")
                binding?.videoView?.let {
                    it.openMedia(request)
                    loaded = true
                }
            }
            if (!loaded) {
                binding?.videoView?.openMedia(datasource)
            }
            // This Start event is in addition to the one sent from onResume.
            trackingCategory?.let {
                trackingService.trackEvent(it, "Start", it, null)
            }
            // Hides the placeholder logo and close button once playback is requested.
            binding?.logoImage?.visibility = View.GONE
            binding?.closeButton?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the orientation layout, then seeks to the saved position before resuming.
        changeConfig(resources.configuration)
        binding?.video = video
        binding?.videoView?.seekTo(elapsed)
        binding?.videoView?.resumeMedia()
        trackingCategory?.let {
            trackingService.trackEvent(it, "Start", it, null)
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.videoView?.pauseMedia()
        trackingCategory?.let {
            trackingService.trackEvent(it, "Stop", it, null)
        }

        // The start fields come from the last playVideo() call and the end fields are taken now.
        // One content event is sent per pause.
        garlavoVideoTrackingModel.run {
            // Duration in whole seconds, with 0 when there is no player view.
            contentLength = binding?.videoView?.let { it.duration / 1000 } ?: 0
            val date = Calendar.getInstance().getTime()
            endTimeStamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.000'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)
            contentEndTime = binding?.videoView?.let { it.currentPosition.toInt() / 1000 } ?: 0
            trackingService.trackContent(
                    contentProvider = contentProvider,
                    contentId = contentId,
                    contentName = contentName,
                    contentType = contentType,
                    contentLength = contentLength,
                    startTimeStamp = startTimeStamp,
                    contentStartTime = contentStartTime,
                    endTimeStamp = endTimeStamp,
                    contentEndTime = contentEndTime
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player after super.onDestroy so it is not reused after the activity ends.
        binding?.videoView?.releaseMedia()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        changeConfig(newConfig)
    }

    /**
     * A null configuration is handled like portrait.
     */
    private fun changeConfig(newConfig: Configuration?) {
        if (newConfig != null && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape gives a black background, hides the app bar, and lets the player and logo
            // fill the parent height before the system bars are hidden.
            binding?.root?.setBackgroundResource(R.color.material_light_black)
            binding?.appBar?.visibility = View.GONE
            binding?.videoView?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding?.logoImage?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
            hide()
        } else {
            binding?.root?.setBackgroundResource(R.color.material_light_white)
            binding?.appBar?.visibility = View.VISIBLE
            // Portrait restores the fixed video height for both views and shows the bars again.
            binding?.videoView?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.videos_image_size)
            binding?.logoImage?.layoutParams?.height = resources.getDimensionPixelSize(R.dimen.videos_image_size)

            show()
        }
        config = newConfig
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Only takes effect in landscape, because hide() ignores portrait.
        delayedHide(100)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    private fun toggle() {
        if (mVisible) {
            hide()
        } else {
            show()
        }
    }

    /**
     * In portrait this changes nothing, so mVisible stays true and tapping the overlay never hides
     * anything.
     */
    private fun hide() {
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mVisible = false

            // Schedule a runnable to remove the status and navigation bar after a delay
            mHideHandler.removeCallbacks(mShowPart2Runnable)
            // Cancels a pending show first so that only the most recently requested action runs,
            // 300 ms later.
            mHideHandler.postDelayed(mHidePart2Runnable, 300)
        }
    }

    /**
     * The layout flags keep the content placed as if the bars were hidden, so the view does not
     * jump when they reappear.
     */
    @SuppressLint("InlinedApi")
    private fun show() {
        mContentView!!.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        mVisible = true

        // Schedule a runnable to display UI elements after a delay
        mHideHandler.removeCallbacks(mHidePart2Runnable)
        // Removing the pending hide stops a previous hide() from overriding this show.
        mHideHandler.postDelayed(mShowPart2Runnable, 300)
    }

    private fun delayedHide(delayMillis: Int) {
        // Replaces any earlier pending hide, so only the latest delay counts.
        mHideHandler.removeCallbacks(mHideRunnable)
        mHideHandler.postDelayed(mHideRunnable, delayMillis.toLong())
    }

    /**
     * An empty liveId means on-demand; otherwise the live branch runs. Each runBlocking on
     * Dispatchers.IO blocks the calling thread until the NLS client returns.
     */
    private fun loadVideo() {
        if (liveId.isNullOrEmpty()) {
            garlavoVideoTrackingModel.run {
                contentType = getString(R.string.tracking_category_video)
            }
            val detailsResponse = runBlocking(Dispatchers.IO) {
                garlavoLoginRepo.nlsClient?.getProgramDetail(NLSProgramDetailsRequest(video?.sequence.toString()))
            }
            // Only runs when the program details report DRM. A null client or response skips this
            // block.
            if (detailsResponse?.detail?.isDRM == true) {

                // An unlinked device must log in with saved credentials. If it has none or the
                // login fails, controls are shown and loading stops. A null client skips this
                // check.
                if (garlavoLoginRepo.nlsClient?.isDeviceLinked == false) {
                    if (!garlavoLoginRepo.hasCredentials() || !garlavoLoginRepo.loginWithSavedCredentialsSync()) {
                        binding?.showControls = true
                        binding?.playing = false
                        return
                    }
                }

                garlavoLoginRepo.authenticate {
                    //If DRM is required then get DRM token and path from the Garlavo API
                    val publishPointRequest =
                            NLSPublishPointRequest(
                                    baseContext,
                                    NLSPublishPointRequest.Type.VIDEO,
                                    video?.sequence.toString()
                            )
                    // DRM requests carry the app installation id and ask for a DRM token.
                    publishPointRequest.putParam("deviceid", AppInstallationId.get(this))
                    publishPointRequest.setDRMToken(true)
                    val response = runBlocking(Dispatchers.IO) {
                        garlavoLoginRepo.nlsClient?.getPublishPoint(publishPointRequest)
                    }
                    if (response != null) {
                        // Fails only when both the token and the path are empty; either one alone
                        // is accepted.
                        if (response.drmToken.isNullOrEmpty() && response.path.isNullOrEmpty()) {
                            showErrorSnackbar()
                            binding?.showControls = true
                            binding?.playing = false
                            return@authenticate
                        }
                        drmToken = response.drmToken
                        setVideoPath(response.path)
                    } else {
                        showErrorSnackbar()
                    }
                }
            }
            // A video with no purchase type and a sequence goes through garlavoRepo without
            // logging in. Otherwise the login flow is used and the club id is sent.
            if (video?.purchaseTypeName.isNullOrEmpty() && video?.sequence != null) {
                //Get path from Garlavo API
                garlavoRepo.getPublishPoint(video?.sequence!!)
                        .subscribeOn(schedulers.io())
                        .observeOn(schedulers.ui())
                        .subscribe(
                                { publishPointResponse ->
                                    setVideoPath(publishPointResponse.path)
                                },
                                { error ->
                                    Timber.e(error, "Error requesting Garlavo Publish Point")
                                    // Errors from the unauthenticated publish point call only show
                                    // the retry snackbar.
                                    showErrorSnackbar()
                                }
                        )
            } else {
                //Get path from Garlavo API
                if (garlavoLoginRepo.nlsClient?.isDeviceLinked == false) {
                    // Same login gate as the DRM branch: no saved credentials, or a failed login,
                    // shows the controls and stops.
                    if (garlavoLoginRepo.hasCredentials()) {
                        if (!garlavoLoginRepo.loginWithSavedCredentialsSync()) {
                            binding?.showControls = true
                            binding?.playing = false
                            return
                        }
                    } else {
                        binding?.showControls = true
                        binding?.playing = false
                        return
                    }
                }


                garlavoLoginRepo.authenticate {
                    val response = runBlocking(Dispatchers.IO) {
                        val publishPointRequest = NLSPublishPointRequest(
                                baseContext,
                                NLSPublishPointRequest.Type.VIDEO,
                                video?.sequence.toString()
                        )
                        // This publish point request carries the club id parameter instead of a
                        // device id.
                        publishPointRequest.putParam("clubid", getString(R.string.efl_club_id))
                        garlavoLoginRepo.nlsClient?.getPublishPoint(publishPointRequest)
                    }
                    if (response != null) {
                        // setVideoPath only stores the path; the on-demand player opens when
                        // playVideo(Boolean, Boolean) is called.
                        setVideoPath(response.path)
                    } else {
                        showErrorSnackbar()
                    }
                }


            }
        } else {
            garlavoVideoTrackingModel.run {
                // Live content is tracked under the live video content type.
                contentType = getString(R.string.tracking_category_live_video)
            }

            // Unlike the on-demand gate, a failed or missing login only shows the controls; the
            // lookup still continues below.
            if (garlavoLoginRepo.nlsClient?.isDeviceLinked == false) {
                if (garlavoLoginRepo.hasCredentials()) {
                    if (!garlavoLoginRepo.loginWithSavedCredentialsSync()) {
                        binding?.showControls = true
                        binding?.playing = false
                    }
                } else {
                    binding?.showControls = true
                    binding?.playing = false
                }
            } else {
                binding?.showControls = false
                binding?.playing = false
            }

            // Authenticates synchronously before building the live request.
            garlavoLoginRepo.authenticateSync()

            val deviceId = AppInstallationId.get(this)
            val publishPointRequest = NLSPublishPointRequest(
                    baseContext,
                    NLSPublishPointRequest.Type.GAME,
                    liveId
            )
            // Requests the live broadcast stream for the game id in liveId, with a device id and a
            // DRM token.
            publishPointRequest.setGs(NLSPublishPointRequest.GameStreamStatus.LIVE)
            publishPointRequest.putParam("deviceid", deviceId)
            publishPointRequest.putParam("gt", NLSPublishPointRequest.GameStreamType.BROADCAST.value)
            publishPointRequest.setDRMToken(true)

            val response = runBlocking(Dispatchers.IO) {
                garlavoLoginRepo.nlsClient?.getPublishPoint(publishPointRequest)
            }
            // Same acceptance rule as the DRM path: a token or a path is enough. On success the
            // live stream starts playing straight away.
            if (response != null && !(response.drmToken.isNullOrEmpty() && response.path.isNullOrEmpty())) {
                drmToken = response.drmToken
                setVideoPath(response.path)
                playVideo()
            } else {
                showErrorSnackbar()
            }
        }
    }

    private fun setVideoPath(path: String?) {
        // An empty path with a linked device marks playback as running and hides the controls.
        // Otherwise the controls are shown so the user can log in or subscribe.
        if (path.isNullOrEmpty()) {
            if (garlavoLoginRepo.nlsClient != null && garlavoLoginRepo.nlsClient?.isDeviceLinked == true) {
                binding?.showControls = false
                binding?.playing = true
            } else {
                binding?.showControls = true
                binding?.playing = false
            }
        } else {
            // A valid path is stored for playVideo and leaves the controls hidden, with the close
            // button visible.
            datasource = path
            binding?.showControls = false
            binding?.playing = false
            binding?.closeButton?.visibility = View.VISIBLE
        }
    }

    private fun showErrorSnackbar() {
        binding?.let {
            // In portrait, the snackbar is raised by the system navigation bar height; it stays at
            // 0 when the platform dimension is not found (id 0).
            if (config?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                var bottomAdjust = 0
                val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0)
                    bottomAdjust = resources.getDimensionPixelSize(resourceId)
                val lp = it.snackbarCoordinator.layoutParams as RelativeLayout.LayoutParams
                lp.bottomMargin = bottomAdjust
            }
            // The snackbar stays until dismissed, and Retry reruns init().
            Snackbar.make(it.snackbarCoordinator, R.string.garlavo_video_could_not_load,
                    Snackbar.LENGTH_INDEFINITE).setAction(R.string.garlavo_video_retry, { init() }).show()
        }
    }

    /**
     * Entry point that takes two flags: checkSubscription wins over manageAccount, and only when
     * both are false does the stored datasource start playing.
     */
    fun playVideo(checkSubscription: Boolean, manageAccount: Boolean) {
        if (checkSubscription) {
            login()
        } else if (manageAccount) {
            manageSubscription()
        } else {
            playVideo()
        }
    }

    private fun manageSubscription() {
        uiNavigator.showGarlavoManageSubscriptionScreen()
    }

    /**
     * Ends this screen with RESULT_OK, asking the caller to open account setup and passing the
     * current video back (or null when there is none).
     */
    fun login() {
        val intent = Intent()
        intent.putExtra(OPEN_GARLAVO_ACCOUNT_SETUP, true)
        intent.putExtra(GARLAVO_VIDEO, video as Parcelable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
