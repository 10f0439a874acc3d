/*
 * Maps the root, the included header and the rewards list, and passes its binding lifecycle on to
 * the header. invalidateAll invalidates the header, hasPendingBindings asks it when this binding
 * has nothing pending, and executeBindings runs its pending work. The binding itself updates no
 * view, so its flag only marks that a pass is due.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Maps the included pass header (slot 1) and the rewards list (slot 2, by id). The presenter is
 * held for the list's adapter and the header; no view expression reads it.
 */
public class FragmentFortressMyRewardsBindingImpl extends FragmentFortressMyRewardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the three slots; index 0 places the include inside the root view, and slot 1
        // receives the header binding built from layout_fortress_reward_header.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_fortress_reward_header"},
            new int[] {1},
            new int[] {R.layout.layout_fortress_reward_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public FragmentFortressMyRewardsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root 0, header 1 and recycler 2, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFortressMyRewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BaseFortressAccountPassBinding) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Passes the invalidation on, so a full refresh of this screen also refreshes the header's
        // own views.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's flag is clear; pending work in the header still counts
        // as pending here.
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setRewardsViewModel((FortressMyRewardsPresenter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRewardsViewModel(@Nullable FortressMyRewardsPresenter rewardsViewModel) {
        // Stored and announced to property listeners under id 1; no dirty bit is set and no rebind
        // is requested.
        this.rewardsViewModel = rewardsViewModel;
        notifyPropertyChanged(1);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, so its views update along with this
        // binding.
        executeBindingsOn(header);
    }
}
