/*
 * Runs the main activity's startup and turns drawer, header and toolbar taps into navigator calls.
 * onCreate does three things: it starts listening for ClubToolbarUpdate events to remember the
 * shown club, opens the first screen only when there is no saved state, and refreshes the LinkedIn
 * token when the handler asks for it. All asynchronous work goes into disposables, which onDestroy
 * clears: the club listener, the LinkedIn refresh, the JWT fetch for showPreoday and the
 * live-stream check. The follow button toggles the shown club's team id in a shared string set,
 * then reposts the club so the toolbar can redraw.
 */
package com.cysanix.football.ui.main.presenter

import android.content.SharedPreferences
import android.os.Bundle
import com.cysanix.football.data.club.model.Club
import com.cysanix.football.data.common.rx.IRx2Schedulers
import com.cysanix.football.data.login.GarlavoLoginRepo
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.match.model.Match
import com.cysanix.football.data.tickets.TicketsLoginRepo
import com.cysanix.football.data.toolbar.model.ClubToolbarUpdate
import com.cysanix.football.data.tracking.TrackingService
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.data.tribehive.TribeHiveService
import com.cysanix.football.data.videos.LiveRepo
import com.cysanix.football.ui.common.LinkedInTokenHandler
import com.cysanix.football.ui.common.UINavigator
import com.cysanix.football.ui.common.presenter.BasePresenter
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.main.view.HeaderPresenter
import com.cysanix.football.ui.main.view.MainRouter
import com.cysanix.football.ui.main.view.MainScreenContract
import com.cysanix.football.ui.main.view.NavigationDrawerViewExtensionDelegate
import com.cysanix.rxbus.RxBus
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * The main screen: opens the root screen on a fresh start (or TribeHive connect when it is
 * enforced and missing), turns the drawer's entries and the toolbar's buttons into navigator calls,
 * and keeps the followed clubs.
 */
