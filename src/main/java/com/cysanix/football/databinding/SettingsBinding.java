/*
 * Binds a feedback screen to a FeedbackViewExtensionDelegate: a NestedScrollView root with three
 * Buttons and two LinearLayout sections. Each Button gets its own click listener with id 1, 2 or
 * 3, and onItemClick routes each id to a different model method, reading the model at click time.
 * executeBindings shows the secondary section when the model says so. It shows the primary section
 * only when the model says so and the video_provider string also matches one of two other provider
 * strings. Bit 0x2 means a full rebind (listeners plus visibility) and bit 0x1 a model change
 * (visibility only).
 */
package com.cysanix.football.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.co.tribehive.fli.nottingham.R;

public class SettingsBinding extends FragmentFeedbackBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;

    private long dirtyFlags = -1L;

    @NonNull
    private final android.widget.Button mboundView1;

    @NonNull
    private final android.view.View.OnClickListener clickListener1;

    @NonNull
    private final android.view.View.OnClickListener clickListener2;

    @NonNull
    private final android.view.View.OnClickListener clickListener3;

    @NonNull
    private final android.widget.LinearLayout mboundView4;

    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public SettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // viewsWithIds is null, so mapBindings fills all six slots from the layout itself rather
        // than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 2 goes to mboundView4 and slot 4 to mboundView5, so the suffixes do not follow slot
        // numbers; mboundView4 is the primary section and mboundView5 the secondary one.
        this.mboundView4 = (android.widget.LinearLayout) bindings[2];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[4];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener3 = new com.cysanix.football.listeners.PositionClickListener(this, 3);
        this.clickListener2 = new com.cysanix.football.listeners.PositionClickListener(this, 2);
        this.clickListener1 = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the full-rebind bit, which also passes the 0x3 tests, so the next pass
                // both reattaches listeners and recomputes visibility.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setFeedbackViewModel((com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate FeedbackViewModel) {
        this.feedbackViewModel = FeedbackViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Uses the same id 74 that setVariable routes here; bit 0x1 alone makes the next pass
        // recompute visibility but not reattach listeners.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int feedbackViewModelSecondaryVisibleViewGONEViewVISIBLE = 0;
        com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate feedbackViewModel = this.feedbackViewModel;
        boolean feedbackViewModelSecondaryButtonVisible = false;

        // Runs on a full rebind or a model change. The bits it ORs into the local copy (0x4 to
        // 0x80) record which branch each condition took for this pass only, since the field was
        // already cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (this.mboundView4.getResources().getString(R.string.video_provider)
                        .equals(this.mboundView4.getResources().getString(R.string.video_provider_stream))) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // A null model leaves this false, so the secondary section ends up GONE.
            if (feedbackViewModel != null) {
                feedbackViewModelSecondaryButtonVisible = feedbackViewModel.isSecondaryButtonVisible();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (feedbackViewModelSecondaryButtonVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Sets 0x20 when video_provider equals either of the two compared strings and 0x10
                // otherwise; only 0x20 is read again, to decide whether to ask the model about the
                // primary section.
                if (this.mboundView4.getResources().getString(R.string.video_provider)
                        .equals(this.mboundView4.getResources().getString(R.string.video_provider_stream))
                        || this.mboundView4.getResources().getString(R.string.video_provider)
                        .equals(this.mboundView4.getResources().getString(R.string.content_provider_ripple_villa))) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            feedbackViewModelSecondaryVisibleViewGONEViewVISIBLE = ((feedbackViewModelSecondaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        boolean feedbackViewModelPrimaryButtonVisible = false;
        // 0x20 can only be set by the block above in this same pass, so the model is queried only
        // when the provider check passed and the model is non-null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (feedbackViewModel != null) {
                    feedbackViewModelPrimaryButtonVisible = feedbackViewModel.isPrimaryButtonVisible();
                }
        }
        int feedbackViewModelPrimaryVisibleViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {

            // the primary section stays hidden unless video_provider matches one of these two providers
            if (!this.mboundView4.getResources().getString(R.string.video_provider)
                    .equals(this.mboundView4.getResources().getString(R.string.video_provider_stream))
                    && !this.mboundView4.getResources().getString(R.string.video_provider)
                    .equals(this.mboundView4.getResources().getString(R.string.content_provider_ripple_villa))) {
                feedbackViewModelPrimaryButtonVisible = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(feedbackViewModelPrimaryButtonVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // Example: if the provider matches and isPrimaryButtonVisible() returns true, the
            // section is VISIBLE; if the provider matches neither string, the flag stays false and
            // the section is GONE whatever the model returns.
            feedbackViewModelPrimaryVisibleViewVISIBLEViewGONE = ((feedbackViewModelPrimaryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Listeners are attached only on a full rebind; they are built with this binding
            // rather than the model, so swapping the model needs no reattachment.
            this.firstButton.setOnClickListener(this.clickListener3);
            this.secondButton.setOnClickListener(this.clickListener2);
            this.mboundView1.setOnClickListener(this.clickListener1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both sections update together on any 0x1 or 0x2 pass, using the values computed
            // above; a pass with neither bit leaves visibility unchanged.
            this.mboundView4.setVisibility(feedbackViewModelPrimaryVisibleViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(feedbackViewModelSecondaryVisibleViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and does nothing; each case reads feedbackViewModel
        // at click time and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // Source 1 is mboundView1, the Button in slot 1.
                com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate FeedbackViewModel = this.feedbackViewModel;
                boolean FeedbackViewModelViewCrowdTermsViewQuestionCommandsNull = false;


                FeedbackViewModelViewCrowdTermsViewQuestionCommandsNull = (FeedbackViewModel) != (null);
                if (FeedbackViewModelViewCrowdTermsViewQuestionCommandsNull) {
                    FeedbackViewModel.onTopButtonClicked();
                }
                break;
            }
            // Source 2 is secondButton.
            case 2: {
                com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate FeedbackViewModel = this.feedbackViewModel;
                // FeedbackViewModel != null
                boolean FeedbackViewModelJavaLangObjectNull = false;


                FeedbackViewModelJavaLangObjectNull = (FeedbackViewModel) != (null);
                if (FeedbackViewModelJavaLangObjectNull) {
                    FeedbackViewModel.onMainSecondButtonClicked();
                }
                break;
            }
            // Source 3 is firstButton.
            case 3: {
                com.cysanix.football.ui.settings.feedback.FeedbackViewExtensionDelegate FeedbackViewModel = this.feedbackViewModel;
                // FeedbackViewModel != null
                boolean FeedbackViewModelJavaLangObjectNull = false;


                FeedbackViewModelJavaLangObjectNull = (FeedbackViewModel) != (null);
                if (FeedbackViewModelJavaLangObjectNull) {
                    FeedbackViewModel.onMainFirstButtonClicked();
                }
                break;
            }
        }
    }
}
