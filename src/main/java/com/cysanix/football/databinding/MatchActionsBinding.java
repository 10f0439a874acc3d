/*
 * Binds a row of three buttons to a match and a HeaderPresenter, with match, presenter and
 * navigator held in fields inherited from BaseMatchBinding. Setters mark dirty bits and schedule a
 * rebind. executeBindings uses the match period and minute to decide whether the first or second
 * button shows, and on a full refresh attaches one PositionClickListener per button. Clicks return
 * through onItemClick, whose source id selects the presenter call.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.match.model.Match;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.common.RemoteConfig;
import com.cysanix.football.ui.main.view.HeaderPresenter;
import com.cysanix.football.ui.common.view.binding.BindingAdapters;

public class MatchActionsBinding extends BaseMatchBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final Button mboundView1;
    private final Button mboundView2;
    private final Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    /**
     * Dirty bits: 0x1 navigator, 0x2 presenter, 0x4 match, 0x8 full refresh. The navigator and
     * presenter bits are in no mask below, so those setters change only click behaviour.
     */
    private long mDirtyFlags = -1L;

    public MatchActionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchActionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        // The three listeners built next carry source ids 1, 2 and 3 for buttons 1, 2 and 3,
        // matching the cases in onItemClick.
        setRootTag(root);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        mCallback4 = new PositionClickListener(this, 2);
        mCallback5 = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id dispatches to one setter and unmatched ids return false; setNavigator stores
        // into the inherited listener field.
        if (111 == variableId) {
            setNavigator((RemoteConfig) variable);
        }
        else if (74 == variableId) {
            setPresenter((HeaderPresenter) variable);
        }
        else if (107 == variableId) {
            setMatch((Match) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNavigator(RemoteConfig Navigator) {
        this.listener = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setPresenter(HeaderPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setMatch(Match Match) {
        this.match = Match;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        HeaderPresenter presenter = this.presenter;
        // match
        Match match = this.match;

        java.lang.Integer matchMinute = null;
        java.lang.String matchPeriod = null;
        boolean matchPeriodEqualsPreMatch = false;
        boolean matchPeriodNotEqualsPreMatch = false;
        boolean matchMinuteNull = false;
        boolean matchMinuteNotNull = false;
        boolean mboundView1Visible = false;
        boolean mboundView2Visible = false;

        // Mask 0xc means a match change or a full refresh. A null match leaves the period null,
        // which counts as not PreMatch, so the minute then decides the buttons.
        if ((dirtyFlags & 0xcL) != 0) {

                if (match != null) {
                    // read match.period
                    matchPeriod = match.getPeriod();
                }

                // read match.period == "PreMatch"
                matchPeriodEqualsPreMatch = "PreMatch".equals(matchPeriod);
                // read match.period != "PreMatch"
                matchPeriodNotEqualsPreMatch = !"PreMatch".equals(matchPeriod);
            if((dirtyFlags & 0xcL) != 0) {
                if(matchPeriodEqualsPreMatch) {
                        // Branch bits in the local copy drive lazy reads: 0x40 (not PreMatch via
                        // equals) and 0x20 (not PreMatch via the negation) are tested below, so
                        // the minute is fetched only when the period is not PreMatch.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(matchPeriodNotEqualsPreMatch) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0x60 is set only outside PreMatch; for PreMatch the minute is never read and both
        // minute flags stay false.
        if ((dirtyFlags & 0x60L) != 0) {

                if (match != null) {
                    // read match.minute
                    matchMinute = match.getMinute();
                }

                // read (match.minute) == (null)
                matchMinuteNull = ((dirtyFlags & 0x40L) != 0) ? (matchMinute) == (null) : false;
                // read (match.minute) != (null)
                matchMinuteNotNull = ((dirtyFlags & 0x20L) != 0) ? (matchMinute) != (null) : false;
        }
        // Button 1 shows for PreMatch or when the minute is null; button 2 shows only outside
        // PreMatch with a non-null minute. For example, PreMatch shows 1 and hides 2, a live
        // period with minute 23 hides 1 and shows 2, and a non-PreMatch period with a null minute
        // shows 1 and hides 2. Exactly one of the two is visible, and button 3 is never touched
        // here.
        if ((dirtyFlags & 0xcL) != 0) {

                if(matchPeriodNotEqualsPreMatch) {
                        mboundView2Visible = matchMinuteNotNull;
                }
                mboundView1Visible = matchPeriodEqualsPreMatch ? true : matchMinuteNull;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full refresh; they read the current fields when
            // clicked, so later setter calls need no reattachment.
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Each boolean goes through BindingAdapters.toVisibility to get the value passed to
            // setVisibility.
            this.mboundView1.setVisibility(BindingAdapters.toVisibility(mboundView1Visible));
            this.mboundView2.setVisibility(BindingAdapters.toVisibility(mboundView2Visible));
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads the fields at click time and does nothing without a presenter; ids
        // outside 1 to 3 fall to default and are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                HeaderPresenter presenter = this.presenter;
                // listener
                RemoteConfig navigator = listener;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // The primary click also requires the RemoteConfig companion; the presenter
                // receives the remote string stored under a fixed key.
                if (presenterJavaLangObjectNull && RemoteConfig.Companion != null) {
                    RemoteConfig.Companion.getRemoteString("tickets_online_tool_bar_button_url");
                    // read presenter.onPrimaryClick(getRemoteString("tickets_online_tool_bar_button_url"))
                    presenter.onPrimaryClick(RemoteConfig.Companion.getRemoteString("tickets_online_tool_bar_button_url"));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // match
                Match match = this.match;
                // presenter
                HeaderPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // The current match is passed even when null; only the presenter is checked.
                if (presenterJavaLangObjectNull) {

                    // read presenter.onSecondaryClick(match)
                    presenter.onSecondaryClick(match);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                HeaderPresenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // read presenter.onTertiaryClick()
                    presenter.onTertiaryClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
