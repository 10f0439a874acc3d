/*
 * Maps each data-binding layout of the app to the binding class that wraps its inflated root view.
 * A static SparseIntArray is filled once when the class loads, and it turns an R.layout value into
 * a dense internal id from 1 to 149. getDataBinder splits that id into blocks of 50 and hands it
 * to one of three lookup methods. Each lookup method compares the root view's tag with the exact
 * string expected for that layout and then constructs the binding. A layout absent from the table
 * yields null, an untagged root raises RuntimeException, and a tag that fits no branch of its case
 * raises IllegalArgumentException; the array overload only checks the first view's tag, and
 * collectDependencies supplies the library's base-adapters mapper.
 */
package com.cysanix.football;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.databinding.FullscreenViewPagerBinding;
import com.cysanix.football.databinding.FragmentFortressAccountBindingImpl;
import com.cysanix.football.databinding.FragmentFortressMyRewardsBindingImpl;
import com.cysanix.football.databinding.FragmentFortressLoginBinding;
import com.cysanix.football.databinding.FragmentGalleryBindingImpl;
import com.cysanix.football.databinding.HomeFragmentBindingImpl;
import com.cysanix.football.databinding.LineupFragmentBindingImpl;
import com.cysanix.football.databinding.LineupsFragmentBindingImpl;
import com.cysanix.football.databinding.LiveScoresFragmentBindingImpl;
import com.cysanix.football.databinding.MatchTabsBindingImpl;
import com.cysanix.football.databinding.MatchOverviewBindingImpl;
import com.cysanix.football.databinding.MatchReportBindingImpl;
import com.cysanix.football.databinding.TeamStatsBinding;
import com.cysanix.football.databinding.MembershipsBindingImpl;
import com.cysanix.football.databinding.GarlavoAccountInfoBindingImpl;
import com.cysanix.football.databinding.GarlavoAccountSetupBindingImpl;
import com.cysanix.football.databinding.GarlavoLiveFragmentBindingImpl;
import com.cysanix.football.databinding.GarlavoVideosFragmentBindingImpl;
import com.cysanix.football.databinding.NewsArticleFragmentBindingImpl;
import com.cysanix.football.databinding.NewsFragmentBindingImpl;
import com.cysanix.football.databinding.PalaceLiveVideoBinding;
import com.cysanix.football.databinding.PalaceVideosFragmentBindingImpl;
import com.cysanix.football.databinding.PartnersFragmentBindingImpl;
import com.cysanix.football.databinding.PlayerFragmentBindingImpl;
import com.cysanix.football.databinding.PollsContainerFragmentBindingImpl;
import com.cysanix.football.databinding.NotificationPreferencesBinding;
import com.cysanix.football.databinding.ResultsBindingImpl;
import com.cysanix.football.databinding.RippleAvtvBindingImpl;
import com.cysanix.football.databinding.TabsBindingImpl;
import com.cysanix.football.databinding.SeasonTicketsBindingImpl;
import com.cysanix.football.databinding.ShopTilesBindingImpl;
import com.cysanix.football.databinding.ShopFragmentBindingImpl;
import com.cysanix.football.databinding.SocialFragmentBindingImpl;
import com.cysanix.football.databinding.SportsAllianceAccountSetupBindingImpl;
import com.cysanix.football.databinding.SquadFragmentBindingImpl;
import com.cysanix.football.databinding.MainDrawerBindingImpl;
import com.cysanix.football.databinding.StandingsTabsBinding;
import com.cysanix.football.databinding.StandingsRefreshBinding;
import com.cysanix.football.databinding.StreamAccountDetailsBinding;
import com.cysanix.football.databinding.StreamLiveContentBinding;
import com.cysanix.football.databinding.StreamVideosTabsBinding;
import com.cysanix.football.databinding.TicketsAccountInfoContentBinding;
import com.cysanix.football.databinding.TeamCardBinding;
import com.cysanix.football.databinding.TicketsFragmentBindingImpl;
import com.cysanix.football.databinding.TicketsWalletContainerBindingImpl;
import com.cysanix.football.databinding.TrainFragmentBindingImpl;
import com.cysanix.football.databinding.TrainServiceFragmentBindingImpl;
import com.cysanix.football.databinding.TravelPinBinding;
import com.cysanix.football.databinding.TribehiveButtonsBinding;
import com.cysanix.football.databinding.TwitterListBinding;
import com.cysanix.football.databinding.VideoListBinding;
import com.cysanix.football.databinding.YoutubeListBinding;
import com.cysanix.football.databinding.ActionCardBinding;
import com.cysanix.football.databinding.ClubCrestRowBinding;
import com.cysanix.football.databinding.CommentaryEntryRowBinding;
import com.cysanix.football.databinding.CountdownViewBinding;
import com.cysanix.football.databinding.EmptyListBindingImpl;
import com.cysanix.football.databinding.FaqBindingImpl;
import com.cysanix.football.databinding.VideoButtonBindingImpl;
import com.cysanix.football.databinding.FixtureBindingImpl;
import com.cysanix.football.databinding.FixtureAdBindingImpl;
import com.cysanix.football.databinding.AccountActionsBinding;
import com.cysanix.football.databinding.Formation3142BindingImpl;
import com.cysanix.football.databinding.Formation3241BindingImpl;
import com.cysanix.football.databinding.FormationBindingImpl;
import com.cysanix.football.databinding.Formation3412BindingImpl;
import com.cysanix.football.databinding.Formation3421BindingImpl;
import com.cysanix.football.databinding.Formation343BindingImpl;
import com.cysanix.football.databinding.FormationSixRowBindingImpl;
import com.cysanix.football.databinding.Formation3511BindingImpl;
import com.cysanix.football.databinding.Formation352BindingImpl;
import com.cysanix.football.databinding.Formation41212BindingImpl;
import com.cysanix.football.databinding.LayoutFormation4132Binding;
import com.cysanix.football.databinding.LayoutFormation4141Binding;
import com.cysanix.football.databinding.LayoutFormation4222Binding;
import com.cysanix.football.databinding.LayoutFormation4231Binding;
import com.cysanix.football.databinding.FormationNineSlotBindingImpl;
import com.cysanix.football.databinding.Formation4312BindingImpl;
import com.cysanix.football.databinding.Formation4321BindingImpl;
import com.cysanix.football.databinding.Formation433BindingImpl;
import com.cysanix.football.databinding.Formation4411BindingImpl;
import com.cysanix.football.databinding.Formation442BindingImpl;
import com.cysanix.football.databinding.Formation451BindingImpl;
import com.cysanix.football.databinding.Formation532BindingImpl;
import com.cysanix.football.databinding.FormationCentreBinding;
import com.cysanix.football.databinding.FivePlayerBindingImpl;
import com.cysanix.football.databinding.FourPlayerBindingImpl;
import com.cysanix.football.databinding.OnePlayerBindingImpl;
import com.cysanix.football.databinding.VideoPlayerBinding;
import com.cysanix.football.databinding.FormationLineupBinding;
import com.cysanix.football.databinding.FormationPairBinding;
import com.cysanix.football.databinding.FormationPlayerBinding;
import com.cysanix.football.databinding.FortressRewardBinding;
import com.cysanix.football.databinding.FortressAccountPassBinding;
import com.cysanix.football.databinding.RewardsDateHeaderBinding;
import com.cysanix.football.databinding.GalleryGridBinding;
import com.cysanix.football.databinding.MatchActionsBinding;
import com.cysanix.football.databinding.KeyEventBindingImpl;
import com.cysanix.football.databinding.LineupRowBindingImpl;
import com.cysanix.football.databinding.LineupTitleBindingImpl;
import com.cysanix.football.databinding.VideoItemBinding;
import com.cysanix.football.databinding.LiveCardDialogBinding;
import com.cysanix.football.databinding.FixtureItemBindingImpl;
import com.cysanix.football.databinding.LiveScoresEmptyListBindingImpl;
import com.cysanix.football.databinding.LoadingBindingImpl;
import com.cysanix.football.databinding.CountdownBindingImpl;
import com.cysanix.football.databinding.MatchInfoBindingImpl;
import com.cysanix.football.databinding.StatsBinding;
import com.cysanix.football.databinding.MatchHeaderBinding;
import com.cysanix.football.databinding.LinearTextBindingImpl;
import com.cysanix.football.databinding.MembershipIntroSlide2BindingImpl;
import com.cysanix.football.databinding.GarlavoLiveViewBindingImpl;
import com.cysanix.football.databinding.GarlavoVideoBindingImpl;
import com.cysanix.football.databinding.NewsArticleItemBinding;
import com.cysanix.football.databinding.LinearContainerBinding;
import com.cysanix.football.databinding.LoginFormBinding;
import com.cysanix.football.databinding.PartnerItemBinding;
import com.cysanix.football.databinding.PlayerItemBinding;
import com.cysanix.football.databinding.ResultItemBinding;
import com.cysanix.football.databinding.HomeReviewBinding;
import com.cysanix.football.databinding.LinearLayoutBinding;
import com.cysanix.football.databinding.SquadCellBinding;
import com.cysanix.football.databinding.SquadHeaderBinding;
import com.cysanix.football.databinding.SpacerBinding;
import com.cysanix.football.databinding.DividerBinding;
import com.cysanix.football.databinding.StandingsTeamBinding;
import com.cysanix.football.databinding.StandingsTeamDetailBinding;
import com.cysanix.football.databinding.TicketsAccountInfoHeaderBindingImpl;
import com.cysanix.football.databinding.TicketsAccountInfoSummaryBindingImpl;
import com.cysanix.football.databinding.TicketsSummaryMatchBinding;
import com.cysanix.football.databinding.TrainServiceScheduleBindingImpl;
import com.cysanix.football.databinding.TrainStationBindingImpl;
import com.cysanix.football.databinding.TrainStationHeadingBindingImpl;
import com.cysanix.football.databinding.LayoutTrainStationLocationPermissionBindingImpl;
import com.cysanix.football.databinding.TrainStationServiceBinding;
import com.cysanix.football.databinding.VideoCardBinding;
import com.cysanix.football.databinding.MatchHeaderBinding2;
import com.cysanix.football.databinding.AccountsSettingsBinding;
import com.cysanix.football.databinding.ClubBindingImpl;
import com.cysanix.football.databinding.CommentaryBindingImpl;
import com.cysanix.football.databinding.FanscoreBindingImpl;
import com.cysanix.football.databinding.FragmentFaqBindingImpl;
import com.cysanix.football.databinding.SettingsBinding;
import com.cysanix.football.databinding.FiftyFiftyBindingImpl;
import com.cysanix.football.databinding.FixturesBindingImpl;
import com.cysanix.football.databinding.GarlavoVideoBinding2;

