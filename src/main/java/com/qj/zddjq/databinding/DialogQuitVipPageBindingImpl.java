/*
 * Connects a page layout to typed view references: two title rows, hour, minute and second text
 * views, a recycler view and two action texts. There are no bound variables or expressions.
 * mapBindings fills a nine-slot array from the inflated tree, with slot 0 holding the
 * ConstraintLayout root and slots 1 to 8 placed by the id table. The second constructor casts
 * those slots into the parent constructor's parameters. Pending work is one lock-guarded flag word
 * that invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mc.ldq.R;

public class DialogQuitVipPageBindingImpl extends DialogQuitVipPageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here decide which cast below receives each view. ll_title_time goes to slot
        // 2, which is the first view argument to the parent constructor, ahead of ll_title_tv in
        // slot 1.
        sViewsWithIds.put(R.id.ll_title_tv, 1);
        sViewsWithIds.put(R.id.ll_title_time, 2);
        sViewsWithIds.put(R.id.tv_hour, 3);
        sViewsWithIds.put(R.id.tv_minute, 4);
        sViewsWithIds.put(R.id.tv_second, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_continue_pay, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogQuitVipPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public DialogQuitVipPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameter order, and each cast must
        // match the view type in the layout. Otherwise inflation fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lone 0x1 marks a full rebind. requestRebind then schedules executeBindings
                // rather than running it inline.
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
        // With nothing bound, executing only clears the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
