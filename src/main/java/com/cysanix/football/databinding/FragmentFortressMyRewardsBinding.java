/*
 * Declares the rewards screen binding: the included pass header binding, the rewards RecyclerView,
 * and the presenter variable with an abstract setter and a getter. The subclass supplies the
 * mapped views through the constructor, and inflate lets DataBindingUtil pick the concrete class
 * for the layout.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanix.football.ui.fortressRewards.presenter.FortressMyRewardsPresenter;

import uk.co.tribehive.fli.nottingham.R;

/**
 * Binding for R.layout.fragment_fortress_my_rewards: the pass header and the list of rewards.
 * FragmentFortressMyRewardsBindingImpl is the implementation the mapper builds.
 */
public abstract class FragmentFortressMyRewardsBinding extends ViewDataBinding {
    @NonNull
    public final BaseFortressAccountPassBinding header;
    @NonNull
    public final RecyclerView recycler;
    @Nullable
    protected FortressMyRewardsPresenter rewardsViewModel;

    protected FragmentFortressMyRewardsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            BaseFortressAccountPassBinding header, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        // Registers the header binding as contained in this one, so it is tied to this binding
        // rather than standing alone; the subclass also passes invalidation and execution on to
        // it.
        setContainedBinding(this.header);
        this.recycler = recycler;
    }

    /**
     * The subclass implementation stores the value and notifies listeners but schedules no rebind.
     */
    public abstract void setRewardsViewModel(@Nullable FortressMyRewardsPresenter rewardsViewModel);

    @Nullable
    public FortressMyRewardsPresenter getRewardsViewModel() {
        return rewardsViewModel;
    }

    @NonNull
    public static FragmentFortressMyRewardsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_fortress_my_rewards, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
