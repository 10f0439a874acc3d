package com.cysanix.football

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatActivity
import com.cysanix.auth.ICAuth
import com.cysanix.auth.providers.ICAuthProvider
import com.cysanix.fanscore2.FanScore
import com.cysanix.fanscore2.ui.common.FanScoreConfig
import com.cysanix.football.data.config.FanScoreService
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tribehive.TribeHiveService
import com.cysanix.football.di.AppComponent
import com.cysanix.football.di.AppComponent2
import com.cysanix.football.di.AppComponentImpl
import com.cysanix.football.di.SystemModule
import com.cysanix.football.di.WebServicesModule
import com.cysanix.football.ui.main.view.MainActivity
import com.cysanix.fs.betting.BettingClient
import com.cysanix.fs.betting.FanScoreBetting
import com.cysanix.gdpronboarding.GDPR
import com.cysanix.hivecoreservice.util.AppInstallationId
import com.cysanix.ticketing.DeviceIdentity
import com.cysanix.tracker.android.TrackingManager
import com.cysanix.tracker.core.models.DeepLink
import com.cysanix.tracker.core.models.Screen
import com.cysanix.tracker.core.models.WebLink
import com.cysanix.tracker.snowplow.SnowplowTracker
import com.cysanix.video.stream.core.ICStreamSdk
import com.cysanix.video.stream.core.ICStreamVideo
import com.cysanix.video.youtube.v2.ICYouTube
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.onesignal.OneSignal
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.squareup.picasso.Picasso
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R
import kotlin.reflect.KClass

/**
 * The application: builds the app component, starts the libraries the screens expect started
 * (logging, Realm, Remote Config defaults, the network and sign-in, FanScore, the ticket wallet,
 * the video libraries, the tracking hub, push, GDPR onboarding's hand-over to the main screen),
 * and takes the launch intent's deep link.
 */
open class BaseContext : Application() {

    lateinit var picasso: Picasso
    lateinit var realmConfig: RealmConfiguration
    lateinit var errorLogReporter: Timber.Tree
    lateinit var tracker: Tracker
    lateinit var tribeHiveService: TribeHiveService
    lateinit var fanScoreService: FanScoreService
    lateinit var trackingEvents: TrackingService
    lateinit var sharedPreferences: SharedPreferences

    private var appComponent: AppComponent? = null

    /** The shared preferences the app keeps its settings in. */
    val preferences: SharedPreferences
        get() = sharedPreferences

    override fun onCreate() {
        super.onCreate()
        FirebaseRemoteConfig.getInstance().setDefaults(remoteConfigDefaults())
        appComponent().injectTo(this)
        Timber.plant(errorLogReporter)
        try {
            Picasso.setSingletonInstance(picasso)
        } catch (alreadySet: IllegalStateException) {
            // A second application in the same process (a test host) keeps the first one's.
        }
        Realm.setDefaultConfiguration(realmConfig)
        ICAuth.init(this, mapOf(ICAuthProvider.SPORTS_ALLIANCE to listOf(), ICAuthProvider.FANSCORE to listOf()), null, AppInstallationId.get(this))
        FanScore.init(FanScoreConfig(getString(R.string.auth_fanscore_client_id)), this)
        // The club's bookmaker, whose key picks the odds feed.
        FanScoreBetting.init(this, object : BettingClient {
            override fun getClientKey() = getString(R.string.fanscore_betting_client_key)
        })
        DeviceIdentity.init(this)
        ICStreamVideo.init(getString(R.string.team_id), getString(R.string.vid_stream_partner_id),
            getString(R.string.vid_stream_video_endpoint), getString(R.string.vid_stream_video_endpoint),
            getString(R.string.vid_stream_session_endpoint))
        ICStreamSdk.init(this, getString(R.string.vid_stream_sdk_server), getString(R.string.vid_stream_sdk_config_id),
            getString(R.string.vid_stream_partner_id), getString(R.string.vid_stream_cloudmatrix_endpoint),
            getString(R.string.vid_stream_cloudmatrix_user), getString(R.string.vid_stream_cloudmatrix_key),
            getString(R.string.vid_stream_cloudmatrix_target), getString(R.string.vid_stream_session_endpoint))
        ICYouTube.init(this, getString(R.string.team_id), getString(R.string.youtube_api_key))
        // The libraries' tracking hub goes to Snowplow; the app's tracker, made first, is the one
        // Snowplow's singleton hands the hub's tracker.
        TrackingManager().addTrackers(SnowplowTracker(this, getString(R.string.snowplow_collector_endpoint),
            packageName, emptyList(), AppInstallationId.get(this)))
        OneSignal.startInit(this).setNotificationOpenedHandler { result ->
            result.notification.payload.run { trackingEvents.trackNotification(notificationID, title ?: "", body ?: "", launchURL) }
        }.init()
        OneSignal.setSubscription(GDPR.getpref(this, "gdpr_notifications_accepted"))
        @Suppress("UNCHECKED_CAST")
        GDPR.mainActvity = MainActivity::class as KClass<AppCompatActivity>
    }

    @Synchronized
    fun appComponent(): AppComponent {
        return appComponent ?: AppComponentImpl.builder()
            .appModule(AppComponent2(this))
            .activityModule(WebServicesModule(this))
            .serviceModule(SystemModule(this))
            .build()
            .also { appComponent = it }
    }

    /**
     * The launch intent: a deep link it carries is tracked, with the app that sent it.
     */
    fun setup(intent: Intent) {
        val link = intent.data ?: return
        trackingEvents.trackDeepLink(DeepLink(Screen(link.toString()), intent.getStringExtra(Intent.EXTRA_REFERRER_NAME)))
    }

    fun log(webLink: WebLink) {
        trackingEvents.trackWebLink(webLink)
    }

    private fun remoteConfigDefaults(): Map<String, Any> {
        val keys = resources.getStringArray(R.array.remote_config_default_keys)
        val values = resources.getStringArray(R.array.remote_config_default_values)
        return keys.indices.associate { keys[it] to values[it] }
    }
}
