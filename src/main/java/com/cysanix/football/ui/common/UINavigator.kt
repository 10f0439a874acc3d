/*
 * Routes the app's screens from one place. Each show method either builds a fragment, opens a URL
 * through ChromeTabService, or starts a separate activity, and many choose between these using
 * boolean or string resources, Firebase Remote Config values, or login state from
 * SportsAllianceLoginRepo and AuthHolder. Fragment screens go through showFragment, which swaps
 * the content of R.id.fl_content under the single tag CURRENT_FRAGMENT_TAG. Top-level screens
 * clear the back stack first, while detail screens are pushed onto it. goBack reads that same tag
 * and the show_home_screen flag to decide whether to finish the activity or return to the root
 * screen, so those must stay in step with showHomeScreen.
 */
package com.cysanix.football.ui.common

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.facebook.FacebookSdk
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.cysanix.football.data.login.SportsAllianceLoginRepo
import com.cysanix.football.data.news.model.NewsArticle
import com.cysanix.football.data.squad.model.Player
import com.cysanix.football.data.travel.train.model.TrainStationSearch
import com.cysanix.football.data.travel.train.model.TrainStationService
import com.cysanix.football.data.videos.model.GarlavoVideo
import com.cysanix.football.data.videos.model.Video
import com.cysanix.football.ui.common.view.BaseActivity
import com.cysanix.football.ui.common.view.ChromeTabService
import com.cysanix.football.ui.club.view.ClubFragmentBuilder
import com.cysanix.football.ui.polls.view.PollsFragment
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyFragment
import com.cysanix.football.ui.fanscore.view.FanScoreFragment2
import com.cysanix.football.ui.fixtures.view.FixturesResultsFragment
import com.cysanix.football.ui.fixtures.view.FixturesResultsFragmentBuilder
import com.cysanix.football.ui.fortressRewards.view.FortressAccountFragment
import com.cysanix.football.ui.fortressRewards.view.FortressLoginFragment
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsFragment
import com.cysanix.football.ui.gallery.args.GalleryFragmentBuilder
import com.cysanix.football.ui.gallery.preview.GalleryPreviewActivity
import com.cysanix.football.ui.gallery.preview.GalleryPreviewIntent
import com.cysanix.football.ui.home.di.HomeFragment
import com.cysanix.football.ui.livescores.view.LiveScoresFragment
import com.cysanix.football.ui.match.view.MatchFragment
import com.cysanix.football.ui.match.view.MatchFragmentBuilder
import com.cysanix.football.ui.memberships.intro.view.MembershipIntroActivity
import com.cysanix.football.ui.memberships.injection.MembershipsFragment
import com.cysanix.football.ui.news.NewsFragment
import com.cysanix.football.ui.news.article.view.NewsArticleFragmentBuilder
import com.cysanix.football.ui.partners.view.PartnersFragment
import com.cysanix.football.ui.settings.preferences.view.PreferencesFragment
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsFragment
import com.cysanix.football.ui.settings.accounts.main.AccountsFragment
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoFragment
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragmentBuilder
import com.cysanix.football.ui.settings.accounts.register.screen.RegisterFragmentBuilder
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupFragmentBuilder
import com.cysanix.football.ui.settings.accounts.setup.secondary.SignInFragmentBuilder
import com.cysanix.football.ui.settings.accounts.stream.view.StreamAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.OpenVideosFragmentBuilder
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoFragment
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoFragment
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupFragment
import com.cysanix.football.ui.settings.faq.view.FaqFragment
import com.cysanix.football.ui.settings.feedback.FeedbackFragment
import com.cysanix.football.ui.shop.view.ShopFragment
import com.cysanix.football.ui.social.view.SocialFragment
import com.cysanix.football.ui.squad.player.view.PlayerFragmentBuilder
import com.cysanix.football.ui.squad.view.SquadFragment
import com.cysanix.football.ui.standings.di.StandingsFragment
import com.cysanix.football.ui.tickets.view.TicketsFragment
import com.cysanix.football.ui.tickets.view.TicketsScreen
import com.cysanix.football.ui.travel.train.view.TrainFragment
import com.cysanix.football.ui.travel.train.view.TrainServiceFragmentBuilder
import com.cysanix.football.ui.travel.train.view.TrainStationFragmentBuilder
import com.cysanix.football.ui.tribehive.view.TribeHiveFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosFragmentBuilder
import com.cysanix.football.ui.videos.palace.injection.PalaceVideosFragmentBuilder
import com.cysanix.football.ui.videos.ripple.view.RippleVillaFragmentBuilder
import com.cysanix.football.ui.videos.ripple.view.RippleVillaFragment
import com.cysanix.football.ui.videos.stream.view.StreamFragmentBuilder
import com.cysanix.football.ui.videos.view.VideoActivity
import com.cysanix.football.ui.videos.view.VideoIntentKeys
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoFragment
import com.cysanix.fs.auth.AuthHolder
import com.cysanix.fs.navigator.NavigationEvent
import com.cysanix.fs.navigator.NavigatorHolder
import com.cysanix.hivecoreservice.util.AppInstallationId
import com.cysanix.video.stream.ui.video.StreamSdkPlayerActivity
import timber.log.Timber
import uk.co.tribehive.fli.nottingham.R

