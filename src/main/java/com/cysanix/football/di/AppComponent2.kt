package com.cysanix.football.di

import android.content.res.Resources
import com.cysanix.football.BaseContext
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.common.rx.Schedulers2
import com.cysanix.football.data.tracking.AnswersTracker
import com.cysanix.football.data.tracking.SnowplowTracker
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.tracking.TrackingServiceImpl
import com.cysanix.fs.betting.FanScoreBetting
import com.cysanix.fs.betting.data.BettingRepository
import com.cysanix.rxbus.RxBus
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Subject
import com.snowplowanalytics.snowplow.tracker.Tracker
import io.realm.Realm
import io.realm.RealmConfiguration
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * The app-wide module: the application itself and what is built from it alone (resources, the
 * bus and schedulers, Realm, the error log tree, the Snowplow tracker and the tracking service).
 * As the component's factories name them, realm() gives the configuration and realmConfig() the
 * Realm itself.
 */
class AppComponent2(private val baseContext: BaseContext) {

    fun baseContext(): BaseContext = baseContext

    fun appName(): String = baseContext.getString(R.string.app_name)

    fun provideResources(): Resources = baseContext.resources

    fun integerArray(): Array<Int> = baseContext.resources.getIntArray(R.array.live_scores_team_ids).toTypedArray()

    fun rxBus(): RxBus = RxBus()

    fun schedulers(): Schedulers2 = Schedulers2()

    fun rxSchedulers(): IRx2Schedulers = Schedulers2()

    fun rx1Schedulers(): com.cysanix.football.data.common.rx.Schedulers = com.cysanix.football.data.common.rx.Schedulers()

    fun realm(): RealmConfiguration = RealmConfiguration.Builder().name(baseContext.getString(R.string.app_name)).build()

    fun realmConfig(): Realm = Realm.getDefaultInstance()

    /** The tree that takes the app's error log: errors and warnings go to the Android log. */
    fun theme(): Timber.Tree = Timber.DebugTree()

    fun emitter(): Emitter = Emitter.EmitterBuilder(baseContext.getString(R.string.snowplow_collector_endpoint), baseContext).build()

    fun subject(): Subject = Subject.SubjectBuilder().context(baseContext).build()

    fun tracker(emitter: Emitter, subject: Subject): Tracker = Tracker.init(
        Tracker.TrackerBuilder(emitter, "app", baseContext.packageName, baseContext).subject(subject).base64(false).build())

    fun trackingService(snowplowTracker: SnowplowTracker, answersTracker: AnswersTracker): TrackingService =
        TrackingServiceImpl(baseContext, snowplowTracker, answersTracker)

    fun bettingData(): BettingRepository = FanScoreBetting.bettingRepository
}
