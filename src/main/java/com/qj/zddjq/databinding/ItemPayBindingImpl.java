/*
 * Fills one list row from a BuyVipDataBean: the show type, name, price and original price, a
 * selection background and an action background. mapBindings gathers eight slots, placing slot 7
 * by id and slots 0 to 6 from layout binding tags; this class keeps slots 0 to 6 as its own
 * fields. Two dirty bits share one lock-guarded word: setBuyVipData sets 0x1 and invalidateAll
 * sets 0x2. executeBindings refreshes the texts and backgrounds when either bit is set, but
 * applies the strike-through only on a full rebind.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.ldq.R;

import app.util3.BindingAdapters;

public class ItemPayBindingImpl extends ItemPayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only box_top_title is found by id. It lands in slot 7 and is the single view passed to
        // the parent constructor.
        sViewsWithIds.put(R.id.box_top_title, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvShowType;
    @NonNull
    public final android.widget.LinearLayout selectLayout;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvOriginalPrice;
    @NonNull
    public final android.widget.TextView tvAction;

    public ItemPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ItemPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
            );
        // Each view is stored and then has its binding tag cleared. Indices 0 to 6 must match the
        // slots the layout's binding tags assign.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvShowType = (android.widget.TextView) bindings[1];
        this.tvShowType.setTag(null);
        this.selectLayout = (android.widget.LinearLayout) bindings[2];
        this.selectLayout.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvOriginalPrice = (android.widget.TextView) bindings[5];
        this.tvOriginalPrice.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[6];
        this.tvAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starting at 0x2 rather than 0x3 still covers the data block, because the mask
                // below is 0x3, and it also enables the strike-through block.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the same id setBuyVipData passes to notifyPropertyChanged; any other id
        // returns false.
        if (5 == variableId) {
            setBuyVipData((com.qj.zddjq.data.BuyVipDataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyVipData(@Nullable com.qj.zddjq.data.BuyVipDataBean BuyVipData) {
        this.mBuyVipData = BuyVipData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buyVipDataGetShowType = null;
        android.text.Spanned buyVipDataGetPriceStr = null;
        java.lang.String buyVipDataGetName = null;
        // Snapshot of the bean for this pass. When it is null, every string stays null and
        // isSelect stays false, so the texts are set to null and the selection background receives
        // false.
        com.qj.zddjq.data.BuyVipDataBean buyVipData = mBuyVipData;
        java.lang.String buyVipDataGetOriginalPriceStr = null;
        boolean buyVipDataIsSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (buyVipData != null) {
                    // read buyVipData.showType
                    buyVipDataGetShowType = buyVipData.getShowType();
                    // read buyVipData.priceStr
                    buyVipDataGetPriceStr = buyVipData.getPriceStr();
                    // read buyVipData.name
                    buyVipDataGetName = buyVipData.getName();
                    // read buyVipData.originalPriceStr
                    buyVipDataGetOriginalPriceStr = buyVipData.getOriginalPriceStr();
                    // read buyVipData.isSelect
                    buyVipDataIsSelect = buyVipData.isSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The bean is not observed (onFieldChange returns false), so edits to its fields
            // appear only after setBuyVipData or invalidateAll is called again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowType, buyVipDataGetShowType);
            BindingAdapters.setItemBuySelectBg(this.selectLayout, buyVipDataIsSelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, buyVipDataGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, buyVipDataGetPriceStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPrice, buyVipDataGetOriginalPriceStr);
            // Receives the whole bean, which may be null, rather than a single field.
            BindingAdapters.setSubtractBackground(this.tvAction, buyVipData);
        }
        // Example: setBuyVipData leaves the flags at 0x1, and 0x1 & 0x2 is zero, so the
        // strike-through is skipped. It runs only after construction or invalidateAll, when the
        // word holds 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setStrikeThrough(this.tvOriginalPrice, "");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buyVipData
        flag 1 (0x2L): null
        flag mapping end*/
}
