/*
 * Binds four clickable shop tiles and routes each tap to the presenter's openShop with a URL
 * looked up by key through RemoteConfig.Companion. The constructor maps ten views, clears the
 * tiles' tags and builds one PositionClickListener per tile with positions 1 to 4, each calling
 * back into onItemClick here. executeBindings attaches those listeners only on the initial pass
 * (bit 0x4). Setting the presenter or config just stores it and sets a dirty bit, because
 * onItemClick reads the fields at tap time; a tap before setActions therefore does nothing.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public class ShopTilesBindingImpl extends TicketInfoBinding implements com.cysanix.football.listeners.PositionClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id sit at indices 5 to 9 and go to the superclass as four labels and the
     * fourth tile's background image; indices 0 to 4 are the root and the tiles.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shirtsLabel, 5);
        sViewsWithIds.put(R.id.scarvesLabel, 6);
        sViewsWithIds.put(R.id.hatsLabel, 7);
        sViewsWithIds.put(R.id.shop_four_background_iv, 8);
        sViewsWithIds.put(R.id.jacketsLabel, 9);
    }
    private final android.widget.LinearLayout root;
    private final androidx.constraintlayout.widget.ConstraintLayout shopOneTile;
    private final androidx.constraintlayout.widget.ConstraintLayout shopTwoTile;
    private final androidx.constraintlayout.widget.ConstraintLayout shopThreeTile;
    private final androidx.constraintlayout.widget.ConstraintLayout shopFourTile;
    private final android.view.View.OnClickListener shopFourListener;
    private final android.view.View.OnClickListener shopTwoListener;
    private final android.view.View.OnClickListener shopThreeListener;
    private final android.view.View.OnClickListener shopOneListener;

    public ShopTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ShopTilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not index order: hats 7, jackets 9,
        // scarves 6, shirts 5, then the image at 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.shopOneTile = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.shopOneTile.setTag(null);
        this.shopTwoTile = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.shopTwoTile.setTag(null);
        this.shopThreeTile = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.shopThreeTile.setTag(null);
        this.shopFourTile = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.shopFourTile.setTag(null);
        setRootTag(root);
        // listeners
        shopFourListener = new com.cysanix.football.listeners.PositionClickListener(this, 4);
        shopTwoListener = new com.cysanix.football.listeners.PositionClickListener(this, 2);
        shopThreeListener = new com.cysanix.football.listeners.PositionClickListener(this, 3);
        shopOneListener = new com.cysanix.football.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial bit is set, because executeBindings acts on bit 0x4 alone; bits
                // 0x1 and 0x2 change no view.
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
        // Two ids are accepted, 111 for the config object and 74 for the presenter; any other id
        // returns false.
        if (111 == variableId) {
            setViewModel((com.cysanix.football.ui.common.RemoteConfig) variable);
        }
        else if (74 == variableId) {
            setActions((com.cysanix.football.ui.shop.di.ShopPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the config and sets bit 0x1; the rebind it requests changes no view, since
     * executeBindings only acts on bit 0x4.
     */
    public void setViewModel(com.cysanix.football.ui.common.RemoteConfig ViewModel) {
        this.config = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setActions(com.cysanix.football.ui.shop.di.ShopPresenter Actions) {
        // onItemClick reads this.actions at click time, so a presenter set after binding takes effect
        // on the next click without reattaching listeners.
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cysanix.football.ui.shop.di.ShopPresenter actions = this.actions;
        // Listeners are attached once, on the pass after invalidateAll; a later presenter needs no
        // reattaching because each listener calls back into this object.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shopOneTile.setOnClickListener(shopOneListener);
            this.shopTwoTile.setOnClickListener(shopTwoListener);
            this.shopThreeTile.setOnClickListener(shopThreeListener);
            this.shopFourTile.setOnClickListener(shopFourListener);
        }
    }

    // position 1 to 4 is the clicked shop tile
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // Each case reads the presenter at tap time and drops the tap silently when it is null;
        // the companion check guards the static lookup. Example: tapping the third tile gives
        // position 3, looks up "shop_three_url" and passes the result to openShop. Any position
        // outside 1 to 4 falls to default and does nothing.
        switch (position) {
            case 1: {
                boolean actionsJavaLangObjectNull = false;
                com.cysanix.football.ui.shop.di.ShopPresenter actions = this.actions;
                com.cysanix.football.ui.common.RemoteConfig config = this.config;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull && (com.cysanix.football.ui.common.RemoteConfig.Companion) != (null)) {
                    com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_one_url");
                    actions.openShop(com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_one_url"));
                }
                break;
            }
            case 2: {
                boolean actionsJavaLangObjectNull = false;
                com.cysanix.football.ui.shop.di.ShopPresenter actions = this.actions;
                com.cysanix.football.ui.common.RemoteConfig config = this.config;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull && (com.cysanix.football.ui.common.RemoteConfig.Companion) != (null)) {
                    com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_two_url");
                    actions.openShop(com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_two_url"));
                }
                break;
            }
            case 3: {
                boolean actionsJavaLangObjectNull = false;
                com.cysanix.football.ui.shop.di.ShopPresenter actions = this.actions;
                com.cysanix.football.ui.common.RemoteConfig config = this.config;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull && (com.cysanix.football.ui.common.RemoteConfig.Companion) != (null)) {
                    com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_three_url");
                    actions.openShop(com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_three_url"));
                }
                break;
            }
            case 4: {
                boolean actionsJavaLangObjectNull = false;
                com.cysanix.football.ui.shop.di.ShopPresenter actions = this.actions;
                com.cysanix.football.ui.common.RemoteConfig config = this.config;

                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull && (com.cysanix.football.ui.common.RemoteConfig.Companion) != (null)) {
                    com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_four_url");
                    actions.openShop(com.cysanix.football.ui.common.RemoteConfig.Companion.getValue("shop_four_url"));
                }
                break;
            }
            default:
                break;
        }
    }
    // dirty flag: 0x1 viewModel, 0x2 actions, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
