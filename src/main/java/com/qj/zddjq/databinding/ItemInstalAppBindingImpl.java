/*
 * Binds an installed-app row. It maps the inflated views, keeps the bound ApplicationInfo, and on
 * each rebind passes that item's package name to the icon adapter. Two dirty bits share one
 * lock-guarded word: setAppInfo sets 0x1 and invalidateAll sets 0x2, and executeBindings consumes
 * both. setVariable routes variable id 3 to setAppInfo, so setting the variable by id and calling
 * the setter directly follow the same path.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.ldq.R;

import app.util3.BindingAdapters;

/**
 * Row binding that fills the app icon from the bound item's package name.
 */
public class ItemInstalAppBindingImpl extends ItemInstalAppBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon, in slot 1, is absent from this table, so it is found through its layout
        // binding tag. The four slots are the root, the icon, the title and the button.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.btn_add_app, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemInstalAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemInstalAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.appIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept separate from 0x1 so that a fresh bind sets the
                // icon even before any item is assigned.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (3 == variableId) {
            setAppInfo((com.qj.zddjq.ui.model.ApplicationInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppInfo(@Nullable com.qj.zddjq.ui.model.ApplicationInfo AppInfo) {
        // The field is written before the flag is raised, so the scheduled pass reads the new
        // item.
        this.mAppInfo = AppInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 3 matches the id that setVariable accepts, so listeners on this binding see
        // the change.
        notifyPropertyChanged(3);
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
            // Example: after setAppInfo on a bound row, the word holds 0x1. It is copied out and
            // zeroed here, and 0x1 & 0x3 is non-zero below, so the icon refreshes once.
            mDirtyFlags = 0;
        }
        java.lang.String appInfoPackageName = null;
        // Read once into a local so that both blocks below use the same item.
        com.qj.zddjq.ui.model.ApplicationInfo appInfo = mAppInfo;

        // Mask 0x3 matches either a new appInfo or a full rebind. A null appInfo leaves the package
        // name null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (appInfo != null) {
                    // read appInfo.packageName
                    appInfoPackageName = appInfo.getPackageName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon is looked up by the app's package name.
            BindingAdapters.setAppIcon(this.appIcon, appInfoPackageName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