import java.util.ArrayList;
import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

/**
 * The class has no instance fields: both getDataBinder overloads read only the static table and
 * their arguments, so separate instances answer every call identically. The data binding library
 * calls the single-view overload with a layout id and a freshly inflated root. It treats a null
 * result as meaning that another mapper owns the layout, so returning null is the normal answer
 * for foreign layouts, not an error.
 */
public class DataBindingMapper extends DataBinderMapper {

    /**
     * Internal ids start at 1 and run without gaps up to 149. Zero stays unused because
     * SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder reads 0 as "not
     * one of this mapper's layouts". A constant set to 0 would make its layout unreachable even
     * with a put call and a case in place.
     */
    private static final int LAYOUT_ACTIVITYGALLERYPREVIEW = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    /**
     * The static block pairs this constant with activity_garlavo_video, and its own name does not
     * spell that resource. The link exists only through that put call and the matching case label
     * in findAndCreateViewDataBinding, so searching by constant name will not lead to the
     * resource, and a rename has to touch both places.
     */
    private static final int LAYOUT_ACTIVITYNEULIONVIDEO = 3;

    private static final int LAYOUT_ACTIVITYVIDEO = 4;

    private static final int LAYOUT_FRAGMENTACCOUNTSETUP = 5;

    private static final int LAYOUT_FRAGMENTACCOUNTS = 6;

    /**
     * Worked path: the put call maps R.layout.fragment_club to 7. In getDataBinder, (7 - 1) / 50 =
     * 0, which selects findAndCreateViewDataBinding. There, a root tagged "layout/fragment_club_0"
     * yields a ClubBindingImpl, and any other non-null tag throws IllegalArgumentException naming
     * fragment_club.
     */
    private static final int LAYOUT_FRAGMENTCLUB = 7;

    private static final int LAYOUT_FRAGMENTCOMMENTARY = 8;

    private static final int LAYOUT_FRAGMENTFANSCORE = 9;

    private static final int LAYOUT_FRAGMENTFAQ = 10;

    private static final int LAYOUT_FRAGMENTFEEDBACK = 11;

    private static final int LAYOUT_FRAGMENTFIFTYFIFTY = 12;

    private static final int LAYOUT_FRAGMENTFIXTURES = 13;

    private static final int LAYOUT_FRAGMENTFIXTURESRESULTS = 14;

    private static final int LAYOUT_FRAGMENTFORTRESSACCOUNT = 15;

    private static final int LAYOUT_FRAGMENTFORTRESSLOGIN = 16;

    private static final int LAYOUT_FRAGMENTFORTRESSMYREWARDS = 17;

    /**
     * Ids 18, 19 and 20 are three separate keys that all end in the same binding class,
     * SpacerBinding. They still need distinct ids because each case accepts only the tag built
     * from its own resource name, for example "layout/fragment_fortress_onboarding_1_0" for this
     * one.
     */
    private static final int LAYOUT_FRAGMENTFORTRESSONBOARDING1 = 18;

    private static final int LAYOUT_FRAGMENTFORTRESSONBOARDING2 = 19;

    private static final int LAYOUT_FRAGMENTFORTRESSONBOARDING3 = 20;

    private static final int LAYOUT_FRAGMENTGALLERY = 21;

    private static final int LAYOUT_FRAGMENTGALLERYPREVIEW = 22;

    private static final int LAYOUT_FRAGMENTHOME = 23;

    private static final int LAYOUT_FRAGMENTLINEUP = 24;

    private static final int LAYOUT_FRAGMENTLINEUPS = 25;

    private static final int LAYOUT_FRAGMENTLIVESCORES = 26;

    private static final int LAYOUT_FRAGMENTMATCH = 27;

    private static final int LAYOUT_FRAGMENTMATCHOVERVIEW = 28;

    private static final int LAYOUT_FRAGMENTMATCHREPORT = 29;

    private static final int LAYOUT_FRAGMENTMATCHSTATS = 30;

    private static final int LAYOUT_FRAGMENTMEMBERSHIPS = 31;

    /**
     * This id and the next three (32 to 35) have constant names that differ from their resources:
     * fragment_garlavo_account_info, fragment_garlavo_account_setup, fragment_garlavo_live and
     * fragment_garlavo_videos. Only the static block and the case labels tie each name to its
     * resource.
     */
    private static final int LAYOUT_FRAGMENTNEULIONACCOUNTINFO = 32;

    private static final int LAYOUT_FRAGMENTNEULIONACCOUNTSETUP = 33;

    private static final int LAYOUT_FRAGMENTNEULIONLIVE = 34;

    private static final int LAYOUT_FRAGMENTNEULIONVIDEOS = 35;

    private static final int LAYOUT_FRAGMENTNEWS = 36;

    private static final int LAYOUT_FRAGMENTNEWSARTICLE = 37;

    private static final int LAYOUT_FRAGMENTPALACELIVE = 38;

    private static final int LAYOUT_FRAGMENTPALACEVIDEOS = 39;

    private static final int LAYOUT_FRAGMENTPARTNERS = 40;

    private static final int LAYOUT_FRAGMENTPLAYER = 41;

    private static final int LAYOUT_FRAGMENTPOLLSCONTAINER = 42;

    private static final int LAYOUT_FRAGMENTPREFERENCES = 43;

    private static final int LAYOUT_FRAGMENTRESULTS = 44;

    private static final int LAYOUT_FRAGMENTRIPPLEAVTV = 45;

    private static final int LAYOUT_FRAGMENTRIPPLEVIDEOS = 46;

    private static final int LAYOUT_FRAGMENTSEASONTICKETS = 47;

    private static final int LAYOUT_FRAGMENTSHOP = 48;

    /**
     * The digit in fragment_shop_2 carries into the expected tag before the suffix is added,
     * giving "layout/fragment_shop_2_0". A tag of "layout/fragment_shop_0" belongs to id 48 and
     * would be rejected here.
     */
    private static final int LAYOUT_FRAGMENTSHOP2 = 49;

    /**
     * Id 50 is the last of the first block, because (50 - 1) / 50 = 0 under integer division. Its
     * case must therefore stay in findAndCreateViewDataBinding. If the case were moved into the
     * second method, that method's switch would never see id 50, and getDataBinder would return
     * null for fragment_social.
     */
    private static final int LAYOUT_FRAGMENTSOCIAL = 50;

    /**
     * Id 51 is the first of the second block, because (51 - 1) / 50 = 1. That is why its case
     * opens findAndCreateViewDataBinding2 instead of closing the first method.
     */
    private static final int LAYOUT_FRAGMENTSPORTSALLIANCEACCOUNTSETUP = 51;

