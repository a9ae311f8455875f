/*
 * Concrete binding for the web page layout. mapBindings fills a six-slot array: slot 0 holds the
 * RelativeLayout root and slots 1 to 5 hold the ids in the static table. The second constructor
 * casts those slots into the superclass's parameter order. With no variables, mDirtyFlags alone
 * tracks whether a rebind is pending.
 */
package com.lansarix.uilibrary.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.R;

public class ActivityWikiWebBindingImpl extends ActivityWikiWebBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.ShadowLayoutHead, 3);
        sViewsWithIds.put(R.id.shadowLayout_bar_left, 4);
        sViewsWithIds.put(R.id.bar_left_btn, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityWikiWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the five table entries plus the root's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityWikiWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order differs from the table: ShadowLayoutHead comes from slot 3 and webView from
        // slot 1, so each cast must stay matched to its parameter.
        super(bindingComponent, root, 0
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[2]
                , (com.lansarix.uilibrary.lihang.ShadowLayout) bindings[4]
                , (android.webkit.WebView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After setRootTag links the root to this binding, invalidateAll marks it dirty and
        // schedules executeBindings, which only clears the flags.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
