/*
 * Abstract base for a club crest layout: it fixes the crest image and name text views at
 * construction and keeps a protected Club that the row binding's setClub fills before requesting a
 * rebind.
 */
package com.cysanix.football.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cysanix.football.data.club.model.Club;

public abstract class ClubCrestBinding extends ViewDataBinding {

    public final ImageView crestImage;
    public final TextView nameText;
    protected Club club;

    protected ClubCrestBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView crestImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.crestImage = crestImage;
        this.nameText = nameText;
    }
    public abstract void setClub(Club club);

}
