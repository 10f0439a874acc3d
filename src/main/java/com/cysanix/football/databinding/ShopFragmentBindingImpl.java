/*
 * Binds a FrameLayout root that includes a second shop layout, and hands the presenter set as
 * variable 74 down to that included binding's setActions. setShopItem stores the presenter, sets
 * bit 0x1 and requests a rebind. executeBindings passes it down when bit 0x1 or the initial bit
 * 0x2 is set, then runs the child's own bindings. invalidateAll and hasPendingBindings also reach
 * into the child, so parent and child are invalidated and checked together.
 */
package com.cysanix.football.databinding;

import android.view.View;

import uk.co.tribehive.fli.nottingham.R;

public class ShopFragmentBindingImpl extends FragmentShopBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        // The root at slot 0 holds the include, whose binding goes to index 1; no views are mapped
        // by id alone, so sViewsWithIds stays null.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_shop_2"},
            new int[] {1},
            new int[] {R.layout.fragment_shop_2});
        sViewsWithIds = null;
    }
    private final android.widget.FrameLayout shopTiles;
    private final com.cysanix.football.databinding.TicketInfoBinding mboundView1;

    public ShopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShopFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView1 = (com.cysanix.football.databinding.TicketInfoBinding) bindings[1];
        setContainedBinding(this.mboundView1);
        this.shopTiles = (android.widget.FrameLayout) bindings[0];
        this.shopTiles.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            // Any other id returns false so the caller knows this binding has no such variable; a
            // non-presenter object for id 74 fails at the cast.
            setShopItem((com.cysanix.football.ui.shop.di.ShopPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShopItem(com.cysanix.football.ui.shop.di.ShopPresenter ShopItem) {
        this.mShopItem = ShopItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 74 changed before the rebind is
        // scheduled.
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
        com.cysanix.football.ui.shop.di.ShopPresenter shopItem = mShopItem;
        // Mask 0x3 covers a new presenter (0x1) and the first pass (0x2). Example: after only
        // setShopItem, 0x1 & 0x3 = 0x1, so the child receives it; with neither bit set only the
        // child's own pending work runs.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView1.setActions(shopItem);
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag: 0x1 shopItem, 0x2 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
