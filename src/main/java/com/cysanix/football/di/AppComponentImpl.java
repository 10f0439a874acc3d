/*
 * Builds the app's object graph by hand from Dagger's Provider and DoubleCheck types.
 * AppComponentBuilder collects three modules, and build() runs initialize(), which only wires
 * providers: no object exists until a provider's get() is first called. After that first call,
 * each DoubleCheck provider returns the same object for the life of the component that owns it.
 * The outer class holds the application-wide providers. Nested activity, fragment and service
 * components read those providers through AppComponentImpl.this and add their own per-screen
 * caches. Each injectTo or inject method pulls values from these providers and hands them to the
 * members injector of the target class.
 */
package com.cysanix.football.di;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentManager;

import com.cysanix.rxbus.BusSubscriber;
import com.cysanix.rxbus.RxBus;
import com.cysanix.football.BaseContext;
import com.cysanix.football.BaseContext_MembersInjector;
import com.cysanix.football.data.ads.AdRepo;
import com.cysanix.football.data.ads.AdService;
import com.cysanix.football.data.commentary.AudioSessionInjector;
import com.cysanix.football.data.commentary.LiveAudioService;
import com.cysanix.football.data.commentary.LiveAudioInjector;
import com.cysanix.football.data.commentary.GarlavoLiveAudioService;
import com.cysanix.football.data.commentary.GarlavoLiveAudioInjector;
import com.cysanix.football.data.common.LocalResponseInterceptor;
import com.cysanix.football.data.common.rx.HttpClient;
import com.cysanix.football.data.common.rx.IRx2Schedulers;
import com.cysanix.football.data.common.rx.Schedulers2;
import com.cysanix.football.data.config.FanScoreService;
import com.cysanix.football.data.fixtures.FixtureRepo;
import com.cysanix.football.data.fixtures.FixtureService;
import com.cysanix.football.data.fortress.FortressRepo;
import com.cysanix.football.data.fortress.FortressService;
import com.cysanix.football.data.livescores.LiveScoresRepo;
import com.cysanix.football.data.livescores.LiveScoresService;
import com.cysanix.football.data.login.BoroRippleLoginRepo;
import com.cysanix.football.data.login.BoroRippleLoginService;
import com.cysanix.football.data.login.Green4LoginRepo;
import com.cysanix.football.data.login.Green4LoginService;
import com.cysanix.football.data.login.LoginManager;
import com.cysanix.football.data.login.GarlavoLoginRepo;
import com.cysanix.football.data.login.RippleLoginRepo;
import com.cysanix.football.data.login.RippleLoginService;
import com.cysanix.football.data.login.SportsAllianceLoginRepo;
import com.cysanix.football.data.login.StreamLoginService;
import com.cysanix.football.data.match.MatchRepo;
import com.cysanix.football.data.match.MatchService;
import com.cysanix.football.data.match.commentary.CommentaryService;
import com.cysanix.football.data.match.commentary.MatchCommentaryRepo;
import com.cysanix.football.data.match.reports.MatchReportRepo;
import com.cysanix.football.data.match.reports.MatchReportService;
import com.cysanix.football.data.news.Green4NewsRepo;
import com.cysanix.football.data.news.RippleVillaNewsRepo;
import com.cysanix.football.data.news.NewsRepo;
import com.cysanix.football.data.news.NewsService;
import com.cysanix.football.data.news.RealiseNewsRepo;
import com.cysanix.football.data.news.RippleBoroNewsRepo;
import com.cysanix.football.data.notifications.NotificationService;
import com.cysanix.football.data.partners.PartnersRepo;
import com.cysanix.football.data.partners.PartnersService;
import com.cysanix.football.data.results.ResultsRepo;
import com.cysanix.football.data.results.ResultsService;
import com.cysanix.football.data.squad.OptaSquadRepo;
import com.cysanix.football.data.squad.RippleSquadRepo;
import com.cysanix.football.data.squad.SquadRepo;
import com.cysanix.football.data.squad.SquadService;
import com.cysanix.football.data.standings.StandingsRepo;
import com.cysanix.football.data.standings.StandingsService;
import com.cysanix.football.data.tickets.TicketsLoginRepo;
import com.cysanix.football.data.tickets.TicketsLoginService;
import com.cysanix.football.data.tracking.AnswersTracker;
import com.cysanix.football.data.tracking.SnowplowTracker;
import com.cysanix.football.data.tracking.TrackingService;
import com.cysanix.football.data.travel.train.TrainRepo;
import com.cysanix.football.data.travel.train.TrainService;
import com.cysanix.football.data.tribehive.TribeHiveService;
import com.cysanix.football.data.videos.BelralinVideoRepo;
import com.cysanix.football.data.videos.KSessionFetcher;
import com.cysanix.football.data.videos.LiveRepo;
import com.cysanix.football.data.videos.GarlaVoVideoRepo;
import com.cysanix.football.data.videos.GarlavoRepo;
import com.cysanix.football.data.videos.GarlavoStreamFactory;
import com.cysanix.football.data.videos.StreamDrmRepo;
import com.cysanix.football.data.videos.StreamRepo;
import com.cysanix.football.data.videos.VideoRepo;
import com.cysanix.football.data.videos.belralin.BelralinVideoService;
import com.cysanix.football.data.videos.garlavo.GarlavoVideoService;
import com.cysanix.football.data.videos.garlavo.GarlavoVideoSolrService;
import com.cysanix.football.data.videos.palace.BelraLinPalaceVideoService;
import com.cysanix.football.data.videos.palace.PalaceAudioRepo;
import com.cysanix.football.data.videos.palace.PalaceAudioService;
import com.cysanix.football.data.videos.palace.PalaceVideoRepo;
import com.cysanix.football.data.videos.palace.PalaceVideoService;
import com.cysanix.football.data.videos.stream.StreamDrmService;
import com.cysanix.football.data.videos.stream.StreamService;
import com.cysanix.football.data.youtube.YouTubeRepo;
import com.cysanix.football.data.youtube.YouTubeService;
import com.cysanix.football.ui.club.presenter.ClubPresenter;
import com.cysanix.football.ui.club.presenter.ClubPresenterFactory;
import com.cysanix.football.ui.club.view.ClubFragment;
import com.cysanix.football.ui.club.view.ClubFragmentMembersInjector;
import com.cysanix.football.ui.club.view.ClubViewExtension;
import com.cysanix.football.ui.club.view.ClubScreenPresenterFactory;
import com.cysanix.football.ui.common.DialogHelperFactory;
import com.cysanix.football.ui.common.FragmentPresenterFactory;
import com.cysanix.football.ui.common.LinkedInTokenHandler;
import com.cysanix.football.ui.common.LoginPresenterFactory;
import com.cysanix.football.ui.common.UINavigator;
import com.cysanix.football.ui.common.view.BaseActivity;
import com.cysanix.football.ui.common.view.ScreenMembersInjector;
import com.cysanix.football.ui.common.view.BaseFragment;
import com.cysanix.football.ui.common.view.CustomTabLauncher;
import com.cysanix.football.ui.common.view.ViewPresenterFactory;
import com.cysanix.football.ui.fanscore.view.FanScorePresenter;
import com.cysanix.football.ui.fanscore.view.FanScorePresenterFactory;
import com.cysanix.football.ui.fanscore.view.FanScoreFragment2;
import com.cysanix.football.ui.fanscore.view.FanScoreFragment2_MembersInjector;
import com.cysanix.football.ui.fanscore.view.FanScoreViewExtension;
import com.cysanix.football.ui.fanscore.view.FanScoreViewExtension_Factory;
import com.cysanix.football.ui.fiftyFifty.presenter.FiftyFiftyPresenter;
import com.cysanix.football.ui.fiftyFifty.presenter.FiftyFiftyPresenterFactory;
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyFragment;
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyFragmentMembersInjector;
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyViewExtension;
import com.cysanix.football.ui.fiftyFifty.view.FiftyFiftyModelFactory;
import com.cysanix.football.ui.fixtures.presenter.FixturesPresenter;
import com.cysanix.football.ui.fixtures.presenter.FixturesResultsPresenter;
import com.cysanix.football.ui.fixtures.presenter.FixturesPresenterFactory;
import com.cysanix.football.ui.fixtures.presenter.ResultsPresenter;
import com.cysanix.football.ui.fixtures.view.FixturesFragment;
import com.cysanix.football.ui.fixtures.view.FixturesFragmentMembersInjector;
import com.cysanix.football.ui.fixtures.view.FixturesResultsFragment;
import com.cysanix.football.ui.fixtures.view.FixturesResultsFragmentMembersInjector;
import com.cysanix.football.ui.fixtures.view.FixturesResultsViewExtension;
import com.cysanix.football.ui.fixtures.view.FixturesResultsPresenterFactory;
import com.cysanix.football.ui.fixtures.view.FixturesViewExtension;
import com.cysanix.football.ui.fixtures.view.FixturesScreenPresenterFactory;
import com.cysanix.football.ui.fixtures.view.ResultsFragment;
import com.cysanix.football.ui.fixtures.view.ResultsScreenFragmentMembersInjector;
import com.cysanix.football.ui.fixtures.view.ResultsViewExtension;
import com.cysanix.football.ui.fixtures.view.ResultsScreenPresenterFactory;
import com.cysanix.football.ui.fortressRewards.presenter.FortressAccountPresenter;
import com.cysanix.football.ui.fortressRewards.factory.FortressAccountPresenterFactory;
import com.cysanix.football.ui.fortressRewards.presenter.FortressLoginPresenter;
import com.cysanix.football.ui.fortressRewards.factory.FortressLoginPresenterFactory;
import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter;
import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter_Factory;
import com.cysanix.football.ui.fortressRewards.view.FortressAccountFragment;
import com.cysanix.football.ui.fortressRewards.view.FortressAccountFragmentInjector;
import com.cysanix.football.ui.fortressRewards.view.FortressAccountViewExtension;
import com.cysanix.football.ui.fortressRewards.view.FortressAccountViewExtension_Factory;
import com.cysanix.football.ui.fortressRewards.view.FortressLoginFragment;
import com.cysanix.football.ui.fortressRewards.view.FortressLoginFragmentInjector;
import com.cysanix.football.ui.fortressRewards.view.FortressLoginViewExtension;
import com.cysanix.football.ui.fortressRewards.view.FortressLoginViewExtension_Factory;
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsFragment;
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsFragmentInjector;
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsViewExtension;
import com.cysanix.football.ui.fortressRewards.view.FortressMyRewardsViewExtension_Factory;
import com.cysanix.football.ui.gallery.presenter.GalleryPresenter;
import com.cysanix.football.ui.gallery.preview.GalleryPreviewActivity;
import com.cysanix.football.ui.gallery.preview.args.GalleryPreviewFragment;
import com.cysanix.football.ui.gallery.preview.args.GalleryPreviewFragmentMembersInjector;
import com.cysanix.football.ui.gallery.preview.view.GalleryPreviewViewExtension;
import com.cysanix.football.ui.gallery.args.GalleryFragment;
import com.cysanix.football.ui.gallery.args.GalleryFragmentMembersInjector;
import com.cysanix.football.ui.gallery.args.GalleryViewExtension;
import com.cysanix.football.ui.home.presenter.HomePresenter;
import com.cysanix.football.ui.home.presenter.HomePresenterFactory;
import com.cysanix.football.ui.home.di.HomeFragment;
import com.cysanix.football.ui.home.di.HomeMembersInjector;
import com.cysanix.football.ui.home.di.HomeViewExtension;
import com.cysanix.football.ui.home.di.HomeFragmentFactory;
import com.cysanix.football.ui.info.presenter.InfoPresenter;
import com.cysanix.football.ui.info.presenter.InfoPresenter_Factory;
import com.cysanix.football.ui.info.view.InfoFragment;
import com.cysanix.football.ui.info.view.InfoFragment_MembersInjector;
import com.cysanix.football.ui.livescores.presenter.LiveScoresPresenter;
import com.cysanix.football.ui.livescores.view.LiveScoresFragment;
import com.cysanix.football.ui.livescores.view.LiveScoresFragment_MembersInjector;
import com.cysanix.football.ui.livescores.view.LiveScoresViewExtension;
import com.cysanix.football.ui.livescores.view.LiveScoresViewExtension_Factory;
import com.cysanix.football.ui.main.presenter.MainPresenter;
import com.cysanix.football.ui.main.presenter.MainPresenter_Factory;
import com.cysanix.football.ui.main.view.MainActivity;
import com.cysanix.football.ui.squad.player.view.PlayerFragment;
import com.cysanix.football.ui.squad.di.SquadPresenter;
import com.cysanix.football.ui.squad.di.SquadPresenterFactory;
import com.cysanix.football.ui.squad.view.SquadFragment;
import com.cysanix.football.ui.squad.view.SquadMembersInjector;
import com.cysanix.football.ui.squad.player.view.PlayerFragmentMembersInjector;
import com.cysanix.football.ui.squad.view.SquadAdapter;
import com.cysanix.football.ui.squad.view.SquadAdapterFactory;
import com.cysanix.football.ui.squad.view.SquadViewExtension;
import com.cysanix.football.ui.squad.player.view.PlayerViewExtension;
import com.cysanix.football.ui.squad.player.view.PlayerScreenFactory;
import com.cysanix.football.ui.squad.player.di.PlayerPresenter;
import com.cysanix.football.ui.squad.player.di.SquadPlayerPresenterFactory;
import com.cysanix.football.ui.main.view.MainActivity_MembersInjector;
import com.cysanix.football.ui.main.view.MainNavigator_Factory;
import com.cysanix.football.ui.main.view.MainRouter;
import com.cysanix.football.ui.main.view.MainRouter_Factory;
import com.cysanix.football.ui.main.view.NavigationDrawerViewExtension;
import com.cysanix.football.ui.main.view.MainNavigator_Factory_Screen;
import com.cysanix.football.ui.match.commentary.presenter.CommentaryPresenter;
import com.cysanix.football.ui.match.commentary.view.CommentaryFragment;
import com.cysanix.football.ui.match.commentary.view.CommentaryFragmentInjector;
import com.cysanix.football.ui.match.commentary.view.CommentaryViewExtension;
import com.cysanix.football.ui.match.lineups.presenter.LineupPresenter;
import com.cysanix.football.ui.match.lineups.presenter.LineupsPresenter;
import com.cysanix.football.ui.match.lineups.view.LineupFragment;
import com.cysanix.football.ui.match.lineups.view.AwayLineupsFragmentInjector;
import com.cysanix.football.ui.match.lineups.view.LineupViewExtension;
import com.cysanix.football.ui.match.lineups.view.LineupsFragment;
import com.cysanix.football.ui.match.lineups.view.LineupsFragmentInjector;
import com.cysanix.football.ui.match.lineups.view.LineupsViewExtension;
import com.cysanix.football.ui.match.lineups.view.LineupsPresenterFactory;
import com.cysanix.football.ui.match.overview.presenter.MatchOverviewPresenter;
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragment;
import com.cysanix.football.ui.match.overview.view.MatchOverviewFragmentInjector;
import com.cysanix.football.ui.match.overview.view.MatchOverviewViewExtension;
import com.cysanix.football.ui.match.presenter.MatchPresenter;
import com.cysanix.football.ui.match.reports.presenter.MatchReportPresenter;
import com.cysanix.football.ui.match.reports.presenter.MatchReportPresenterProvider;
import com.cysanix.football.ui.match.reports.extension.MatchReportFragment;
import com.cysanix.football.ui.match.reports.extension.MatchReportFragmentInjector;
import com.cysanix.football.ui.match.reports.extension.MatchReportViewExtension;
import com.cysanix.football.ui.match.reports.extension.MatchReportPresenterFactory;
import com.cysanix.football.ui.match.stats.presenter.MatchStatsPresenter;
import com.cysanix.football.ui.match.stats.presenter.MatchStatsPresenterFactory;
import com.cysanix.football.ui.match.stats.view.MatchStatsFragment;
import com.cysanix.football.ui.match.stats.view.MatchStatsFragmentInjector;
import com.cysanix.football.ui.match.stats.view.MatchStatsViewExtension;
import com.cysanix.football.ui.match.stats.view.MatchStatsViewFactory;
import com.cysanix.football.ui.match.view.MatchFragment;
import com.cysanix.football.ui.match.view.MatchFragmentMembersInjector;
import com.cysanix.football.ui.match.view.MatchViewExtension;
import com.cysanix.football.ui.match.view.MatchAnalyticsFactory;
import com.cysanix.football.ui.memberships.presenter.MembershipsPresenter;
import com.cysanix.football.ui.memberships.presenter.MembershipsPresenterFactory;
import com.cysanix.football.ui.memberships.injection.MembershipsFragment;
import com.cysanix.football.ui.memberships.injection.MembershipsMembersInjector;
import com.cysanix.football.ui.memberships.injection.MembershipsViewExtension;
import com.cysanix.football.ui.memberships.injection.MembershipsRouterFactory;
import com.cysanix.football.ui.news2.NewsShareService;
import com.cysanix.football.ui.news.article.presenter.NewsArticlePresenter;
import com.cysanix.football.ui.news.article.presenter.NewsArticlePresenterFactory;
import com.cysanix.football.ui.news.article.view.NewsArticleFragment;
import com.cysanix.football.ui.news.article.view.NewsArticleFragmentMembersInjector;
import com.cysanix.football.ui.news.article.view.NewsArticleViewExtension;
import com.cysanix.football.ui.news.article.view.NewsArticleModelFactory;
import com.cysanix.football.ui.news.presenter.NewsPresenter;
import com.cysanix.football.ui.news.presenter.NewsListPresenterFactory;
import com.cysanix.football.ui.news.NewsAdapter;
import com.cysanix.football.ui.news.NewsPresenterFactory;
import com.cysanix.football.ui.news.NewsFragment;
import com.cysanix.football.ui.news.NewsScreenMembersInjector;
import com.cysanix.football.ui.news.NewsViewExtension;
import com.cysanix.football.ui.news.PreferencesPresenterFactory;
import com.cysanix.football.ui.partners.presenter.PartnersPresenter;
import com.cysanix.football.ui.partners.presenter.PartnersPresenterFactory;
import com.cysanix.football.ui.partners.view.PartnersFragment;
import com.cysanix.football.ui.partners.view.PartnersViewMembersInjector;
import com.cysanix.football.ui.partners.view.PartnersViewExtension;
import com.cysanix.football.ui.partners.view.PartnersRouterFactory;
import com.cysanix.football.ui.polls.presenter.TrackedPresenterFactory;
import com.cysanix.football.ui.polls.view.PollsFragment;
import com.cysanix.football.ui.polls.view.TrackedViewMembersInjector;
import com.cysanix.football.ui.seasonTickets.presenter.SeasonTicketsPresenter;
import com.cysanix.football.ui.seasonTickets.presenter.SeasonTicketsPresenterFactory;
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsFragment;
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsViewMembersInjector;
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsViewExtension;
import com.cysanix.football.ui.seasonTickets.view.SeasonTicketsRouterFactory;
import com.cysanix.football.ui.settings.accounts.register.presenters.AccountSetupPresenter;
import com.cysanix.football.ui.settings.accounts.register.presenters.RegisterPresenterFactory;
import com.cysanix.football.ui.settings.accounts.register.screen.AccountSetupViewExtension;
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupPresenterFactory;
import com.cysanix.football.ui.settings.accounts.garlavo.repository.GarlavoAccountInfoPresenter;
import com.cysanix.football.ui.settings.accounts.garlavo.repository.GarlavoAccountRepositoryFactory;
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoFragment;
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoInjector;
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoViewExtension;
import com.cysanix.football.ui.settings.accounts.garlavo.info.GarlavoAccountInfoPresenterFactory;
import com.cysanix.football.ui.settings.accounts.garlavo.presenter.GarlavoAccountSetupPresenter;
import com.cysanix.football.ui.settings.accounts.garlavo.presenter.GarlavoPresenterFactory;
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragment;
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragmentInjector;
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupViewExtension;
import com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupPresenterFactory;
import com.cysanix.football.ui.settings.accounts.main.AccountsPresenter;
import com.cysanix.football.ui.settings.accounts.main.AccountsPresenterFactory;
import com.cysanix.football.ui.settings.accounts.register.screen.RegisterFragmentMembersInjector;
import com.cysanix.football.ui.settings.accounts.register.screen.RegisterScreenFactory;
import com.cysanix.football.ui.settings.accounts.signin.presenters.SecondaryAccountSetupPresenter;
import com.cysanix.football.ui.settings.accounts.signin.presenters.SignInPresenterFactory;
import com.cysanix.football.ui.settings.accounts.setup.secondary.SecondaryAccountSetupFragment;
import com.cysanix.football.ui.settings.accounts.setup.secondary.SignInFragmentMembersInjector;
import com.cysanix.football.ui.settings.accounts.setup.secondary.SignInScreen;
import com.cysanix.football.ui.settings.accounts.setup.secondary.SignInScreenFactory;
import com.cysanix.football.ui.settings.accounts.sportsAlliance.presenter.SportsAllianceAccountSetupPresenter;
import com.cysanix.football.ui.settings.accounts.sportsAlliance.presenter.SportsAlliancePresenterFactory;
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceAccountSetupFragment;
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceFragmentMembersInjector;
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceAccountSetupViewExtension;
import com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceHelperFactory;
import com.cysanix.football.ui.settings.accounts.stream.info.presenter.StreamAccountInfoPresenter;
import com.cysanix.football.ui.settings.accounts.stream.info.presenter.StreamAccountInfoPresenterFactory;
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoFragment;
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoFragmentMembersInjector;
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoViewExtension;
import com.cysanix.football.ui.settings.accounts.stream.info.view.StreamAccountInfoHelperFactory;
import com.cysanix.football.ui.settings.accounts.stream.info.di.StreamAccountSetupPresenter;
import com.cysanix.football.ui.settings.accounts.stream.info.di.StreamAccountInfoModuleFactory;
import com.cysanix.football.ui.settings.accounts.register.screen.AccountSetupFragment;
import com.cysanix.football.ui.settings.accounts.setup.AccountSetupFragmentMembersInjector;
import com.cysanix.football.ui.settings.accounts.setup.PrimaryAccountSetupFragment;
import com.cysanix.football.ui.settings.accounts.setup.view.AccountInfoMembersInjector;
import com.cysanix.football.ui.settings.accounts.stream.view.StreamAccountSetupFragment;
import com.cysanix.football.ui.settings.accounts.setup.view.StreamAccountSetupViewExtension;
import com.cysanix.football.ui.settings.accounts.setup.view.AccountInputPresenterFactory;
import com.cysanix.football.ui.settings.accounts.tickets.info.presenter.TicketsAccountInfoPresenter;
import com.cysanix.football.ui.settings.accounts.tickets.info.presenter.TicketsAccountInfoPresenterFactory;
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoFragment;
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoFragmentMembersInjector;
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoViewExtension;
import com.cysanix.football.ui.settings.accounts.tickets.info.view.TicketsAccountInfoHelperFactory;
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupPresenter;
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupPresenterFactory;
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupFragment;
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupFragmentInjector;
import com.cysanix.football.ui.settings.accounts.tickets.screen.TicketsAccountSetupViewExtension;
import com.cysanix.football.ui.settings.accounts.tickets.factory.TicketsAccountSetupInteractorFactory;
import com.cysanix.football.ui.settings.accounts.main.AccountsFragment;
import com.cysanix.football.ui.settings.accounts.main.AccountsFragmentInjector;
import com.cysanix.football.ui.settings.accounts.main.AccountsViewExtension;
import com.cysanix.football.ui.settings.faq.view.FaqFragment;
import com.cysanix.football.ui.settings.faq.view.FaqFragmentMembersInjector;
import com.cysanix.football.ui.settings.faq.view.FaqViewExtension;
import com.cysanix.football.ui.settings.faq.view.FaqPresenterFactory;
import com.cysanix.football.ui.settings.feedback.presenter.FeedbackPresenter;
import com.cysanix.football.ui.settings.feedback.presenter.SettingsPresenterFactory;
import com.cysanix.football.ui.settings.feedback.FeedbackFragment;
import com.cysanix.football.ui.settings.feedback.FeedbackMembersInjector;
import com.cysanix.football.ui.settings.feedback.FeedbackViewExtension;
import com.cysanix.football.ui.settings.feedback.FeedbackRouterFactory;
import com.cysanix.football.ui.settings.preferences.presenter.PreferencesPresenter;
import com.cysanix.football.ui.settings.preferences.interactor.PreferencesInteractorFactory;
import com.cysanix.football.ui.settings.preferences.view.PreferencesFragment;
import com.cysanix.football.ui.settings.preferences.view.PreferencesFragmentMembersInjector;
import com.cysanix.football.ui.settings.preferences.view.PreferencesViewExtension;
import com.cysanix.football.ui.settings.preferences.view.PreferencesViewPresenterFactory;
import com.cysanix.football.ui.shop.di.ShopPresenter;
import com.cysanix.football.ui.shop.di.ShopPresenterFactory;
import com.cysanix.football.ui.shop.view.ShopFragment;
import com.cysanix.football.ui.shop.view.ShopFragmentMembersInjector;
import com.cysanix.football.ui.shop.view.ShopViewExtension;
import com.cysanix.football.ui.shop.view.ShopScreenFactory;
import com.cysanix.football.ui.social.presenter.SocialPresenter;
import com.cysanix.football.ui.social.presenter.SocialPresenterFactory;
import com.cysanix.football.ui.social.interactor.TwitterService;
import com.cysanix.football.ui.social.interactor.SocialInteractorFactory;
import com.cysanix.football.ui.social.interactor.gateway.SocialGatewayFactory;
import com.cysanix.football.ui.social.interactor.gateway.TwitterPresenter;
import com.cysanix.football.ui.social.fragment.SocialFragmentPresenterFactory;
import com.cysanix.football.ui.social.fragment.TwitterFragment;
import com.cysanix.football.ui.social.fragment.SocialFragmentMembersInjector;
import com.cysanix.football.ui.social.fragment.TwitterViewExtension;
import com.cysanix.football.ui.social.view.SocialFragment;
import com.cysanix.football.ui.social.view.SocialFragmentInjector;
import com.cysanix.football.ui.social.view.SocialViewExtension;
import com.cysanix.football.ui.standings.presenter.StandingsPresenter;
import com.cysanix.football.ui.standings.presenter.StandingsTablePresenter;
import com.cysanix.football.ui.standings.di.StandingsFragment;
import com.cysanix.football.ui.standings.di.StandingsScreenInjector;
import com.cysanix.football.ui.standings.di.StandingsTableFragment;
import com.cysanix.football.ui.standings.di.StandingsFragmentInjector;
import com.cysanix.football.ui.standings.di.StandingsTableViewExtension;
import com.cysanix.football.ui.standings.di.StandingsViewExtension;
import com.cysanix.football.ui.standings.di.StandingsPresenterFactory;
import com.cysanix.football.ui.tickets.presenter.TicketsPresenter;
import com.cysanix.football.ui.tickets.presenter.TicketsPresenter_Factory;
import com.cysanix.football.ui.tickets.view.TicketsFragment;
import com.cysanix.football.ui.tickets.view.TicketsFragmentMembersInjector;
import com.cysanix.football.ui.tickets.view.TicketsScreen;
import com.cysanix.football.ui.tickets.view.TicketsScreenViewExtension;
import com.cysanix.football.ui.tickets.view.TicketsScreenViewExtension_Factory;
import com.cysanix.football.ui.tickets.view.TicketsScreenMembersInjector;
import com.cysanix.football.ui.tickets.view.TicketsViewExtension;
import com.cysanix.football.ui.tickets.view.TicketsViewExtension_Factory;
import com.cysanix.football.ui.travel.train.TrainPreferencesFactory;
import com.cysanix.football.ui.travel.train.presenter.TrainPresenter;
import com.cysanix.football.ui.travel.train.presenter.TrainServicePresenter;
import com.cysanix.football.ui.travel.train.presenter.TrainStationPresenter;
import com.cysanix.football.ui.travel.train.view.TrainFragment;
import com.cysanix.football.ui.travel.train.view.TrainFragmentMembersInjector;
import com.cysanix.football.ui.travel.train.view.TrainServiceFragment;
import com.cysanix.football.ui.travel.train.view.TrainServiceFragmentMembersInjector;
import com.cysanix.football.ui.travel.train.view.TrainServiceViewExtension;
import com.cysanix.football.ui.travel.train.view.TrainServiceViewExtension_Factory;
import com.cysanix.football.ui.travel.train.view.TrainStationFragment;
import com.cysanix.football.ui.travel.train.view.TrainStationFragmentMembersInjector;
import com.cysanix.football.ui.travel.train.view.TrainStationViewExtension;
import com.cysanix.football.ui.travel.train.view.TrainStationViewExtension_Factory;
import com.cysanix.football.ui.travel.train.view.TrainViewExtension;
import com.cysanix.football.ui.travel.train.view.TrainViewExtension_Factory;
import com.cysanix.football.ui.tribehive.presenter.TribeHivePresenter;
import com.cysanix.football.ui.tribehive.presenter.TribeHivePresenter_Factory;
import com.cysanix.football.ui.tribehive.view.TribeHiveFragment;
import com.cysanix.football.ui.tribehive.view.TribeHiveFragment_MembersInjector;
import com.cysanix.football.ui.tribehive.view.TribeHiveViewExtension;
import com.cysanix.football.ui.tribehive.view.TribeHiveNavigator_Factory;
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoLivePresenter;
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideoPresenter_Factory;
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideoListPresenter_Factory;
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideoPresenter;
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideosPresenter;
import com.cysanix.football.ui.videos.garlavo.presenter.GarlavoVideoModel_Factory;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveFragment;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveFragment_MembersInjector;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtension;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoLiveViewExtension_Factory;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoActivity_MembersInjector;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoFragment;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoFragment_MembersInjector;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoViewExtension;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideoViewExtension_Factory;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosFragment;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosFragment_MembersInjector;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosViewExtension;
import com.cysanix.football.ui.videos.garlavo.view.GarlavoVideosViewExtension_Factory;
import com.cysanix.football.ui.videos.palace.live.presenter.PalaceLivePresenter;
import com.cysanix.football.ui.videos.palace.live.presenter.PalaceLivePresenterFactory;
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveFragment;
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveMembersInjector;
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveViewExtension;
import com.cysanix.football.ui.videos.palace.live.injection.PalaceLiveViewFactory;
import com.cysanix.football.ui.videos.palace.injection.PalaceVideosFragment;
import com.cysanix.football.ui.videos.palace.injection.PalaceVideosMembersInjector;
import com.cysanix.football.ui.videos.palace.view.PalaceVideosViewExtension;
import com.cysanix.football.ui.videos.palace.injection.PalaceVideosPresenterFactory;
import com.cysanix.football.ui.videos.di.VideosPresenter;
import com.cysanix.football.ui.videos.di.VideosPresenterFactory;
import com.cysanix.football.ui.videos.ripple.presenter.RippleVillaPresenter;
import com.cysanix.football.ui.videos.ripple.view.RippleVillaFragment;
import com.cysanix.football.ui.videos.ripple.view.RippleVideosMembersInjector;
import com.cysanix.football.ui.videos.ripple.view.RippleVillaViewExtension;
import com.cysanix.football.ui.videos.ripple.view.RippleVideosPresenterFactory;
import com.cysanix.football.ui.videos.stream.presenter.StreamVideosPresenter;
import com.cysanix.football.ui.videos.stream.data.StreamDataFactory;
import com.cysanix.football.ui.videos.stream.view.StreamLiveVideoFragment;
import com.cysanix.football.ui.videos.stream.view.StreamScreenInjector;
import com.cysanix.football.ui.videos.stream.view.StreamLiveVideoViewExtension;
import com.cysanix.football.ui.videos.stream.view.StreamViewModelFactory;
import com.cysanix.football.ui.videos.stream.view.StreamVideosFragment;
import com.cysanix.football.ui.videos.stream.view.StreamFragmentInjector;
import com.cysanix.football.ui.videos.stream.view.StreamVideosViewExtension;
import com.cysanix.football.ui.videos.stream.view.StreamPresenterFactory;
import com.cysanix.football.ui.videos.view.VideoActivity;
import com.cysanix.football.ui.videos.view.VideoActivityMembersInjector;
import com.cysanix.football.ui.videos.view.VideosFragment;
import com.cysanix.football.ui.videos.view.VideoFragmentMembersInjector;
import com.cysanix.football.ui.videos.view.VideosViewExtension;
import com.cysanix.football.ui.videos.view.VideoPresenterFactory;
import com.cysanix.football.ui.videos.youtube.presenter.YouTubeVideoPresenter;
import com.cysanix.football.ui.videos.youtube.presenter.YouTubeVideoPresenter_Factory;
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoFragment;
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoActivity_MembersInjector;
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoViewExtension;
import com.cysanix.football.ui.videos.youtube.view.YouTubeVideoScreen_Factory;
import com.cysanix.fs.betting.data.BettingRepository;
import com.cysanix.hivecoreservice.HiveCoreBinder;
import com.snowplowanalytics.snowplow.tracker.Emitter;
import com.snowplowanalytics.snowplow.tracker.Subject;
import com.snowplowanalytics.snowplow.tracker.Tracker;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import timber.log.Timber;

