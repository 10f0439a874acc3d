/*
 * Lists the members-injection entry points for the app's fragments, one overload for each fragment
 * class. Each inject call fills the @Inject fields of the fragment it is given. The fragment
 * decides when to call it. FanScoreFragment2, for example, calls its overload at the start of
 * doInjections, before it wires its presenter and view extension together. Kotlin and Java pick
 * the overload by the argument's static type, so a fragment must be passed as its own class.
 */
package com.cysanix.football.di

import com.cysanix.football.ui.club.view.ClubFragment
import com.cysanix.football.ui.fanscore.view.FanScoreFragment2
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyFragment
import com.cysanix.football.ui.fixtures.view.FixturesFragment
import com.cysanix.football.ui.fixtures.view.FixturesResultsFragment
import com.cysanix.football.ui.fixtures.view.ResultsFragment
import com.cysanix.football.ui.fortressRewards.view.FortressAccountFragment
import com.cysanix.football.ui.fortressRewards.view.FortressLoginFragment
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsFragment
import com.cysanix.football.ui.gallery.args.GalleryFragment
import com.cysanix.football.ui.gallery.preview.args.GalleryPreviewFragment
import com.cysanix.football.ui.home.di.HomeFragment
import com.cysanix.football.ui.info.view.InfoFragment
import com.cysanix.football.ui.livescores.view.LiveScoresFragment
import com.cysanix.football.ui.match.commentary.view.CommentaryFragment
import com.cysanix.football.ui.match.lineups.view.LineupFragment
import com.cysanix.football.ui.match.lineups.view.LineupsFragment
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragment
import com.cysanix.football.ui.match.reports.extension.MatchReportFragment
import com.cysanix.football.ui.match.stats.view.MatchStatsFragment
import com.cysanix.football.ui.match.view.MatchFragment
import com.cysanix.football.ui.memberships.injection.MembershipsFragment
import com.cysanix.football.ui.news.NewsFragment
import com.cysanix.football.ui.news.article.view.NewsArticleFragment
import com.cysanix.football.ui.partners.view.PartnersFragment
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsFragment
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoFragment
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.main.AccountsFragment
import com.cysanix.football.ui.settings.accounts.register.screen.AccountSetupFragment
import com.cysanix.football.ui.settings.accounts.setup.PrimaryAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.setup.secondary.SecondaryAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoFragment
import com.cysanix.football.ui.settings.accounts.stream.view.StreamAccountSetupFragment
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoFragment
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupFragment
import com.cysanix.football.ui.settings.faq.view.FaqFragment
import com.cysanix.football.ui.polls.view.PollsFragment
import com.cysanix.football.ui.settings.feedback.FeedbackFragment
import com.cysanix.football.ui.settings.preferences.view.PreferencesFragment
import com.cysanix.football.ui.shop.view.ShopFragment
import com.cysanix.football.ui.social.view.SocialFragment
import com.cysanix.football.ui.squad.player.view.PlayerFragment
import com.cysanix.football.ui.squad.view.SquadFragment
import com.cysanix.football.ui.standings.di.StandingsFragment
import com.cysanix.football.ui.standings.di.StandingsTableFragment
import com.cysanix.football.ui.tickets.view.TicketsFragment
import com.cysanix.football.ui.tickets.view.TicketsScreen
import com.cysanix.football.ui.travel.train.view.TrainFragment
import com.cysanix.football.ui.travel.train.view.TrainServiceFragment
import com.cysanix.football.ui.travel.train.view.TrainStationFragment
import com.cysanix.football.ui.tribehive.view.TribeHiveFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoFragment
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosFragment
import com.cysanix.football.ui.videos.palace.injection.PalaceVideosFragment
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveFragment
import com.cysanix.football.ui.videos.ripple.view.RippleVillaFragment
import com.cysanix.football.ui.videos.stream.view.StreamLiveVideoFragment
import com.cysanix.football.ui.videos.stream.view.StreamVideosFragment
import com.cysanix.football.ui.videos.view.VideosFragment
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoFragment

/**
 * Injection entry points for the screens' fragments, one for each fragment the component builds.
 */
interface FragmentComponent {

