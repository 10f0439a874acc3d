/*
 * Fills a fixture card from a Fixture and passes taps on to a handler. setFixture marks bit 0x2,
 * setHandler marks bit 0x1, and 0x4 means full rebind. executeBindings reads the fixture's teams,
 * kickoff, competition, ids, timestamp and venue only when 0x2 or 0x4 is set. It then pushes those
 * values into the text views and the two crest images. The handler is never bound to a view: a
 * single click listener on the slot-1 layout is attached on full rebind and looks up the handler
 * and fixture when clicked.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.fixtures.model.Fixture;
import com.cysanix.football.data.fixtures.model.OptaTeamNetworkModel;
import com.cysanix.football.data.fixtures.model.Venue;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;
import com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter;
import com.cysanix.football.ui.fixtures.view.FixtureListener;
import com.cysanix.fs.betting.ui.banner.BettingBannerView;

import uk.co.tribehive.fli.nottingham.R;

public class FixtureBindingImpl extends FixtureBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bound values, so they are found by id into slots 10 to 13.
        // Slot 11 takes its id from com.cysanix.video.ui.R and becomes footerLayout.
        sViewsWithIds.put(R.id.heading, 10);
        sViewsWithIds.put(com.cysanix.video.ui.R.id.top, 11);
        sViewsWithIds.put(R.id.centre_layout, 12);
        sViewsWithIds.put(R.id.betting_banner, 13);
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView4;
    private final ImageView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback14;

    public FixtureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 to 9 are found by binding tags and 10 to 13 by the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FixtureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map as follows: 9 away team, 13 banner, 12 centre layout, 3 time, 8 venue, 2
        // competition, 10 heading, 7 home team, 5 kickoff and 11 footer. Slots 0, 1, 4 and 6 stay
        // as private fields below.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (BettingBannerView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            );
        // Binding tags are cleared only on tagged views; the id-found views in slots 10 to 13 are
        // left as they are.
        this.awayTeamView.setTag(null);
        this.timeView.setTag(null);
        this.venueView.setTag(null);
        this.competitionView.setTag(null);
        this.homeTeamView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.kickoffView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        // This replaces the all-ones initial flags with 0x4 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 84 sets the fixture and 74 sets the handler; any other id returns false.
        if (84 == variableId) {
            setFixture((Fixture) variable);
        }
        else if (74 == variableId) {
            setHandler((FixtureListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFixture(Fixture Fixture) {
        this.mFixture = Fixture;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setHandler(FixtureListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means a setter called during this pass
            // sets a new bit for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every view in this pass sees the same fixture
        // and handler even if a setter runs meanwhile.
        Fixture fixture = mFixture;
        java.lang.String fixtureAwayNameJavaLangStringNull = null;
        java.lang.String fixtureVenueName = null;
        FixtureListener handler = mHandler;
        OptaTeamNetworkModel fixtureAwayTeam = null;
        java.lang.String fixtureHomeNameJavaLangStringNull = null;
        OptaTeamNetworkModel fixtureHomeTeam = null;
        Venue fixtureVenue = null;
        boolean fixtureAwayTeamJavaLangObjectNull = false;
        java.lang.String fixtureKickoff = null;
        java.lang.String fixtureCompetitionName = null;
        boolean fixtureHomeTeamJavaLangObjectNull = false;
        java.lang.String fixtureHomeId = null;
        long fixtureTimestamp = 0;
        boolean fixtureVenueJavaLangObjectNull = false;
        java.lang.String fixtureAwayId = null;

        // Mask 0x6 is the fixture or a full rebind, so a change to the handler alone (0x1) skips
        // all reads and view updates.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fixture every local keeps its default, so the texts are set to null,
                // the crests get null ids and the timestamp passed on is 0.
                if (fixture != null) {
                    // read fixture.awayTeam
                    fixtureAwayTeam = fixture.getAwayTeam();
                    // read fixture.kickoff
                    fixtureKickoff = fixture.getKickoff();
                    // read fixture.competitionName
                    fixtureCompetitionName = fixture.getCompetitionName();
                    // read fixture.homeTeam
                    fixtureHomeTeam = fixture.getHomeTeam();
                    // read fixture.homeId
                    fixtureHomeId = fixture.getHomeId();
                    // read fixture.timestamp
                    fixtureTimestamp = fixture.getTimestamp();
                    // read fixture.venue
                    fixtureVenue = fixture.getVenue();
                    // read fixture.awayId
                    fixtureAwayId = fixture.getAwayId();
                }


                // read fixture.awayTeam != null
                fixtureAwayTeamJavaLangObjectNull = (fixtureAwayTeam) != (null);
                // read fixture.awayTeam != null ? fixture.awayTeam.name : null
                fixtureAwayNameJavaLangStringNull = (fixtureAwayTeamJavaLangObjectNull) ? (fixtureAwayTeam.getName()) : (null);


                // read fixture.homeTeam != null
                fixtureHomeTeamJavaLangObjectNull = (fixtureHomeTeam) != (null);
                // read fixture.homeTeam != null ? fixture.homeTeam.name : null
                fixtureHomeNameJavaLangStringNull = (fixtureHomeTeamJavaLangObjectNull) ? (fixtureHomeTeam.getName()) : (null);


                // read fixture.venue != null
                fixtureVenueJavaLangObjectNull = (fixtureVenue) != (null);
                // A fixture without a venue leaves the venue name null rather than failing.
                if (fixtureVenueJavaLangObjectNull) {


                    // read fixture.venue.name
                    fixtureVenueName = fixtureVenue.getName();
                }
        }
        // All values are applied together. Team names, competition and kickoff are set as plain
        // text, with a missing team giving a null name. The timestamp is boxed for the date
        // formatter, the venue name goes through the HTML adapter, and the home and away ids go to
        // the crest loader for slots 4 and 6.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamView, fixtureAwayNameJavaLangStringNull);
            // For example, a null fixture sends Long 0 here, since fixtureTimestamp keeps its
            // default.
            TextViewBindingAdapter.EEEdMMMyyyy(this.timeView, java.lang.Long.valueOf(fixtureTimestamp));
            TextViewBindingAdapter.fromHtml(this.venueView, fixtureVenueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competitionView, fixtureCompetitionName);
            ImageViewBindingAdapter.loadClubCrest(this.mboundView4, fixtureHomeId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamView, fixtureHomeNameJavaLangStringNull);
            ImageViewBindingAdapter.loadClubCrest(this.mboundView6, fixtureAwayId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.kickoffView, fixtureKickoff);
        }
        // The click listener depends on no variable, so only the full-rebind bit attaches it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback14);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // handler
        FixtureListener handler = mHandler;
        // fixture
        Fixture fixture = mFixture;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // The handler is read at click time, so one set after the last rebind still receives the
        // click. The fixture passed may be null if none has been set.
        if (handlerJavaLangObjectNull) {


            handler.onFixtureClick(fixture);
        }
    }

    /**
     * The local field count is 0, so no observable field is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
