/*
 * Routes a fragment to the static builder method that fills its argument fields. inject tests the
 * target's runtime class against each listed fragment class in turn, casts the target on the first
 * match, and calls that builder's injectArguments or inject. The class keeps no state of its own,
 * so calls can come in any order. A target that matches no branch, null included, falls through
 * every check and is left untouched without an error.
 */
package com.hannesdorfmann.fragmentargs;

/**
 * The injector FragmentArgs.inject looks up by this name: hands each fragment with arguments to
 * its builder, which reads the arguments bundle into the fragment's fields.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {
  /**
   * Each fragment class with injected arguments needs a branch here. Without one, the call finds
   * no match and the fragment's fields keep whatever values they already had.
   */
  @Override
  public void inject(Object target) {
    // The chain stops at the first instanceof that holds. If one listed class extends another, the
    // subclass's branch must come first, or the subclass gets the parent's builder.
    if (target instanceof com.cysanix.football.ui.club.view.ClubFragment) {
      // The cast cannot fail, because it is to the same class the instanceof on the line above has
      // just checked.
      com.cysanix.football.ui.club.view.ClubFragmentBuilder.injectArguments((com.cysanix.football.ui.club.view.ClubFragment) target);
    } else if (target instanceof com.cysanix.football.ui.fixtures.view.FixturesFragment) {
      com.cysanix.football.ui.fixtures.view.FixturesFragmentBuilder.injectArguments((com.cysanix.football.ui.fixtures.view.FixturesFragment) target);
    } else if (target instanceof com.cysanix.football.ui.fixtures.view.FixturesResultsFragment) {
      com.cysanix.football.ui.fixtures.view.FixturesResultsFragmentBuilder.injectArguments((com.cysanix.football.ui.fixtures.view.FixturesResultsFragment) target);
    } else if (target instanceof com.cysanix.football.ui.fixtures.view.ResultsFragment) {
      com.cysanix.football.ui.fixtures.view.ResultsFragmentBuilder.injectArguments((com.cysanix.football.ui.fixtures.view.ResultsFragment) target);
    } else if (target instanceof com.cysanix.football.ui.fortressRewards.view.SlideFragment) {
      com.cysanix.football.ui.fortressRewards.view.SlideFragmentBuilder.injectArguments((com.cysanix.football.ui.fortressRewards.view.SlideFragment) target);
    } else if (target instanceof com.cysanix.football.ui.match.commentary.view.CommentaryFragment) {
      com.cysanix.football.ui.match.commentary.view.CommentaryFragmentBuilder.injectArguments((com.cysanix.football.ui.match.commentary.view.CommentaryFragment) target);
    } else if (target instanceof com.cysanix.football.ui.match.lineups.view.LineupFragment) {
      // Builder and fragment names do not always line up. LineupFragment goes to
      // AwayLineupsFragmentBuilder, while LineupsFragment, in the next branch, goes to
      // LineupsFragmentBuilder. Pair each branch by its cast, not by name.
      com.cysanix.football.ui.match.lineups.view.AwayLineupsFragmentBuilder.injectArguments((com.cysanix.football.ui.match.lineups.view.LineupFragment) target);
    } else if (target instanceof com.cysanix.football.ui.match.lineups.view.LineupsFragment) {
      com.cysanix.football.ui.match.lineups.view.LineupsFragmentBuilder.injectArguments((com.cysanix.football.ui.match.lineups.view.LineupsFragment) target);
    } else if (target instanceof com.cysanix.football.ui.match.overview.view.MatchOverviewFragment) {
      // MatchOverviewFragment, MatchReportFragment, MatchStatsFragment and MatchFragment each have
      // their own builder. A branch for one covers another only if the second extends the first.
      com.cysanix.football.ui.match.overview.view.MatchOverviewFragmentBuilder.injectArguments((com.cysanix.football.ui.match.overview.view.MatchOverviewFragment) target);
    } else if (target instanceof com.cysanix.football.ui.match.reports.extension.MatchReportFragment) {
      com.cysanix.football.ui.match.reports.extension.MatchReportFragmentBuilder.injectArguments((com.cysanix.football.ui.match.reports.extension.MatchReportFragment) target);
    } else if (target instanceof com.cysanix.football.ui.match.stats.view.MatchStatsFragment) {
      com.cysanix.football.ui.match.stats.view.MatchStatsFragmentBuilder.injectArguments((com.cysanix.football.ui.match.stats.view.MatchStatsFragment) target);
    } else if (target instanceof com.cysanix.football.ui.match.view.MatchFragment) {
      com.cysanix.football.ui.match.view.MatchFragmentBuilder.injectArguments((com.cysanix.football.ui.match.view.MatchFragment) target);
    } else if (target instanceof com.cysanix.football.ui.news.article.view.NewsArticleFragment) {
      com.cysanix.football.ui.news.article.view.NewsArticleFragmentBuilder.injectArguments((com.cysanix.football.ui.news.article.view.NewsArticleFragment) target);
    } else if (target instanceof com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragment) {
      com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragmentBuilder.injectArguments((com.cysanix.football.ui.settings.accounts.garlavo.setup.GarlavoAccountSetupFragment) target);
    } else if (target instanceof com.cysanix.football.ui.settings.accounts.register.screen.AccountSetupFragment) {
      // Here too the builder's name differs from the fragment's: AccountSetupFragment is handled
      // by RegisterFragmentBuilder. The next three branches use AccountSetupFragmentBuilder,
      // SignInFragmentBuilder and OpenVideosFragmentBuilder for differently named fragments.
      com.cysanix.football.ui.settings.accounts.register.screen.RegisterFragmentBuilder.injectArguments((com.cysanix.football.ui.settings.accounts.register.screen.AccountSetupFragment) target);
    } else if (target instanceof com.cysanix.football.ui.settings.accounts.setup.PrimaryAccountSetupFragment) {
      com.cysanix.football.ui.settings.accounts.setup.AccountSetupFragmentBuilder.injectArguments((com.cysanix.football.ui.settings.accounts.setup.PrimaryAccountSetupFragment) target);
    } else if (target instanceof com.cysanix.football.ui.settings.accounts.setup.secondary.SecondaryAccountSetupFragment) {
      com.cysanix.football.ui.settings.accounts.setup.secondary.SignInFragmentBuilder.injectArguments((com.cysanix.football.ui.settings.accounts.setup.secondary.SecondaryAccountSetupFragment) target);
    } else if (target instanceof com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceAccountSetupFragment) {
      com.cysanix.football.ui.settings.accounts.sportsAlliance.login.OpenVideosFragmentBuilder.injectArguments((com.cysanix.football.ui.settings.accounts.sportsAlliance.login.SportsAllianceAccountSetupFragment) target);
    } else if (target instanceof com.cysanix.football.ui.social.fragment.TwitterFragment) {
      // TwitterFragment is handled by SocialFragmentBuilder, not by a builder named after it.
      com.cysanix.football.ui.social.fragment.SocialFragmentBuilder.injectArguments((com.cysanix.football.ui.social.fragment.TwitterFragment) target);
    } else if (target instanceof com.cysanix.football.ui.standings.di.StandingsTableFragment) {
      com.cysanix.football.ui.standings.di.StandingsTableFragmentBuilder.injectArguments((com.cysanix.football.ui.standings.di.StandingsTableFragment) target);
    } else if (target instanceof com.cysanix.football.ui.videos.palace.injection.PalaceVideosFragment) {
      // Each video fragment type gets a builder from its own package: PalaceVideosFragment here,
      // then RippleVideosFragment and StreamVideosFragment.
      com.cysanix.football.ui.videos.palace.injection.PalaceVideosFragmentBuilder.injectArguments((com.cysanix.football.ui.videos.palace.injection.PalaceVideosFragment) target);
    } else if (target instanceof com.cysanix.football.ui.videos.ripple.view.RippleVideosFragment) {
      com.cysanix.football.ui.videos.ripple.view.RippleVideosFragmentBuilder.injectArguments((com.cysanix.football.ui.videos.ripple.view.RippleVideosFragment) target);
    } else if (target instanceof com.cysanix.football.ui.videos.stream.view.StreamVideosFragment) {
      // StreamVideosFragment is handled by StreamFragmentBuilder.
      com.cysanix.football.ui.videos.stream.view.StreamFragmentBuilder.injectArguments((com.cysanix.football.ui.videos.stream.view.StreamVideosFragment) target);
    } else if (target instanceof com.cysanix.football.ui.gallery.args.GalleryFragment) {
      // From here to the end, the builders' method is inject rather than injectArguments. A new
      // branch must call whichever of the two its builder declares.
      com.cysanix.football.ui.gallery.args.GalleryFragmentBuilder.inject((com.cysanix.football.ui.gallery.args.GalleryFragment) target);
    } else if (target instanceof com.cysanix.football.ui.gallery.preview.args.GalleryPreviewFragment) {
      com.cysanix.football.ui.gallery.preview.args.GalleryPreviewFragmentBuilder.inject((com.cysanix.football.ui.gallery.preview.args.GalleryPreviewFragment) target);
    } else if (target instanceof com.cysanix.football.ui.squad.player.view.PlayerFragment) {
      com.cysanix.football.ui.squad.player.view.PlayerFragmentBuilder.inject((com.cysanix.football.ui.squad.player.view.PlayerFragment) target);
    } else if (target instanceof com.cysanix.football.ui.travel.train.view.TrainStationFragment) {
      com.cysanix.football.ui.travel.train.view.TrainStationFragmentBuilder.inject((com.cysanix.football.ui.travel.train.view.TrainStationFragment) target);
    } else if (target instanceof com.cysanix.football.ui.travel.train.view.TrainServiceFragment) {
      // TrainStationFragment and TrainServiceFragment share a package but each has its own builder
      // and branch, so adding a third fragment there needs a third branch.
      com.cysanix.football.ui.travel.train.view.TrainServiceFragmentBuilder.inject((com.cysanix.football.ui.travel.train.view.TrainServiceFragment) target);
    }
  }
}