    /**
     * Passed as a subclass of a listed fragment, the argument matches the superclass's overload.
     * Dagger then fills only the fields that the superclass and its own supertypes declare, and
     * any field the subclass adds stays unset.
     */
    fun inject(fragment: AccountsFragment)
    fun inject(fragment: CommentaryFragment)
    fun inject(fragment: FaqFragment)
    fun inject(fragment: FeedbackFragment)
    /**
     * LineupFragment and LineupsFragment are separate types with separate overloads, so each class
     * has its own fields filled, and neither call covers the other.
     */
    fun inject(fragment: LineupFragment)
    fun inject(fragment: LineupsFragment)
    fun inject(fragment: MatchFragment)
    fun inject(fragment: MatchOverviewFragment)
    fun inject(fragment: PreferencesFragment)
    fun inject(fragment: SocialFragment)
    fun inject(fragment: ShopFragment)
    fun inject(fragment: SeasonTicketsFragment)
    fun inject(fragment: StandingsFragment)
    fun inject(fragment: StandingsTableFragment)
    fun inject(fragment: TicketsFragment)
    /**
     * The fixtures, results and combined fixtures-results screens each have their own overload, so
     * each class's fields are set only through its own entry.
     */
    fun inject(fragment: FixturesFragment)
    fun inject(fragment: FixturesResultsFragment)
    fun inject(fragment: ResultsFragment)
    fun inject(fragment: LiveScoresFragment)
    fun inject(fragment: TribeHiveFragment)
    fun inject(fragment: NewsFragment)
    fun inject(fragment: NewsArticleFragment)
    fun inject(fragment: PartnersFragment)
    fun inject(fragment: SquadFragment)
    fun inject(fragment: PlayerFragment)
    fun inject(fragment: PollsFragment)
    fun inject(fragment: ClubFragment)
    fun inject(fragment: MatchReportFragment)
    fun inject(fragment: MatchStatsFragment)
    fun inject(fragment: VideosFragment)
    /**
     * The stream video, account-setup and account-info screens, and the live video screen further
     * down, each need their own entry. A fragment with no overload here can't be injected through
     * this component.
     */
    fun inject(fragment: StreamVideosFragment)
    fun inject(fragment: StreamAccountSetupFragment)
    fun inject(fragment: StreamAccountInfoFragment)
    fun inject(fragment: HomeFragment)
    fun inject(fragment: TicketsAccountSetupFragment)
    fun inject(fragment: TicketsAccountInfoFragment)
    fun inject(fragment: TrainFragment)
    fun inject(fragment: TrainServiceFragment)
    fun inject(fragment: TrainStationFragment)
    fun inject(fragment: FiftyFiftyFragment)
    fun inject(fragment: GalleryFragment)
    fun inject(fragment: GalleryPreviewFragment)
    fun inject(fragment: YouTubeVideoFragment)
    fun inject(fragment: MembershipsFragment)
    /**
     * The Garlavo videos, single video, live, account-setup and account-info fragments each have a
     * separate overload, so the injected fields of each class are set independently.
     */
    fun inject(fragment: GarlavoVideosFragment)
    fun inject(fragment: GarlavoAccountSetupFragment)
    fun inject(fragment: GarlavoVideoFragment)
    fun inject(fragment: GarlavoAccountInfoFragment)
    fun inject(fragment: GarlavoLiveFragment)
    fun inject(fragment: PrimaryAccountSetupFragment)
    fun inject(fragment: SecondaryAccountSetupFragment)
    fun inject(fragment: SportsAllianceAccountSetupFragment)
    fun inject(fragment: StreamLiveVideoFragment)
    fun inject(fragment: AccountSetupFragment)
    fun inject(fragment: PalaceVideosFragment)
    fun inject(fragment: PalaceLiveFragment)
    fun inject(fragment: RippleVillaFragment)
    /**
     * FanScoreFragment2.doInjections calls this first and then uses presenter and viewExtension
     * right away. Both are lateinit, so reading either one before this call returns would throw.
     */
    fun inject(fragment: FanScoreFragment2)
    /**
     * The Fortress login, rewards and account fragments each need their own entry.
     * FortressAccountPresenter sends the fan back to the login screen whenever no fan id is
     * stored.
     */
    fun inject(fragment: FortressLoginFragment)
    fun inject(fragment: FortressMyRewardsFragment)
    fun inject(fragment: FortressAccountFragment)
    fun inject(fragment: TicketsScreen)
    fun inject(fragment: InfoFragment)
}