    private static final int LAYOUT_FRAGMENTSQUAD = 52;

    private static final int LAYOUT_FRAGMENTSTANDINGS = 53;

    private static final int LAYOUT_FRAGMENTSTANDINGSTABLE = 54;

    private static final int LAYOUT_FRAGMENTSTREAMACCOUNTINFO = 55;

    private static final int LAYOUT_FRAGMENTSTREAMLIVE = 56;

    private static final int LAYOUT_FRAGMENTSTREAMVIDEOS = 57;

    private static final int LAYOUT_FRAGMENTTICKETS = 58;

    private static final int LAYOUT_FRAGMENTTICKETSACCOUNTINFO = 59;

    private static final int LAYOUT_FRAGMENTTICKETSACCOUNTSETUP = 60;

    private static final int LAYOUT_FRAGMENTTICKETSWALLETCONTAINER = 61;

    private static final int LAYOUT_FRAGMENTTRAIN = 62;

    private static final int LAYOUT_FRAGMENTTRAINSERVICE = 63;

    private static final int LAYOUT_FRAGMENTTRAINSTATION = 64;

    private static final int LAYOUT_FRAGMENTTRIBEHIVE = 65;

    private static final int LAYOUT_FRAGMENTTWITTER = 66;

    private static final int LAYOUT_FRAGMENTVIDEO = 67;

    private static final int LAYOUT_FRAGMENTYOUTUBE = 68;

    /**
     * The values follow the alphabetical order of the constant names. If that order is kept when
     * adding a layout in the middle, every later value shifts by one, and cases near ids 50, 100
     * and 150 can cross a block boundary. Each moved case then has to follow its value into the
     * method that getDataBinder will actually call.
     */
    private static final int LAYOUT_LAYOUTACCOUNTSROW = 69;

    private static final int LAYOUT_LAYOUTCLUBTOOLBAR = 70;

    private static final int LAYOUT_LAYOUTCOMMENTARYROW = 71;

    private static final int LAYOUT_LAYOUTCOUNTDOWN = 72;

    private static final int LAYOUT_LAYOUTEMPTYLIST = 73;

    private static final int LAYOUT_LAYOUTFAQ = 74;

    private static final int LAYOUT_LAYOUTFAQBUTTON = 75;

    private static final int LAYOUT_LAYOUTFIXTURE = 76;

    private static final int LAYOUT_LAYOUTFIXTURESAD = 77;

    private static final int LAYOUT_LAYOUTFORGOTANDCREATEACCOUNT = 78;

    /**
     * Ids 79 to 101 belong to formation layouts named by digit strings. The digits are copied
     * unchanged into the constant, the resource name and the tag. For example,
     * layout_formation_41212 maps to 88 and expects "layout/layout_formation_41212_0".
     */
    private static final int LAYOUT_LAYOUTFORMATION3142 = 79;

    private static final int LAYOUT_LAYOUTFORMATION3241 = 80;

    private static final int LAYOUT_LAYOUTFORMATION3331 = 81;

    private static final int LAYOUT_LAYOUTFORMATION3412 = 82;

    private static final int LAYOUT_LAYOUTFORMATION3421 = 83;

    private static final int LAYOUT_LAYOUTFORMATION343 = 84;

    /**
     * This is the only formation id whose name carries a letter. The constant uses an uppercase D,
     * but the resource and tag use a lowercase one, as in "layout/layout_formation_343d_0". The
     * comparison in the case is an exact String.equals, so letter case matters.
     */
    private static final int LAYOUT_LAYOUTFORMATION343D = 85;

    private static final int LAYOUT_LAYOUTFORMATION3511 = 86;

    private static final int LAYOUT_LAYOUTFORMATION352 = 87;

    private static final int LAYOUT_LAYOUTFORMATION41212 = 88;

    private static final int LAYOUT_LAYOUTFORMATION4132 = 89;

    private static final int LAYOUT_LAYOUTFORMATION4141 = 90;

    private static final int LAYOUT_LAYOUTFORMATION4222 = 91;

    private static final int LAYOUT_LAYOUTFORMATION4231 = 92;

    private static final int LAYOUT_LAYOUTFORMATION4240 = 93;

    private static final int LAYOUT_LAYOUTFORMATION4312 = 94;

    private static final int LAYOUT_LAYOUTFORMATION4321 = 95;

    private static final int LAYOUT_LAYOUTFORMATION433 = 96;

    private static final int LAYOUT_LAYOUTFORMATION4411 = 97;

    private static final int LAYOUT_LAYOUTFORMATION442 = 98;

    private static final int LAYOUT_LAYOUTFORMATION451 = 99;

    /**
     * Id 100 still belongs to the second block, because (100 - 1) / 50 = 1. It closes
     * findAndCreateViewDataBinding2.
     */
    private static final int LAYOUT_LAYOUTFORMATION532 = 100;

    /**
     * Id 101 opens the third block, because (101 - 1) / 50 = 2. This is why layout_formation_541
     * is the one formation layout handled in findAndCreateViewDataBinding3 rather than next to the
     * other formations in the second method.
     */
    private static final int LAYOUT_LAYOUTFORMATION541 = 101;

    /**
     * Ids 102 to 106 run five, four, one, three, two because the constant names sort
     * alphabetically. The word in each name does not give its position, so look the value up
     * instead of counting.
     */
    private static final int LAYOUT_LAYOUTFORMATIONCENTREFIVE = 102;

    private static final int LAYOUT_LAYOUTFORMATIONCENTREFOUR = 103;

    private static final int LAYOUT_LAYOUTFORMATIONCENTREONE = 104;

    private static final int LAYOUT_LAYOUTFORMATIONCENTRETHREE = 105;

    private static final int LAYOUT_LAYOUTFORMATIONCENTRETWO = 106;

    private static final int LAYOUT_LAYOUTFORMATIONPLAYER = 107;

    private static final int LAYOUT_LAYOUTFORTRESSREWARD = 108;

    private static final int LAYOUT_LAYOUTFORTRESSREWARDHEADER = 109;

    private static final int LAYOUT_LAYOUTFORTRESSREWARDSDATEHEADER = 110;

    private static final int LAYOUT_LAYOUTGALLERYGRID = 111;

    private static final int LAYOUT_LAYOUTHOMETOOLBARBUTTONS = 112;

    private static final int LAYOUT_LAYOUTKEYEVENT = 113;

    private static final int LAYOUT_LAYOUTLINEUPROW = 114;

    private static final int LAYOUT_LAYOUTLINEUPTITLE = 115;

    private static final int LAYOUT_LAYOUTLIVECARD = 116;

    private static final int LAYOUT_LAYOUTLIVECARDDIALOG = 117;

    /**
     * The resource name here is layout_livescore, with no underscore between "live" and "score".
     * The tag in its case must match it exactly, and this differs from fragment_live_scores at id
     * 26.
     */
    private static final int LAYOUT_LAYOUTLIVESCORE = 118;

    private static final int LAYOUT_LAYOUTLIVESCORESEMPTYLIST = 119;

    private static final int LAYOUT_LAYOUTLOADINGLIVECARD = 120;

    private static final int LAYOUT_LAYOUTMATCHOVERVIEWCOUNTDOWN = 121;

    private static final int LAYOUT_LAYOUTMATCHOVERVIEWINFO = 122;

    private static final int LAYOUT_LAYOUTMATCHSTAT = 123;

    private static final int LAYOUT_LAYOUTMATCHTOOLBAR = 124;

    private static final int LAYOUT_LAYOUTMEMBERSHIPINTROSLIDE1 = 125;

    private static final int LAYOUT_LAYOUTMEMBERSHIPINTROSLIDE2 = 126;

    private static final int LAYOUT_LAYOUTNEULIONLIVECARD = 127;

    private static final int LAYOUT_LAYOUTNEULIONVIDEO = 128;

    private static final int LAYOUT_LAYOUTNEWSARTICLE = 129;

    private static final int LAYOUT_LAYOUTNEWSARTICLEPLACEHOLDER = 130;

    private static final int LAYOUT_LAYOUTPARTNER = 131;

    private static final int LAYOUT_LAYOUTPLAYERTOOLBAR = 132;

    private static final int LAYOUT_LAYOUTRESULT = 133;

    private static final int LAYOUT_LAYOUTREVIEWPROMPT = 134;

    private static final int LAYOUT_LAYOUTRIPPLELIVEHEADER = 135;

    private static final int LAYOUT_LAYOUTSQUADCELL = 136;

    private static final int LAYOUT_LAYOUTSQUADHEADER = 137;

    /**
     * One id covers two layout variants. The case for it in findAndCreateViewDataBinding3 accepts
     * either a "layout/" or a "layout-land/" tag and builds a different class for each. The folder
     * prefix of the tag, not a second id, chooses the variant.
     */
    private static final int LAYOUT_LAYOUTSTANDINGSHEADING = 138;

