/*
 * Shows one match report: a header with image, title, blurb and date, an HTML body in a web view,
 * and an included empty-list layout inside the body container. setViewModel and setReport store
 * their values, set bits 0x1 and 0x2 in mDirtyFlags and request a rebind, and executeBindings
 * applies the report only when bit 0x2 or the full-refresh bit 0x4 is set. The view model never
 * changes a view directly; the fab's click listener is built around this binding as its
 * ItemClickCallback, and onItemClick hands the current report to the view model's share method.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.data.match.reports.model.MatchReport;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;
import com.cysanix.football.ui.common.view.binding.TextViewBindingAdapter;
import com.cysanix.football.ui.common.view.binding.WebViewBindingAdapter;
import com.cysanix.football.ui.match.reports.extension.MatchReportShareDelegate;

import uk.co.tribehive.fli.nottingham.R;

public class MatchReportBindingImpl extends FragmentMatchReportBinding implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total: the body container at slot 1 includes the empty-list layout at slot
        // 9, and since sViewsWithIds is null no slot is assigned by view id.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_empty_list"}
            , new int[] {9}
            , new int[] {R.layout.layout_empty_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout bodyContainer;
    @NonNull
    private final LayoutEmptyListBinding emptyListBinding;
    @NonNull
    private final LinearLayout headerLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView blurbText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final WebView contentView;
    // listeners
    private final View.OnClickListener mCallback6;

    private long mDirtyFlags = -1L;
    public MatchReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MatchReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent binding takes slots 5, 4 and 0 in fab, image, scroll view order; the other
        // views and the included binding are kept in this class.
        super(bindingComponent, root, 0
                , (FloatingActionButton) bindings[5]
                , (ImageView) bindings[4]
                , (NestedScrollView) bindings[0]
                );
        this.fab.setTag(null);
        this.image.setTag(null);
        this.bodyContainer = (FrameLayout) bindings[1];
        this.bodyContainer.setTag(null);
        this.emptyListBinding = (LayoutEmptyListBinding) bindings[9];
        setContainedBinding(this.emptyListBinding);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.blurbText = (TextView) bindings[6];
        this.blurbText.setTag(null);
        this.dateText = (TextView) bindings[7];
        this.dateText.setTag(null);
        this.contentView = (WebView) bindings[8];
        this.contentView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 1);
        // Runs after the listener is created, because the first pass, carrying bit 0x4, is the one
        // that attaches it to the fab.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-list layout also counts as pending for this binding.
        if (emptyListBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks used by executeBindings (0x4 and 0x6), so a full refresh
            // reapplies the empty-state content and all report views.
            mDirtyFlags = 0x4L;
        }
        emptyListBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 74 and 52 are the ids the two setters pass to notifyPropertyChanged; any other id is
        // rejected with false.
        if (74 == variableId) {
            setViewModel((MatchReportShareDelegate) variable);
        }
        else if (52 == variableId) {
            setReport((MatchReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchReportShareDelegate ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in no mask tested in executeBindings, so changing only the view
            // model updates no view; the view model is read when the fab is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable MatchReport Report) {
        this.report = Report;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchReportShareDelegate viewModel = this.viewModel;
        MatchReport report = this.report;
        String imageUrl = null;
        int bodyContainerVisibility = View.VISIBLE;
        long date;
        String title;
        String content;
        String blurb;
        int headerVisibility;

        // Runs for a new report or a full refresh; with bit 0x1 alone every local keeps its
        // default and none of the view updates below run.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean hasReport = report != null;
            boolean noReport = report == null;
            if((dirtyFlags & 0x6L) != 0) {
                if(hasReport) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(noReport) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // A null report leaves the title, blurb, content and image URL null and the date 0, so
            // every adapter below still runs, but on those empty values.
            if (report != null) {
                date = report.getDate();
                imageUrl = report.getImageUrl();
                title = report.getTitle();
                content = report.getContent();
                blurb = report.getBlurb();
            } else {
                date = 0L;
                blurb = null;
                title = null;
                content = null;
            }

            // the header shows a loaded report, the body container the empty state
            headerVisibility = hasReport ? View.VISIBLE : View.GONE;
            // Example: with a report set, the header is VISIBLE and the body container GONE; after
            // setReport(null), the header is GONE and the body container VISIBLE, showing the
            // empty-list content.
            if (!noReport) {
                bodyContainerVisibility = View.GONE;
            }
        } else {
            // These defaults only satisfy definite assignment; the block that would use them is
            // guarded by the same 0x6 mask, so they are never applied.
            date = 0L;
            blurb = null;
            title = null;
            content = null;
            headerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Done only on a full refresh, because the listener, icon and empty-state strings
            // never depend on the report; the strings come from the root view's resources.
            this.fab.setOnClickListener(mCallback6);
            this.emptyListBinding.setIconRes(R.drawable.report);
            this.emptyListBinding.setSubtitle(getRoot().getResources().getString(R.string.match_article_check_back_soon));
            this.emptyListBinding.setTitle(getRoot().getResources().getString(R.string.match_article_not_available));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.loadImage(this.image, imageUrl);
            this.bodyContainer.setVisibility(bodyContainerVisibility);
            this.headerLayout.setVisibility(headerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blurbText, blurb);
            TextViewBindingAdapter.dMMMMyyyy(this.dateText, date);
            WebViewBindingAdapter.loadHtml(this.contentView, content);
        }
        // Runs the included layout's bindings last, after this pass has set its icon, title and
        // subtitle.
        executeBindingsOn(emptyListBinding);
    }

    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // Both fields are read when the click happens, so the report shared is the most recently
        // set one even if no binding pass has run since; a null report is passed as is, and with
        // no view model the click does nothing.
        MatchReportShareDelegate viewModel = this.viewModel;
        MatchReport reportMatchReport = this.report;

        if (viewModel != null) {
            viewModel.shareMatchReport(reportMatchReport);
        }
    }
}
