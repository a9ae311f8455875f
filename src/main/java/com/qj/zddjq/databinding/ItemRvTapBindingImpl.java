/*
 * Binds a settings grid tile. setTap stores the TapBean, sets dirty bit 0x1 and asks for a rebind,
 * and executeBindings then reads the bean's icon and hands it to BindingAdapters.setImageResId.
 * The constructor's invalidateAll sets bit 0x2, so the first pass runs even before a bean is set.
 * Both bits are read and cleared under the object lock before any view is touched.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util3.BindingAdapters;

/**
 * Binding for a tile of the settings grid: its icon shows the tile's icon resource.
 */
public class ItemRvTapBindingImpl extends ItemRvTapBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemRvTapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id, so the two slots are filled from binding tags: the root
        // FrameLayout at 0 and the icon ImageView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemRvTapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the binding tags set on these views once mapBindings has collected them.
        this.tapIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 23 is the variable id this binding claims for the tap, the same id setTap announces. Any
        // other id returns false, so the caller knows the variable was not taken.
        if (23 == variableId) {
            setTap((com.qj.zddjq.data.TapBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTap(@Nullable com.qj.zddjq.data.TapBean Tap) {
        this.mTap = Tap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        int tapIconRes = 0;
        com.qj.zddjq.data.TapBean tap = mTap;

        // For example, invalidateAll sets 0x2 and setTap adds 0x1, giving 0x3. Either bit alone
        // passes the 0x3 mask, so the icon is read and set. A null tap leaves tapIconRes at 0, and
        // 0 is still passed to setImageResId.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tap != null) {
                    // read tap.icon
                    tapIconRes = tap.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageResId(this.tapIcon, tapIconRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tap
        flag 1 (0x2L): null
        flag mapping end*/
}
