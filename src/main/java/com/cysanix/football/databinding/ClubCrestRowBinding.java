/*
 * Shows one club as a crest image plus a name inside a row. setClub stores the club, sets bit 0x1
 * and asks for a rebind; invalidateAll sets 0x2. executeBindings reads the club's team name and id
 * whenever either bit is set. It reads the crest background choice only on a full invalidate, so
 * the background is picked once per invalidateAll and not for each club.
 */
package com.cysanix.football.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.club.model.Club;
import com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter;

import uk.co.tribehive.fli.nottingham.R;

public class ClubCrestRowBinding extends ClubCrestBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 marks a new club and 0x2 a full invalidate; -1 keeps the binding pending until the
     * constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout containerLayout;

    public ClubCrestRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the container, 1 the crest image, 2 the name text; slots 1 and 2 go to
        // the base constructor as its public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClubCrestRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.crestImage.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (65 == variableId) {
            setClub((com.cysanix.football.data.club.model.Club) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClub(com.cysanix.football.data.club.model.Club club) {
        this.club = club;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable androidGetDrawableCrestImageAndroidRDrawableTeamLogoBackground = null;
        boolean crestImageAndroidRBoolMatchShowCrestBackground = false;
        java.lang.String clubName = null;
        com.cysanix.football.data.club.model.Club club = this.club;
        java.lang.String clubId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null club leaves name and id null, and both nulls are still passed on to the
                // crest loader and the name text below.
                if (club != null) {
                    // read club.name
                    clubName = club.getTeamName();
                    // read club.id
                    clubId = club.getTeamId();
                }
        }
        // The boolean resource chooses team_logo_background or empty as the crest background and
        // is read from crestImage's own resources.
        if ((dirtyFlags & 0x2L) != 0) {

                // read crestImage.getResources().getBool(R.bool.match_show_crest_background)
                crestImageAndroidRBoolMatchShowCrestBackground = crestImage.getResources().getBoolean(R.bool.match_show_crest_background);
            if((dirtyFlags & 0x2L) != 0) {
                    if(crestImageAndroidRBoolMatchShowCrestBackground) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read crestImage.getResources().getBool(R.bool.match_show_crest_background) ? @drawable/team_logo_background : @drawable/empty
                androidGetDrawableCrestImageAndroidRDrawableTeamLogoBackground = (crestImage.getResources().getBoolean(R.bool.match_show_crest_background)) ? (getDrawableFromResource(crestImage, R.drawable.team_logo_background)) : (getDrawableFromResource(crestImage, R.drawable.empty));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.crestImage, androidGetDrawableCrestImageAndroidRDrawableTeamLogoBackground);
        }
        // Example: setClub(c) sets only 0x1, so 0x3 matches and the crest and name reload from c's
        // team id and team name, while the background, gated on 0x2, stays as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.loadClubCrest(this.crestImage, clubId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, clubName);
        }
    }
}
