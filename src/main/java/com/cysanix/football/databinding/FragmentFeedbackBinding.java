/*
 * Binds the feedback screen's two buttons and its scroll container, and inflates fragment_feedback
 * into this binding. It also carries the delegate the layout reads as feedbackViewModel.
 * getFeedbackViewModel returns that protected field as it stands, which is null until the field
 * has been assigned.
 */
package com.cysanix.football.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate;

import uk.co.tribehive.fli.nottingham.R;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @Nullable
    protected FeedbackViewExtensionDelegate feedbackViewModel;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * firstButton and secondButton share a type, so passing them in swapped order compiles and
     * silently exchanges the two references.
     */
    protected FragmentFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.scrollView = scrollView;
    }

    /**
     * Declared abstract, so whether it writes feedbackViewModel is up to the subclass;
     * getFeedbackViewModel only sees a value once the subclass does.
     */
    public abstract void setFeedbackViewModel(@Nullable FeedbackViewExtensionDelegate feedbackViewModel);

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_feedback, root, attachToRoot, bindingComponent);
    }

    /**
     * Returns null when no delegate has been stored, so callers must check before using the
     * result.
     */
    @Nullable
    public FeedbackViewExtensionDelegate getFeedbackViewModel() {
        return feedbackViewModel;
    }
}
