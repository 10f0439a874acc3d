/*
 * Binds a partner card made of a logo, name, title and divider, whose card click reports the
 * partner to a PartnersViewExtensionDelegate. setListener and setPartner store their value, set
 * flags 0x1 and 0x2 and request a rebind. executeBindings reads the partner on a partner change or
 * a full invalidate. It hides the name when it is null and hides the divider when the name or the
 * title is null, then pushes text, image and visibility. The one card listener, id 1, calls
 * onItemClick, which forwards the current partner when a listener is set.
 */
package com.cysanix.football.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PartnerItemBinding extends LayoutPartnerBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout container;
    private final androidx.cardview.widget.CardView card;
    private final android.widget.ImageView logo;
    private final android.widget.TextView nameView;
    private final android.view.View.OnClickListener cardClickListener;
    private final android.view.View divider;
    private final android.widget.TextView titleView;

    public PartnerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The six slots, per the casts below, are: 0 container, 1 card, 2 logo, 3 name, 4 divider,
        // 5 title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PartnerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is tracked and onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.card = (androidx.cardview.widget.CardView) bindings[1];
        this.card.setTag(null);
        this.logo = (android.widget.ImageView) bindings[2];
        this.logo.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.divider = (android.view.View) bindings[4];
        this.divider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so the first pass binds both the partner views
                // and the card listener.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Here id 74 routes to setListener and id 49 to setPartner; any other id returns false.
        if (74 == variableId) {
            setListener((com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate) variable);
        }
        else if (49 == variableId) {
            setPartner((com.cysanix.football.data.partners.model.Partner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate listener) {
        // Bit 0x1 matches no mask in executeBindings; the listener is read only when the card is
        // clicked.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setPartner(com.cysanix.football.data.partners.model.Partner partner) {
        this.partner = partner;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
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
        // listener
        com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate listener = this.listener;
        // partner
        com.cysanix.football.data.partners.model.Partner partner = this.partner;
        // partner.imageUrl
        java.lang.String partnerImageUrl = null;
        // partner.name
        java.lang.String partnerName = null;
        // partner.title
        java.lang.String partnerTitle = null;
        // partner.name == null
        boolean partnerNameJavaLangObjectNull = false;
        // partner.title == null, only read when partner.name != null
        boolean partnerTitleJavaLangObjectNull = false;
        // partner.name == null || partner.title == null
        boolean nameOrTitleNull = false;
        // name view: GONE without a name, else VISIBLE
        int nameVisibility = 0;
        // divider: GONE without a name or a title, else VISIBLE
        int dividerVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null partner leaves the url, name and title null, so the name and the divider end
            // up GONE.
            if(partner != null) {
                // read partner.imageUrl
                partnerImageUrl = partner.getImageUrl();
                // read partner.name
                partnerName = partner.getName();
                // read partner.title
                partnerTitle = partner.getTitle();
            }

            // read partner.name == null
            partnerNameJavaLangObjectNull = (partnerName) == (null);
            // These extra bits record which branch of the name check was taken; bit 0x8, meaning
            // the name is present, is what lets the title check below run.
            if((dirtyFlags & 0x6L) != 0) {
                if(partnerNameJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            nameVisibility = ((partnerNameJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The title is tested only when the name is non-null. Otherwise
        // partnerTitleJavaLangObjectNull stays false, which does not matter because a null name
        // already forces nameOrTitleNull to true.
        if ((dirtyFlags & 0x8L) != 0) {

                // read partner.title == null
                partnerTitleJavaLangObjectNull = (partnerTitle) == (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, name "X" with a null title gives true, so the divider is GONE while the
            // name stays VISIBLE. With both name and title present, both views are VISIBLE.
            nameOrTitleNull = ((partnerNameJavaLangObjectNull) ? (true) : (partnerTitleJavaLangObjectNull));
            if((dirtyFlags & 0x6L) != 0) {
                if(nameOrTitleNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            dividerVisibility = ((nameOrTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full invalidate, since its single instance never
            // changes.
            this.card.setOnClickListener(cardClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The title text is set even when it is null, and only the name and the divider change
            // visibility; the title view keeps its layout visibility.
            com.cysanix.football.ui.common.view.binding.ImageViewBindingAdapter.loadImage(this.logo, partnerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, partnerName);
            this.nameView.setVisibility(nameVisibility);
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, partnerTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // partner
        com.cysanix.football.data.partners.model.Partner partner = this.partner;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.cysanix.football.ui.partners.view.PartnersViewExtensionDelegate listener = this.listener;

        // The partner may be null and is passed to openPartner as it is.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.openPartner(partner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): partner
        flag 2 (0x4L): null
        flags 3-8 (0x8L-0x100L): branches on partner.name == null and partner.title == null
    flag mapping end*/
}