    /**
     * As with the heading above, this id has a portrait and a landscape branch:
     * StandingsTeamBinding for the "layout/" tag and StandingsTeamDetailBinding for
     * "layout-land/".
     */
    private static final int LAYOUT_LAYOUTSTANDINGSROW = 139;

    private static final int LAYOUT_LAYOUTTICKETSACCOUNTINFOHEADER = 140;

    private static final int LAYOUT_LAYOUTTICKETSACCOUNTINFOSUMMARY = 141;

    private static final int LAYOUT_LAYOUTTICKETSMATCH = 142;

    private static final int LAYOUT_LAYOUTTRAINSERVICESCHEDULE = 143;

    private static final int LAYOUT_LAYOUTTRAINSTATION = 144;

    private static final int LAYOUT_LAYOUTTRAINSTATIONHEADING = 145;

    private static final int LAYOUT_LAYOUTTRAINSTATIONLOCATIONPERMISSION = 146;

    private static final int LAYOUT_LAYOUTTRAINSTATIONSCHEDULE = 147;

    private static final int LAYOUT_LAYOUTVIDEO = 148;

    /**
     * Id 149 is the highest value and closes the third block, because (149 - 1) / 50 = 2. A new id
     * 150 would still route to the third method. Id 151 would give (151 - 1) / 50 = 3, which
     * getDataBinder's switch has no case for, so it would return null without reaching any lookup
     * method.
     */
    private static final int LAYOUT_TOOLBAR = 149;

    /**
     * The initial capacity of 149 matches the 149 put calls below, so filling the table needs no
     * growth. SparseIntArray keeps its keys sorted and searches them by binary search, and get
     * returns 0 for a missing key, which is the sentinel getDataBinder relies on.
     */
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(149);