/**
 * Dagger component wiring the application-wide singletons together with the activity,
 * fragment and service subcomponents built on top of them.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Built from the WebServices module and okHttpClient. It is read only by resultsRepo.
   */
  private Provider<ResultsService> resultsService;

  /**
   * Read only by createResultsPresenter, which builds a new ResultsPresenter for each
   * ResultsFragment. All of those presenters share this one repository.
   */
  private Provider<ResultsRepo> resultsRepo;

  /**
   * One RxBus per AppComponentImpl, from AppTrackerConfigFactory on the AppComponent2 module. View
   * extensions, presenters, the activity's BusSubscriber, InfoFragment, PollsFragment and both
   * audio services (through injectConfig) all receive this same instance.
   */
  private Provider<RxBus> rxBus;

  /**
   * Schedulers2 from DataStoreFactory. It is a separate binding from rx2Schedulers and
   * rx1Schedulers, and each consumer takes the type its factory asks for. VideoActivity's
   * injectDataSource, LiveAudioService's injectDataSource, green4LoginRepo, videoAuthRepo and the
   * Fortress presenters take this one.
   */
  private Provider<Schedulers2> schedulers;

  /**
   * IRx2Schedulers from CacheDataFactory. Every activity injected here receives it through
   * ScreenMembersInjector.injectRx2Schedulers, and sportsAllianceLoginRepo, each
   * LinkedInTokenHandler and each KSessionFetcher are built with it.
   */
  private Provider<IRx2Schedulers> rx2Schedulers;

  // RxJava 1 schedulers, for the presenters that take com.cysanix.football.data.common.rx.Schedulers.
  private Provider<com.cysanix.football.data.common.rx.Schedulers> rx1Schedulers;

  /**
   * Read only by standingsRepo.
   */
  private Provider<StandingsService> standingsService;

  /**
   * Read only by createStandingsTablePresenter. StandingsFragment's presenter is created with no
   * arguments and does not touch it.
   */
  private Provider<StandingsRepo> standingsRepo;

  /**
   * Shared by rippleSquadRepo, optaSquadRepo and each fragment component's
   * playerPresenterProvider, so all three use one service object.
   */
  private Provider<SquadService> squadService;

  /**
   * One of the two squad repositories that SquadRepositoryFactory receives with the WebServices
   * module to produce squadRepo. Nothing else reads it.
   */
  private Provider<RippleSquadRepo> rippleSquadRepo;

  /**
   * Unlike rippleSquadRepo, it also takes resources. Like rippleSquadRepo, it is read only by
   * squadRepo.
   */
  private Provider<OptaSquadRepo> optaSquadRepo;

  /**
   * Read only by squadPresenterProvider. SquadFragment and the SquadAdapter reach it through that
   * one cached presenter.
   */
  private Provider<SquadRepo> squadRepo;

  /**
   * Shared by the four news repositories, which newsRepo then combines with the WebServices
   * module.
   */
  private Provider<NewsService> newsService;

  /**
   * Holds a RippleVillaNewsRepo built on newsService. It is the first of the four repositories
   * given to NewsRepositoryFactory, its only reader.
   */
  private Provider<RippleVillaNewsRepo> newsArticleRepository;

  /**
   * Second of the four repositories handed to NewsRepositoryFactory. Nothing else reads it.
   */
  private Provider<RippleBoroNewsRepo> rippleBoroNewsRepo;

  /**
   * Third repository for NewsRepositoryFactory. It is the only one of the four that also takes
   * resources.
   */
  private Provider<RealiseNewsRepo> realiseNewsRepo;

  /**
   * Fourth and last repository handed to NewsRepositoryFactory. Nothing else reads it.
   */
  private Provider<Green4NewsRepo> green4NewsRepo;

  /**
   * Combined news source read by the news list, news article and home presenters. Within one
   * fragment component, all three get the same cached instance.
   */
  private Provider<NewsRepo> newsRepo;

  /**
   * Comes from the AppComponent2 module rather than the HTTP stack. It is read by the preferences
   * presenter and by each MatchOverviewPresenter.
   */
  private Provider<BettingRepository> bettingRepository;

  /**
   * Built from sharedPreferences and baseContext. The preferences presenter and the home presenter
   * share it.
   */
  private Provider<NotificationService> notificationService;

  /**
   * A Realm from RealmConfigFactory, cached for the component's lifetime. The lineup, news list,
   * news article, squad, player, match report and home presenters all receive this one instance.
   * It is separate from realmConfig, which only BaseContext receives.
   */
  private Provider<io.realm.Realm> realm;

  /**
   * Read only by matchReportRepo.
   */
  private Provider<MatchReportService> matchReportService;

  /**
   * Read only by matchReportPresenterProvider.
   */
  private Provider<MatchReportRepo> matchReportRepo;

  /**
   * Besides the readers named where it is assigned, MainPresenter, the accounts presenter, the
   * SportsAlliance setup presenter, both FanScore bindings and each KSessionFetcher take it. One
   * instance backs every login check in the app.
   */
  private Provider<SportsAllianceLoginRepo> sportsAllianceLoginRepo;

  /**
   * Besides the readers named where it is assigned, the accounts presenter and the news article
   * presenter also take it.
   */
  private Provider<GarlavoLoginRepo> garlavoLoginRepo;

  /**
   * Read only by ticketsLoginRepo.
   */
  private Provider<TicketsLoginService> ticketsLoginService;

  /**
   * Built from sharedPreferences and ticketsLoginService. MainPresenter, the accounts presenter,
   * TicketsPresenter and both tickets account presenters share it.
   */
  private Provider<TicketsLoginRepo> ticketsLoginRepo;

  /**
   * Read only by palaceAudioRepo.
   */
  private Provider<PalaceAudioService> palaceAudioService;

  /**
   * Needs resources, palaceAudioService and sportsAllianceLoginRepo. liveRepo is built on it, and
   * the palace live presenter reads it directly as well.
   */
  private Provider<PalaceAudioRepo> palaceAudioRepo;

  /**
   * A LiveRepo from VideoRepositoryFactory; the separate VideoRepositoryFactory2 builds videoRepo.
   * MainPresenter, the SportsAlliance setup presenter and the palace live presenter read it.
   */
  private Provider<LiveRepo> liveRepo;

  /**
   * Because this is cached, every GarlavoRepo made by createVideoRepo uses one service object,
   * even though each activity gets a new repo.
   */
  private Provider<GarlavoVideoService> garlavoVideoService;

  /**
   * Read only by green4LoginRepo.
   */
  private Provider<Green4LoginService> green4LoginService;

  /**
   * Built with schedulers (Schedulers2). It is read by belralinVideoRepo, the accounts presenter,
   * the secondary account setup presenter and each KSessionFetcher.
   */
  private Provider<Green4LoginRepo> green4LoginRepo;

  /**
   * Read only by videoSource.
   */
  private Provider<StreamService> streamService;

  /**
   * A StreamRepo built on streamService. Each KSessionFetcher receives it as its sixth constructor
   * argument, and nothing else reads it.
   */
  private Provider<StreamRepo> videoSource;

  private Provider<RippleLoginService> rippleLoginService;

  private Provider<RippleLoginRepo> videoAuthRepo;

  /**
   * Read only by streamDrmRepo.
   */
  private Provider<StreamDrmService> streamDrmService;

  /**
   * Only VideoActivity reads it, through injectVideoCache.
   */
  private Provider<StreamDrmRepo> streamDrmRepo;

  /**
   * Read only by loginManager.
   */
  private Provider<StreamLoginService> streamLoginService;

  /**
   * A LoginManager from StreamLoginFactory. VideoActivity, LiveAudioService, the accounts
   * presenter and the two stream account presenters share this instance.
   */
  private Provider<LoginManager> loginManager;

  /**
   * Read only by okHttpClientWithInterceptors. The plain okHttpClient is built without it.
   */
  private Provider<Interceptor> cacheInterceptor;

  /**
   * Passed to OkHttpClientWithInterceptorsFactory after cacheInterceptor, and read nowhere else.
   */
  private Provider<Interceptor> authInterceptor;

  /**
   * A second HTTP client built from the same httpCache and localResponseInterceptor as
   * okHttpClient, plus the two extra interceptors. boroRippleLoginService is the only service
   * built on it.
   */
  private Provider<OkHttpClient> okHttpClientWithInterceptors;

  /**
   * Every other service here that takes an HTTP client is built on okHttpClient; this one is built
   * on okHttpClientWithInterceptors.
   */
  private Provider<BoroRippleLoginService> boroRippleLoginService;

  /**
   * Built from sharedPreferences and boroRippleLoginService. It is read by belralinVideoRepo, the
   * accounts presenter and the primary account setup presenter.
   */
  private Provider<BoroRippleLoginRepo> boroRippleLoginRepo;

  /**
   * From the SystemModule. TicketsPresenter and both audio services take it.
   */
  private Provider<TelephonyManager> telephonyManager;

  /**
   * Read only by adRepo.
   */
  private Provider<AdService> adService;

  /**
   * Read only by createFixturesPresenter, so every FixturesPresenter shares one AdRepo.
   */
  private Provider<AdRepo> adRepo;

  /**
   * Integer[] from the AppComponent2 module. Only the live scores view extension reads it.
   */
  private Provider<Integer[]> integerArray;

  /**
   * Feeds garlavoVideoRepo here and the garlavoSearchRepoFactory of each fragment component.
   */
  private Provider<GarlavoVideoSolrService> garlavoVideoSolrService;

  /**
   * Read only by partnersRepo.
   */
  private Provider<PartnersService> partnersService;

  /**
   * Read only by partnersPresenterProvider.
   */
  private Provider<PartnersRepo> partnersRepo;

  private Provider<BelralinVideoService> belralinVideoService;

  /**
   * Built on resources, belralinVideoService and four login repositories. videoRepo, the videos
   * presenter and each RippleVillaPresenter read it.
   */
  private Provider<BelralinVideoRepo> belralinVideoRepo;

  /**
   * Read only by videoRepo.
   */
  private Provider<GarlaVoVideoRepo> garlavoVideoRepo;

  /**
   * Read only by palaceVideoRepo.
   */
  private Provider<PalaceVideoService> palaceVideoService;

  /**
   * Read only by palaceVideoRepo, which takes it alongside palaceVideoService and
   * belralinVideoService.
   */
  private Provider<BelraLinPalaceVideoService> belraLinPalaceVideoService;

  /**
   * Read by videoRepo and by the palace live presenter.
   */
  private Provider<PalaceVideoRepo> palaceVideoRepo;

  /**
   * Read by the videos presenter and the home presenter.
   */
  private Provider<VideoRepo> videoRepo;

  /**
   * From the SystemModule. The RippleVilla, videos, Garlavo live and palace live presenters take
   * it.
   */
  private Provider<ActivityManager> activityManager;

  /**
   * From the SystemModule. It is taken only by the account setup, sign-in, SportsAlliance,
   * tickets, stream, Garlavo and register view extensions.
   */
  private Provider<InputMethodManager> inputMethodManager;

  /**
   * Comes from the static HttpClientFactory.getInstance(), so it needs no module. The home
   * presenter is its only reader.
   */
  private Provider<HttpClient> httpClient;

  /**
   * Read only by trainRepo.
   */
  private Provider<TrainService> trainService;

  /**
   * Shared by the three train presenters, each of which is created new for its fragment.
   */
  private Provider<TrainRepo> trainRepo;

  /**
   * Read only by youTubeRepo.
   */
  private Provider<YouTubeService> youTubeService;

  /**
   * Read only by youTubeVideoPresenterProvider.
   */
  private Provider<YouTubeRepo> youTubeRepo;

  /**
   * Read only by fortressRepo.
   */
  private Provider<FortressService> fortressService;

  /**
   * Shared by the Fortress login, my rewards and account presenters.
   */
  private Provider<FortressRepo> fortressRepo;

  /**
   * From the SystemModule. Only the two audio services take it.
   */
  private Provider<NotificationManager> notificationManager;

  /**
   * One Cache from the WebServices module, used by both okHttpClient and
   * okHttpClientWithInterceptors.
   */
  private Provider<Cache> httpCache;

  /**
   * Built by SessionStoreFactory. Both HTTP clients receive this same interceptor instance.
   */
  private Provider<LocalResponseInterceptor> localResponseInterceptor;

  /**
   * The main HTTP client. picasso and every remote service except boroRippleLoginService are built
   * on it, and liveRepo takes it directly.
   */
  private Provider<OkHttpClient> okHttpClient;

  /**
   * Only BaseContext receives it.
   */
  private Provider<Picasso> picasso;

  /**
   * Only BaseContext receives it. The shared Realm itself comes from the separate realm field.
   */
  private Provider<io.realm.RealmConfiguration> realmConfig;

  /**
   * A Timber.Tree from ThemeFactory on the AppComponent2 module. Only BaseContext receives it.
   */
  private Provider<Timber.Tree> errorLogReporter;

  /**
   * Read only by tracker.
   */
  private Provider<Emitter> emitter;

  /**
   * Read only by tracker.
   */
  private Provider<Subject> subject;

  /**
   * Tracker built from emitter and subject. BaseContext, snowplowTracker and MainActivity receive
   * this one instance.
   */
  private Provider<Tracker> tracker;

  /**
   * injectTo(BaseContext) fills in whichever BaseContext it is given and never calls this
   * provider. App-level services and many view extensions take this provider instead.
   */
  private Provider<BaseContext> baseContext;

  /**
   * Built from baseContext. BaseContext, MainPresenter, the navigation drawer view extension and
   * TribeHivePresenter share it.
   */
  private Provider<TribeHiveService> tribeHiveService;

  /**
   * Only BaseContext receives it.
   */
  private Provider<FanScoreService> fanScoreService;

  /**
   * From the SystemModule, not the AppComponent2 module. Each of the seven login repositories
   * takes it, as do snowplowTracker, notificationService, KSessionFetcher and many presenters and
   * view extensions.
   */
  private Provider<SharedPreferences> sharedPreferences;

  /**
   * Wraps tracker with sharedPreferences and baseContext. It is read only by trackingEvents.
   */
  private Provider<SnowplowTracker> snowplowTracker;

  /**
   * Needs no inputs. It is read only by trackingEvents.
   */
  private Provider<AnswersTracker> answersTracker;

  /**
   * A TrackingService combining snowplowTracker and answersTracker. Most presenters and both audio
   * services receive this one object, so all analytics calls go through it.
   */
  private Provider<TrackingService> trackingEvents;

  /**
   * Read only by fixtureRepo.
   */
  private Provider<FixtureService> fixtureService;

  /**
   * Read by both FixturesPresenter and LiveScoresPresenter.
   */
  private Provider<FixtureRepo> fixtureRepo;

  /**
   * Read only by matchCommentaryRepo.
   */
  private Provider<CommentaryService> commentaryService;

  /**
   * Read only by createCommentaryPresenter.
   */
  private Provider<MatchCommentaryRepo> matchCommentaryRepo;

  /**
   * Read only by liveScoresRepo.
   */
  private Provider<LiveScoresService> liveScoresService;

  /**
   * A String from AppNameFactory on the AppComponent2 module. liveScoresRepo, each
   * LiveScoresPresenter and the activity component's HiveCoreBinder take it.
   */
  private Provider<String> appTitle;

  /**
   * Read only by createLiveScoresPresenter.
   */
  private Provider<LiveScoresRepo> liveScoresRepo;

  /**
   * Besides the repositories named where it is assigned, createLineupPresenter, the squad adapter
   * and each KSessionFetcher read it.
   */
  private Provider<Resources> resources;

  /**
   * Read only by matchRepo.
   */
  private Provider<MatchService> matchService;

  /**
   * Read by the commentary, match, news list and home presenters.
   */
  private Provider<MatchRepo> matchRepo;

  /**
   * All wiring runs from this constructor, so a component is fully wired when build() returns.
   * Objects themselves are created lazily on each provider's first get().
   */
  private AppComponentImpl(AppComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new builder with no modules set. Builders share nothing.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Each factory is wrapped in DoubleCheck.provider, so the first get() creates the object and
   * later calls return it, giving one instance per AppComponentImpl. A factory receives the
   * current value of each field passed to it. Example: if okHttpClient were assigned after
   * fixtureService, FixtureServiceFactory would receive null for it. Module values are also read
   * from the builder only here, so changing the builder after build() leaves this component
   * untouched.
   */
  private void initialize(final AppComponentBuilder builder) {
    // Assigned first because both okHttpClient and okHttpClientWithInterceptors take it.
    this.httpCache =
        DoubleCheck.provider(CacheFactory.create(builder.appModuleField));

    // Both HTTP clients take this interceptor, so it must also precede them.
    this.localResponseInterceptor =
        DoubleCheck.provider(
            SessionStoreFactory.create(builder.appModuleField));

    // Must precede picasso and every service factory below that takes okHttpClient.
    this.okHttpClient =
        DoubleCheck.provider(
            OkHttpClientFactory.create(
                builder.appModuleField,
                httpCache,
                localResponseInterceptor));

    // Built with okHttpClient, so image loading shares that client's cache and interceptor setup.
    this.picasso =
        DoubleCheck.provider(
            PicassoFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Only the RealmConfiguration is wired here. The Realm instance itself is the later realm
    // field, built by a different factory.
    this.realmConfig =
        DoubleCheck.provider(
            com.cysanix.football.di.RealmFactory.create(builder.dataModule));

    this.errorLogReporter =
        DoubleCheck.provider(
            com.cysanix.football.di.ThemeFactory.create(builder.dataModule));

    // emitter and subject must both be assigned before tracker, which takes them.
    this.emitter =
        DoubleCheck.provider(
            com.cysanix.football.di.EmitterFactory.create(builder.dataModule));

    this.subject =
        DoubleCheck.provider(
            com.cysanix.football.di.SubjectFactory.create(builder.dataModule));

    // The same cached Tracker later goes to snowplowTracker, BaseContext and MainActivity.
    this.tracker =
        DoubleCheck.provider(
            com.cysanix.football.di.TrackerFactory.create(builder.dataModule, emitter, subject));

    // Must precede tribeHiveService, fanScoreService, snowplowTracker, notificationService,
    // garlavoVideoRepo and youTubeRepo. Most view extensions in the subcomponents also read it.
    this.baseContext =
        DoubleCheck.provider(
            com.cysanix.football.di.BaseContextFactory.create(
                builder.dataModule));

    this.tribeHiveService =
        DoubleCheck.provider(
            com.cysanix.football.data.tribehive.SettingsFactory.create(
                baseContext));

    this.fanScoreService =
        DoubleCheck.provider(
            com.cysanix.football.data.config.ConfigFactory.create(
                baseContext));

    // From the SystemModule. It must precede snowplowTracker, notificationService and every login
    // repository, all of which take it.
    this.sharedPreferences =
        DoubleCheck.provider(
            com.cysanix.football.di.SharedPreferencesFactory.create(builder.networkModule));

    // tracker, sharedPreferences and baseContext are all assigned above this statement.
    this.snowplowTracker =
        DoubleCheck.provider(
            com.cysanix.football.data.tracking.TrackingServiceFactory.create(
                tracker,
                sharedPreferences,
                baseContext));

    // Has no inputs, so it may sit anywhere before trackingEvents.
    this.answersTracker =
        DoubleCheck.provider(
            com.cysanix.football.data.tracking.TrackingEventLoggerFactory.create());

    // Takes the AppComponent2 module plus both trackers, so both must already be assigned.
    this.trackingEvents =
        DoubleCheck.provider(
            com.cysanix.football.di.TrackingServiceFactory.create(
                builder.dataModule,
                snowplowTracker,
                answersTracker));

    // Each remote service takes the WebServices module and okHttpClient. This pattern repeats for
    // almost every service below.
    this.fixtureService =
        DoubleCheck.provider(
            com.cysanix.football.di.FixtureServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // fixtureService must be assigned first. The resulting repository is shared by the fixtures
    // and live scores presenters.
    this.fixtureRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.fixtures.FixtureRepoFactory.create(
                fixtureService));

    this.commentaryService =
        DoubleCheck.provider(
            com.cysanix.football.di.CommentaryServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // The factory's class name differs from the type it yields; the field's declared type,
    // MatchCommentaryRepo, is the binding.
    this.matchCommentaryRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.match.commentary.CommentaryViewModelFactory.create(
                commentaryService));

    this.liveScoresService =
        DoubleCheck.provider(
            com.cysanix.football.di.LiveScoresServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Must precede liveScoresRepo, which takes it. The activity component's hiveCoreBinderProvider
    // also reads it later.
    this.appTitle =
        DoubleCheck.provider(
            com.cysanix.football.di.AppNameFactory.create(builder.dataModule));

    // Needs both liveScoresService and appTitle, in that argument order.
    this.liveScoresRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.livescores.LiveScoresRepoFactory.create(
                liveScoresService,
                appTitle));

    // Must be assigned before matchRepo, optaSquadRepo, realiseNewsRepo, palaceAudioRepo,
    // partnersRepo and belralinVideoRepo, all of which take it.
    this.resources =
        DoubleCheck.provider(
            com.cysanix.football.di.ResourcesFactory.create(builder.dataModule));

    this.matchService =
        DoubleCheck.provider(
            com.cysanix.football.di.MatchServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // resources comes before matchService in the factory's arguments, and both are assigned just
    // above.
    this.matchRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.match.MatchViewModelFactory.create(
                resources,
                matchService));

    this.resultsService =
        DoubleCheck.provider(
            com.cysanix.football.di.ResultsServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.resultsRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.results.ResultsViewModelFactory.create(
                resultsService));

    // No provider in this method takes rxBus, so its position only has to come before the
    // subcomponents, which are always created after initialize finishes.
    this.rxBus =
        DoubleCheck.provider(
            com.cysanix.football.di.AppTrackerConfigFactory.create(
                builder.dataModule));

    // Must precede green4LoginRepo and videoAuthRepo, which both take it.
    this.schedulers =
        DoubleCheck.provider(
            com.cysanix.football.di.DataStoreFactory.create(
                builder.dataModule));

    // Must precede sportsAllianceLoginRepo, which takes it.
    this.rx2Schedulers =
        DoubleCheck.provider(
            com.cysanix.football.di.CacheDataFactory.create(
                builder.dataModule));

    // Copies the module into a final local so the lambda captures the module object, not the
    // builder. Changing the builder later therefore has no effect here.
    final AppComponent2 dataModule = builder.dataModule;
    // The lambda calls rx1Schedulers() on the module. DoubleCheck makes that call on the first
    // get() and returns the same result afterwards.
    this.rx1Schedulers = DoubleCheck.provider(() -> dataModule.rx1Schedulers());

    this.standingsService =
        DoubleCheck.provider(
            com.cysanix.football.di.StandingsServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.standingsRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.standings.StandingsViewModelFactory.create(
                standingsService));

    // Must precede rippleSquadRepo and optaSquadRepo. Each fragment component's
    // playerPresenterProvider also reads it.
    this.squadService =
        DoubleCheck.provider(
            com.cysanix.football.di.SquadServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.rippleSquadRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.squad.SquadListViewModelFactory.create(
                squadService));

    // resources is already assigned above, so it can be passed here alongside squadService.
    this.optaSquadRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.squad.SquadPageViewModelFactory.create(
                squadService,
                resources));

    // Needs the WebServices module and both squad repositories, which are assigned just above.
    this.squadRepo =
        DoubleCheck.provider(
            com.cysanix.football.di.SquadRepositoryFactory.create(
                builder.appModuleField,
                rippleSquadRepo,
                optaSquadRepo));

    // Must precede the four news repositories built on it.
    this.newsService =
        DoubleCheck.provider(
            com.cysanix.football.di.NewsServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.newsArticleRepository =
        DoubleCheck.provider(
            com.cysanix.football.data.news.NewsArticleRepositoryFactory.create(
                newsService));

    this.rippleBoroNewsRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.news.NewsFeedRepositoryFactory.create(
                newsService));

    this.realiseNewsRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.news.NewsResourcesViewModelFactory.create(
                resources,
                newsService));

    this.green4NewsRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.news.NewsViewModelFactory.create(
                newsService));

    // Needs all four news repositories, in this argument order, plus the WebServices module.
    this.newsRepo =
        DoubleCheck.provider(
            com.cysanix.football.di.NewsRepositoryFactory.create(
                builder.appModuleField,
                newsArticleRepository,
                rippleBoroNewsRepo,
                realiseNewsRepo,
                green4NewsRepo));

    // Comes from the AppComponent2 module, so its position depends on no other provider.
    this.bettingRepository =
        DoubleCheck.provider(
            com.cysanix.football.di.BettingDataFactory.create(builder.dataModule));

    this.notificationService =
        DoubleCheck.provider(
            com.cysanix.football.data.notifications.NotificationSettingsFactory.create(
                sharedPreferences,
                baseContext));

    // This is the Realm itself, not its configuration. Every Realm consumer in the subcomponents
    // shares this cached instance.
    this.realm =
        DoubleCheck.provider(
            com.cysanix.football.di.RealmConfigFactory.create(builder.dataModule));

    this.matchReportService =
        DoubleCheck.provider(
            com.cysanix.football.di.MatchReportServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.matchReportRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.match.reports.MatchReportViewModelFactory.create(
                matchReportService));

    // Must follow rx2Schedulers. It is read by palaceAudioRepo, liveRepo, belralinVideoRepo and
    // palaceVideoRepo, and in the activity component by uiNavigator, LoginPresenterFactory and
    // LinkedInTokenHandler, so one instance backs all of them.
    this.sportsAllianceLoginRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.login.SportsAllianceLoginRepoFactory.create(
                sharedPreferences,
                rx2Schedulers));

    // Takes only sharedPreferences. MainPresenter, the Garlavo presenters, GarlavoVideoActivity
    // and GarlavoLiveAudioService all read this one instance.
    this.garlavoLoginRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.login.GarlavoLoginRepoFactory.create(
                sharedPreferences));

    this.ticketsLoginService =
        DoubleCheck.provider(
            com.cysanix.football.di.TicketsLoginServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // sharedPreferences comes before ticketsLoginService in the factory's arguments.
    this.ticketsLoginRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.tickets.TicketsViewModelFactory.create(
                sharedPreferences,
                ticketsLoginService));

    this.palaceAudioService =
        DoubleCheck.provider(
            com.cysanix.football.di.PalaceAudioServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // This is why sportsAllianceLoginRepo is assigned earlier: palaceAudioRepo takes it, together
    // with resources and palaceAudioService.
    this.palaceAudioRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.videos.palace.ClubAudioFactory.create(
                resources,
                palaceAudioService,
                sportsAllianceLoginRepo));

    // Takes the WebServices module, sportsAllianceLoginRepo, palaceAudioRepo and okHttpClient. All
    // four must be ready before this statement.
    this.liveRepo =
        DoubleCheck.provider(
            com.cysanix.football.di.VideoRepositoryFactory.create(
                builder.appModuleField,
                sportsAllianceLoginRepo,
                palaceAudioRepo,
                okHttpClient));

    this.garlavoVideoService =
        DoubleCheck.provider(
            com.cysanix.football.di.GarlavoVideoServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.green4LoginService =
        DoubleCheck.provider(
            com.cysanix.football.di.Green4LoginServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Uses schedulers (Schedulers2), not rx2Schedulers. sharedPreferences and green4LoginService
    // come first.
    this.green4LoginRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.login.Green4LoginFactory.create(
                sharedPreferences,
                green4LoginService,
                schedulers));

    this.streamService =
        DoubleCheck.provider(
            com.cysanix.football.di.StreamServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // This StreamServiceFactory is the one in the data.videos package. It is a different class
    // from the di package's StreamServiceFactory just above, and the qualified names keep the two
    // apart.
    this.videoSource =
        DoubleCheck.provider(
            com.cysanix.football.data.videos.StreamServiceFactory.create(
                streamService));

    this.rippleLoginService =
        DoubleCheck.provider(
            com.cysanix.football.di.RippleLoginServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Holds the RippleLoginRepo. It is read by belralinVideoRepo, KSessionFetcher,
    // AccountsPresenter, HomePresenter, RippleVillaPresenter and RegisterAccountSetupPresenter.
    this.videoAuthRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.login.RippleLoginFactory.create(
                sharedPreferences,
                rippleLoginService,
                schedulers));

    this.streamDrmService =
        DoubleCheck.provider(
            com.cysanix.football.di.StreamDrmServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.streamDrmRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.videos.StreamDrmFactory.create(
                streamDrmService));

    this.streamLoginService =
        DoubleCheck.provider(
            com.cysanix.football.di.StreamLoginServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // A LoginManager built from sharedPreferences and streamLoginService.
    this.loginManager =
        DoubleCheck.provider(
            com.cysanix.football.data.login.StreamLoginFactory.create(
                sharedPreferences,
                streamLoginService));

    // Both interceptors come from the WebServices module alone and must be assigned before
    // okHttpClientWithInterceptors.
    this.cacheInterceptor =
        DoubleCheck.provider(
            com.cysanix.football.di.CacheInterceptorFactory.create(
                builder.appModuleField));

    this.authInterceptor =
        DoubleCheck.provider(
            com.cysanix.football.di.AuthInterceptorFactory.create(
                builder.appModuleField));

    // Reuses the httpCache and localResponseInterceptor instances given to okHttpClient, then adds
    // cacheInterceptor and authInterceptor. The two clients therefore share one Cache object.
    this.okHttpClientWithInterceptors =
        DoubleCheck.provider(
            OkHttpClientWithInterceptorsFactory.create(
                builder.appModuleField,
                httpCache,
                localResponseInterceptor,
                cacheInterceptor,
                authInterceptor));

    this.boroRippleLoginService =
        DoubleCheck.provider(
            com.cysanix.football.di.BoroRippleLoginServiceFactory.create(
                builder.appModuleField,
                okHttpClientWithInterceptors));

    // Must be assigned before belralinVideoRepo, which takes it.
    this.boroRippleLoginRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.login.BoroRippleAuthFactory.create(
                sharedPreferences,
                boroRippleLoginService));

    // Its position is free because no provider in this method takes it; only the subcomponents
    // read it.
    this.telephonyManager =
        DoubleCheck.provider(
            com.cysanix.football.di.TelephonyManagerFactory.create(builder.networkModule));

    this.adService =
        DoubleCheck.provider(
            com.cysanix.football.di.AdServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.adRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.ads.AdRepoFactory.create(
                adService));

    // Its position is free: only the live scores view extension in each fragment component reads
    // it.
    this.integerArray =
        DoubleCheck.provider(
            IntegerArrayFactory.create(builder.dataModule));

    // Must precede garlavoVideoRepo here. Each fragment component's garlavoSearchRepoFactory reads
    // it again.
    this.garlavoVideoSolrService =
        DoubleCheck.provider(
            com.cysanix.football.di.GarlavoVideoSolrServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.partnersService =
        DoubleCheck.provider(
            com.cysanix.football.di.PartnersServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Takes resources before partnersService.
    this.partnersRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.partners.PartnersViewModelFactory.create(
                resources,
                partnersService));

    // Must precede both belralinVideoRepo and palaceVideoRepo.
    this.belralinVideoService =
        DoubleCheck.provider(
            com.cysanix.football.di.BelralinVideoServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Needs resources, belralinVideoService and four login repositories: boroRippleLoginRepo,
    // videoAuthRepo, green4LoginRepo and sportsAllianceLoginRepo. All of them are assigned above.
    this.belralinVideoRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.videos.VideoScreenFactory.create(
                resources,
                belralinVideoService,
                boroRippleLoginRepo,
                videoAuthRepo,
                green4LoginRepo,
                sportsAllianceLoginRepo));

    // Built on garlavoVideoSolrService. garlavoVideoService is read only by GarlavoRepo in the
    // activity component.
    this.garlavoVideoRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.videos.GarlavoVideoFactory.create(
                baseContext,
                garlavoVideoSolrService));

    this.palaceVideoService =
        DoubleCheck.provider(
            com.cysanix.football.di.PalaceVideoServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Both palace services must be assigned before palaceVideoRepo, which takes them with
    // belralinVideoService.
    this.belraLinPalaceVideoService =
        DoubleCheck.provider(
            com.cysanix.football.di.BelraLinPalaceVideoServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Takes belralinVideoService as well, so one BelralinVideoService instance backs both
    // belralinVideoRepo and palaceVideoRepo.
    this.palaceVideoRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.videos.palace.ClubVideoFactory.create(
                palaceVideoService,
                belralinVideoService,
                belraLinPalaceVideoService,
                sportsAllianceLoginRepo));

    // Must follow belralinVideoRepo, garlavoVideoRepo and palaceVideoRepo, all of which it takes
    // with the module.
    this.videoRepo =
        DoubleCheck.provider(
            com.cysanix.football.di.VideoRepositoryFactory2.create(
                builder.appModuleField,
                belralinVideoRepo,
                garlavoVideoRepo,
                palaceVideoRepo));

    // activityManager, inputMethodManager and notificationManager come from the SystemModule. No
    // provider in this method takes them, so their order is free.
    this.activityManager =
        DoubleCheck.provider(
            com.cysanix.football.di.ActivityManagerFactory.create(
                builder.networkModule));

    this.inputMethodManager =
        DoubleCheck.provider(
            com.cysanix.football.di.InputMethodManagerFactory.create(
                builder.networkModule));

    // getInstance() returns a factory that needs no module. DoubleCheck still caches the first
    // HttpClient it produces.
    this.httpClient =
        DoubleCheck.provider(
            com.cysanix.football.data.common.rx.HttpClientFactory.getInstance());

    this.trainService =
        DoubleCheck.provider(
            com.cysanix.football.di.TrainServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.trainRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.travel.train.TrainViewModelFactory.create(
                trainService));

    this.youTubeService =
        DoubleCheck.provider(
            com.cysanix.football.di.YouTubeServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    // Takes youTubeService and then baseContext.
    this.youTubeRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.youtube.YouTubeFactory.create(
                youTubeService,
                baseContext));

    this.fortressService =
        DoubleCheck.provider(
            com.cysanix.football.di.FortressServiceFactory.create(
                builder.appModuleField,
                okHttpClient));

    this.fortressRepo =
        DoubleCheck.provider(
            com.cysanix.football.data.fortress.FortressRepoFactory.create(
                fortressService));

    // The last assignment. Its position is free because only the service component reads it.
    this.notificationManager =
        DoubleCheck.provider(
            com.cysanix.football.di.NotificationManagerFactory.create(
                builder.networkModule));
  }

  /**
   * Injects the given BaseContext in place. Calling it again injects the same cached singletons a
   * second time.
   */
  @Override
  public void injectTo(BaseContext baseContext) {
    injectBaseContext(baseContext);
  }

  /**
   * Each call creates a separate ActivityComponentImpl. Two activities thus get two UINavigators
   * and two MainPresenters, but the same sportsAllianceLoginRepo, rxBus and trackingEvents.
   */
  @Override
  public ActivityComponent activityComponent(ActivityModule activityModule) {
    return new ActivityComponentImpl(activityModule);
  }

  /**
   * Returns a new ServiceComponentImpl on each call. It holds no providers of its own, so every
   * service shares the app-level instances.
   */
  @Override
  public ServiceComponent serviceComponent(ServiceModule serviceModule) {
    return new ServiceComponentImpl(serviceModule);
  }

  /**
   * Calls get() on eight providers in turn, so the first injection creates any of those singletons
   * that do not exist yet. Later injections receive the same objects. picasso, realmConfig,
   * errorLogReporter and fanScoreService have no other reader in this class.
   */
  private BaseContext injectBaseContext(BaseContext instance) {
    BaseContext_MembersInjector.injectPicasso(instance, picasso.get());
    BaseContext_MembersInjector.injectRealmConfig(instance, realmConfig.get());
    BaseContext_MembersInjector.injectErrorLogReporter(instance, errorLogReporter.get());
    BaseContext_MembersInjector.injectTracker(instance, tracker.get());
    BaseContext_MembersInjector.injectTribeHiveService(instance, tribeHiveService.get());
    BaseContext_MembersInjector.injectFanScoreService(instance, fanScoreService.get());
    BaseContext_MembersInjector.injectTrackingEvents(instance, trackingEvents.get());
    BaseContext_MembersInjector.injectSharedPreferences(instance, sharedPreferences.get());
    return instance;
  }

  /**
   * An inner class, so its factories can read the enclosing component's fields directly. Its own
   * DoubleCheck providers give one BaseActivity, FragmentManager, UINavigator, MainPresenter and
   * related objects per ActivityComponentImpl.
   */
  private final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Checked for null in initialize before any provider reads it.
     */
    private ActivityModule activityModule;

    /**
     * The cached BaseActivity from ViewHelperFactory. Most activity-level and many fragment-level
     * factories take it, so they all refer to the activity behind this module.
     */
    private Provider<BaseActivity> baseActivityProvider;

    /**
     * Read by uiNavigatorProvider and by the YouTube video view extension in each fragment
     * component.
     */
    private Provider<FragmentManager> fragmentManagerProvider;

    /**
     * Built from baseActivityProvider and read only by uiNavigatorProvider.
     */
    private Provider<CustomTabLauncher> customTabLauncherProvider;

    /**
     * One UINavigator per activity component. MainActivity's error handler, MainPresenter and
     * every fragment-level factory that takes a navigator all use this cached instance.
     */
    private Provider<UINavigator> uiNavigatorProvider;

    /**
     * Held without DoubleCheck and passed only to MainPresenter_Factory. This component adds no
     * caching for it.
     */
    private LoginPresenterFactory loginPresenterFactory;

    /**
     * The cached MainPresenter. Only MainActivity receives it.
     */
    private Provider<MainPresenter> mainPresenterProvider;

    /**
     * Held without DoubleCheck. The navigation drawer view extension and every fragment
     * component's train station view extension receive this same factory object.
     */
    private TrainPreferencesFactory trainServiceFactory;

    /**
     * Built by CoreServiceFactory from the module and rxBus. The navigation drawer view extension
     * and MainRouter share it.
     */
    private Provider<BusSubscriber> busSubscriberProvider;

    private Provider<NavigationDrawerViewExtension> navigationDrawerViewExtensionProvider;

    private Provider<MainRouter> mainRouterProvider;

    /**
     * Built from the module and appTitle, and injected into MainActivity through injectService.
     */
    private Provider<HiveCoreBinder> hiveCoreBinderProvider;

    /**
     * Each LineupViewExtension created in a fragment component takes it.
     */
    private Provider<LayoutInflater> layoutInflaterProvider;

    /**
     * Lives in the activity component, not the fragment one. Every PalaceLiveFragment injected
     * under one activity component therefore gets the same view extension, even across fragment
     * components.
     */
    private Provider<PalaceLiveViewExtension> palaceLiveViewExtensionProvider;

    /**
     * Wires everything at once. The enclosing component was fully initialized when it was built,
     * so every AppComponentImpl provider read here is already assigned.
     */
    private ActivityComponentImpl(ActivityModule activityModule) {
      initialize(activityModule);
    }

    /**
     * The same ordering rule applies as in the outer initialize. baseActivityProvider and
     * fragmentManagerProvider come first because most later providers here take one of them.
     */
    private void initialize(final ActivityModule activityModule) {
      // Throws NullPointerException on a null module before any provider is built.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      this.baseActivityProvider =
          DoubleCheck.provider(
              ViewHelperFactory.create(this.activityModule));

      this.fragmentManagerProvider =
          DoubleCheck.provider(
              FragmentManagerFactory.create(this.activityModule));

      // Must precede uiNavigatorProvider, which takes it.
      this.customTabLauncherProvider =
          DoubleCheck.provider(
              ViewPresenterFactory.create(this.baseActivityProvider));

      // sportsAllianceLoginRepo is unqualified here, as are garlavoLoginRepo, ticketsLoginRepo and
      // liveRepo below. They resolve to the enclosing component's fields because this class
      // declares no field with those names. Adding such a field would shadow them without a
      // compile error.
      this.uiNavigatorProvider =
          DoubleCheck.provider(
              FragmentPresenterFactory.create(
                  fragmentManagerProvider,
                  customTabLauncherProvider,
                  baseActivityProvider,
                  sportsAllianceLoginRepo));

      // Mixes qualified references (AppComponentImpl.this) and unqualified ones. Both forms reach
      // the same enclosing providers.
      this.loginPresenterFactory =
          LoginPresenterFactory.create(
              AppComponentImpl.this.baseContext,
              baseActivityProvider,
              sportsAllianceLoginRepo,
              AppComponentImpl.this.rx2Schedulers);

      // uiNavigatorProvider and loginPresenterFactory are assigned above, and every app-level
      // provider in this list was set during the outer initialize.
      this.mainPresenterProvider =
          DoubleCheck.provider(
              MainPresenter_Factory.create(
                  baseActivityProvider,
                  uiNavigatorProvider,
                  AppComponentImpl.this.trackingEvents,
                  AppComponentImpl.this.tribeHiveService,
                  garlavoLoginRepo,
                  sportsAllianceLoginRepo,
                  AppComponentImpl.this.rx2Schedulers,
                  ticketsLoginRepo,
                  AppComponentImpl.this.sharedPreferences,
                  AppComponentImpl.this.rxBus,
                  liveRepo,
                  loginPresenterFactory));

      // Must precede navigationDrawerViewExtensionProvider. Each fragment component's train
      // station view extension reads this field again.
      this.trainServiceFactory =
          TrainPreferencesFactory.create(
              AppComponentImpl.this.sharedPreferences,
              AppComponentImpl.this.rxBus,
              AppComponentImpl.this.baseContext);

      // Must precede both the navigation drawer view extension and MainRouter, which share it.
      this.busSubscriberProvider =
          DoubleCheck.provider(
              CoreServiceFactory.create(this.activityModule, AppComponentImpl.this.rxBus));

      // MainNavigator_Factory.create() is created inline and not kept in a field, so only this
      // provider uses it.
      this.navigationDrawerViewExtensionProvider =
          DoubleCheck.provider(
              MainNavigator_Factory_Screen.create(
                  baseActivityProvider,
                  MainNavigator_Factory.create(),
                  AppComponentImpl.this.tribeHiveService,
                  trainServiceFactory,
                  busSubscriberProvider));

      this.mainRouterProvider =
          DoubleCheck.provider(
              MainRouter_Factory.create(
                  baseActivityProvider,
                  busSubscriberProvider,
                  AppComponentImpl.this.sharedPreferences));

      this.hiveCoreBinderProvider =
          DoubleCheck.provider(
              HiveCoreServiceFactory.create(
                  this.activityModule,
                  AppComponentImpl.this.appTitle));

      this.layoutInflaterProvider =
          DoubleCheck.provider(
              LayoutInflaterFactory.create(this.activityModule));

      // Needs only baseActivityProvider, so its position is free within this method.
      this.palaceLiveViewExtensionProvider =
          DoubleCheck.provider(
              PalaceLiveViewFactory.create(baseActivityProvider));
    }

    @Override
    public void injectTo(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void injectTo(GalleryPreviewActivity activity) {
      injectGalleryPreviewActivity(activity);
    }

    @Override
    public void injectTo(GarlavoVideoActivity activity) {
      injectGarlavoVideoActivity(activity);
    }

    @Override
    public void injectTo(VideoActivity activity) {
      injectVideoActivity(activity);
    }

    /**
     * Each call creates a new FragmentComponentImpl. Its screen-level caches last as long as the
     * caller keeps that component.
     */
    @Override
    public FragmentComponent fragmentComponent(FragmentModule fragmentModule) {
      return new FragmentComponentImpl(fragmentModule);
    }

    /**
     * The overload is chosen by the module's type. A ListFragmentModule yields the social
     * subcomponent, which can inject only TwitterFragment.
     */
    @Override
    public ListFragmentComponent fragmentComponent(ListFragmentModule listFragmentModule) {
      return new SocialFragmentComponentImpl(listFragmentModule);
    }

    /**
     * BaseActivity members are set first, then MainActivity members. injectNavigator takes the
     * NavigationDrawerViewExtension and injectErrorHandler the UINavigator.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // Each activity gets its own LinkedInTokenHandler from createCommonPresenterDeps, built from
      // shared inputs.
      ScreenMembersInjector.injectLinkedInTokenHandler(instance, createCommonPresenterDeps());
      ScreenMembersInjector.injectRx2Schedulers(instance, AppComponentImpl.this.rx2Schedulers.get());
      MainActivity_MembersInjector.injectPresenter(instance, mainPresenterProvider.get());
      MainActivity_MembersInjector.injectNavigator(instance, navigationDrawerViewExtensionProvider.get());
      MainActivity_MembersInjector.injectRouter(instance, mainRouterProvider.get());
      MainActivity_MembersInjector.injectService(instance, hiveCoreBinderProvider.get());
      MainActivity_MembersInjector.injectTracker(instance, AppComponentImpl.this.tracker.get());
      // The same cached UINavigator that MainPresenter and the fragment components under this
      // activity component use.
      MainActivity_MembersInjector.injectErrorHandler(instance, uiNavigatorProvider.get());
      return instance;
    }

    /**
     * GalleryPreviewActivity receives only the two BaseActivity members and nothing of its own.
     */
    private GalleryPreviewActivity injectGalleryPreviewActivity(GalleryPreviewActivity instance) {
      ScreenMembersInjector.injectLinkedInTokenHandler(instance, createCommonPresenterDeps());
      ScreenMembersInjector.injectRx2Schedulers(instance, AppComponentImpl.this.rx2Schedulers.get());
      return instance;
    }

    /**
     * Beyond the BaseActivity members, this activity gets a fresh GarlavoRepo from
     * createVideoRepo(). Its injectSchedulers receives schedulers, while the base member receives
     * rx2Schedulers.
     */
    private GarlavoVideoActivity injectGarlavoVideoActivity(GarlavoVideoActivity instance) {
      ScreenMembersInjector.injectLinkedInTokenHandler(instance, createCommonPresenterDeps());
      ScreenMembersInjector.injectRx2Schedulers(instance, AppComponentImpl.this.rx2Schedulers.get());
      GarlavoVideoActivity_MembersInjector.injectGarlavoLoginRepo(instance, AppComponentImpl.this.garlavoLoginRepo.get());
      GarlavoVideoActivity_MembersInjector.injectUiNavigator(instance, uiNavigatorProvider.get());
      GarlavoVideoActivity_MembersInjector.injectGarlavoRepo(instance, createVideoRepo());
      // injectSchedulers receives rx1Schedulers, the provider backed by the module's
      // rx1Schedulers() method.
      GarlavoVideoActivity_MembersInjector.injectSchedulers(instance, AppComponentImpl.this.rx1Schedulers.get());
      GarlavoVideoActivity_MembersInjector.injectTrackingService(instance, AppComponentImpl.this.trackingEvents.get());
      return instance;
    }

    /**
     * Besides the two BaseActivity members, it gets a new KSessionFetcher as its repository, plus
     * the shared schedulers, streamDrmRepo, trackingEvents and loginManager.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      ScreenMembersInjector.injectLinkedInTokenHandler(instance, createCommonPresenterDeps());
      ScreenMembersInjector.injectRx2Schedulers(instance, AppComponentImpl.this.rx2Schedulers.get());
      VideoActivityMembersInjector.injectRepository(instance, createVideosRepo());
      VideoActivityMembersInjector.injectDataSource(instance, AppComponentImpl.this.schedulers.get());
      VideoActivityMembersInjector.injectVideoCache(instance, AppComponentImpl.this.streamDrmRepo.get());
      VideoActivityMembersInjector.injectTrackingService(instance, AppComponentImpl.this.trackingEvents.get());
      VideoActivityMembersInjector.injectLoginManager(instance, AppComponentImpl.this.loginManager.get());
      return instance;
    }

    /**
     * Builds a new LinkedInTokenHandler on every call from baseContext, the activity,
     * sportsAllianceLoginRepo and rx2Schedulers. Only these inputs are shared, not the handler.
     */
    private LinkedInTokenHandler createCommonPresenterDeps() {
      return new LinkedInTokenHandler(
          AppComponentImpl.this.baseContext.get(),
          baseActivityProvider.get(),
          AppComponentImpl.this.sportsAllianceLoginRepo.get(),
          AppComponentImpl.this.rx2Schedulers.get());
    }

    /**
     * Builds a new GarlavoRepo on every call, so no two activities share one.
     */
    private GarlavoRepo createVideoRepo() {
      return new GarlavoRepo(
          AppComponentImpl.this.baseContext.get(),
          AppComponentImpl.this.garlavoVideoService.get());
    }

    /**
     * Builds a new KSessionFetcher on every call from eight shared singletons.
     * ServiceComponentImpl has its own method with the same arguments in the same order, which it
     * uses for LiveAudioService.
     */
    private KSessionFetcher createVideosRepo() {
      return new KSessionFetcher(
          AppComponentImpl.this.rx2Schedulers.get(),
          AppComponentImpl.this.resources.get(),
          AppComponentImpl.this.rx1Schedulers.get(),
          AppComponentImpl.this.green4LoginRepo.get(),
          AppComponentImpl.this.sportsAllianceLoginRepo.get(),
          AppComponentImpl.this.videoSource.get(),
          AppComponentImpl.this.videoAuthRepo.get(),
          AppComponentImpl.this.sharedPreferences.get());
    }

    /**
     * Subcomponent for ListFragmentModule. Its providers read the activity's baseActivityProvider
     * and uiNavigatorProvider plus baseContext. Its two providers are separate from the same-named
     * ones in FragmentComponentImpl, so the two subcomponents never share these instances.
     */
    private final class SocialFragmentComponentImpl implements ListFragmentComponent {
      private Provider<TwitterPresenter> twitterPresenterProvider;

      private Provider<TwitterViewExtension> twitterViewExtensionProvider;

      private SocialFragmentComponentImpl(ListFragmentModule listFragmentModule) {
        initialize(listFragmentModule);
      }

      private void initialize(final ListFragmentModule listFragmentModule) {
        // A TwitterPresenter from SocialGatewayFactory over the activity and its UINavigator.
        this.twitterPresenterProvider =
            DoubleCheck.provider(
                SocialGatewayFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.twitterViewExtensionProvider =
            DoubleCheck.provider(
                SocialFragmentPresenterFactory.create(AppComponentImpl.this.baseContext));
      }

      @Override
      public void injectTo(TwitterFragment fragment) {
        injectTwitterFragment(fragment);
      }

      /**
       * injectGateway receives the TwitterPresenter and injectPresenter the TwitterViewExtension.
       * Every TwitterFragment injected through one such component shares both.
       */
      private TwitterFragment injectTwitterFragment(TwitterFragment instance) {
        SocialFragmentMembersInjector.injectGateway(instance, twitterPresenterProvider.get());
        SocialFragmentMembersInjector.injectPresenter(instance, twitterViewExtensionProvider.get());
        return instance;
      }
    }

    /**
     * DoubleCheck fields hold one presenter or view extension per FragmentComponentImpl, shared by
     * every fragment injected through it. The create helpers and inline new expressions build a
     * new object for each injection. Example: injecting two SquadFragments through one component
     * gives both the same SquadPresenter, while two CommentaryFragments each get their own
     * CommentaryPresenter.
     */
    private final class FragmentComponentImpl implements FragmentComponent {
      private Provider<FixturesResultsViewExtension> fixturesResultsViewExtensionProvider;

      private Provider<FixturesResultsPresenter> fixturesResultsPresenterProvider;

      private Provider<ResultsViewExtension> resultsViewExtensionProvider;

      private Provider<LiveScoresViewExtension> liveScoresViewExtensionProvider;

      private Provider<TribeHiveViewExtension> tribeHiveViewExtensionProvider;

      private Provider<TribeHivePresenter> tribeHivePresenterProvider;

      /**
       * Holds a NewsShareService built from baseActivityProvider. The news list, news article and
       * home presenters take it.
       */
      private Provider<NewsShareService> newsNavigatorProvider;

      private Provider<NewsPresenter> newsPresenterProvider;

      private Provider<NewsAdapter> newsAdapterProvider;

      private Provider<NewsViewExtension> newsViewExtensionProvider;

      private GarlavoStreamFactory garlavoSearchRepoFactory;

      private Provider<NewsArticlePresenter> newsArticlePresenterProvider;

      private Provider<NewsArticleViewExtension> newsArticleViewExtensionProvider;

      private Provider<PartnersViewExtension> partnersViewExtensionProvider;

      private Provider<PartnersPresenter> partnersPresenterProvider;

      private Provider<SquadPresenter> squadPresenterProvider;

      private Provider<SquadAdapter> squadAdapterProvider;

      private Provider<SquadViewExtension> squadViewExtensionProvider;

      private Provider<PlayerViewExtension> playerViewExtensionProvider;

      private Provider<PlayerPresenter> playerPresenterProvider;

      private Provider<ClubViewExtension> clubViewExtensionProvider;

      private Provider<ClubPresenter> clubPresenterProvider;

      private Provider<MatchReportViewExtension> matchReportViewExtensionProvider;

      private Provider<MatchReportPresenter> matchReportPresenterProvider;

      private Provider<MatchStatsViewExtension> matchStatsViewExtensionProvider;

      private Provider<MatchStatsPresenter> matchStatsPresenterProvider;

      private Provider<GarlavoAccountSetupPresenter> garlavoAccountSetupPresenterProvider;

      private Provider<GarlavoVideoViewExtension> garlavoVideoViewExtensionProvider;

      /**
       * The wildcard accepts a provider of any subtype of GarlavoVideoPresenter, and get() still
       * returns something usable as a GarlavoVideoPresenter.
       */
      private Provider<? extends GarlavoVideoPresenter> garlavoVideoPresenterProvider;

      private Provider<GarlavoAccountInfoViewExtension> garlavoAccountInfoViewExtensionProvider;

      private Provider<GarlavoAccountInfoPresenter> garlavoAccountInfoPresenterProvider;

      private Provider<GarlavoLiveViewExtension> garlavoLiveViewExtensionProvider;

      private Provider<GarlavoLivePresenter> garlavoLivePresenterProvider;

      /**
       * Fully qualified because the imported AccountSetupViewExtension is the register.screen
       * type. This one comes from settings.accounts.setup and serves PrimaryAccountSetupFragment.
       */
      private Provider<com.cysanix.football.ui.settings.accounts.setup.AccountSetupViewExtension> accountSetupViewExtensionProvider;

      /**
       * Also fully qualified. This presenter2 AccountSetupAnalytics is the presenter
       * PrimaryAccountSetupFragment receives.
       */
      private Provider<com.cysanix.football.ui.settings.accounts.presenter2.AccountSetupAnalytics> accountSetupPresenterProvider;

      /**
       * A SignInScreen that serves as the secondary account setup view extension.
       */
      private Provider<SignInScreen> secondaryAccountSetupViewExtensionProvider;

      private Provider<SecondaryAccountSetupPresenter> secondaryAccountSetupPresenterProvider;

      private Provider<SportsAllianceAccountSetupViewExtension> sportsAllianceAccountSetupViewExtensionProvider;

      private Provider<SportsAllianceAccountSetupPresenter> sportsAlliancePresenterProvider;

      private Provider<StreamLiveVideoViewExtension> streamLiveVideoViewExtensionProvider;

      /**
       * The unqualified AccountSetupViewExtension here is the imported register.screen type, used
       * by AccountSetupFragment.
       */
      private Provider<AccountSetupViewExtension> registerAccountSetupViewExtensionProvider;

      private Provider<AccountSetupPresenter> registerAccountSetupPresenterProvider;

      private Provider<PalaceVideosViewExtension> palaceVideosViewExtensionProvider;

      private Provider<PalaceLivePresenter> palaceLivePresenterProvider;

      private Provider<RippleVillaViewExtension> rippleVillaViewExtensionProvider;

      private Provider<FanScoreViewExtension> fanScoreViewExtensionProvider;

      private Provider<FanScorePresenter> fanScorePresenterProvider;

      private Provider<FortressLoginViewExtension> fortressLoginViewExtensionProvider;

      private Provider<FortressLoginPresenter> fortressLoginPresenterProvider;

      private Provider<FortressMyRewardsViewExtension> fortressMyRewardsViewExtensionProvider;

      private Provider<FortressMyRewardsPresenter> fortressMyRewardsPresenterProvider;

      private Provider<FortressAccountViewExtension> fortressAccountViewExtensionProvider;

      private Provider<VideosViewExtension> videosViewExtensionProvider;

      private Provider<VideosPresenter> videosPresenterProvider;

      private Provider<StreamVideosViewExtension> streamVideosViewExtensionProvider;

      private Provider<StreamVideosPresenter> streamVideosPresenterProvider;

      private Provider<StreamAccountSetupViewExtension> streamAccountSetupViewExtensionProvider;

      private Provider<StreamAccountSetupPresenter> streamAccountSetupPresenterProvider;

      private Provider<StreamAccountInfoViewExtension> streamAccountInfoViewExtensionProvider;

      private Provider<StreamAccountInfoPresenter> streamAccountInfoPresenterProvider;

      private Provider<HomeViewExtension> homeViewExtensionProvider;

      private Provider<HomePresenter> homePresenterProvider;

      private Provider<TicketsAccountSetupViewExtension> ticketsAccountSetupViewExtensionProvider;

      private Provider<TicketsAccountSetupPresenter> ticketsAccountSetupPresenterProvider;

      private Provider<TicketsAccountInfoViewExtension> ticketsAccountInfoViewExtensionProvider;

      private Provider<TicketsAccountInfoPresenter> ticketsAccountInfoPresenterProvider;

      private Provider<TrainViewExtension> trainViewExtensionProvider;

      private Provider<TrainServiceViewExtension> trainServiceViewExtensionProvider;

      private Provider<TrainStationViewExtension> trainStationViewExtensionProvider;

      private Provider<FiftyFiftyViewExtension> fiftyFiftyViewExtensionProvider;

      private Provider<FiftyFiftyPresenter> fiftyFiftyPresenterProvider;

      private Provider<YouTubeVideoViewExtension> youTubeVideoViewExtensionProvider;

      private Provider<YouTubeVideoPresenter> youTubeVideoPresenterProvider;

      private Provider<MembershipsViewExtension> membershipsViewExtensionProvider;

      private Provider<MembershipsPresenter> membershipsPresenterProvider;

      private Provider<GarlavoVideosViewExtension> garlavoVideosViewExtensionProvider;

      /**
       * The wildcard accepts a provider of any GarlavoVideosPresenter subtype, such as the one
       * from GarlavoVideoModel_Factory.
       */
      private Provider<? extends GarlavoVideosPresenter> garlavoVideosPresenterProvider;

      private Provider<GarlavoAccountSetupViewExtension> garlavoAccountSetupViewExtensionProvider;

      /**
       * Non-null once assigned in initialize. baseFragmentProvider is built from it.
       */
      private FragmentModule fragmentModule;

      private Provider<FortressAccountPresenter> fortressAccountPresenterProvider;

      private Provider<TicketsScreenViewExtension> ticketsScreenViewExtensionProvider;

      private Provider<InfoPresenter> infoPresenterProvider;

      private Provider<AccountsViewExtension> accountsViewExtensionProvider;

      /**
       * A TwitterService from SocialInteractorFactory with no inputs. The accounts presenter and
       * the social presenter share it.
       */
      private Provider<TwitterService> twitterLoginHelperProvider;

      /**
       * Held without DoubleCheck. The accounts presenter and both FanScore bindings receive this
       * same factory object.
       */
      private DialogHelperFactory dialogHelperFactory;

      private Provider<AccountsPresenter> accountsPresenterProvider;

      /**
       * The BaseFragment this component's module supplies, cached. Every presenter built from it
       * refers to that fragment, even when a different fragment is injected through the same
       * component.
       */
      private Provider<BaseFragment> baseFragmentProvider;

      private Provider<FaqViewExtension> faqViewExtensionProvider;

      private Provider<FeedbackViewExtension> feedbackViewExtensionProvider;

      private Provider<FeedbackPresenter> feedbackPresenterProvider;

      private Provider<LineupsViewExtension> lineupsViewExtensionProvider;

      private Provider<MatchViewExtension> matchViewExtensionProvider;

      private Provider<PreferencesViewExtension> preferencesViewExtensionProvider;

      private Provider<PreferencesPresenter> preferencesPresenterProvider;

      private Provider<SocialViewExtension> socialViewExtensionProvider;

      private Provider<SocialPresenter> socialPresenterProvider;

      private Provider<ShopViewExtension> shopViewExtensionProvider;

      private Provider<ShopPresenter> shopPresenterProvider;

      private Provider<SeasonTicketsViewExtension> seasonTicketsViewExtensionProvider;

      private Provider<SeasonTicketsPresenter> seasonTicketsPresenterProvider;

      private Provider<StandingsViewExtension> standingsViewExtensionProvider;

      private Provider<TicketsViewExtension> ticketsViewExtensionProvider;

      private Provider<TicketsPresenter> ticketsPresenterProvider;

      /**
       * Separate from the same-named provider in SocialFragmentComponentImpl, so the two
       * subcomponents never share a TwitterPresenter.
       */
      private Provider<TwitterPresenter> twitterPresenterProvider;

      /**
       * Separate from the same-named provider in SocialFragmentComponentImpl.
       */
      private Provider<TwitterViewExtension> twitterViewExtensionProvider;

      private Provider<FixturesViewExtension> fixturesViewExtensionProvider;

      /**
       * initialize must run before injectMore, whose providers take baseFragmentProvider.
       */
      private FragmentComponentImpl(FragmentModule fragmentModule) {
        initialize(fragmentModule);
        injectMore(fragmentModule);
      }

      /**
       * Returns a new CommentaryPresenter on each call. It takes both scheduler types:
       * rx1Schedulers first, then rx2Schedulers.
       */
      private CommentaryPresenter createCommentaryPresenter() {
        return new CommentaryPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.matchCommentaryRepo.get(),
            AppComponentImpl.this.matchRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            AppComponentImpl.this.rx2Schedulers.get());
      }

      /**
       * Returns a new view extension for each LineupFragment, built from baseContext and the
       * activity's LayoutInflater.
       */
      private LineupViewExtension createLineupViewExtension() {
        return new LineupViewExtension(
            AppComponentImpl.this.baseContext.get(),
            ActivityComponentImpl.this.layoutInflaterProvider.get());
      }

      /**
       * Returns a new presenter on each call. It takes resources, rxBus, the activity's
       * UINavigator and the shared Realm.
       */
      private LineupPresenter createLineupPresenter() {
        return new LineupPresenter(
            AppComponentImpl.this.resources.get(),
            AppComponentImpl.this.rxBus.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get(),
            AppComponentImpl.this.realm.get());
      }

      /**
       * Returns a new presenter on each call, built from rxBus and baseContext.
       */
      private LineupsPresenter createLineupsPresenter() {
        return new LineupsPresenter(
            AppComponentImpl.this.rxBus.get(),
            AppComponentImpl.this.baseContext.get());
      }

      /**
       * Returns a new presenter for each MatchFragment. It shares matchRepo with the commentary,
       * news and home presenters.
       */
      private MatchPresenter createMatchPresenter() {
        return new MatchPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.matchRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            AppComponentImpl.this.rx2Schedulers.get(),
            AppComponentImpl.this.rxBus.get());
      }

      private MatchOverviewViewExtension createMatchOverviewViewExtension() {
        return new MatchOverviewViewExtension(AppComponentImpl.this.baseContext.get());
      }

      /**
       * Returns a new presenter on each call. Besides the preferences presenter, it is the only
       * reader of bettingRepository.
       */
      private MatchOverviewPresenter createMatchOverviewPresenter() {
        return new MatchOverviewPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.bettingRepository.get(),
            AppComponentImpl.this.rxBus.get());
      }

      private StandingsTableViewExtension createStandingsTableViewExtension() {
        return new StandingsTableViewExtension(AppComponentImpl.this.baseContext.get());
      }

      /**
       * Uses rx1Schedulers, and is the only reader of standingsRepo.
       */
      private StandingsTablePresenter createStandingsTablePresenter() {
        return new StandingsTablePresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.standingsRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get());
      }

      /**
       * Returns a new presenter on each call. It is the only reader of adRepo and shares
       * fixtureRepo with LiveScoresPresenter.
       */
      private FixturesPresenter createFixturesPresenter() {
        return new FixturesPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.fixtureRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            AppComponentImpl.this.trackingEvents.get(),
            AppComponentImpl.this.adRepo.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get());
      }

      /**
       * Returns a new presenter on each call. Unlike FixturesPresenter, it takes rx2Schedulers.
       */
      private ResultsPresenter createResultsPresenter() {
        return new ResultsPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.resultsRepo.get(),
            AppComponentImpl.this.rx2Schedulers.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get());
      }

      /**
       * Returns a new presenter with eight arguments on each call. liveScoresRepo comes before
       * fixtureRepo, and rx1Schedulers before rx2Schedulers.
       */
      private LiveScoresPresenter createLiveScoresPresenter() {
        return new LiveScoresPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.liveScoresRepo.get(),
            AppComponentImpl.this.fixtureRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            AppComponentImpl.this.rx2Schedulers.get(),
            AppComponentImpl.this.trackingEvents.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get(),
            AppComponentImpl.this.appTitle.get());
      }

      /**
       * The three train presenters take the same five dependencies in the same order, with
       * uiNavigator before trackingEvents.
       */
      private TrainPresenter createTrainPresenter() {
        return new TrainPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.trainRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get(),
            AppComponentImpl.this.trackingEvents.get());
      }

      private TrainServicePresenter createTrainServicePresenter() {
        return new TrainServicePresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.trainRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get(),
            AppComponentImpl.this.trackingEvents.get());
      }

      private TrainStationPresenter createTrainStationPresenter() {
        return new TrainStationPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.trainRepo.get(),
            AppComponentImpl.this.rx1Schedulers.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get(),
            AppComponentImpl.this.trackingEvents.get());
      }

      /**
       * Returns a new view extension for each GalleryFragment. It takes rxBus before baseContext.
       */
      private GalleryViewExtension createGalleryViewExtension() {
        return new GalleryViewExtension(
            AppComponentImpl.this.rxBus.get(),
            AppComponentImpl.this.baseContext.get());
      }

      /**
       * Returns a new presenter on each call. It needs only the UINavigator and trackingEvents.
       */
      private GalleryPresenter createGalleryPresenter() {
        return new GalleryPresenter(
            ActivityComponentImpl.this.uiNavigatorProvider.get(),
            AppComponentImpl.this.trackingEvents.get());
      }

      /**
       * Returns a new presenter for each RippleVillaFragment. It takes belralinVideoRepo and
       * videoAuthRepo directly, not through videoRepo.
       */
      private RippleVillaPresenter createRippleVillaPresenter() {
        return new RippleVillaPresenter(
            baseFragmentProvider.get(),
            AppComponentImpl.this.rx2Schedulers.get(),
            ActivityComponentImpl.this.uiNavigatorProvider.get(),
            AppComponentImpl.this.activityManager.get(),
            AppComponentImpl.this.trackingEvents.get(),
            AppComponentImpl.this.belralinVideoRepo.get(),
            AppComponentImpl.this.videoAuthRepo.get());
      }

      /**
       * Ordering rules: twitterLoginHelperProvider and dialogHelperFactory precede
       * accountsPresenterProvider. fragmentModule is checked before baseFragmentProvider is built
       * from it. feedbackPresenterProvider, newsNavigatorProvider, newsPresenterProvider,
       * squadPresenterProvider and garlavoSearchRepoFactory each precede the providers that take
       * them.
       */
      private void initialize(final FragmentModule fragmentModule) {
        // Assigned before the fragmentModule check because it needs only activity-level and
        // app-level providers.
        this.accountsViewExtensionProvider =
            DoubleCheck.provider(
                AccountsPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider, AppComponentImpl.this.rxBus));

        // Besides accountsPresenterProvider, socialPresenterProvider further down also takes it.
        this.twitterLoginHelperProvider = DoubleCheck.provider(SocialInteractorFactory.create());

        this.dialogHelperFactory =
            DialogHelperFactory.create(ActivityComponentImpl.this.baseActivityProvider);

        // Fully qualified to reach the presenter package's AccountsPresenterFactory. The imported
        // accounts.main AccountsPresenterFactory built the view extension above.
        this.accountsPresenterProvider =
            DoubleCheck.provider(
                com.cysanix.football.ui.settings.accounts.presenter.AccountsPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.trackingEvents,
                    twitterLoginHelperProvider,
                    AppComponentImpl.this.loginManager,
                    AppComponentImpl.this.ticketsLoginRepo,
                    AppComponentImpl.this.garlavoLoginRepo,
                    AppComponentImpl.this.boroRippleLoginRepo,
                    AppComponentImpl.this.sportsAllianceLoginRepo,
                    AppComponentImpl.this.green4LoginRepo,
                    AppComponentImpl.this.videoAuthRepo,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    dialogHelperFactory));

        // Throws NullPointerException on a null module. The providers assigned above it do not
        // read it.
        this.fragmentModule = Preconditions.checkNotNull(fragmentModule);

        // Every later provider that takes baseFragmentProvider depends on this assignment.
        this.baseFragmentProvider =
            DoubleCheck.provider(CommonViewFactory.create(this.fragmentModule));

        this.faqViewExtensionProvider =
            DoubleCheck.provider(
                FaqPresenterFactory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents));

        this.feedbackViewExtensionProvider =
            DoubleCheck.provider(
                FeedbackRouterFactory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        // Must precede the GarlavoLive, StreamLiveVideo and RippleVilla view extensions, which
        // take it. Those three and FeedbackFragment share one FeedbackPresenter within this
        // component.
        this.feedbackPresenterProvider =
            DoubleCheck.provider(
                SettingsPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.lineupsViewExtensionProvider =
            DoubleCheck.provider(LineupsPresenterFactory.create());

        this.matchViewExtensionProvider =
            DoubleCheck.provider(
                MatchAnalyticsFactory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents));

        this.preferencesViewExtensionProvider =
            DoubleCheck.provider(
                PreferencesViewPresenterFactory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        // Takes notificationService and bettingRepository from the app component, alongside the
        // activity and trackingEvents.
        this.preferencesPresenterProvider =
            DoubleCheck.provider(
                PreferencesInteractorFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.notificationService,
                    AppComponentImpl.this.bettingRepository));

        // Fully qualified to reach the social.view factory. The imported social.presenter
        // SocialPresenterFactory builds socialPresenterProvider just below.
        this.socialViewExtensionProvider =
            DoubleCheck.provider(
                com.cysanix.football.ui.social.view.SocialPresenterFactory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents));

        this.socialPresenterProvider =
            DoubleCheck.provider(
                SocialPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    twitterLoginHelperProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.shopViewExtensionProvider =
            DoubleCheck.provider(
                ShopScreenFactory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        this.shopPresenterProvider =
            DoubleCheck.provider(
                ShopPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.seasonTicketsViewExtensionProvider =
            DoubleCheck.provider(
                SeasonTicketsRouterFactory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        this.seasonTicketsPresenterProvider =
            DoubleCheck.provider(
                SeasonTicketsPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.standingsViewExtensionProvider =
            DoubleCheck.provider(
                StandingsPresenterFactory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents));

        this.ticketsViewExtensionProvider =
            DoubleCheck.provider(
                TicketsViewExtension_Factory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        this.ticketsPresenterProvider =
            DoubleCheck.provider(
                TicketsPresenter_Factory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.telephonyManager,
                    AppComponentImpl.this.ticketsLoginRepo));

        // Same factories as SocialFragmentComponentImpl uses, but these are separate cached
        // instances that belong to this component.
        this.twitterPresenterProvider =
            DoubleCheck.provider(
                SocialGatewayFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.twitterViewExtensionProvider =
            DoubleCheck.provider(
                SocialFragmentPresenterFactory.create(AppComponentImpl.this.baseContext));

        this.fixturesViewExtensionProvider =
            DoubleCheck.provider(
                FixturesScreenPresenterFactory.create(AppComponentImpl.this.baseContext));

        this.fixturesResultsViewExtensionProvider =
            DoubleCheck.provider(
                FixturesResultsPresenterFactory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents));

        // FixturesPresenterFactory yields the FixturesResultsPresenter here. The FixturesPresenter
        // itself comes from createFixturesPresenter.
        this.fixturesResultsPresenterProvider =
            DoubleCheck.provider(
                FixturesPresenterFactory.create(
                    AppComponentImpl.this.baseContext,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.resultsViewExtensionProvider =
            DoubleCheck.provider(
                ResultsScreenPresenterFactory.create(AppComponentImpl.this.baseContext));

        this.liveScoresViewExtensionProvider =
            DoubleCheck.provider(
                LiveScoresViewExtension_Factory.create(
                    AppComponentImpl.this.integerArray,
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus));

        this.tribeHiveViewExtensionProvider =
            DoubleCheck.provider(
                TribeHiveNavigator_Factory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        this.tribeHivePresenterProvider =
            DoubleCheck.provider(
                TribeHivePresenter_Factory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.tribeHiveService));

        // Fully qualified to pick the news2 NewsPresenterFactory. The imported ui.news
        // NewsPresenterFactory builds newsAdapterProvider below.
        this.newsNavigatorProvider =
            DoubleCheck.provider(
                com.cysanix.football.ui.news2.NewsPresenterFactory.create(ActivityComponentImpl.this.baseActivityProvider));

        // Takes both scheduler types, newsRepo, matchRepo and realm. It must precede
        // newsAdapterProvider.
        this.newsPresenterProvider =
            DoubleCheck.provider(
                NewsListPresenterFactory.create(
                    baseFragmentProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.newsRepo,
                    AppComponentImpl.this.rx2Schedulers,
                    AppComponentImpl.this.rx1Schedulers,
                    newsNavigatorProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.matchRepo,
                    AppComponentImpl.this.realm));

        // Receives newsPresenterProvider, whose cached NewsPresenter is the same one NewsFragment
        // gets.
        this.newsAdapterProvider =
            DoubleCheck.provider(
                NewsPresenterFactory.create(
                    newsPresenterProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.trackingEvents));

        // The ui.news PreferencesPresenterFactory builds the NewsViewExtension over
        // newsAdapterProvider, which must be assigned first.
        this.newsViewExtensionProvider =
            DoubleCheck.provider(
                PreferencesPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    newsAdapterProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.sharedPreferences));

        // Held without DoubleCheck. It must precede the NewsArticle, Home and GarlavoVideo
        // presenters that take it.
        this.garlavoSearchRepoFactory =
            GarlavoStreamFactory.create(
                AppComponentImpl.this.baseContext, AppComponentImpl.this.garlavoVideoSolrService);

        // Takes nine inputs and shares realm, newsRepo and garlavoLoginRepo with other screens.
        this.newsArticlePresenterProvider =
            DoubleCheck.provider(
                NewsArticlePresenterFactory.create(
                    baseFragmentProvider,
                    newsNavigatorProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.realm,
                    AppComponentImpl.this.rx1Schedulers,
                    AppComponentImpl.this.newsRepo,
                    AppComponentImpl.this.garlavoLoginRepo,
                    garlavoSearchRepoFactory,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.newsArticleViewExtensionProvider =
            DoubleCheck.provider(
                NewsArticleModelFactory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    ActivityComponentImpl.this.baseActivityProvider));

        this.partnersViewExtensionProvider =
            DoubleCheck.provider(
                PartnersRouterFactory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        // Takes schedulers (Schedulers2), with baseFragmentProvider as the last argument.
        this.partnersPresenterProvider =
            DoubleCheck.provider(
                PartnersPresenterFactory.create(
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.partnersRepo,
                    AppComponentImpl.this.schedulers,
                    baseFragmentProvider));

        // Must precede squadAdapterProvider, which takes it.
        this.squadPresenterProvider =
            DoubleCheck.provider(
                SquadPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.squadRepo,
                    AppComponentImpl.this.rx1Schedulers,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.realm,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        // The adapter and SquadFragment therefore share one SquadPresenter per component.
        this.squadAdapterProvider =
            DoubleCheck.provider(
                SquadAdapterFactory.create(AppComponentImpl.this.resources, squadPresenterProvider));

        // Fully qualified to reach the squad.view factory. The imported squad.di
        // SquadPresenterFactory built squadPresenterProvider above.
        this.squadViewExtensionProvider =
            DoubleCheck.provider(
                com.cysanix.football.ui.squad.view.SquadPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    squadAdapterProvider,
                    AppComponentImpl.this.rxBus));

        this.playerViewExtensionProvider =
            DoubleCheck.provider(
                PlayerScreenFactory.create(
                    AppComponentImpl.this.rxBus, ActivityComponentImpl.this.baseActivityProvider));

        // Reads squadService directly, not squadRepo.
        this.playerPresenterProvider =
            DoubleCheck.provider(
                SquadPlayerPresenterFactory.create(
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.realm,
                    AppComponentImpl.this.squadService));

        this.clubViewExtensionProvider =
            DoubleCheck.provider(
                ClubScreenPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider, AppComponentImpl.this.rxBus));

        this.clubPresenterProvider =
            DoubleCheck.provider(ClubPresenterFactory.create(AppComponentImpl.this.trackingEvents));

        // A getInstance() factory with no inputs.
        this.matchReportViewExtensionProvider =
            DoubleCheck.provider(MatchReportPresenterFactory.getInstance());

        this.matchReportPresenterProvider =
            DoubleCheck.provider(
                MatchReportPresenterProvider.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.matchReportRepo,
                    AppComponentImpl.this.rx1Schedulers,
                    AppComponentImpl.this.realm));

        this.matchStatsViewExtensionProvider =
            DoubleCheck.provider(MatchStatsViewFactory.create());

        this.matchStatsPresenterProvider =
            DoubleCheck.provider(MatchStatsPresenterFactory.create(AppComponentImpl.this.rxBus));

        this.videosViewExtensionProvider =
            DoubleCheck.provider(
                VideoPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider, AppComponentImpl.this.rxBus));

        // The cached VideosPresenter. StreamLiveVideoFragment receives it too, through
        // injectStreamLiveVideoFragment.
        this.videosPresenterProvider =
            DoubleCheck.provider(
                VideosPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.videoRepo,
                    AppComponentImpl.this.belralinVideoRepo,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.rx2Schedulers,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.activityManager));

        this.streamVideosViewExtensionProvider =
            DoubleCheck.provider(
                StreamPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents));

        // StreamVideosPresenter takes no dependencies; GarlavoVideosPresenter below is the same.
        this.streamVideosPresenterProvider =
            DoubleCheck.provider(StreamDataFactory.getInstance());

        this.streamAccountSetupViewExtensionProvider =
            DoubleCheck.provider(
                AccountInputPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.inputMethodManager));

        // StreamAccountInfoModuleFactory yields the StreamAccountSetupPresenter. The setup
        // presenter takes schedulers, while the info presenter below takes rx1Schedulers.
        this.streamAccountSetupPresenterProvider =
            DoubleCheck.provider(
                StreamAccountInfoModuleFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.loginManager));

        this.streamAccountInfoViewExtensionProvider =
            DoubleCheck.provider(
                StreamAccountInfoHelperFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider, AppComponentImpl.this.rxBus));

        this.streamAccountInfoPresenterProvider =
            DoubleCheck.provider(
                StreamAccountInfoPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.rx1Schedulers,
                    AppComponentImpl.this.loginManager));

        this.homeViewExtensionProvider =
            DoubleCheck.provider(
                HomeFragmentFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.sharedPreferences,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.trackingEvents));

        // Has the widest set of inputs here. newsNavigatorProvider and garlavoSearchRepoFactory
        // must already be assigned.
        this.homePresenterProvider =
            DoubleCheck.provider(
                HomePresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    baseFragmentProvider,
                    AppComponentImpl.this.matchRepo,
                    AppComponentImpl.this.newsRepo,
                    AppComponentImpl.this.httpClient,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.realm,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    newsNavigatorProvider,
                    AppComponentImpl.this.videoRepo,
                    garlavoSearchRepoFactory,
                    AppComponentImpl.this.sharedPreferences,
                    AppComponentImpl.this.notificationService,
                    AppComponentImpl.this.videoAuthRepo));

        this.ticketsAccountSetupViewExtensionProvider =
            DoubleCheck.provider(
                TicketsAccountSetupPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.inputMethodManager));

        // Shares ticketsLoginRepo with the tickets account info presenter and TicketsPresenter.
        this.ticketsAccountSetupPresenterProvider =
            DoubleCheck.provider(
                TicketsAccountSetupInteractorFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.rx1Schedulers,
                    AppComponentImpl.this.ticketsLoginRepo));

        this.ticketsAccountInfoViewExtensionProvider =
            DoubleCheck.provider(
                TicketsAccountInfoHelperFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.ticketsAccountInfoPresenterProvider =
            DoubleCheck.provider(
                TicketsAccountInfoPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.rx1Schedulers,
                    AppComponentImpl.this.ticketsLoginRepo,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.trainViewExtensionProvider =
            DoubleCheck.provider(
                TrainViewExtension_Factory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        this.trainServiceViewExtensionProvider =
            DoubleCheck.provider(
                TrainServiceViewExtension_Factory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        // Reads trainServiceFactory from the activity component, the same object the navigation
        // drawer view extension received.
        this.trainStationViewExtensionProvider =
            DoubleCheck.provider(
                TrainStationViewExtension_Factory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    ActivityComponentImpl.this.trainServiceFactory));

        this.fiftyFiftyViewExtensionProvider =
            DoubleCheck.provider(
                FiftyFiftyModelFactory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        this.fiftyFiftyPresenterProvider =
            DoubleCheck.provider(
                FiftyFiftyPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.trackingEvents));

        // The only factory in this component that takes fragmentManagerProvider.
        this.youTubeVideoViewExtensionProvider =
            DoubleCheck.provider(
                YouTubeVideoScreen_Factory.create(
                    ActivityComponentImpl.this.fragmentManagerProvider,
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus));

        this.youTubeVideoPresenterProvider =
            DoubleCheck.provider(
                YouTubeVideoPresenter_Factory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.youTubeRepo));

        this.membershipsViewExtensionProvider =
            DoubleCheck.provider(
                MembershipsRouterFactory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        this.membershipsPresenterProvider =
            DoubleCheck.provider(
                MembershipsPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.trackingEvents));

        this.garlavoVideosViewExtensionProvider =
            DoubleCheck.provider(
                GarlavoVideosViewExtension_Factory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.garlavoVideosPresenterProvider =
            DoubleCheck.provider(GarlavoVideoModel_Factory.create());

        this.garlavoAccountSetupViewExtensionProvider =
            DoubleCheck.provider(
                GarlavoAccountSetupPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.inputMethodManager));

        this.garlavoAccountSetupPresenterProvider =
            DoubleCheck.provider(
                GarlavoPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.garlavoLoginRepo));

        this.garlavoVideoViewExtensionProvider =
            DoubleCheck.provider(
                GarlavoVideoViewExtension_Factory.create(
                    ActivityComponentImpl.this.baseActivityProvider, AppComponentImpl.this.rxBus));

        // Needs garlavoSearchRepoFactory, which is assigned above without DoubleCheck.
        this.garlavoVideoPresenterProvider =
            DoubleCheck.provider(
                GarlavoVideoListPresenter_Factory.create(
                    baseFragmentProvider,
                    garlavoSearchRepoFactory,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.garlavoLoginRepo));

        this.garlavoAccountInfoViewExtensionProvider =
            DoubleCheck.provider(
                GarlavoAccountInfoPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider, AppComponentImpl.this.rxBus));

        // GarlavoAccountRepositoryFactory yields the Garlavo account info presenter. It reads
        // sharedPreferences, not garlavoLoginRepo.
        this.garlavoAccountInfoPresenterProvider =
            DoubleCheck.provider(
                GarlavoAccountRepositoryFactory.create(
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.sharedPreferences,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        // Receives feedbackPresenterProvider, not a Garlavo presenter.
        this.garlavoLiveViewExtensionProvider =
            DoubleCheck.provider(
                GarlavoLiveViewExtension_Factory.create(
                    ActivityComponentImpl.this.baseActivityProvider, feedbackPresenterProvider));

        // GarlavoVideoPresenter_Factory yields the GarlavoLivePresenter, which takes both the
        // activity and the fragment.
        this.garlavoLivePresenterProvider =
            DoubleCheck.provider(
                GarlavoVideoPresenter_Factory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    baseFragmentProvider,
                    AppComponentImpl.this.garlavoLoginRepo,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.activityManager,
                    AppComponentImpl.this.rxBus));

        this.accountSetupViewExtensionProvider =
            DoubleCheck.provider(
                AccountSetupPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.inputMethodManager));

        // The fully qualified presenter2 factory. Its inputs include baseContext and schedulers.
        this.accountSetupPresenterProvider =
            DoubleCheck.provider(
                com.cysanix.football.ui.settings.accounts.presenter2.AccountsPresenterFactory.create(
                    AppComponentImpl.this.baseContext,
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.boroRippleLoginRepo));

        this.secondaryAccountSetupViewExtensionProvider =
            DoubleCheck.provider(
                SignInScreenFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.inputMethodManager));

        // The sign-in presenter is built on green4LoginRepo.
        this.secondaryAccountSetupPresenterProvider =
            DoubleCheck.provider(
                SignInPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.green4LoginRepo));

        this.sportsAllianceAccountSetupViewExtensionProvider =
            DoubleCheck.provider(
                SportsAllianceHelperFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.inputMethodManager));

        // Takes seven inputs. Besides the palace live presenter, it is the only fragment-level
        // reader of liveRepo.
        this.sportsAlliancePresenterProvider =
            DoubleCheck.provider(
                SportsAlliancePresenterFactory.create(
                    AppComponentImpl.this.baseContext,
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.sportsAllianceLoginRepo,
                    AppComponentImpl.this.rx2Schedulers,
                    AppComponentImpl.this.liveRepo));

        this.streamLiveVideoViewExtensionProvider =
            DoubleCheck.provider(
                StreamViewModelFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider, feedbackPresenterProvider));

        this.registerAccountSetupViewExtensionProvider =
            DoubleCheck.provider(
                RegisterScreenFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.inputMethodManager));

        // Reads videoAuthRepo, the RippleLoginRepo.
        this.registerAccountSetupPresenterProvider =
            DoubleCheck.provider(
                RegisterPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.videoAuthRepo));

        this.palaceVideosViewExtensionProvider =
            DoubleCheck.provider(
                PalaceVideosPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.sharedPreferences));

        // Takes ten inputs, reading palaceVideoRepo, palaceAudioRepo and liveRepo together.
        this.palaceLivePresenterProvider =
            DoubleCheck.provider(
                PalaceLivePresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.rx1Schedulers,
                    AppComponentImpl.this.rx2Schedulers,
                    AppComponentImpl.this.palaceVideoRepo,
                    AppComponentImpl.this.palaceAudioRepo,
                    AppComponentImpl.this.liveRepo,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.activityManager));

        this.rippleVillaViewExtensionProvider =
            DoubleCheck.provider(
                RippleVideosPresenterFactory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    baseFragmentProvider,
                    AppComponentImpl.this.rxBus,
                    feedbackPresenterProvider,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        // The FanScore view extension and presenter take the same six inputs in the same order,
        // including the shared dialogHelperFactory.
        this.fanScoreViewExtensionProvider =
            DoubleCheck.provider(
                FanScoreViewExtension_Factory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.baseContext,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.sportsAllianceLoginRepo,
                    dialogHelperFactory,
                    AppComponentImpl.this.rxBus));

        this.fanScorePresenterProvider =
            DoubleCheck.provider(
                FanScorePresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.baseContext,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.sportsAllianceLoginRepo,
                    dialogHelperFactory,
                    AppComponentImpl.this.rxBus));

        this.fortressLoginViewExtensionProvider =
            DoubleCheck.provider(
                FortressLoginViewExtension_Factory.create(
                    ActivityComponentImpl.this.baseActivityProvider,
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.sharedPreferences,
                    AppComponentImpl.this.trackingEvents));

        // The last provider built in initialize. The remaining providers are built in injectMore.
        this.fortressLoginPresenterProvider =
            DoubleCheck.provider(
                FortressLoginPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.fortressRepo,
                    AppComponentImpl.this.schedulers,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.sharedPreferences));
      }

      /**
       * Builds the remaining providers. It must run after initialize because three of them take
       * baseFragmentProvider.
       */
      private void injectMore(FragmentModule fragmentModule) {
        this.fortressMyRewardsViewExtensionProvider =
            DoubleCheck.provider(
                FortressMyRewardsViewExtension_Factory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    ActivityComponentImpl.this.uiNavigatorProvider,
                    AppComponentImpl.this.trackingEvents));

        this.fortressMyRewardsPresenterProvider =
            DoubleCheck.provider(
                FortressMyRewardsPresenter_Factory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.fortressRepo,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.sharedPreferences));

        this.fortressAccountViewExtensionProvider =
            DoubleCheck.provider(
                FortressAccountViewExtension_Factory.create(
                    AppComponentImpl.this.baseContext,
                    AppComponentImpl.this.rxBus,
                    AppComponentImpl.this.sharedPreferences));

        this.fortressAccountPresenterProvider =
            DoubleCheck.provider(
                FortressAccountPresenterFactory.create(
                    baseFragmentProvider,
                    AppComponentImpl.this.trackingEvents,
                    AppComponentImpl.this.fortressRepo,
                    AppComponentImpl.this.schedulers,
                    AppComponentImpl.this.sharedPreferences,
                    ActivityComponentImpl.this.uiNavigatorProvider));

        this.ticketsScreenViewExtensionProvider =
            DoubleCheck.provider(
                TicketsScreenViewExtension_Factory.create(
                    AppComponentImpl.this.baseContext, AppComponentImpl.this.rxBus));

        // InfoPresenter needs only trackingEvents.
        this.infoPresenterProvider =
            DoubleCheck.provider(InfoPresenter_Factory.create(AppComponentImpl.this.trackingEvents));
      }

      @Override
      public void inject(AccountsFragment fragment) {
        injectAccountsFragment(fragment);
      }

      @Override
      public void inject(CommentaryFragment fragment) {
        injectCommentaryFragment(fragment);
      }

      @Override
      public void inject(FaqFragment fragment) {
        injectFaqFragment(fragment);
      }

      @Override
      public void inject(FeedbackFragment fragment) {
        injectFeedbackFragment(fragment);
      }

      @Override
      public void inject(LineupFragment fragment) {
        injectLineupFragment(fragment);
      }

      @Override
      public void inject(LineupsFragment fragment) {
        injectLineupsFragment(fragment);
      }

      @Override
      public void inject(MatchFragment fragment) {
        injectMatchFragment(fragment);
      }

      @Override
      public void inject(MatchOverviewFragment fragment) {
        injectMatchOverviewFragment(fragment);
      }

      @Override
      public void inject(PreferencesFragment fragment) {
        injectPreferencesFragment(fragment);
      }

      @Override
      public void inject(SocialFragment fragment) {
        injectSocialFragment(fragment);
      }

      @Override
      public void inject(ShopFragment fragment) {
        injectShopFragment(fragment);
      }

      @Override
      public void inject(SeasonTicketsFragment fragment) {
        injectSeasonTicketsFragment(fragment);
      }

      @Override
      public void inject(StandingsFragment fragment) {
        injectStandingsFragment(fragment);
      }

      @Override
      public void inject(StandingsTableFragment fragment) {
        injectStandingsTableFragment(fragment);
      }

      @Override
      public void inject(TicketsFragment fragment) {
        injectTicketsFragment(fragment);
      }

      @Override
      public void inject(FixturesFragment fragment) {
        injectFixturesFragment(fragment);
      }

      @Override
      public void inject(FixturesResultsFragment fragment) {
        injectFixturesResultsFragment(fragment);
      }

      @Override
      public void inject(ResultsFragment fragment) {
        injectResultsFragment(fragment);
      }

      @Override
      public void inject(LiveScoresFragment fragment) {
        injectLiveScoresFragment(fragment);
      }

      @Override
      public void inject(TribeHiveFragment fragment) {
        injectTribeHiveFragment(fragment);
      }

      @Override
      public void inject(NewsFragment fragment) {
        injectNewsFragment(fragment);
      }

      @Override
      public void inject(NewsArticleFragment fragment) {
        injectNewsArticleFragment(fragment);
      }

      @Override
      public void inject(PartnersFragment fragment) {
        injectPartnersFragment(fragment);
      }

      @Override
      public void inject(SquadFragment fragment) {
        injectSquadFragment(fragment);
      }

      @Override
      public void inject(PlayerFragment fragment) {
        injectPlayerFragment(fragment);
      }

      @Override
      public void inject(ClubFragment fragment) {
        injectClubFragment(fragment);
      }

      @Override
      public void inject(MatchReportFragment fragment) {
        injectMatchReportFragment(fragment);
      }

      @Override
      public void inject(MatchStatsFragment fragment) {
        injectMatchStatsFragment(fragment);
      }

      @Override
      public void inject(VideosFragment fragment) {
        injectVideosFragment(fragment);
      }

      @Override
      public void inject(StreamVideosFragment fragment) {
        injectStreamVideosFragment(fragment);
      }

      /**
       * The stream account setup fragment receives the stream account setup bindings.
       */
      @Override
      public void inject(StreamAccountSetupFragment fragment) {
        injectAccountSetupFragment(fragment);
      }

      @Override
      public void inject(StreamAccountInfoFragment fragment) {
        injectStreamAccountInfoFragment(fragment);
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      @Override
      public void inject(TicketsAccountSetupFragment fragment) {
        injectTicketsAccountSetupFragment(fragment);
      }

      @Override
      public void inject(TicketsAccountInfoFragment fragment) {
        injectTicketsAccountInfoFragment(fragment);
      }

      @Override
      public void inject(TrainFragment fragment) {
        injectTrainFragment(fragment);
      }

      @Override
      public void inject(TrainServiceFragment fragment) {
        injectTrainServiceFragment(fragment);
      }

      @Override
      public void inject(TrainStationFragment fragment) {
        injectTrainStationFragment(fragment);
      }

      @Override
      public void inject(FiftyFiftyFragment fragment) {
        injectFiftyFiftyFragment(fragment);
      }

      @Override
      public void inject(GalleryFragment fragment) {
        injectGalleryFragment(fragment);
      }

      @Override
      public void inject(GalleryPreviewFragment fragment) {
        injectGalleryPreviewFragment(fragment);
      }

      @Override
      public void inject(YouTubeVideoFragment fragment) {
        injectYouTubeVideoFragment(fragment);
      }

      @Override
      public void inject(MembershipsFragment fragment) {
        injectMembershipsFragment(fragment);
      }

      @Override
      public void inject(GarlavoVideosFragment fragment) {
        injectGarlavoVideosFragment(fragment);
      }

      @Override
      public void inject(GarlavoAccountSetupFragment fragment) {
        injectGarlavoAccountSetupFragment(fragment);
      }

      @Override
      public void inject(GarlavoVideoFragment fragment) {
        injectGarlavoVideoFragment(fragment);
      }

      @Override
      public void inject(GarlavoAccountInfoFragment fragment) {
        injectGarlavoAccountInfoFragment(fragment);
      }

      @Override
      public void inject(GarlavoLiveFragment fragment) {
        injectGarlavoLiveFragment(fragment);
      }

      /**
       * The primary account setup fragment receives the account setup bindings built on
       * boroRippleLoginRepo.
       */
      @Override
      public void inject(PrimaryAccountSetupFragment fragment) {
        injectAccountSetupFragmentMain(fragment);
      }

      @Override
      public void inject(SecondaryAccountSetupFragment fragment) {
        injectSecondaryAccountSetupFragment(fragment);
      }

      @Override
      public void inject(SportsAllianceAccountSetupFragment fragment) {
        injectSportsAllianceAccountSetupFragment(fragment);
      }

      @Override
      public void inject(StreamLiveVideoFragment fragment) {
        injectStreamLiveVideoFragment(fragment);
      }

      @Override
      public void inject(AccountSetupFragment fragment) {
        injectRegisterAccountSetupFragment(fragment);
      }

      @Override
      public void inject(PalaceVideosFragment fragment) {
        injectPalaceVideosFragment(fragment);
      }

      @Override
      public void inject(PalaceLiveFragment fragment) {
        injectPalaceLiveFragment(fragment);
      }

      @Override
      public void inject(RippleVillaFragment fragment) {
        injectRippleVillaFragment(fragment);
      }

      @Override
      public void inject(FanScoreFragment2 fragment) {
        injectFanScoreFragment2(fragment);
      }

      @Override
      public void inject(FortressLoginFragment fragment) {
        injectFortressLoginFragment(fragment);
      }

      @Override
      public void inject(FortressMyRewardsFragment fragment) {
        injectFortressMyRewardsFragment(fragment);
      }

      @Override
      public void inject(FortressAccountFragment fragment) {
        injectFortressAccountFragment(fragment);
      }

      @Override
      public void inject(TicketsScreen fragment) {
        injectTicketsScreen(fragment);
      }

      @Override
      public void inject(InfoFragment fragment) {
        injectInfoFragment(fragment);
      }

      private AccountsFragment injectAccountsFragment(AccountsFragment instance) {
        AccountsFragmentInjector.injectViewExtension(instance, accountsViewExtensionProvider.get());
        AccountsFragmentInjector.injectPresenter(instance, accountsPresenterProvider.get());
        return instance;
      }

      /**
       * Both members are new for each injection: a CommentaryViewExtension built with no
       * arguments, and a presenter from createCommentaryPresenter.
       */
      private CommentaryFragment injectCommentaryFragment(CommentaryFragment instance) {
        CommentaryFragmentInjector.injectViewExtension(instance, new CommentaryViewExtension());
        CommentaryFragmentInjector.injectPresenter(instance, createCommentaryPresenter());
        return instance;
      }

      private FaqFragment injectFaqFragment(FaqFragment instance) {
        FaqFragmentMembersInjector.injectViewExtension(instance, faqViewExtensionProvider.get());
        return instance;
      }

      private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
        FeedbackMembersInjector.injectViewExtension(instance, feedbackViewExtensionProvider.get());
        FeedbackMembersInjector.injectPresenter(instance, feedbackPresenterProvider.get());
        return instance;
      }

      /**
       * Both members are new for each LineupFragment.
       */
      private LineupFragment injectLineupFragment(LineupFragment instance) {
        AwayLineupsFragmentInjector.injectViewExtension(instance, createLineupViewExtension());
        AwayLineupsFragmentInjector.injectPresenter(instance, createLineupPresenter());
        return instance;
      }

      /**
       * The view extension is cached, but the LineupsPresenter is new for each injection.
       */
      private LineupsFragment injectLineupsFragment(LineupsFragment instance) {
        LineupsFragmentInjector.injectViewExtension(instance, lineupsViewExtensionProvider.get());
        LineupsFragmentInjector.injectPresenter(instance, createLineupsPresenter());
        return instance;
      }

      /**
       * Cached view extension, new MatchPresenter.
       */
      private MatchFragment injectMatchFragment(MatchFragment instance) {
        MatchFragmentMembersInjector.injectViewExtension(instance, matchViewExtensionProvider.get());
        MatchFragmentMembersInjector.injectPresenter(instance, createMatchPresenter());
        return instance;
      }

      /**
       * Both members are new for each injection.
       */
      private MatchOverviewFragment injectMatchOverviewFragment(MatchOverviewFragment instance) {
        MatchOverviewFragmentInjector.injectViewExtension(instance, createMatchOverviewViewExtension());
        MatchOverviewFragmentInjector.injectPresenter(instance, createMatchOverviewPresenter());
        return instance;
      }

      private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
        PreferencesFragmentMembersInjector.injectViewExtension(instance, preferencesViewExtensionProvider.get());
        PreferencesFragmentMembersInjector.injectPresenter(instance, preferencesPresenterProvider.get());
        return instance;
      }

      private SocialFragment injectSocialFragment(SocialFragment instance) {
        SocialFragmentInjector.injectViewExtension(instance, socialViewExtensionProvider.get());
        SocialFragmentInjector.injectPresenter(instance, socialPresenterProvider.get());
        return instance;
      }

      private ShopFragment injectShopFragment(ShopFragment instance) {
        ShopFragmentMembersInjector.injectViewExtension(instance, shopViewExtensionProvider.get());
        ShopFragmentMembersInjector.injectPresenter(instance, shopPresenterProvider.get());
        return instance;
      }

      private SeasonTicketsFragment injectSeasonTicketsFragment(SeasonTicketsFragment instance) {
        SeasonTicketsViewMembersInjector.injectViewExtension(instance, seasonTicketsViewExtensionProvider.get());
        SeasonTicketsViewMembersInjector.injectPresenter(instance, seasonTicketsPresenterProvider.get());
        return instance;
      }

      /**
       * The StandingsPresenter is created with no arguments on each injection, while the view
       * extension is cached.
       */
      private StandingsFragment injectStandingsFragment(StandingsFragment instance) {
        StandingsScreenInjector.injectViewExtension(instance, standingsViewExtensionProvider.get());
        StandingsScreenInjector.injectPresenter(instance, new StandingsPresenter());
        return instance;
      }

      /**
       * Both members are new for each injection.
       */
      private StandingsTableFragment injectStandingsTableFragment(StandingsTableFragment instance) {
        StandingsFragmentInjector.injectViewExtension(instance, createStandingsTableViewExtension());
        StandingsFragmentInjector.injectPresenter(instance, createStandingsTablePresenter());
        return instance;
      }

      private TicketsFragment injectTicketsFragment(TicketsFragment instance) {
        TicketsFragmentMembersInjector.injectViewExtension(instance, ticketsViewExtensionProvider.get());
        TicketsFragmentMembersInjector.injectPresenter(instance, ticketsPresenterProvider.get());
        return instance;
      }

      /**
       * Cached view extension, new FixturesPresenter.
       */
      private FixturesFragment injectFixturesFragment(FixturesFragment instance) {
        FixturesFragmentMembersInjector.injectViewExtension(instance, fixturesViewExtensionProvider.get());
        FixturesFragmentMembersInjector.injectPresenter(instance, createFixturesPresenter());
        return instance;
      }

      private FixturesResultsFragment injectFixturesResultsFragment(
          FixturesResultsFragment instance) {
        FixturesResultsFragmentMembersInjector.injectViewExtension(instance, fixturesResultsViewExtensionProvider.get());
        FixturesResultsFragmentMembersInjector.injectPresenter(instance, fixturesResultsPresenterProvider.get());
        return instance;
      }

      /**
       * Cached view extension, new ResultsPresenter.
       */
      private ResultsFragment injectResultsFragment(ResultsFragment instance) {
        ResultsScreenFragmentMembersInjector.injectViewExtension(instance, resultsViewExtensionProvider.get());
        ResultsScreenFragmentMembersInjector.injectPresenter(instance, createResultsPresenter());
        return instance;
      }

      /**
       * Cached view extension, new LiveScoresPresenter.
       */
      private LiveScoresFragment injectLiveScoresFragment(LiveScoresFragment instance) {
        LiveScoresFragment_MembersInjector.injectViewExtension(instance, liveScoresViewExtensionProvider.get());
        LiveScoresFragment_MembersInjector.injectPresenter(instance, createLiveScoresPresenter());
        return instance;
      }

      private TribeHiveFragment injectTribeHiveFragment(TribeHiveFragment instance) {
        TribeHiveFragment_MembersInjector.injectViewExtension(instance, tribeHiveViewExtensionProvider.get());
        TribeHiveFragment_MembersInjector.injectPresenter(instance, tribeHivePresenterProvider.get());
        return instance;
      }

      private NewsFragment injectNewsFragment(NewsFragment instance) {
        NewsScreenMembersInjector.injectViewExtension(instance, newsViewExtensionProvider.get());
        NewsScreenMembersInjector.injectPresenter(instance, newsPresenterProvider.get());
        return instance;
      }

      /**
       * The presenter is set before its view extension here.
       */
      private NewsArticleFragment injectNewsArticleFragment(NewsArticleFragment instance) {
        NewsArticleFragmentMembersInjector.injectPresenter(instance, newsArticlePresenterProvider.get());
        NewsArticleFragmentMembersInjector.injectViewExtension(instance, newsArticleViewExtensionProvider.get());
        return instance;
      }

      private PartnersFragment injectPartnersFragment(PartnersFragment instance) {
        PartnersViewMembersInjector.injectViewExtension(instance, partnersViewExtensionProvider.get());
        PartnersViewMembersInjector.injectPresenter(instance, partnersPresenterProvider.get());
        return instance;
      }

      /**
       * SquadFragment gets the same SquadPresenter the squad adapter was built with.
       */
      private SquadFragment injectSquadFragment(SquadFragment instance) {
        SquadMembersInjector.injectViewExtension(instance, squadViewExtensionProvider.get());
        SquadMembersInjector.injectPresenter(instance, squadPresenterProvider.get());
        return instance;
      }

      private PlayerFragment injectPlayerFragment(PlayerFragment instance) {
        PlayerFragmentMembersInjector.injectViewExtension(instance, playerViewExtensionProvider.get());
        PlayerFragmentMembersInjector.injectPresenter(instance, playerPresenterProvider.get());
        return instance;
      }

      private ClubFragment injectClubFragment(ClubFragment instance) {
        ClubFragmentMembersInjector.injectViewExtension(instance, clubViewExtensionProvider.get());
        ClubFragmentMembersInjector.injectPresenter(instance, clubPresenterProvider.get());
        return instance;
      }

      private MatchReportFragment injectMatchReportFragment(MatchReportFragment instance) {
        MatchReportFragmentInjector.injectViewExtension(instance, matchReportViewExtensionProvider.get());
        MatchReportFragmentInjector.injectPresenter(instance, matchReportPresenterProvider.get());
        return instance;
      }

      private MatchStatsFragment injectMatchStatsFragment(MatchStatsFragment instance) {
        MatchStatsFragmentInjector.injectViewExtension(instance, matchStatsViewExtensionProvider.get());
        MatchStatsFragmentInjector.injectPresenter(instance, matchStatsPresenterProvider.get());
        return instance;
      }

      private VideosFragment injectVideosFragment(VideosFragment instance) {
        VideoFragmentMembersInjector.injectPresenter(instance, videosViewExtensionProvider.get());
        VideoFragmentMembersInjector.injectView(instance, videosPresenterProvider.get());
        return instance;
      }

      private StreamVideosFragment injectStreamVideosFragment(StreamVideosFragment instance) {
        StreamFragmentInjector.injectDataSource(instance, streamVideosViewExtensionProvider.get());
        StreamFragmentInjector.injectPresenter(instance, streamVideosPresenterProvider.get());
        return instance;
      }

      private StreamAccountSetupFragment injectAccountSetupFragment(StreamAccountSetupFragment instance) {
        AccountInfoMembersInjector.injectView(instance, streamAccountSetupViewExtensionProvider.get());
        AccountInfoMembersInjector.injectPresenter(instance, streamAccountSetupPresenterProvider.get());
        return instance;
      }

      private StreamAccountInfoFragment injectStreamAccountInfoFragment(
          StreamAccountInfoFragment instance) {
        StreamAccountInfoFragmentMembersInjector.injectViewExtension(instance, streamAccountInfoViewExtensionProvider.get());
        StreamAccountInfoFragmentMembersInjector.injectPresenter(instance, streamAccountInfoPresenterProvider.get());
        return instance;
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        HomeMembersInjector.injectViewExtension(instance, homeViewExtensionProvider.get());
        HomeMembersInjector.injectPresenter(instance, homePresenterProvider.get());
        return instance;
      }

      private TicketsAccountSetupFragment injectTicketsAccountSetupFragment(
          TicketsAccountSetupFragment instance) {
        TicketsAccountSetupFragmentInjector.injectViewExtension(instance, ticketsAccountSetupViewExtensionProvider.get());
        TicketsAccountSetupFragmentInjector.injectPresenter(instance, ticketsAccountSetupPresenterProvider.get());
        return instance;
      }

      private TicketsAccountInfoFragment injectTicketsAccountInfoFragment(
          TicketsAccountInfoFragment instance) {
        TicketsAccountInfoFragmentMembersInjector.injectViewExtension(instance, ticketsAccountInfoViewExtensionProvider.get());
        TicketsAccountInfoFragmentMembersInjector.injectPresenter(instance, ticketsAccountInfoPresenterProvider.get());
        return instance;
      }

      /**
       * Cached view extension with a new TrainPresenter. The service and station injectors below
       * follow the same pattern.
       */
      private TrainFragment injectTrainFragment(TrainFragment instance) {
        TrainFragmentMembersInjector.injectViewExtension(instance, trainViewExtensionProvider.get());
        TrainFragmentMembersInjector.injectPresenter(instance, createTrainPresenter());
        return instance;
      }

      private TrainServiceFragment injectTrainServiceFragment(TrainServiceFragment instance) {
        TrainServiceFragmentMembersInjector.injectViewExtension(instance, trainServiceViewExtensionProvider.get());
        TrainServiceFragmentMembersInjector.injectPresenter(instance, createTrainServicePresenter());
        return instance;
      }

      private TrainStationFragment injectTrainStationFragment(TrainStationFragment instance) {
        TrainStationFragmentMembersInjector.injectViewExtension(instance, trainStationViewExtensionProvider.get());
        TrainStationFragmentMembersInjector.injectPresenter(instance, createTrainStationPresenter());
        return instance;
      }

      private FiftyFiftyFragment injectFiftyFiftyFragment(FiftyFiftyFragment instance) {
        FiftyFiftyFragmentMembersInjector.injectViewExtension(instance, fiftyFiftyViewExtensionProvider.get());
        FiftyFiftyFragmentMembersInjector.injectPresenter(instance, fiftyFiftyPresenterProvider.get());
        return instance;
      }

      /**
       * Both members are new for each injection.
       */
      private GalleryFragment injectGalleryFragment(GalleryFragment instance) {
        GalleryFragmentMembersInjector.injectViewExtension(instance, createGalleryViewExtension());
        GalleryFragmentMembersInjector.injectPresenter(instance, createGalleryPresenter());
        return instance;
      }

      /**
       * Only a view extension is injected, created with no arguments.
       */
      private GalleryPreviewFragment injectGalleryPreviewFragment(GalleryPreviewFragment instance) {
        GalleryPreviewFragmentMembersInjector.injectViewExtension(instance, new GalleryPreviewViewExtension());
        return instance;
      }

      private YouTubeVideoFragment injectYouTubeVideoFragment(YouTubeVideoFragment instance) {
        YouTubeVideoActivity_MembersInjector.injectFragment(instance, youTubeVideoViewExtensionProvider.get());
        YouTubeVideoActivity_MembersInjector.injectPresenter(instance, youTubeVideoPresenterProvider.get());
        return instance;
      }

      private MembershipsFragment injectMembershipsFragment(MembershipsFragment instance) {
        MembershipsMembersInjector.injectExtension(instance, membershipsViewExtensionProvider.get());
        MembershipsMembersInjector.injectPresenter(instance, membershipsPresenterProvider.get());
        return instance;
      }

      /**
       * Both members are cached. The presenter comes from the no-input GarlavoVideoModel_Factory.
       */
      private GarlavoVideosFragment injectGarlavoVideosFragment(GarlavoVideosFragment instance) {
        // Here, and for GarlavoLiveFragment, the injector method is injectExtension rather than
        // injectViewExtension.
        GarlavoVideosFragment_MembersInjector.injectExtension(instance, garlavoVideosViewExtensionProvider.get());
        GarlavoVideosFragment_MembersInjector.injectPresenter(instance, garlavoVideosPresenterProvider.get());
        return instance;
      }

      private GarlavoAccountSetupFragment injectGarlavoAccountSetupFragment(
          GarlavoAccountSetupFragment instance) {
        GarlavoAccountSetupFragmentInjector.injectViewExtension(instance, garlavoAccountSetupViewExtensionProvider.get());
        GarlavoAccountSetupFragmentInjector.injectPresenter(instance, garlavoAccountSetupPresenterProvider.get());
        return instance;
      }

      private GarlavoVideoFragment injectGarlavoVideoFragment(GarlavoVideoFragment instance) {
        GarlavoVideoFragment_MembersInjector.injectViewExtension(instance, garlavoVideoViewExtensionProvider.get());
        GarlavoVideoFragment_MembersInjector.injectPresenter(instance, garlavoVideoPresenterProvider.get());
        return instance;
      }

      private GarlavoAccountInfoFragment injectGarlavoAccountInfoFragment(
          GarlavoAccountInfoFragment instance) {
        GarlavoAccountInfoInjector.injectViewExtension(instance, garlavoAccountInfoViewExtensionProvider.get());
        GarlavoAccountInfoInjector.injectPresenter(instance, garlavoAccountInfoPresenterProvider.get());
        return instance;
      }

      private GarlavoLiveFragment injectGarlavoLiveFragment(GarlavoLiveFragment instance) {
        GarlavoLiveFragment_MembersInjector.injectExtension(instance, garlavoLiveViewExtensionProvider.get());
        GarlavoLiveFragment_MembersInjector.injectPresenter(instance, garlavoLivePresenterProvider.get());
        return instance;
      }

      private PrimaryAccountSetupFragment injectAccountSetupFragmentMain(
          PrimaryAccountSetupFragment instance) {
        AccountSetupFragmentMembersInjector
            .injectViewExtension(instance, accountSetupViewExtensionProvider.get());
        AccountSetupFragmentMembersInjector
            .injectPresenter(instance, accountSetupPresenterProvider.get());
        return instance;
      }

      private SecondaryAccountSetupFragment injectSecondaryAccountSetupFragment(
          SecondaryAccountSetupFragment instance) {
        SignInFragmentMembersInjector.injectViewExtension(instance, secondaryAccountSetupViewExtensionProvider.get());
        SignInFragmentMembersInjector.injectPresenter(instance, secondaryAccountSetupPresenterProvider.get());
        return instance;
      }

      private SportsAllianceAccountSetupFragment injectSportsAllianceAccountSetupFragment(
          SportsAllianceAccountSetupFragment instance) {
        SportsAllianceFragmentMembersInjector.injectViewExtension(instance, sportsAllianceAccountSetupViewExtensionProvider.get());
        SportsAllianceFragmentMembersInjector.injectPresenter(instance, sportsAlliancePresenterProvider.get());
        return instance;
      }

      /**
       * Receives the cached VideosPresenter that VideosFragment also gets, so the two screens
       * share it within this component.
       */
      private StreamLiveVideoFragment injectStreamLiveVideoFragment(StreamLiveVideoFragment instance) {
        StreamScreenInjector.injectView(instance, streamLiveVideoViewExtensionProvider.get());
        StreamScreenInjector.injectPresenter(instance, videosPresenterProvider.get());
        return instance;
      }

      private AccountSetupFragment injectRegisterAccountSetupFragment(
          AccountSetupFragment instance) {
        RegisterFragmentMembersInjector.injectViewExtension(instance, registerAccountSetupViewExtensionProvider.get());
        RegisterFragmentMembersInjector.injectPresenter(instance, registerAccountSetupPresenterProvider.get());
        return instance;
      }

      /**
       * A single member is injected for PalaceVideosFragment.
       */
      private PalaceVideosFragment injectPalaceVideosFragment(PalaceVideosFragment instance) {
        PalaceVideosMembersInjector.injectPresenter(instance, palaceVideosViewExtensionProvider.get());
        return instance;
      }

      /**
       * The view comes from the activity component, shared across fragment components. The
       * presenter is cached per fragment component.
       */
      private PalaceLiveFragment injectPalaceLiveFragment(PalaceLiveFragment instance) {
        PalaceLiveMembersInjector.injectView(
            instance, ActivityComponentImpl.this.palaceLiveViewExtensionProvider.get());
        PalaceLiveMembersInjector.injectPresenter(instance, palaceLivePresenterProvider.get());
        return instance;
      }

      /**
       * RippleVillaPresenter is new for each injection, while the other member is cached.
       */
      private RippleVillaFragment injectRippleVillaFragment(RippleVillaFragment instance) {
        RippleVideosMembersInjector.injectPresenter(instance, rippleVillaViewExtensionProvider.get());
        RippleVideosMembersInjector.injectRipplePresenter(instance, createRippleVillaPresenter());
        return instance;
      }

      private FanScoreFragment2 injectFanScoreFragment2(FanScoreFragment2 instance) {
        FanScoreFragment2_MembersInjector.injectViewExtension(instance, fanScoreViewExtensionProvider.get());
        FanScoreFragment2_MembersInjector.injectPresenter(instance, fanScorePresenterProvider.get());
        return instance;
      }

      private FortressLoginFragment injectFortressLoginFragment(FortressLoginFragment instance) {
        FortressLoginFragmentInjector.injectViewExtension(instance, fortressLoginViewExtensionProvider.get());
        FortressLoginFragmentInjector.injectPresenter(instance, fortressLoginPresenterProvider.get());
        return instance;
      }

      private FortressMyRewardsFragment injectFortressMyRewardsFragment(
          FortressMyRewardsFragment instance) {
        FortressMyRewardsFragmentInjector.injectViewExtension(instance, fortressMyRewardsViewExtensionProvider.get());
        FortressMyRewardsFragmentInjector.injectPresenter(instance, fortressMyRewardsPresenterProvider.get());
        return instance;
      }

      private FortressAccountFragment injectFortressAccountFragment(FortressAccountFragment instance) {
        FortressAccountFragmentInjector.injectViewExtension(instance, fortressAccountViewExtensionProvider.get());
        FortressAccountFragmentInjector.injectPresenter(instance, fortressAccountPresenterProvider.get());
        return instance;
      }

      /**
       * TicketsScreen receives only its view extension.
       */
      private TicketsScreen injectTicketsScreen(TicketsScreen instance) {
        TicketsScreenMembersInjector.injectViewExtension(instance, ticketsScreenViewExtensionProvider.get());
        return instance;
      }

      /**
       * Builds a new tracked presenter on each injection from the trackingEvents provider itself.
       * The bus is the shared rxBus.
       */
      @Override
      public void inject(PollsFragment fragment) {
        TrackedViewMembersInjector.injectPresenter(fragment, TrackedPresenterFactory.newInstance(AppComponentImpl.this.trackingEvents));
        TrackedViewMembersInjector.injectRxBus(fragment, AppComponentImpl.this.rxBus.get());
      }

      /**
       * Cached InfoPresenter, plus the shared rxBus.
       */
      private InfoFragment injectInfoFragment(InfoFragment instance) {
        InfoFragment_MembersInjector.injectPresenter(instance, infoPresenterProvider.get());
        InfoFragment_MembersInjector.injectRxBus(instance, AppComponentImpl.this.rxBus.get());
        return instance;
      }
    }
  }

  /**
   * Holds no providers of its own. Every member injected into an audio service is an app-level
   * singleton, except the KSessionFetcher that createVideosRepo builds for each LiveAudioService.
   */
  private final class ServiceComponentImpl implements ServiceComponent {
    private ServiceComponentImpl(ServiceModule serviceModule) {}

    @Override
    public void injectTo(LiveAudioService service) {
      injectLiveAudioService(service);
    }

    @Override
    public void injectTo(GarlavoLiveAudioService service) {
      injectGarlavoLiveAudioService(service);
    }

    /**
     * The AudioSessionInjector members are set first, then the LiveAudioService ones, including a
     * new KSessionFetcher.
     */
    private LiveAudioService injectLiveAudioService(LiveAudioService instance) {
      AudioSessionInjector.injectNotificationManager(instance, AppComponentImpl.this.notificationManager.get());
      AudioSessionInjector.injectTracker(instance, AppComponentImpl.this.trackingEvents.get());
      // rxBus is delivered through injectConfig.
      AudioSessionInjector.injectConfig(instance, AppComponentImpl.this.rxBus.get());
      AudioSessionInjector.injectTelephony(instance, AppComponentImpl.this.telephonyManager.get());
      LiveAudioInjector.injectVideoRepository(instance, createVideosRepo());
      LiveAudioInjector.injectContext(instance, AppComponentImpl.this.baseContext.get());
      LiveAudioInjector.injectPreferences(instance, AppComponentImpl.this.sharedPreferences.get());
      LiveAudioInjector.injectLoginManager(instance, AppComponentImpl.this.loginManager.get());
      LiveAudioInjector.injectDataSource(instance, AppComponentImpl.this.schedulers.get());
      return instance;
    }

    /**
     * Gets the shared AudioService members plus garlavoLoginRepo, and no KSessionFetcher.
     */
    private GarlavoLiveAudioService injectGarlavoLiveAudioService(
        GarlavoLiveAudioService instance) {
      AudioSessionInjector.injectNotificationManager(instance, AppComponentImpl.this.notificationManager.get());
      AudioSessionInjector.injectTracker(instance, AppComponentImpl.this.trackingEvents.get());
      AudioSessionInjector.injectConfig(instance, AppComponentImpl.this.rxBus.get());
      AudioSessionInjector.injectTelephony(instance, AppComponentImpl.this.telephonyManager.get());
      GarlavoLiveAudioInjector.injectLoginRepo(instance, AppComponentImpl.this.garlavoLoginRepo.get());
      return instance;
    }

    /**
     * Same eight arguments in the same order as the activity component's createVideosRepo. A
     * change to KSessionFetcher's constructor has to be made in both places.
     */
    private KSessionFetcher createVideosRepo() {
      return new KSessionFetcher(
          AppComponentImpl.this.rx2Schedulers.get(),
          AppComponentImpl.this.resources.get(),
          AppComponentImpl.this.rx1Schedulers.get(),
          AppComponentImpl.this.green4LoginRepo.get(),
          AppComponentImpl.this.sportsAllianceLoginRepo.get(),
          AppComponentImpl.this.videoSource.get(),
          AppComponentImpl.this.videoAuthRepo.get(),
          AppComponentImpl.this.sharedPreferences.get());
    }
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. build() may also run
   * more than once: each call yields an independent component with its own singletons built over
   * the same module objects.
   */
  public static final class AppComponentBuilder {
    /**
     * Set by activityModule(WebServicesModule). Every service factory in initialize reads it.
     */
    private WebServicesModule appModuleField;

    /**
     * Set by appModule(AppComponent2).
     */
    private com.cysanix.football.di.AppComponent2 dataModule;

    /**
     * Set by serviceModule(SystemModule). It supplies sharedPreferences and the system managers.
     */
    private SystemModule networkModule;

    /**
     * Private, so builder() is the only way to obtain one.
     */
    private AppComponentBuilder() {}

    /**
     * Throws IllegalStateException when any module is missing. Otherwise it constructs and wires a
     * new component.
     */
    public AppComponent build() {
      if (appModuleField == null) {
        // The checks run in the order WebServicesModule, AppComponent2, SystemModule, and the
        // first missing one throws. With nothing set, the message is
        // "com.cysanix.football.di.WebServicesModule must be set".
        throw new IllegalStateException(WebServicesModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        throw new IllegalStateException(AppComponent2.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        throw new IllegalStateException(SystemModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Stores the AppComponent2 in dataModule. A null argument throws NullPointerException at once
     * rather than at build().
     */
    public AppComponentBuilder appModule(
        com.cysanix.football.di.AppComponent2 appModule) {
      this.dataModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Stores the WebServicesModule in appModuleField. A null argument throws NullPointerException
     * immediately.
     */
    public AppComponentBuilder activityModule(WebServicesModule activityModule) {
      this.appModuleField = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Stores the SystemModule in networkModule. A null argument throws NullPointerException
     * immediately.
     */
    public AppComponentBuilder serviceModule(SystemModule serviceModule) {
      this.networkModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }
  }
}
