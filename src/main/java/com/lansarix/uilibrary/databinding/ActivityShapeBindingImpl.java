/*
 * Concrete binding that collects a layout's views through ViewDataBinding.mapBindings and hands
 * them to ActivityShapeBinding. The static table gives each view id an index into the mapped
 * array, and index 0 holds the LinearLayout root. The second constructor casts each slot to its
 * declared type. There are no variables or observable fields, so a rebind only clears mDirtyFlags.
 */
package com.lansarix.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

public class ActivityShapeBindingImpl extends ActivityShapeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ShadowLayoutHead, 1);
        sViewsWithIds.put(R.id.shadowLayout_bar_left, 2);
        sViewsWithIds.put(R.id.bar_left_btn, 3);
        sViewsWithIds.put(R.id.shadowLayout_corner, 4);
        sViewsWithIds.put(R.id.ShadowLayout_my_test, 5);
        sViewsWithIds.put(R.id.ShadowLayout_line, 6);
        sViewsWithIds.put(R.id.ShadowLayout_lineLinear, 7);
        sViewsWithIds.put(R.id.ShadowLayout_press, 8);
        sViewsWithIds.put(R.id.shadowLayout_select, 9);
        sViewsWithIds.put(R.id.txt_back, 10);
        sViewsWithIds.put(R.id.txt_back_diff, 11);
        sViewsWithIds.put(R.id.ShadowLayout_image, 12);
        sViewsWithIds.put(R.id.ShadowLayout_Clickable, 13);
        sViewsWithIds.put(R.id.shadowLayout_bindView, 14);
        sViewsWithIds.put(R.id.txt_follow, 15);
        sViewsWithIds.put(R.id.txt_press, 16);
        sViewsWithIds.put(R.id.txt_rippled, 17);
        sViewsWithIds.put(R.id.txt_title, 18);
        sViewsWithIds.put(R.id.ShadowLayout_Test, 19);
        sViewsWithIds.put(R.id.txt_collect, 20);
    }

    @NonNull
    public final LinearLayout rootLayout;

    public ActivityShapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills the array by this table; for
        // example, the view with id ShadowLayout_Clickable lands in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public ActivityShapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not index order. Slot 13 goes first
        // as ShadowLayoutClickable and slot 1 second as ShadowLayoutHead, so any reordering must
        // keep each slot paired with its parameter.
        super(bindingComponent, root, 0
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[13]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[1]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[12]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[6]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[7]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[5]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[8]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[19]
                , (android.widget.ImageView) bindings[3]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[2]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[14]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[18]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One set bit is enough for the single state this binding has. requestRebind schedules
            // executeBindings, which resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored; the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
