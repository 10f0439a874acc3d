/*
 * Binds a two-button review prompt whose texts change with whether an answer has been given. The
 * setters record the item or answer, set a dirty bit and request a rebind; executeBindings later
 * takes and clears those bits, picks string resources from the answer and writes them to the
 * question and both buttons. Both buttons use this object as their click callback, and onItemClick
 * hands the current answer to the item. A null answer means unanswered; TRUE and FALSE choose the
 * positive or negative follow-up question.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cysanix.football.listeners.PositionClickListener;
import com.cysanix.football.ui.home.di.HomeItem;

import uk.co.tribehive.fli.nottingham.R;

public class HomeReviewBinding extends HomeReviewBaseBinding implements PositionClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // bit 0: homeItem, bit 1: reviewAnswer, bit 2: initial bind (listeners)
    private long dirtyFlags = -1L;
    private final LinearLayout container;
    private final TextView questionView;
    private final Button noButton;
    private final Button yesButton;

    /**
     * Built once in the constructor and attached during the first binding pass; the second
     * argument given to each is the position that onItemClick switches on.
     */
    private final View.OnClickListener yesClickListener;
    private final View.OnClickListener noClickListener;

    public HomeReviewBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeReviewBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.questionView = (TextView) bindings[1];
        this.questionView.setTag(null);
        this.noButton = (Button) bindings[2];
        this.noButton.setTag(null);
        this.yesButton = (Button) bindings[3];
        this.yesButton.setTag(null);
        setRootTag(root);
        yesClickListener = new PositionClickListener(this, 2);
        noClickListener = new PositionClickListener(this, 1);
        // Called last so that both listeners exist before the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting only bit 2 still refreshes everything: the bit lies inside the 0x6 mask used
            // for the texts, and it also triggers listener attachment.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setHomeItem((HomeItem) variable);
        }
        else if (59 == variableId) {
            setReviewAnswer((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeItem(HomeItem homeItem) {
        this.homeItem = homeItem;
        synchronized(this) {
            // Bit 0 alone redraws nothing, because the item is only read when a button is clicked.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setReviewAnswer(Boolean reviewAnswer) {
        this.reviewAnswer = reviewAnswer;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HomeItem homeItem = this.homeItem;
        Boolean reviewAnswer = this.reviewAnswer;
        // Covers bits 1 and 2, an answer change or a full invalidation; a change of item alone
        // leaves all texts as they are.
        long answerFlags = dirtyFlags & 0x6L;

        boolean answered = false;
        String questionText = null;
        String yesButtonText;
        String noButtonText;
        if (answerFlags != 0) {
            answered = reviewAnswer != null;
            if (answered) {
                // Of these bits only 0x400 is read later, where it gates the follow-up question
                // lookup.
                dirtyFlags |= 0x10L | 0x40L | 0x400L;
            } else {
                dirtyFlags |= 0x8L | 0x20L | 0x200L;
            }
            // Example: an answer of TRUE or FALSE gives the ok and no buttons, while a null answer
            // gives the yes and not-really buttons.
            if (answered) {
                yesButtonText = yesButton.getResources().getString(R.string.home_review_ok_button);
            } else {
                yesButtonText = yesButton.getResources().getString(R.string.home_review_yes_button);
            }
            if (answered) {
                noButtonText = noButton.getResources().getString(R.string.home_review_no_button);
            } else {
                noButtonText = noButton.getResources().getString(R.string.home_review_not_really_button);
            }
        } else {
            yesButtonText = null;
            noButtonText = null;
        }

        // follow-up question, only needed once an answer was given
        String answeredQuestionText;
        // This branch is reached only when the answer is non-null, so safeUnbox sees TRUE or
        // FALSE: TRUE picks the positive question and FALSE the negative one.
        if ((dirtyFlags & 0x400L) != 0) {
            boolean positiveAnswer = ViewDataBinding.safeUnbox(reviewAnswer);
            if (positiveAnswer) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            if (positiveAnswer) {
                answeredQuestionText = questionView.getResources().getString(R.string.home_review_positive_question);
            } else {
                answeredQuestionText = questionView.getResources().getString(R.string.home_review_negative_question);
            }
        } else {
            answeredQuestionText = null;
        }

        long textFlags = dirtyFlags & 0x6L;
        if (textFlags != 0) {
            // When unanswered the base question is shown; when answered, the follow-up question
            // chosen above is shown.
            questionText = !answered ? questionView.getResources().getString(R.string.home_review_question) : answeredQuestionText;
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.questionView, questionText);
            TextViewBindingAdapter.setText(this.noButton, noButtonText);
            TextViewBindingAdapter.setText(this.yesButton, yesButtonText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.noButton.setOnClickListener(noClickListener);
            this.yesButton.setOnClickListener(yesClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 comes from the no button's listener and position 2 from the yes button's.
        // With no item set, a click does nothing, and the answer is passed as it stands, possibly
        // null.
        switch(position) {
            case 1: {
                HomeItem homeItem = this.homeItem;
                Boolean reviewAnswer = this.reviewAnswer;
                if (homeItem != null) {
                    homeItem.onNoClick(reviewAnswer);
                }
                break;
            }
            case 2: {
                HomeItem homeItem = this.homeItem;
                Boolean reviewAnswer = this.reviewAnswer;
                if (homeItem != null) {
                    homeItem.onYesClick(reviewAnswer);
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