/**
 * Bound to one host activity. Fragment transactions use its FragmentManager, and most intents are
 * built from and started on baseActivity. The two Garlavo video methods are the exception, as they
 * start their activity on the BaseActivity passed in.
 */
class UINavigator(private val fragmentManager: FragmentManager,
                  private val chromeTabService: ChromeTabService,
                  private val baseActivity: BaseActivity,
                  private val sportsAllianceLoginRepo: SportsAllianceLoginRepo) {
    companion object {
        /**
         * Every replace and back-stack entry reuses this tag, so findFragmentByTag returns
         * whichever fragment was shown last. goBack relies on this to learn what is on screen.
         */
        const val CURRENT_FRAGMENT_TAG = "CURRENT_FRAGMENT_TAG"
        /**
         * Request code for the membership intro activity started by
         * showMembershipOnboardingScreen. The result comes back to baseActivity's onActivityResult
         * under this value.
         */
        const val MEMBERSHIP_ONBOARD_RESULT = 4351
    }

    fun showHomeScreen() {
        // The root screen is chosen by show_home_screen: HomeFragment when true, otherwise the
        // news list. goBack checks the same flag to know which fragment counts as the root.
        if(baseActivity.resources.getBoolean(R.bool.show_home_screen)) {
            // clearStack is true, so any pushed detail screens are popped and this becomes the
            // bottom screen with no back-stack entry.
            showFragment(HomeFragment(), true)
        } else {
            showNewsScreen()
        }
    }

    fun showNewsScreen() {
        showFragment(NewsFragment(), true)
    }

    fun showNewsArticleScreen(article: NewsArticle) {
        // The two overloads differ only in which argument is filled: here a full article with an
        // empty id, below an empty NewsArticle with the id. Either way the screen is pushed onto
        // the back stack.
        val newsArticle = NewsArticleFragmentBuilder(article, "").newFragment()
        showFragment(newsArticle, false)
    }

    fun showNewsArticleScreen(id: String) {
        val newsArticle = NewsArticleFragmentBuilder(NewsArticle(), id).newFragment()
        showFragment(newsArticle, false)
    }

    fun showSocialScreen() {
        showFragment(SocialFragment(), true)
    }

    fun showAccountsScreen() {
        showFragment(AccountsFragment(), true)
    }

    fun showFeedbackScreen() {
        showFragment(FeedbackFragment(), true)
    }

    /**
     * Adverts open in a browser tab through showWebView; nothing is shown inside the app.
     */
    fun showAdvertUrl(url: String) {
        showWebView(url)
    }

    fun showFastPayUrl() {
        val url = baseActivity.getString(R.string.fastpay_url)
        showWebView(url)
    }

    /**
     * Opens a chooser so the user can pick any app that accepts the send intent. EXTRA_EMAIL takes
     * a String array, which the vararg supplies as is.
     */
    fun showFeedbackEmail(vararg addresses: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_EMAIL, addresses)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback - Android - " + baseActivity.getString(R.string.app_name))
        // The body template is filled, in this order, with the installation id, a fixed build
        // string, the device manufacturer, the model and the Android release. The order must match
        // the placeholders in feedback_email_body.
        intent.putExtra(Intent.EXTRA_TEXT, baseActivity.getString(R.string.feedback_email_body, AppInstallationId.get(baseActivity), "1580-140-gae4a76fd", Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE))

        baseActivity.startActivity(Intent.createChooser(intent, baseActivity.getString(R.string.feedback_email_us)))
    }

    fun showFaqScreen() {
        showFragment(FaqFragment(), true)
    }

    /**
     * Three outcomes. When use_ticket_wallet is set, the wallet screen opens. Otherwise, when
     * tickets_show_screen is set and url is empty or differs from the remote-config toolbar URL,
     * TicketsFragment opens. Anything else goes to the browser. Example with the wallet off and
     * the screen flag on, where remote config holds "A": url "A" opens the browser, while url "B"
     * or "" opens TicketsFragment.
     */
    fun showTicketsScreen(url: String) {
        if(baseActivity.resources.getBoolean(R.bool.use_ticket_wallet)) {
            // Ticket wallet
            showFragment(TicketsScreen(), true)
        } else if (baseActivity.resources.getBoolean(R.bool.tickets_show_screen) &&
                (FirebaseRemoteConfig.getInstance().getString("tickets_online_tool_bar_button_url") != url ||
                url.isEmpty())) {
            showFragment(TicketsFragment(), true)
        } else {
            showWebView(url)
        }
    }

    /**
     * A native shop screen when shop_show_screen is set; otherwise the browser with the shop_url
     * value read from Remote Config at call time.
     */
    fun showShopScreen() {
        if(baseActivity.resources.getBoolean(R.bool.shop_show_screen)) {
            showFragment(ShopFragment(), true)
        } else {
            val shopUrl = FirebaseRemoteConfig.getInstance().getString("shop_url")
            showWebView(shopUrl)
        }
    }


    fun showStandingsScreen() {
        showFragment(StandingsFragment(), true)
    }

    fun showFixturesResultsScreen(teamId: String) {
        // Always lands on the FIXTURES tab for the given team and clears the stack as a top-level
        // screen.
        val fragment = FixturesResultsFragmentBuilder(FixturesResultsFragment.Screen.FIXTURES, teamId).build()
        showFragment(fragment, true)
    }

    fun showLiveScoresScreen() {
        showFragment(LiveScoresFragment(), true)
    }

    fun showPreferencesScreen() {
        showFragment(PreferencesFragment(), true)
    }

    fun showMatchCentreScreen() {
        // The match-centre root takes its match-reports flag from resources. showMatchScreen below
        // takes it from the caller and pushes instead of clearing.
        val fragment = MatchFragmentBuilder(baseActivity.resources.getBoolean(R.bool.show_match_reports)).build()
        showFragment(fragment, true)
    }

    fun showMatchScreen(id: Long, showMatchReports: Boolean) {
        val fragment = MatchFragmentBuilder(showMatchReports)
                .setFeedMatchId(id)
                .build()
        showFragment(fragment, false)
    }

    /**
     * Same as showMatchScreen but opens directly on the STATS tab.
     */
    fun showMatchStatsScreen(id: Long, showMatchReports: Boolean) {
        val fragment = MatchFragmentBuilder(showMatchReports)
                .setFeedMatchId(id)
                .setScreen(MatchFragment.Screen.STATS)
                .build()
        showFragment(fragment, false)
    }

    /**
     * Flow when login is required and AuthHolder does not report true (false or no value yet both
     * count as logged out). With a linked video account and an active SportsAlliance session,
     * FanScore opens. Without that session, the link-account screen opens with a callback that
     * re-enters here. Without a linked account, a SIGN_IN event goes to the shared navigator. When
     * login is not required, FanScore opens straight away.
     */
    fun showFanScoreScreen(rootView: Boolean = true) {
        // fanscore may require the user to be logged in before opening
        val requireLogin = baseActivity.resources.getBoolean(R.bool.require_fanscore_login_beforehand)

        // if require login is false proceed to fanscore
        if (requireLogin && AuthHolder.ClientConfig.instance().loggedIn().value != true) {
            val linkedAccount = baseActivity.resources.getBoolean(R.bool.fanscore_video_account_is_linked)

            if (linkedAccount) {
                if (sportsAllianceLoginRepo.isLoggedIn()) {
                    showFragment(FanScoreFragment2(), rootView)
                } else {
                    // user needs to log in first, then return back to fanscore
                    showLinkVideoAccountScreen(openVideos = false, loginCallback = { showFanScoreScreen() })
                }
            } else {
                // Sign-in is delegated to NavigatorHolder's navigator rather than to a screen of
                // this class.
                NavigatorHolder.navigator().navigate(NavigationEvent.SIGN_IN)
            }
        } else {
            showFragment(FanScoreFragment2(), rootView)
        }
    }

    fun showTribeHiveConnectScreen() {
        showFragment(TribeHiveFragment(), true)
    }

    fun showKitScreen() {
        val url = baseActivity.getString(R.string.club_kit_link)
        showWebView(url)
    }

    fun showTermsScreen() {
        val url = baseActivity.getString(R.string.terms_url)
        showWebView(url)
    }

    fun showPrivacyScreen() {
        val url = baseActivity.getString(R.string.privacy_url)
        showWebView(url)
    }

    fun showSquadScreen(rootView: Boolean = true) {
        showFragment(SquadFragment(), rootView)
    }

    /**
     * Alias of showPlayerScreen.
     */
    fun showPlayer(player: Player) {
        showPlayerScreen(player)
    }

    fun showPlayerScreen(player: Player) {
        // Only the player's id reaches the fragment; the rest of the Player object is not passed.
        val fragment = PlayerFragmentBuilder(player.id).build()
        showFragment(fragment, false)
    }

    fun showPartnersScreen() {
        showFragment(PartnersFragment(), true)
    }

    fun showClubScreen(id: String, name: String) {
        val fragment = ClubFragmentBuilder(id, name).build()
        showFragment(fragment, false)
    }

    /**
     * When popBackstack is true, the top entry is popped before the provider's screen is shown.
     * Every shown branch uses clearStack true, so the rest of the stack is cleared as well.
     */
    fun showVideosScreen(shouldLandLive: Boolean = false, popBackstack: Boolean = false) {
        if (popBackstack) {
            fragmentManager.popBackStack()
        }

        // The provider is a string resource compared against other string resources, and the first
        // matching branch wins. If no branch matches, nothing is shown and nothing is logged.
        val provider = baseActivity.getString(R.string.video_provider)

        // Three providers share the same stream screen; shouldLandLive picks whether it opens on
        // live content.
        if (provider == baseActivity.getString(R.string.content_provider_green4) ||
                provider == baseActivity.getString(R.string.video_provider_sports_alliance) ||
                provider == baseActivity.getString(R.string.video_provider_boro_ripple)) {
            showFragment(StreamFragmentBuilder()
                    .setLive(shouldLandLive)
                    .build(),
                    true)
        } else if (provider == baseActivity.getString(R.string.content_provider_ripple_villa)) {
            showFragment(RippleVillaFragment(), true)
        } else if (provider == baseActivity.getString(R.string.video_provider_stream)) {
            showFragment(StreamFragmentBuilder()
                    .setLive(shouldLandLive)
                    .build(),
                    true)
        } else if (provider == baseActivity.getString(R.string.video_provider_garlavo)) {
            showFragment(GarlavoVideosFragment(), true)
        } else if (provider == baseActivity.getString(R.string.video_provider_palace)) {
            // Palace videos need a SportsAlliance session; without one, the membership onboarding
            // activity starts instead of a fragment.
            if (sportsAllianceLoginRepo.isLoggedIn()) {
                showFragment(PalaceVideosFragmentBuilder()
                        .setLive(shouldLandLive)
                        .build(),
                        true)
            } else {
                showMembershipOnboardingScreen()
            }
        }
    }

    /**
     * Playback runs in its own activity, started with FLAG_ACTIVITY_NEW_TASK. This overload sends
     * a stream and DRM URL, while the next one sends a whole Video under the "video" key.
     */
    fun showVideoScreen(stream: String, drmUrl: String, autoplay: Boolean) {
        val intent = Intent(baseActivity, VideoActivity::class.java)
        intent.putExtra(VideoIntentKeys.Extras.streamKey(), stream)
        intent.putExtra(VideoIntentKeys.Extras.drmUrlKey(), drmUrl)
        intent.putExtra("autoplay", autoplay)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        baseActivity.startActivity(intent)
    }

    fun showVideoScreen(video: Video, autoplay: Boolean) {
        val intent = Intent(baseActivity, VideoActivity::class.java)
        intent.putExtra("video", video)
        intent.putExtra("autoplay", autoplay)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        baseActivity.startActivity(intent)
    }

    /**
     * Opens the SDK player with fixed isLive false and autoplay true. The nullable contentName and
     * kSession are put into the intent as given, without checks.
     */
    fun showStreamVideoScreen(contentName: String?, streamId: String, kSession: String?) {
        val intent = Intent(baseActivity, StreamSdkPlayerActivity::class.java)
        intent.putExtra("entryId", streamId)
        intent.putExtra("isLive", false)
        intent.putExtra("autoplay", true)
        intent.putExtra("kSession", kSession)
        intent.putExtra("contentName", contentName)
        baseActivity.startActivity(intent)
    }

    /**
     * The intent is built with baseActivity but started for result on the activity passed in. The
     * result therefore returns there under request code 30100, the same code the liveId overload
     * uses.
     */
    fun showGarlavoVideoScreen(video: GarlavoVideo, activity: BaseActivity, popBackstack: Boolean = false) {
        if (popBackstack) {
            fragmentManager.popBackStack()
        }
        val intent = Intent(baseActivity, GarlavoVideoActivity::class.java)
        intent.putExtra("video", video)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivityForResult(intent, 30100)
    }

    /**
     * Like showVideosScreen but forces live content for each supported provider. If the provider
     * matches no branch, only a warning is logged and the screen stays as it is.
     */
    fun showAudioCommentaryScreen() {
        val provider = baseActivity.getString(R.string.video_provider)

        if (provider == baseActivity.getString(R.string.video_provider_garlavo)) {
            showFragment(GarlavoVideosFragmentBuilder().live(true).build(), true)
        } else if (provider == baseActivity.getString(R.string.content_provider_ripple_villa)) {
            showFragment(RippleVillaFragmentBuilder().build(), true)
        } else if (provider == baseActivity.getString(R.string.video_provider_palace)) {
            showFragment(PalaceVideosFragmentBuilder().setLive(true).build(), true)
        } else if (provider == baseActivity.getString(R.string.video_provider_stream) || provider == baseActivity.getString(R.string.video_provider_green4)) {
            showFragment(StreamFragmentBuilder()
                    .setLive(true)
                    .build(),
                    true)
        } else {
            Timber.w("We have not implement that club yet!")
        }
    }

    /**
     * Starts the same Garlavo activity by live id and title instead of a video object; audio is
     * passed through for the activity to read.
     */
    fun showGarlavoVideoScreen(liveId: String, title: String, activity: BaseActivity, audio: Boolean = false, popBackstack: Boolean = false) {
        if (popBackstack) {
            fragmentManager.popBackStack()
        }
        val intent = Intent(baseActivity, GarlavoVideoActivity::class.java)
        intent.putExtra("liveId", liveId)
        intent.putExtra("title", title)
        intent.putExtra("audio", audio)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivityForResult(intent, 30100)
    }

    /**
     * Alias that opens the link-video-account screen with its defaults: openVideos true and no
     * callback.
     */
    fun showAccountSetupScreen() {
        showLinkVideoAccountScreen()
    }

    /**
     * The fragment is chosen by video_authentication_provider, a different resource from
     * video_provider. The screen is pushed onto the back stack so Back returns to the caller.
     */
    fun showLinkVideoAccountScreen(openVideos: Boolean = true, loginCallback: (() -> Unit)? = null) {
        val authenticationProvider: String = baseActivity.getString(R.string.video_authentication_provider)

        // A callback passed with any other provider is dropped after this warning, because only
        // the SportsAlliance fragment receives it.
        if (authenticationProvider != baseActivity.getString(R.string.video_provider_sports_alliance)) {
            if (loginCallback != null) {
                Timber.w("sportalliance page is the only one supporting login callback atm")
            }
        }

        // Branch values are resource strings resolved at call time and tested in order. Any
        // unmatched provider falls through to StreamAccountSetupFragment.
        val fragment = when (authenticationProvider) {
            baseActivity.getString(R.string.video_provider_boro_ripple) ->
                AccountSetupFragmentBuilder(openVideos).newFragment()
            baseActivity.getString(R.string.video_provider_sports_alliance) ->
                OpenVideosFragmentBuilder(openVideos).build().apply {
                    // The callback is set on the built fragment after construction, so it is
                    // passed directly to the fragment instance.
                    this.loginCallback = loginCallback
                }
            baseActivity.getString(R.string.video_provider_green4) ->
                SignInFragmentBuilder(openVideos).newFragment()
            baseActivity.getString(R.string.content_provider_ripple_villa) ->
                RegisterFragmentBuilder(openVideos).newFragment()
            else ->
                StreamAccountSetupFragment()
        }

        showFragment(fragment, false)
    }

    fun showPlayerHdForgottenPasswordScreen() {
        val url = baseActivity.getString(R.string.playerhd_forgotten_password_url)
        showWebView(url)
    }

    fun showPlayerHdSignupScreen() {
        val url = baseActivity.getString(R.string.playerhd_signup_url)
        showWebView(url)
    }

    fun showPlayerHdAccountInfoScreen() {
        showFragment(StreamAccountInfoFragment(), true)
    }

    /**
     * The single path to ChromeTabService for plain URLs. openWebUrl, showAdvertUrl and the
     * resource-URL methods all end here.
     */
    fun showWebView(url: String) {
        chromeTabService.openUrl(url)
    }

    fun openWebUrl(url: String) {
        showWebView(url)
    }

    /**
     * Like showWebView but passes extra request headers in a Bundle; used by showPreoday for its
     * token.
     */
    fun showWebViewWithHeaders(url: String, header: Bundle) {
        chromeTabService.openUrlWithHeaders(url, header)
    }

    fun showLinkTicketsProviderScreen() {
        showFragment(TicketsAccountSetupFragment(), false)
    }

    /**
     * A top-level screen that clears the stack, unlike the setup screen above, which is pushed.
     */
    fun showTicketsProviderInfoScreen() {
        showFragment(TicketsAccountInfoFragment(), true)
    }

    /**
     * Opens the in-app season tickets screen. showSeasonTickets below instead opens the season URL
     * in the browser.
     */
    fun showSeasonTicketsScreen() {
        showFragment(SeasonTicketsFragment(), false)
    }

    fun showSeasonTickets() {
        val url = baseActivity.getString(R.string.tickets_season_url)
        showWebView(url)
    }

    fun showTravelScreen() {
        showFragment(TrainFragment(), false)
    }

    /**
     * Latitude and longitude are turned into strings because the builder takes them that way,
     * alongside the CRS code and short name.
     */
    fun showTrainStationScreen(station: TrainStationSearch) {
        val trainStationFragment = TrainStationFragmentBuilder(
                station.latitude.toString(),
                station.longitude.toString(),
                station.crsCode,
                station.nameShort).build()
        showFragment(trainStationFragment, false)
    }

    fun showTrainScheduleScreen(service: TrainStationService) {
        // A missing destination, origin or station becomes an empty string so the builder always
        // gets non-null names. serviceId is passed as is.
        val destinationName = service.destination?.name ?: ""
        val originName = service.origin?.name ?: ""
        val serviceId = service.serviceId
        val crsCode = service.station?.crsCode ?: ""

        val trainFragment = TrainServiceFragmentBuilder(destinationName,
                originName, serviceId, crsCode).build()
        showFragment(trainFragment, false)
    }

    fun showFiftyFiftyScreen() {
        showFragment(FiftyFiftyFragment(), false)
    }

    fun showKickItOutScreen() {
        val url = baseActivity.getString(R.string.kick_it_out_url)
        showWebView(url)
    }

    /**
     * Alias of showGalleryScreen.
     */
    fun showGallery(galleryImages: List<String>) {
        showGalleryScreen(galleryImages)
    }

    fun showGalleryScreen(galleryImages: List<String>) {
        // The list is copied into an ArrayList, the type the builder accepts.
        val fragment = GalleryFragmentBuilder(ArrayList(galleryImages)).build()
        showFragment(fragment, false)
    }

    fun showGalleryPreview(galleryImages: List<String>, index: Int) {
        val intent = Intent(baseActivity, GalleryPreviewActivity::class.java)
        intent.putStringArrayListExtra(GalleryPreviewIntent.Extras.galleryImagesKey(), ArrayList(galleryImages))
        intent.putExtra(GalleryPreviewIntent.Extras.indexKey(), index)
        // The activity starts in a new task with its default animation turned off, and the
        // slide-in transition set on the next line is used instead.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION
        baseActivity.startActivity(intent)
        // overridePendingTransition acts on the transition of the startActivity call just made, so
        // it must stay right after it.
        baseActivity.overridePendingTransition(R.anim.design_bottom_sheet_slide_in, R.anim.design_bottom_sheet_slide_out)
    }

    fun showYouTubeScreen() {
        showFragment(YouTubeVideoFragment(), true)
    }

    fun showGarlavoAccountSetupScreen(openVideos: Boolean, video: GarlavoVideo? = null) {
        val builder = GarlavoAccountSetupFragmentBuilder(openVideos)
        // The video is attached only when one is given, so the builder is left without a video
        // when it is null.
        video?.let { builder.withVideo(video) }
        val fragment = builder.build()
        showFragment(fragment, false)
    }

    fun showGarlavoSubscriptionScreen() {
        showFragment(GarlavoAccountInfoFragment(), false)
    }

    fun showGarlavoManageSubscriptionScreen() {
        val url = baseActivity.getString(R.string.garlavo_manage_subscription_url)
        showWebView(url)
    }

    /**
     * Sets the Facebook app id from resources and initialises the SDK on each call, before the
     * SportsAlliance sign-in fragment is built.
     */
    fun showSportsAllianceAccountSetupScreen(openVideos: Boolean) {
        FacebookSdk.setApplicationId(baseActivity.getString(R.string.facebook_app_id))
        FacebookSdk.sdkInitialize(baseActivity)
        val fragment = OpenVideosFragmentBuilder(openVideos).build()
        showFragment(fragment, false)
    }

    fun showGreen4AccountSetupScreen(openVideos: Boolean) {
        val fragment = SignInFragmentBuilder(openVideos).newFragment()
        showFragment(fragment, false)
    }

    fun showRippleAccountSetupScreen(openVideos: Boolean) {
        val fragment = RegisterFragmentBuilder(openVideos).newFragment()
        showFragment(fragment, false)
    }

    fun showHospitalityScreen() {
        val url = baseActivity.getString(R.string.hospitality_url)
        showWebView(url)
    }

    fun showMembershipsScreen() {
        showFragment(MembershipsFragment(), true)
    }

    /**
     * Starts the intro activity for result on baseActivity with MEMBERSHIP_ONBOARD_RESULT; the
     * host handles what happens afterwards.
     */
    fun showMembershipOnboardingScreen() {
        val intent = Intent(baseActivity, MembershipIntroActivity::class.java)
        baseActivity.startActivityForResult(intent, MEMBERSHIP_ONBOARD_RESULT)
    }

    /**
     * A plain-text share intent. It is started only when an installed app can handle it; otherwise
     * nothing happens and the user gets no message.
     */
    fun showInviteFriends() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, baseActivity.getString(R.string.invite_friends_text))
            type = "text/plain"
        }

        if (sendIntent.resolveActivity(baseActivity.packageManager) != null) {
            baseActivity.startActivity(sendIntent)
        }
    }

    fun showFortressLoginScreen() {
        // Clears the stack and adds no entry; because clearStack is true, the addToBackStack
        // argument has no effect here.
        showFragment(FortressLoginFragment(),true, false)
    }

    fun showFortressRewardsScreen() {
        // Replaces the current screen without clearing the stack and without a back-stack entry,
        // so Back skips the rewards screen and returns to whatever entry lies below.
        showFragment(FortressMyRewardsFragment(), false, false)
    }

    fun showRewardsScreen() {
        showFragment(FortressAccountFragment(), false)
    }

    fun showPollsScreen() {
        showFragment(PollsFragment(), false)
    }

    /**
     * Does nothing while the fragment manager's state is saved, since a commit from showHomeScreen
     * would then throw. If the tagged fragment is the root screen (Home or News per
     * show_home_screen), the activity finishes. Otherwise the root screen is shown and the stack
     * cleared. An IllegalStateException from any of this also finishes the activity.
     */
    fun goBack() {
        try {
            if (!fragmentManager.isStateSaved) {
                // hasBackStack is true when the fragment on screen is the root screen, which is
                // the case that finishes the activity.
                val hasBackStack = if (baseActivity.resources.getBoolean(R.bool.show_home_screen)) {
                    fragmentManager.findFragmentByTag(CURRENT_FRAGMENT_TAG) is HomeFragment
                } else {
                    fragmentManager.findFragmentByTag(CURRENT_FRAGMENT_TAG) is NewsFragment
                }

                if (hasBackStack) {
                    baseActivity.supportFinishAfterTransition()
                } else {
                    showHomeScreen()
                }
            }
        } catch (e: IllegalStateException) {
            baseActivity.supportFinishAfterTransition()
        }
    }

    /**
     * Opens the Preoday URL from resources in a browser tab, with the JWT sent in an SSO-TOKEN
     * request header.
     */
    fun showPreoday(jwt: String) {

        val header = Bundle()
        header.putString(
                "SSO-TOKEN",
                jwt
        )

        val url = baseActivity.getString(R.string.preoday_url)
        showWebViewWithHeaders(url, header)
    }

    /**
     * Example: clearStack true pops all entries, then replaces without adding an entry, whatever
     * addToBackStack says. clearStack false with addToBackStack true pushes an entry tagged
     * CURRENT_FRAGMENT_TAG, so Back restores the previous fragment. With both false, the screen
     * replaces the current one without an entry.
     */
    fun showFragment(fragment: Fragment, clearStack: Boolean = false, addToBackStack: Boolean = true) {
        if (clearStack) {
            // Clearing runs before the new transaction, so the queued pops are applied first and
            // the new fragment ends up on an empty stack.
            clearBackStack()
        }

        val transaction = fragmentManager
                .beginTransaction()
                .replace(R.id.fl_content, fragment, CURRENT_FRAGMENT_TAG)

        if(!clearStack && addToBackStack) {
            transaction.addToBackStack(CURRENT_FRAGMENT_TAG)
        }

        // commit schedules the transaction asynchronously, and it throws IllegalStateException if
        // the activity has already saved its state.
        transaction.commit()
    }

    /**
     * Pops once per entry, using the count read when the range is built. Each popBackStack call is
     * queued, so the stack actually empties when the queued operations run. An
     * IllegalStateException from any pop is swallowed and the loop carries on.
     */
    private fun clearBackStack() {
        if (fragmentManager.backStackEntryCount > 0) {
            (0 until fragmentManager.backStackEntryCount).forEach {
                try {
                    fragmentManager.popBackStack()
                } catch (e: IllegalStateException) {
                    // do nothing
                }
            }
        }
    }

    /**
     * First tries the market: scheme so a store app can open the page. If no activity handles it,
     * the same listing opens through the https Play Store URL instead.
     */
    fun showPlayStorePage() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + baseActivity.packageName))
            baseActivity.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + baseActivity.packageName))
            baseActivity.startActivity(intent)
        }
    }

}
