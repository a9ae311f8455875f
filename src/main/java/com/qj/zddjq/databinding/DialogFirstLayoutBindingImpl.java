/*
 * Binds the dialog layout and fills its one expression-bound TextView with the app name. The
 * constructor maps six views, keeps the TextView at index 1 as mboundView1 and calls
 * invalidateAll, which sets bit 0x2; executeBindings then takes and clears the flags and writes
 * the text only when that bit is present. The text comes from a static ManifestUtils call, so it
 * does not depend on which instance is passed through setVariable.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mc.ldq.R;

import app.util3.ManifestUtils;

public class DialogFirstLayoutBindingImpl extends DialogFirstLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // IDs map to indexes 2 to 5; index 1 is the expression-bound TextView and index 0 the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_icon, 2);
        sViewsWithIds.put(R.id.contentTx, 3);
        sViewsWithIds.put(R.id.agreeTv, 4);
        sViewsWithIds.put(R.id.cancelTv, 5);
    }
    @NonNull
    public final android.widget.TextView mboundView1;

    public DialogFirstLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DialogFirstLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Both the bound TextView and the root carry binding tags, so both are cleared after
        // lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests and no setter in this class sets
                // any bit, so only a full invalidation refreshes the app name.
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
        // Id 2 is the only accepted variable; any other id returns false.
        if (2 == variableId) {
            setManifestUtils((ManifestUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The variable is accepted but not used by any binding expression.
    public void setManifestUtils(@Nullable ManifestUtils ManifestUtils) {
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
        // Example: after construction dirtyFlags is 0x2, 0x2 & 0x2 is nonzero and the name is
        // written once; later passes with zero flags skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, ManifestUtils.getAppName());
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
