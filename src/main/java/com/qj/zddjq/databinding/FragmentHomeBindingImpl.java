/*
 * Builds the home screen binding from an inflated layout whose root is a DrawerLayout, and applies
 * one fixed layout adjustment. mapBindings walks the tree into a 21-slot array. Slot 0 is the
 * drawer, slots 1 and 2 (the inner LinearLayout and the NavigationView) come from the layout's
 * binding tags, and slots 3 to 20 are placed through the id table. The second constructor passes
 * those slots to FragmentHomeBinding in its parameter order, then keeps the inner LinearLayout as
 * boxRoot. There are no variables, so the only rebind work is the top-margin call executeBindings
 * makes when a full invalidation is pending.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.ldq.R;

import app.util3.BindingAdapters;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the bindings[] indices read in the constructor. For
        // example, menu_user lands in slot 3 and is cast to a plain View for the menuUser
        // parameter.
        sViewsWithIds.put(R.id.menu_user, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_home_vip, 6);
        sViewsWithIds.put(R.id.btn_faq, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.iv_menu, 9);
        sViewsWithIds.put(R.id.tv_app_name, 10);
        sViewsWithIds.put(R.id.img_defense, 11);
        sViewsWithIds.put(R.id.img_share, 12);
        sViewsWithIds.put(R.id.rl_banner, 13);
        sViewsWithIds.put(R.id.banner, 14);
        sViewsWithIds.put(R.id.import_gesture, 15);
        sViewsWithIds.put(R.id.rv_tap, 16);
        sViewsWithIds.put(R.id.box_all_app, 17);
        sViewsWithIds.put(R.id.list_app, 18);
        sViewsWithIds.put(R.id.box_empty_app, 19);
        sViewsWithIds.put(R.id.sl_add_btn, 20);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout boxRoot;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, covering indices 0 through 20 inclusive.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the mapping: banner has id slot 14, so bindings[14] is cast to XBanner and
        // passed as the first view argument.
        super(bindingComponent, root, 0
            , (com.lansarix.uilibrary.xbanner.XBanner) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.view.View) bindings[3]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            );
        // The drawer, boxRoot and the navigation view carried layout binding tags. Each one is
        // cleared here once its reference is held.
        this.drawerLayout.setTag(null);
        this.boxRoot = (android.widget.LinearLayout) bindings[1];
        this.boxRoot.setTag(null);
        this.navigationView.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because the pass it schedules reads boxRoot.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It means a full rebind and is what makes executeBindings
                // apply the margin.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so an invalidateAll that arrives
            // mid-pass sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // There are no variables, so this branch runs on the first pass after construction and
        // after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapters.setMarginTop(this.boxRoot, 0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