    static {
        // The static initializer runs once when the class is initialized, before any getDataBinder
        // call can read the table. Each call keys the table by an R.layout value and stores an
        // internal id. If one key were put twice, the later value would replace the earlier one.
        // An internal id with no put call can never reach its case below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery_preview, LAYOUT_ACTIVITYGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_garlavo_video, LAYOUT_ACTIVITYNEULIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setup, LAYOUT_FRAGMENTACCOUNTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club, LAYOUT_FRAGMENTCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_commentary, LAYOUT_FRAGMENTCOMMENTARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fanscore, LAYOUT_FRAGMENTFANSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fifty_fifty, LAYOUT_FRAGMENTFIFTYFIFTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fixtures, LAYOUT_FRAGMENTFIXTURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fixtures_results, LAYOUT_FRAGMENTFIXTURESRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortress_account, LAYOUT_FRAGMENTFORTRESSACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortress_login, LAYOUT_FRAGMENTFORTRESSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortress_my_rewards, LAYOUT_FRAGMENTFORTRESSMYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortress_onboarding_1, LAYOUT_FRAGMENTFORTRESSONBOARDING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortress_onboarding_2, LAYOUT_FRAGMENTFORTRESSONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortress_onboarding_3, LAYOUT_FRAGMENTFORTRESSONBOARDING3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_preview, LAYOUT_FRAGMENTGALLERYPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lineup, LAYOUT_FRAGMENTLINEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lineups, LAYOUT_FRAGMENTLINEUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_scores, LAYOUT_FRAGMENTLIVESCORES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_overview, LAYOUT_FRAGMENTMATCHOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_report, LAYOUT_FRAGMENTMATCHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match_stats, LAYOUT_FRAGMENTMATCHSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memberships, LAYOUT_FRAGMENTMEMBERSHIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garlavo_account_info, LAYOUT_FRAGMENTNEULIONACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garlavo_account_setup, LAYOUT_FRAGMENTNEULIONACCOUNTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garlavo_live, LAYOUT_FRAGMENTNEULIONLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_garlavo_videos, LAYOUT_FRAGMENTNEULIONVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news_article, LAYOUT_FRAGMENTNEWSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_palace_live, LAYOUT_FRAGMENTPALACELIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_palace_videos, LAYOUT_FRAGMENTPALACEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_partners, LAYOUT_FRAGMENTPARTNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polls_container, LAYOUT_FRAGMENTPOLLSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ripple_avtv, LAYOUT_FRAGMENTRIPPLEAVTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ripple_videos, LAYOUT_FRAGMENTRIPPLEVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_season_tickets, LAYOUT_FRAGMENTSEASONTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop, LAYOUT_FRAGMENTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_2, LAYOUT_FRAGMENTSHOP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social, LAYOUT_FRAGMENTSOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sports_alliance_account_setup, LAYOUT_FRAGMENTSPORTSALLIANCEACCOUNTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_squad, LAYOUT_FRAGMENTSQUAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings, LAYOUT_FRAGMENTSTANDINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_standings_table, LAYOUT_FRAGMENTSTANDINGSTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_account_info, LAYOUT_FRAGMENTSTREAMACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_live, LAYOUT_FRAGMENTSTREAMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stream_videos, LAYOUT_FRAGMENTSTREAMVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets, LAYOUT_FRAGMENTTICKETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets_account_info, LAYOUT_FRAGMENTTICKETSACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets_account_setup, LAYOUT_FRAGMENTTICKETSACCOUNTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tickets_wallet_container, LAYOUT_FRAGMENTTICKETSWALLETCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train, LAYOUT_FRAGMENTTRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_service, LAYOUT_FRAGMENTTRAINSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_station, LAYOUT_FRAGMENTTRAINSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tribehive, LAYOUT_FRAGMENTTRIBEHIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twitter, LAYOUT_FRAGMENTTWITTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_youtube, LAYOUT_FRAGMENTYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_accounts_row, LAYOUT_LAYOUTACCOUNTSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_club_toolbar, LAYOUT_LAYOUTCLUBTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_commentary_row, LAYOUT_LAYOUTCOMMENTARYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_countdown, LAYOUT_LAYOUTCOUNTDOWN);
    // layout_empty_list and layout_livescores_empty_list are separate keys with separate ids, 73
    // and 119. Their tags differ, so they cannot share one case, and they build different classes:
    // EmptyListBindingImpl and LiveScoresEmptyListBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_list, LAYOUT_LAYOUTEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq, LAYOUT_LAYOUTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_faq_button, LAYOUT_LAYOUTFAQBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fixture, LAYOUT_LAYOUTFIXTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fixtures_ad, LAYOUT_LAYOUTFIXTURESAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_and_create_account, LAYOUT_LAYOUTFORGOTANDCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_3142, LAYOUT_LAYOUTFORMATION3142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_3241, LAYOUT_LAYOUTFORMATION3241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_3331, LAYOUT_LAYOUTFORMATION3331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_3412, LAYOUT_LAYOUTFORMATION3412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_3421, LAYOUT_LAYOUTFORMATION3421);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_343, LAYOUT_LAYOUTFORMATION343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_343d, LAYOUT_LAYOUTFORMATION343D);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_3511, LAYOUT_LAYOUTFORMATION3511);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_352, LAYOUT_LAYOUTFORMATION352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_41212, LAYOUT_LAYOUTFORMATION41212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4132, LAYOUT_LAYOUTFORMATION4132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4141, LAYOUT_LAYOUTFORMATION4141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4222, LAYOUT_LAYOUTFORMATION4222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4231, LAYOUT_LAYOUTFORMATION4231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4240, LAYOUT_LAYOUTFORMATION4240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4312, LAYOUT_LAYOUTFORMATION4312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4321, LAYOUT_LAYOUTFORMATION4321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_433, LAYOUT_LAYOUTFORMATION433);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_4411, LAYOUT_LAYOUTFORMATION4411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_442, LAYOUT_LAYOUTFORMATION442);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_451, LAYOUT_LAYOUTFORMATION451);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_532, LAYOUT_LAYOUTFORMATION532);
    // This maps layout_formation_541 to 101. That value routes to the third lookup method, unlike
    // the formations put just above it, which are 100 or below and go to the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_541, LAYOUT_LAYOUTFORMATION541);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_centre_five, LAYOUT_LAYOUTFORMATIONCENTREFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_centre_four, LAYOUT_LAYOUTFORMATIONCENTREFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_centre_one, LAYOUT_LAYOUTFORMATIONCENTREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_centre_three, LAYOUT_LAYOUTFORMATIONCENTRETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_centre_two, LAYOUT_LAYOUTFORMATIONCENTRETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_formation_player, LAYOUT_LAYOUTFORMATIONPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortress_reward, LAYOUT_LAYOUTFORTRESSREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortress_reward_header, LAYOUT_LAYOUTFORTRESSREWARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fortress_rewards_date_header, LAYOUT_LAYOUTFORTRESSREWARDSDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gallery_grid, LAYOUT_LAYOUTGALLERYGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_toolbar_buttons, LAYOUT_LAYOUTHOMETOOLBARBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_event, LAYOUT_LAYOUTKEYEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lineup_row, LAYOUT_LAYOUTLINEUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lineup_title, LAYOUT_LAYOUTLINEUPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_card, LAYOUT_LAYOUTLIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_live_card_dialog, LAYOUT_LAYOUTLIVECARDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_livescore, LAYOUT_LAYOUTLIVESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_livescores_empty_list, LAYOUT_LAYOUTLIVESCORESEMPTYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_live_card, LAYOUT_LAYOUTLOADINGLIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_overview_countdown, LAYOUT_LAYOUTMATCHOVERVIEWCOUNTDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_overview_info, LAYOUT_LAYOUTMATCHOVERVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_stat, LAYOUT_LAYOUTMATCHSTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_match_toolbar, LAYOUT_LAYOUTMATCHTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_intro_slide_1, LAYOUT_LAYOUTMEMBERSHIPINTROSLIDE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_membership_intro_slide_2, LAYOUT_LAYOUTMEMBERSHIPINTROSLIDE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_garlavo_live_card, LAYOUT_LAYOUTNEULIONLIVECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_garlavo_video, LAYOUT_LAYOUTNEULIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_article, LAYOUT_LAYOUTNEWSARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_news_article_placeholder, LAYOUT_LAYOUTNEWSARTICLEPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_partner, LAYOUT_LAYOUTPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_toolbar, LAYOUT_LAYOUTPLAYERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_result, LAYOUT_LAYOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_review_prompt, LAYOUT_LAYOUTREVIEWPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ripple_live_header, LAYOUT_LAYOUTRIPPLELIVEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_squad_cell, LAYOUT_LAYOUTSQUADCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_squad_header, LAYOUT_LAYOUTSQUADHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_standings_heading, LAYOUT_LAYOUTSTANDINGSHEADING);
    // Each resource name needs only one put even when a landscape variant exists. Both variants of
    // layout_standings_row are looked up through this single key, and the tag prefix later tells
    // them apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_standings_row, LAYOUT_LAYOUTSTANDINGSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tickets_account_info_header, LAYOUT_LAYOUTTICKETSACCOUNTINFOHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tickets_account_info_summary, LAYOUT_LAYOUTTICKETSACCOUNTINFOSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tickets_match, LAYOUT_LAYOUTTICKETSMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_service_schedule, LAYOUT_LAYOUTTRAINSERVICESCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_station, LAYOUT_LAYOUTTRAINSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_station_heading, LAYOUT_LAYOUTTRAINSTATIONHEADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_station_location_permission, LAYOUT_LAYOUTTRAINSTATIONLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_train_station_schedule, LAYOUT_LAYOUTTRAINSTATIONSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video, LAYOUT_LAYOUTVIDEO);
    // This is the last of 149 puts, one for each LAYOUT_ constant, in the same order as the
    // constants' values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Handles internal ids 1 to 50, the block that getDataBinder selects with (internalId - 1) / 50
   * = 0. Every case either returns a new binding or throws. Control falls out of the switch only
   * for an id this method has no case for. The tag is already known to be non-null here, because
   * getDataBinder checks it before calling.
   */
  private final ViewDataBinding findAndCreateViewDataBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
        case  LAYOUT_ACTIVITYGALLERYPREVIEW: {
          // The expected tag is "layout/", then the resource name, then "_0". equals is called on
          // the literal, so a tag that is not a String, or a String with any other text, simply
          // fails the test instead of causing a cast error.
          if ("layout/activity_gallery_preview_0".equals(tag)) {
            return new FullscreenViewPagerBinding(bindingComponent, view);
          }
          // The message concatenates the tag, which calls its toString. This gives a readable
          // value for any tag object, and null cannot occur at this point.
          throw new IllegalArgumentException("The tag for activity_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // activity_main builds MainDrawerBindingImpl. Here, as in many cases, the class name
            // does not repeat the resource name, so the way to trace which binding a layout gets
            // is to search for its tag string, not for a class name.
            return new MainDrawerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEULIONVIDEO: {
          if ("layout/activity_garlavo_video_0".equals(tag)) {
            // activity_garlavo_video builds GarlavoVideoBinding2, while layout_garlavo_video in
            // the third method builds GarlavoVideoBindingImpl. This method returns
            // ViewDataBinding, so swapping the two constructors would still compile. The pairing
            // has to be checked by eye.
            return new GarlavoVideoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_garlavo_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new VideoPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTSETUP: {
          if ("layout/fragment_account_setup_0".equals(tag)) {
            // fragment_account_setup builds LoginFormBinding. A caller that casts the result
            // expects that class, so changing the constructor here changes the type seen by every
            // screen inflating this layout.
            return new LoginFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTS: {
          if ("layout/fragment_accounts_0".equals(tag)) {
            return new AccountsSettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLUB: {
          if ("layout/fragment_club_0".equals(tag)) {
            return new ClubBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTARY: {
          if ("layout/fragment_commentary_0".equals(tag)) {
            return new CommentaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commentary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANSCORE: {
          if ("layout/fragment_fanscore_0".equals(tag)) {
            return new FanscoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fanscore is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAQ: {
          if ("layout/fragment_faq_0".equals(tag)) {
            // fragment_faq builds FragmentFaqBindingImpl, while layout_faq in the second method builds
            // FaqBindingImpl. Both sit behind the same ViewDataBinding return type, so a swap
            // compiles and only shows up where the caller uses the result.
            return new FragmentFaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            // fragment_feedback builds SettingsBinding. The pairing lives only in this branch, so
            // nothing in the class name links it to the feedback layout.
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIFTYFIFTY: {
          if ("layout/fragment_fifty_fifty_0".equals(tag)) {
            return new FiftyFiftyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fifty_fifty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIXTURES: {
          if ("layout/fragment_fixtures_0".equals(tag)) {
            return new FixturesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fixtures is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIXTURESRESULTS: {
          if ("layout/fragment_fixtures_results_0".equals(tag)) {
            // The expected tag keeps every underscore of the resource name:
            // "layout/fragment_fixtures_results_0" for LAYOUT_FRAGMENTFIXTURESRESULTS.
            // A view-only layout: the generic view-only binding maps its root.
            return new SpacerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fixtures_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTRESSACCOUNT: {
          if ("layout/fragment_fortress_account_0".equals(tag)) {
            return new FragmentFortressAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortress_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTRESSLOGIN: {
          if ("layout/fragment_fortress_login_0".equals(tag)) {
            // This case builds FragmentFortressLoginBinding, whose name has no Impl suffix, while
            // the fortress account and rewards cases next to it build ...BindingImpl classes. Each
            // case names its own concrete class, and no suffix pattern is assumed anywhere.
            return new FragmentFortressLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortress_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTRESSMYREWARDS: {
          if ("layout/fragment_fortress_my_rewards_0".equals(tag)) {
            return new FragmentFortressMyRewardsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortress_my_rewards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTRESSONBOARDING1: {
          if ("layout/fragment_fortress_onboarding_1_0".equals(tag)) {
            // A view-only layout: the generic view-only binding maps its root.
            return new SpacerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortress_onboarding_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTRESSONBOARDING2: {
          if ("layout/fragment_fortress_onboarding_2_0".equals(tag)) {
            // A view-only layout: the generic view-only binding maps its root.
            return new SpacerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortress_onboarding_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTRESSONBOARDING3: {
          if ("layout/fragment_fortress_onboarding_3_0".equals(tag)) {
            // A view-only layout: the generic view-only binding maps its root.
            return new SpacerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortress_onboarding_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            return new FragmentGalleryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPREVIEW: {
          if ("layout/fragment_gallery_preview_0".equals(tag)) {
            // A view-only layout: the generic view-only binding maps its root.
            return new SpacerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEUP: {
          if ("layout/fragment_lineup_0".equals(tag)) {
            return new LineupFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lineup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLINEUPS: {
          if ("layout/fragment_lineups_0".equals(tag)) {
            return new LineupsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lineups is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIVESCORES: {
          if ("layout/fragment_live_scores_0".equals(tag)) {
            return new LiveScoresFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_live_scores is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            // fragment_match builds MatchTabsBindingImpl. Its child layouts,
            // fragment_match_overview, fragment_match_report and fragment_match_stats, each have
            // their own ids, 28 to 30, and their own classes.
            return new MatchTabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHOVERVIEW: {
          if ("layout/fragment_match_overview_0".equals(tag)) {
            return new MatchOverviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHREPORT: {
          if ("layout/fragment_match_report_0".equals(tag)) {
            return new MatchReportBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCHSTATS: {
          if ("layout/fragment_match_stats_0".equals(tag)) {
            // fragment_match_stats builds TeamStatsBinding. In the third method, the separate
            // layout_match_stat builds StatsBinding. The two names are close, but they belong to
            // different ids and cases.
            return new TeamStatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMBERSHIPS: {
          if ("layout/fragment_memberships_0".equals(tag)) {
            return new MembershipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memberships is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEULIONACCOUNTINFO: {
          if ("layout/fragment_garlavo_account_info_0".equals(tag)) {
            return new GarlavoAccountInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garlavo_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEULIONACCOUNTSETUP: {
          if ("layout/fragment_garlavo_account_setup_0".equals(tag)) {
            return new GarlavoAccountSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garlavo_account_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEULIONLIVE: {
          if ("layout/fragment_garlavo_live_0".equals(tag)) {
            return new GarlavoLiveFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garlavo_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEULIONVIDEOS: {
          if ("layout/fragment_garlavo_videos_0".equals(tag)) {
            return new GarlavoVideosFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_garlavo_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new NewsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSARTICLE: {
          if ("layout/fragment_news_article_0".equals(tag)) {
            return new NewsArticleFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPALACELIVE: {
          if ("layout/fragment_palace_live_0".equals(tag)) {
            return new PalaceLiveVideoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_palace_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPALACEVIDEOS: {
          if ("layout/fragment_palace_videos_0".equals(tag)) {
            return new PalaceVideosFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_palace_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERS: {
          if ("layout/fragment_partners_0".equals(tag)) {
            return new PartnersFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partners is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYER: {
          if ("layout/fragment_player_0".equals(tag)) {
            return new PlayerFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLSCONTAINER: {
          if ("layout/fragment_polls_container_0".equals(tag)) {
            return new PollsContainerFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_polls_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREFERENCES: {
          if ("layout/fragment_preferences_0".equals(tag)) {
            // fragment_preferences builds NotificationPreferencesBinding. The tag still has to
            // carry the resource name, "layout/fragment_preferences_0", and not the class name.
            return new NotificationPreferencesBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTS: {
          if ("layout/fragment_results_0".equals(tag)) {
            return new ResultsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIPPLEAVTV: {
          if ("layout/fragment_ripple_avtv_0".equals(tag)) {
            return new RippleAvtvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ripple_avtv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRIPPLEVIDEOS: {
          if ("layout/fragment_ripple_videos_0".equals(tag)) {
            return new TabsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ripple_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEASONTICKETS: {
          if ("layout/fragment_season_tickets_0".equals(tag)) {
            return new SeasonTicketsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_season_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP: {
          if ("layout/fragment_shop_0".equals(tag)) {
            return new ShopFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOP2: {
          if ("layout/fragment_shop_2_0".equals(tag)) {
            // fragment_shop_2 builds ShopTilesBindingImpl, while fragment_shop at id 48 builds
            // ShopFragmentBindingImpl. The trailing "_2" in the tag is the only thing that
            // separates these two branches.
            return new ShopTilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCIAL: {
          if ("layout/fragment_social_0".equals(tag)) {
            return new SocialFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_social is invalid. Received: " + tag);
        }
    }
    // Every id from 1 to 50 has a case above, and getDataBinder calls this method only for that
    // range. This return is reached only if an id is added to the range without adding a case, and
    // getDataBinder then passes the null on to its caller.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, the block that getDataBinder selects with (internalId - 1) /
   * 50 = 1. The rules are the same as in the first method: exact tag match, then construct or
   * throw. The falling-out return null is likewise reachable only for an id in this range that has
   * no case.
   */
  private final ViewDataBinding findAndCreateViewDataBinding2(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
        case  LAYOUT_FRAGMENTSPORTSALLIANCEACCOUNTSETUP: {
          if ("layout/fragment_sports_alliance_account_setup_0".equals(tag)) {
            return new SportsAllianceAccountSetupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sports_alliance_account_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSQUAD: {
          if ("layout/fragment_squad_0".equals(tag)) {
            return new SquadFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_squad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDINGS: {
          if ("layout/fragment_standings_0".equals(tag)) {
            // fragment_standings builds StandingsTabsBinding and fragment_standings_table builds
            // StandingsRefreshBinding. They are separate ids, 53 and 54, and neither has a
            // landscape branch, unlike the standings heading and row layouts in the third method.
            return new StandingsTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTANDINGSTABLE: {
          if ("layout/fragment_standings_table_0".equals(tag)) {
            return new StandingsRefreshBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_standings_table is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREAMACCOUNTINFO: {
          if ("layout/fragment_stream_account_info_0".equals(tag)) {
            return new StreamAccountDetailsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stream_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREAMLIVE: {
          if ("layout/fragment_stream_live_0".equals(tag)) {
            return new StreamLiveContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stream_live is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREAMVIDEOS: {
          if ("layout/fragment_stream_videos_0".equals(tag)) {
            return new StreamVideosTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stream_videos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETS: {
          if ("layout/fragment_tickets_0".equals(tag)) {
            return new TicketsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSACCOUNTINFO: {
          if ("layout/fragment_tickets_account_info_0".equals(tag)) {
            return new TicketsAccountInfoContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets_account_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSACCOUNTSETUP: {
          if ("layout/fragment_tickets_account_setup_0".equals(tag)) {
            // fragment_tickets_account_setup builds TeamCardBinding, whose name does not follow
            // the resource. The tag "layout/fragment_tickets_account_setup_0" is the only key that
            // leads here.
            return new TeamCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets_account_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTICKETSWALLETCONTAINER: {
          if ("layout/fragment_tickets_wallet_container_0".equals(tag)) {
            return new TicketsWalletContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tickets_wallet_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAIN: {
          if ("layout/fragment_train_0".equals(tag)) {
            return new TrainFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINSERVICE: {
          if ("layout/fragment_train_service_0".equals(tag)) {
            return new TrainServiceFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAINSTATION: {
          if ("layout/fragment_train_station_0".equals(tag)) {
            // fragment_train_station builds TravelPinBinding. The similarly named
            // layout_train_station in the third method builds TrainStationBindingImpl, so the
            // "fragment_" or "layout_" prefix of the tag decides which class appears.
            return new TravelPinBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_station is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRIBEHIVE: {
          if ("layout/fragment_tribehive_0".equals(tag)) {
            return new TribehiveButtonsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tribehive is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWITTER: {
          if ("layout/fragment_twitter_0".equals(tag)) {
            return new TwitterListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_twitter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new VideoListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUTUBE: {
          if ("layout/fragment_youtube_0".equals(tag)) {
            return new YoutubeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACCOUNTSROW: {
          if ("layout/layout_accounts_row_0".equals(tag)) {
            // layout_accounts_row builds ActionCardBinding, while fragment_accounts at id 6 builds
            // AccountsSettingsBinding. The row and the fragment layouts do not share a class.
            return new ActionCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_accounts_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLUBTOOLBAR: {
          if ("layout/layout_club_toolbar_0".equals(tag)) {
            return new ClubCrestRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_club_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMENTARYROW: {
          if ("layout/layout_commentary_row_0".equals(tag)) {
            return new CommentaryEntryRowBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_commentary_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOUNTDOWN: {
          if ("layout/layout_countdown_0".equals(tag)) {
            return new CountdownViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYLIST: {
          if ("layout/layout_empty_list_0".equals(tag)) {
            return new EmptyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAQ: {
          if ("layout/layout_faq_0".equals(tag)) {
            return new FaqBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAQBUTTON: {
          if ("layout/layout_faq_button_0".equals(tag)) {
            // layout_faq_button builds VideoButtonBindingImpl. This is the sole place where that
            // class is constructed for this tag.
            return new VideoButtonBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_faq_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIXTURE: {
          if ("layout/layout_fixture_0".equals(tag)) {
            return new FixtureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fixture is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIXTURESAD: {
          if ("layout/layout_fixtures_ad_0".equals(tag)) {
            return new FixtureAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fixtures_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORGOTANDCREATEACCOUNT: {
          if ("layout/layout_forgot_and_create_account_0".equals(tag)) {
            return new AccountActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_forgot_and_create_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION3142: {
          if ("layout/layout_formation_3142_0".equals(tag)) {
            // Formation cases pair each digit layout with a class named after the same digits when
            // such a class exists. Cases 3331, 343d, 4132 to 4231 and 4240 use differently named
            // classes, so the digits in a layout name do not guarantee a class name.
            return new Formation3142BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_3142 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION3241: {
          if ("layout/layout_formation_3241_0".equals(tag)) {
            return new Formation3241BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_3241 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION3331: {
          if ("layout/layout_formation_3331_0".equals(tag)) {
            // layout_formation_3331 builds FormationBindingImpl, and layout_formation_4411 further
            // down builds Formation4411BindingImpl. The "2" in the class name does not name a second
            // variant of this layout.
            return new FormationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_3331 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION3412: {
          if ("layout/layout_formation_3412_0".equals(tag)) {
            return new Formation3412BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_3412 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION3421: {
          if ("layout/layout_formation_3421_0".equals(tag)) {
            return new Formation3421BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_3421 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION343: {
          if ("layout/layout_formation_343_0".equals(tag)) {
            return new Formation343BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_343 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION343D: {
          if ("layout/layout_formation_343d_0".equals(tag)) {
            // layout_formation_343d builds FormationSixRowBindingImpl, and layout_formation_343 at
            // id 84 builds Formation343BindingImpl. The trailing "d" in the tag is the only
            // difference between the two branches.
            return new FormationSixRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_343d is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION3511: {
          if ("layout/layout_formation_3511_0".equals(tag)) {
            return new Formation3511BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_3511 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION352: {
          if ("layout/layout_formation_352_0".equals(tag)) {
            return new Formation352BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_352 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION41212: {
          if ("layout/layout_formation_41212_0".equals(tag)) {
            return new Formation41212BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_41212 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4132: {
          if ("layout/layout_formation_4132_0".equals(tag)) {
            // Ids 89 to 92 (4132, 4141, 4222 and 4231) build LayoutFormation...Binding classes,
            // which have a "Layout" prefix and no Impl suffix. The other formation cases build
            // Formation...BindingImpl classes.
            return new LayoutFormation4132Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4132 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4141: {
          if ("layout/layout_formation_4141_0".equals(tag)) {
            return new LayoutFormation4141Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4141 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4222: {
          if ("layout/layout_formation_4222_0".equals(tag)) {
            return new LayoutFormation4222Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4222 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4231: {
          if ("layout/layout_formation_4231_0".equals(tag)) {
            return new LayoutFormation4231Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4231 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4240: {
          if ("layout/layout_formation_4240_0".equals(tag)) {
            // layout_formation_4240 builds FormationNineSlotBindingImpl, a class whose name
            // carries no formation digits. Only this case connects it to the 4240 layout.
            return new FormationNineSlotBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4240 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4312: {
          if ("layout/layout_formation_4312_0".equals(tag)) {
            return new Formation4312BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4312 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4321: {
          if ("layout/layout_formation_4321_0".equals(tag)) {
            return new Formation4321BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4321 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION433: {
          if ("layout/layout_formation_433_0".equals(tag)) {
            return new Formation433BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_433 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION4411: {
          if ("layout/layout_formation_4411_0".equals(tag)) {
            return new Formation4411BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_4411 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION442: {
          if ("layout/layout_formation_442_0".equals(tag)) {
            return new Formation442BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_442 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION451: {
          if ("layout/layout_formation_451_0".equals(tag)) {
            return new Formation451BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_451 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATION532: {
          if ("layout/layout_formation_532_0".equals(tag)) {
            return new Formation532BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_532 is invalid. Received: " + tag);
        }
    }
    // Every id from 51 to 100 has a case above, so this null is returned only for an id routed to
    // this block without a matching case.
    return null;
  }

  /**
   * Handles internal ids 101 to 149, the block that getDataBinder selects with (internalId - 1) /
   * 50 = 2. It is the only method with cases that accept two tags: layout_standings_heading and
   * layout_standings_row test the "layout/" tag first and the "layout-land/" tag second. A tag
   * matching neither throws.
   */
  private final ViewDataBinding findAndCreateViewDataBinding3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    switch(internalId) {
        case  LAYOUT_LAYOUTFORMATION541: {
          if ("layout/layout_formation_541_0".equals(tag)) {
            // layout_formation_541 builds FormationCentreBinding, while the
            // layout_formation_centre_* layouts below build classes named by player count, such as
            // FivePlayerBindingImpl. The word "Centre" in this class name does not tie it to those
            // layouts.
            return new FormationCentreBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_541 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATIONCENTREFIVE: {
          if ("layout/layout_formation_centre_five_0".equals(tag)) {
            return new FivePlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_centre_five is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATIONCENTREFOUR: {
          if ("layout/layout_formation_centre_four_0".equals(tag)) {
            return new FourPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_centre_four is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATIONCENTREONE: {
          if ("layout/layout_formation_centre_one_0".equals(tag)) {
            return new OnePlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_centre_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATIONCENTRETHREE: {
          if ("layout/layout_formation_centre_three_0".equals(tag)) {
            // layout_formation_centre_three builds FormationLineupBinding, the implementation of
            // the abstract ThreePlayerBinding.
            return new FormationLineupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_centre_three is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATIONCENTRETWO: {
          if ("layout/layout_formation_centre_two_0".equals(tag)) {
            return new FormationPairBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_centre_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORMATIONPLAYER: {
          if ("layout/layout_formation_player_0".equals(tag)) {
            // layout_formation_player builds FormationPlayerBinding. Its id, 107, lies in the
            // third block together with the centre layouts, and apart from the formation layouts
            // handled in the second method.
            return new FormationPlayerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_formation_player is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTRESSREWARD: {
          if ("layout/layout_fortress_reward_0".equals(tag)) {
            return new FortressRewardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortress_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTRESSREWARDHEADER: {
          if ("layout/layout_fortress_reward_header_0".equals(tag)) {
            // layout_fortress_reward_header builds FortressAccountPassBinding, the implementation
            // of the abstract BaseFortressAccountPassBinding.
            return new FortressAccountPassBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortress_reward_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORTRESSREWARDSDATEHEADER: {
          if ("layout/layout_fortress_rewards_date_header_0".equals(tag)) {
            return new RewardsDateHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_fortress_rewards_date_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGALLERYGRID: {
          if ("layout/layout_gallery_grid_0".equals(tag)) {
            return new GalleryGridBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_gallery_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMETOOLBARBUTTONS: {
          if ("layout/layout_home_toolbar_buttons_0".equals(tag)) {
            // layout_home_toolbar_buttons builds MatchActionsBinding. The class name gives no hint
            // of the home toolbar, so the tag is the link.
            return new MatchActionsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_home_toolbar_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTKEYEVENT: {
          if ("layout/layout_key_event_0".equals(tag)) {
            return new KeyEventBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_key_event is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINEUPROW: {
          if ("layout/layout_lineup_row_0".equals(tag)) {
            return new LineupRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lineup_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLINEUPTITLE: {
          if ("layout/layout_lineup_title_0".equals(tag)) {
            return new LineupTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_lineup_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVECARD: {
          if ("layout/layout_live_card_0".equals(tag)) {
            // layout_live_card builds VideoItemBinding, while layout_loading_live_card builds
            // LoadingBindingImpl and layout_garlavo_live_card builds GarlavoLiveViewBindingImpl.
            return new VideoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVECARDDIALOG: {
          if ("layout/layout_live_card_dialog_0".equals(tag)) {
            return new LiveCardDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_live_card_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVESCORE: {
          if ("layout/layout_livescore_0".equals(tag)) {
            // layout_livescore builds FixtureItemBindingImpl, while layout_fixture in the second
            // method builds FixtureBindingImpl. Rows of the live-scores list and of the fixtures
            // list therefore get different binding types.
            return new FixtureItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_livescore is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLIVESCORESEMPTYLIST: {
          if ("layout/layout_livescores_empty_list_0".equals(tag)) {
            return new LiveScoresEmptyListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_livescores_empty_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLOADINGLIVECARD: {
          if ("layout/layout_loading_live_card_0".equals(tag)) {
            return new LoadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading_live_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHOVERVIEWCOUNTDOWN: {
          if ("layout/layout_match_overview_countdown_0".equals(tag)) {
            return new CountdownBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_overview_countdown is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHOVERVIEWINFO: {
          if ("layout/layout_match_overview_info_0".equals(tag)) {
            return new MatchInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_overview_info is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHSTAT: {
          if ("layout/layout_match_stat_0".equals(tag)) {
            return new StatsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_stat is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMATCHTOOLBAR: {
          if ("layout/layout_match_toolbar_0".equals(tag)) {
            // layout_match_toolbar builds MatchHeaderBinding, and the plain toolbar layout at the
            // end of this method builds MatchHeaderBinding2. The two resources share no id, and
            // each case constructs exactly one of the two classes.
            return new MatchHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_match_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERSHIPINTROSLIDE1: {
          if ("layout/layout_membership_intro_slide_1_0".equals(tag)) {
            // The two membership intro slides build unrelated classes: LinearTextBindingImpl for
            // slide 1 and MembershipIntroSlide2BindingImpl for slide 2. The ids 125 and 126 differ
            // only in their final digit, and so do their tags.
            return new LinearTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_intro_slide_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMEMBERSHIPINTROSLIDE2: {
          if ("layout/layout_membership_intro_slide_2_0".equals(tag)) {
            return new MembershipIntroSlide2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_membership_intro_slide_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEULIONLIVECARD: {
          if ("layout/layout_garlavo_live_card_0".equals(tag)) {
            return new GarlavoLiveViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_garlavo_live_card is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEULIONVIDEO: {
          if ("layout/layout_garlavo_video_0".equals(tag)) {
            return new GarlavoVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_garlavo_video is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSARTICLE: {
          if ("layout/layout_news_article_0".equals(tag)) {
            return new NewsArticleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNEWSARTICLEPLACEHOLDER: {
          if ("layout/layout_news_article_placeholder_0".equals(tag)) {
            // layout_news_article_placeholder builds LinearContainerBinding, not the
            // NewsArticleItemBinding used for layout_news_article just above. The placeholder's
            // binding type therefore differs from the article's.
            return new LinearContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_news_article_placeholder is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPARTNER: {
          if ("layout/layout_partner_0".equals(tag)) {
            return new PartnerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_partner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPLAYERTOOLBAR: {
          if ("layout/layout_player_toolbar_0".equals(tag)) {
            // layout_player_toolbar builds PlayerItemBinding. The class name says item rather than
            // toolbar, so search by tag when tracing this layout.
            return new PlayerItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRESULT: {
          if ("layout/layout_result_0".equals(tag)) {
            return new ResultItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_result is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREVIEWPROMPT: {
          if ("layout/layout_review_prompt_0".equals(tag)) {
            // layout_review_prompt builds HomeReviewBinding. The pairing exists only in this
            // branch.
            return new HomeReviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_review_prompt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRIPPLELIVEHEADER: {
          if ("layout/layout_ripple_live_header_0".equals(tag)) {
            // LinearLayoutBinding is imported from this app's databinding package, not from the
            // platform's widget classes. It is the binding built for layout_ripple_live_header.
            return new LinearLayoutBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_ripple_live_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSQUADCELL: {
          if ("layout/layout_squad_cell_0".equals(tag)) {
            return new SquadCellBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_squad_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSQUADHEADER: {
          if ("layout/layout_squad_header_0".equals(tag)) {
            return new SquadHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_squad_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTANDINGSHEADING: {
          // The portrait variant of layout_standings_heading builds SpacerBinding, the same class
          // used for several view-only layouts in the first method.
          if ("layout/layout_standings_heading_0".equals(tag)) {
            return new SpacerBinding(bindingComponent, view);
          }
          // The same internal id, 138, also accepts the landscape tag, and DividerBinding is built
          // for it. Checking the portrait tag first has no effect on the result, since one string
          // cannot equal both literals.
          if ("layout-land/layout_standings_heading_0".equals(tag)) {
            return new DividerBinding(bindingComponent, view);
          }
          // The message names only the resource, not the two accepted prefixes. A tag such as
          // "layout-sw600dp/layout_standings_heading_0" would land here because only "layout/" and
          // "layout-land/" are tested.
          throw new IllegalArgumentException("The tag for layout_standings_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSTANDINGSROW: {
          // The portrait row builds StandingsTeamBinding. The landscape row tested next builds
          // StandingsTeamDetailBinding, so code that uses the result must handle either type for
          // this one layout.
          if ("layout/layout_standings_row_0".equals(tag)) {
            return new StandingsTeamBinding(bindingComponent, view);
          }
          if ("layout-land/layout_standings_row_0".equals(tag)) {
            return new StandingsTeamDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_standings_row is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETSACCOUNTINFOHEADER: {
          if ("layout/layout_tickets_account_info_header_0".equals(tag)) {
            return new TicketsAccountInfoHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tickets_account_info_header is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETSACCOUNTINFOSUMMARY: {
          if ("layout/layout_tickets_account_info_summary_0".equals(tag)) {
            return new TicketsAccountInfoSummaryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tickets_account_info_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTICKETSMATCH: {
          if ("layout/layout_tickets_match_0".equals(tag)) {
            // layout_tickets_match builds TicketsSummaryMatchBinding, while the two tickets
            // account info layouts just above build ...BindingImpl classes named after their
            // resources.
            return new TicketsSummaryMatchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_tickets_match is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAINSERVICESCHEDULE: {
          if ("layout/layout_train_service_schedule_0".equals(tag)) {
            return new TrainServiceScheduleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_train_service_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAINSTATION: {
          if ("layout/layout_train_station_0".equals(tag)) {
            return new TrainStationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_train_station is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAINSTATIONHEADING: {
          if ("layout/layout_train_station_heading_0".equals(tag)) {
            return new TrainStationHeadingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_train_station_heading is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAINSTATIONLOCATIONPERMISSION: {
          if ("layout/layout_train_station_location_permission_0".equals(tag)) {
            return new LayoutTrainStationLocationPermissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_train_station_location_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTRAINSTATIONSCHEDULE: {
          if ("layout/layout_train_station_schedule_0".equals(tag)) {
            // layout_train_station_schedule builds TrainStationServiceBinding, while
            // layout_train_service_schedule at id 143 builds TrainServiceScheduleBindingImpl. The
            // words "station" and "service" are swapped between each resource and its class.
            return new TrainStationServiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_train_station_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVIDEO: {
          if ("layout/layout_video_0".equals(tag)) {
            // layout_video builds VideoCardBinding. fragment_video in the second method builds
            // VideoListBinding, and activity_video in the first method builds VideoPlayerBinding,
            // so the three "video" layouts each get a different class.
            return new VideoCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_video is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            // The resource named simply "toolbar" expects the tag "layout/toolbar_0" and builds
            // MatchHeaderBinding2. It has the highest internal id, 149.
            return new MatchHeaderBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
    }
    // Every id from 101 to 149 has a case above, so this null is returned only if an id reaches
    // this block without one.
    return null;
  }

  /**
   * Resolves a single inflated root to its binding. It looks up the internal id, requires a
   * non-null tag, and then picks the lookup method by block. For example,
   * R.layout.layout_standings_row gives 139, and (139 - 1) / 50 = 2 calls the third method, which
   * returns StandingsTeamDetailBinding if the tag is "layout-land/layout_standings_row_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any layoutId not put in the static block. This includes
    // layouts that belong to the dependency mapper returned by collectDependencies.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An internal id of 0 means the layout is not known here, so this method returns null without
    // reading the tag. An untagged view from some other mapper's layout therefore never triggers
    // the exception below.
    if(internalId > 0) {
      // The tag is read only after the layout is known. The lookup methods then compare it by
      // value against strings such as "layout/fragment_home_0".
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout with no tag stops here with RuntimeException, before any lookup method
        // runs. This is why the lookup methods can concatenate the tag into their messages without
        // checking for null.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are split into blocks of 50, one lookup method per block
      switch((internalId - 1) / 50) {
        // Ids 1 to 50 land here: (1 - 1) / 50 = 0 and (50 - 1) / 50 = 0.
        case 0: {
          return findAndCreateViewDataBinding(bindingComponent, view, internalId, tag);
        }
        // Ids 51 to 100 land here: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return findAndCreateViewDataBinding2(bindingComponent, view, internalId, tag);
        }
        // Ids 101 to 149 land here: (101 - 1) / 50 = 2 and (149 - 1) / 50 = 2. An id of 151 or
        // above would give 3 or more and match no case.
        case 2: {
          return findAndCreateViewDataBinding3(bindingComponent, view, internalId, tag);
        }
      }
    }
    // This is reached for unknown layouts, and for a known id whose block number has no case in
    // the switch. Both give null so that the library can try other mappers.
    return null;
  }

  /**
   * This overload takes several root views for one layout. It returns null on every path that does
   * not throw: it checks the array, looks up the id, and requires a tag on the first view, but no
   * lookup method is called from here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The empty check comes before views[0] is read, so a null or zero-length array returns null
    // instead of throwing ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; tags on views[1] onward are not read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // This null is returned both for unknown layouts and for known layouts whose first view is
    // tagged. A caller receives no binding from this mapper for a multi-root inflation.
    return null;
  }

  /**
   * Tells the data binding library which other mappers to consult alongside this one. A layout
   * missing from INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder here return null, and then the
   * mappers in this list are the ones left to answer.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new DataBinderMapperImpl from the library's baseAdapters package is created on each call,
    // and the list holds only that one instance.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
