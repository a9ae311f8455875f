/*
 * Binds a settings row. setSetting stores the bean, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings passes the bean to BindingAdapters.setSettingInfo on the SettingView. The
 * constructor's invalidateAll sets 0x2, so a rebind is pending from the start. The flags are read
 * and cleared together under the object lock, so a set that arrives during a pass raises a fresh
 * bit for the next pass.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.ldq.R;
import app.util3.BindingAdapters;

/**
 * Binding for a settings row: the row view shows the item's title and icon.
 */
public class ItemSetttingBindingImpl extends ItemSetttingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is found by id, at slot 2. The root at 0 and the SettingView at 1 come
        // from binding tags, which gives the array size 3 used below.
        sViewsWithIds.put(R.id.item_line, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.qj.zddjq.view.SettingView mboundView1;

    public ItemSetttingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSetttingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.qj.zddjq.view.SettingView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 19 is the id this binding takes for the setting, the same id setSetting announces. Other
        // ids are refused with false.
        if (19 == variableId) {
            setSetting((com.qj.zddjq.data.SettingBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.qj.zddjq.data.SettingBean Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        com.qj.zddjq.data.SettingBean setting = mSetting;

        // Unlike the tile and privilege bindings, a null setting makes no call at all. The
        // SettingView keeps whatever the previous bean put there, for example when a recycled row
        // is given null.
        if ((dirtyFlags & 0x3L) != 0 && setting != null) {
            BindingAdapters.setSettingInfo(this.mboundView1, setting);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
        flag mapping end*/
}