class MainPresenter(
    private val baseActivity: BaseActivity,
    private val navigator: UINavigator,
    private val tracker: TrackingService,
    private val tribeHiveService: TribeHiveService,
    private val garlavoLoginRepo: GarlavoLoginRepo,
    private val sportsAllianceLoginRepo: SportsAllianceLoginRepo,
    private val rx2Schedulers: IRx2Schedulers,
    private val ticketsLoginRepo: TicketsLoginRepo,
    private val sharedPreferences: SharedPreferences,
    private val rxBus: RxBus,
    private val liveRepo: LiveRepo?,
    private val linkedInTokenHandler: LinkedInTokenHandler
) : BasePresenter<MainScreenContract>(), NavigationDrawerViewExtensionDelegate, HeaderPresenter {

    /**
     * Also holds the club listener, so clearing it in onDestroy stops updates to shownClub.
     */
    private val disposables = CompositeDisposable()

    /** The club the toolbar shows, which the follow button follows or unfollows. */
    private var shownClub: Club? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The latest ClubToolbarUpdate wins, and the follow button acts on whichever club it
        // named.
        disposables.add(rxBus.eventsOfType(ClubToolbarUpdate::class.java).subscribe { shownClub = it.club })
        // A recreated activity keeps the fragments it had; only a fresh start opens the root.
        if (savedInstanceState == null) {
            // When enforcement is on and tribeHiveService is not installed, the connect screen
            // opens. When enforcement is off, or it is installed, home opens.
            if (baseActivity.resources.getBoolean(R.bool.tribehive_connect_enforced) &&
                !tribeHiveService.isTribeHiveInstalled()) {
                navigator.showTribeHiveConnectScreen()
            } else {
                navigator.showHomeScreen()
            }
        }
        // Runs on every onCreate, recreation included, whatever the saved state. Success and
        // failure are only logged.
        if (linkedInTokenHandler.shouldGetLinkedInToken()) {
            disposables.add(linkedInTokenHandler.getRefreshedLinkedInSocialLoginToken()
                .observeOn(rx2Schedulers.observeScheduler())
                .subscribe({ Timber.d("LinkedIn sign-in renewed") }, { Timber.e(it) }))
        }
    }

    override fun onDestroy() {
        disposables.clear()
    }

    /**
     * Each drawer entry maps to one navigator screen. openTwitter goes to the social screen and
     * openVideo to the videos screen.
     */
    override fun navigateBack() = navigator.goBack()
    override fun openAccounts() = navigator.showAccountsScreen()
    override fun openFaqs() = navigator.showFaqScreen()
    override fun openFastPayPortal() = navigator.showFastPayUrl()
    override fun openFeedback() = navigator.showFeedbackScreen()
    override fun openFiftyFifty() = navigator.showFiftyFiftyScreen()
    override fun openFixtures(teamId: String) = navigator.showFixturesResultsScreen(teamId)
    override fun openHome() = navigator.showHomeScreen()
    override fun openHospitality() = navigator.showHospitalityScreen()
    override fun openInvite() = navigator.showInviteFriends()
    override fun openKickItOut() = navigator.showKickItOutScreen()
    override fun openKit() = navigator.showKitScreen()
    override fun openLiveScores() = navigator.showLiveScoresScreen()
    override fun openMatchCenter() = navigator.showMatchCentreScreen()
    override fun openMemberships() = navigator.showMembershipsScreen()
    override fun openNews() = navigator.showNewsScreen()
    override fun openPartners() = navigator.showPartnersScreen()
    override fun openPolls() = navigator.showPollsScreen()
    override fun openPreferences() = navigator.showPreferencesScreen()
    override fun openPrivacy() = navigator.showPrivacyScreen()
    override fun openRewards() = navigator.showRewardsScreen()
    override fun openSeasonTickets() = navigator.showSeasonTicketsScreen()
    override fun openShop() = navigator.showShopScreen()
    override fun openSquad() = navigator.showSquadScreen()
    override fun openStandings() = navigator.showStandingsScreen()
    override fun openTerms() = navigator.showTermsScreen()
    override fun openTickets(url: String) = navigator.showTicketsScreen(url)
    override fun openTravel() = navigator.showTravelScreen()
    override fun openTribeHive() = navigator.showTribeHiveConnectScreen()
    override fun openTwitter() = navigator.showSocialScreen()
    override fun openUrl(url: String) = navigator.showWebView(url)
    override fun openVideo() = navigator.showVideosScreen()
    override fun openYouTube() = navigator.showYouTubeScreen()
    override fun openTrainStation(station: TrainStationSearch) = navigator.showTrainStationScreen(station)

    /**
     * Preoday's ordering page takes the signed-in supporter's Sports Alliance token; without a
     * sign-in the Sports Alliance sign-in comes first.
     */
    override fun openPreoday() {
        // With no sign-in, the account setup screen opens with openVideos false and no token is
        // fetched.
        if (!sportsAllianceLoginRepo.isLoggedIn()) {
            navigator.showSportsAllianceAccountSetupScreen(openVideos = false)
            return
        }
        // The JWT is fetched off the main thread and passed to showPreoday. A failure is only
        // logged, so nothing opens.
        disposables.add(sportsAllianceLoginRepo.getJwt()
            .subscribeOn(rx2Schedulers.io())
            .observeOn(rx2Schedulers.observeScheduler())
            .subscribe({ navigator.showPreoday(it) }, { Timber.e(it) }))
    }

    override fun onFollowButtonClick() {
        // A tap before any club has been seen is ignored.
        val club = shownClub ?: return
        // Copied into a mutable set because the set SharedPreferences returns must not be changed
        // in place. A missing key gives an empty set.
        val followed = sharedPreferences.getStringSet(MainRouter.FOLLOWED_CLUBS_KEY, emptySet()).orEmpty().toMutableSet()
        // Works as a toggle: remove returns true when the id was present, which unfollows the
        // club; otherwise the id is added. For example, {"1","4"} with teamId "4" becomes {"1"}.
        if (!followed.remove(club.teamId)) {
            followed.add(club.teamId)
        }
        sharedPreferences.edit().putStringSet(MainRouter.FOLLOWED_CLUBS_KEY, followed).apply()
        // The label is read after the toggle, so it names the new state.
        tracker.trackEvent("Club", if (club.teamId in followed) "Follow" else "Unfollow", club.teamName, null)
        // Reposting the same club lets listeners redraw with the new follow state, and this
        // presenter's own listener sets shownClub to it again.
        rxBus.post(ClubToolbarUpdate(club))
    }

    /**
     * The primary toolbar button opens tickets at the given url.
     */
    override fun onPrimaryClick(url: String) = navigator.showTicketsScreen(url)

    /**
     * With no match the match centre opens. With a match its screen opens, and reports follow the
     * show_match_reports flag whichever teams play.
     */
    override fun onSecondaryClick(match: Match?) {
        if (match == null) {
            navigator.showMatchCentreScreen()
        } else {
            navigator.showMatchScreen(match.id, baseActivity.resources.getBoolean(R.bool.show_match_reports))
        }
    }

    /**
     * Live commentary: the club's live stream when there is one, else the audio commentary.
     */
    override fun onTertiaryClick() {
        // Only the Palace provider has a live repo; the others go to the audio commentary.
        val liveRepo = liveRepo ?: return navigator.showAudioCommentaryScreen()
        // The check runs off the main thread, and an error also ends at the audio commentary, so
        // the tap leads to a screen either way.
        disposables.add(liveRepo.getHasLiveStream()
            .subscribeOn(rx2Schedulers.io())
            .observeOn(rx2Schedulers.observeScheduler())
            .subscribe({ hasLive ->
                if (hasLive) navigator.showVideosScreen(shouldLandLive = true) else navigator.showAudioCommentaryScreen()
            }, {
                Timber.e(it)
                navigator.showAudioCommentaryScreen()
            }))
    }
}
