/*
 * Binds a match, its official, a countdown and a view model onto the overview layout, which
 * includes a countdown layout and an info layout as child bindings. Each setter stores its value,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then recomputes only what the
 * marked bits touch, pushes the values into the two child bindings and the empty-state text, and
 * finally runs the children's own bindings. The bits are 0x2 view model, 0x4 match, 0x8 official,
 * 0x10 countdown and 0x20 full refresh.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.football.data.match.model.Countdown;
import com.cysanix.football.data.match.model.Event;
import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.data.match.model.Official;
import com.cysanix.football.ui.common.view.binding.BindingAdapters;
import com.cysanix.football.ui.match.overview.view.MatchOverviewViewExtensionDelegate;
import com.cysanix.fs.betting.ui.banner.BettingBannerView;

import java.util.List;

import uk.co.tribehive.fli.nottingham.R;

public class MatchOverviewBindingImpl extends FragmentMatchOverviewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table has 8 slots: slot 1, the content layout, holds the two included
        // layouts at slots 3 and 4, and the id map below fills slots 5 to 7.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"layout_match_overview_countdown", "layout_match_overview_info"}
            , new int[] {3, 4}
            , new int[] {R.layout.layout_match_overview_countdown, R.layout.layout_match_overview_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.betting_banner, 5);
        sViewsWithIds.put(R.id.motm_frag, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final CountdownBinding2 countdownBinding;
    @NonNull
    private final MatchInfoBinding infoBinding;
    @NonNull
    private final TextView emptyText;

    private long mDirtyFlags = -1L;
    public MatchOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 8 must match the size of the include table built above, or the casts in
        // the private constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MatchOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BettingBannerView) bindings[5]
                , (FrameLayout) bindings[6]
                , (RecyclerView) bindings[7]
                );
        // Slots 0 to 2 are the scroll view, content layout and empty text; the parent binding
        // takes the banner, container and recycler from slots 5 to 7.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.countdownBinding = (CountdownBinding2) bindings[3];
        // Registers each included layout as a contained binding of this one, so it is tied to this
        // binding's lifecycle.
        setContainedBinding(this.countdownBinding);
        this.infoBinding = (MatchInfoBinding) bindings[4];
        setContainedBinding(this.infoBinding);
        this.emptyText = (TextView) bindings[2];
        this.emptyText.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass it schedules can touch all
        // views safely.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts here too, because executeBindings ends by
        // running their bindings.
        if (countdownBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings (0x26, 0x24, 0x30 and 0x28), so
            // one full refresh rewrites every bound view; the children are invalidated as well
            // because their flags are kept separately.
            mDirtyFlags = 0x20L;
        }
        countdownBinding.invalidateAll();
        infoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 74, 107, 76 and 2 are the ids the matching setters pass to notifyPropertyChanged;
        // any id not listed returns false.
        if (40 == variableId) {
            setInfoCountdown((Countdown) variable);
        }
        else if (74 == variableId) {
            setViewModel((MatchOverviewViewExtensionDelegate) variable);
        }
        else if (107 == variableId) {
            setMatch((Match) variable);
        }
        else if (76 == variableId) {
            setOfficial((Official) variable);
        }
        else if (2 == variableId) {
            setCountdown((Countdown) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchOverviewViewExtensionDelegate ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setMatch(@Nullable Match Match) {
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setOfficial(@Nullable Official Official) {
        this.official = Official;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setCountdown(@Nullable Countdown Countdown) {
        this.countdown = Countdown;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setInfoCountdown(@Nullable Countdown InfoCountdown) {
        this.infoCountdown = InfoCountdown;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock lets setter calls made during this
            // pass queue a new pass rather than be wiped out by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<Event> events = null;
        MatchOverviewViewExtensionDelegate viewModel = this.viewModel;
        Match match = this.match;
        Official official = this.official;
        Countdown countdown = this.countdown;
        boolean showCountdown = false;
        boolean hasEvents = false;

        // The view model decides whether to show the countdown from the match, so a change to
        // either one reruns that decision; mask 0x26 covers view model, match and full refresh.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (match != null) {
                    events = match.getEvents();
                }
                // A null match or a null event list counts as zero events. For example, a match
                // with three events gives 3 > 0, so hasEvents is true.
                hasEvents = (events != null ? events.size() : 0) > 0;
            }
            if (viewModel != null) {
                // With no view model, showCountdown stays false and the countdown layout is told
                // not to be visible.
                showCountdown = viewModel.shouldShowCountdown(match);
            }
        }
        // Setting only the countdown (bit 0x10) runs just this block and the child flush at the
        // end; the values derived from the match are left alone.
        if ((dirtyFlags & 0x30L) != 0) {
            countdownBinding.setCountdown(countdown);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            countdownBinding.setVisible(showCountdown);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            infoBinding.setMatch(match);
            // Passes !hasEvents to toVisibility, so a match with no events, or no match at all,
            // passes true for the empty text.
            this.emptyText.setVisibility(BindingAdapters.toVisibility(!hasEvents));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Example: setOfficial sets 0x8, so this is the only block whose mask matches apart
            // from the child flush at the end.
            infoBinding.setOfficial(official);
        }
        // Runs last so the child bindings apply the values set above within this same pass.
        executeBindingsOn(countdownBinding);
        executeBindingsOn(infoBinding);
    }
}
