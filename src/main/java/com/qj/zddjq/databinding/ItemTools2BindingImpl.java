/*
 * Binds a privilege tile. setTools stores the ToolsBean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the bean's drawable and label and writes them to the ImageView and
 * TextView. The constructor's invalidateAll sets 0x2, so the first pass always runs. The bean is
 * read once into a local, so both views in one pass come from the same object.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.BindingAdapters;

/**
 * Binding for a privilege tile: the image shows the item's drawable and the text its label.
 */
public class ItemTools2BindingImpl extends ItemTools2Binding  {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemTools2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all from binding tags since no views are mapped by id: the root
        // LinearLayout at 0, the ImageView at 1 and the TextView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemTools2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        // 25 is the id this binding takes for tools, matching the id setTools announces. Other ids
        // return false.
        if (25 == variableId) {
            setTools((com.qj.zddjq.data.ToolsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTools(@Nullable com.qj.zddjq.data.ToolsBean Tools) {
        this.mTools = Tools;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 25 hear of the new bean before the views change, because requestRebind
        // only schedules the pass.
        notifyPropertyChanged(25);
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
        android.graphics.drawable.Drawable toolsDrawable = null;
        java.lang.String toolsLabel = null;
        com.qj.zddjq.data.ToolsBean tools = mTools;

        // For example, after invalidateAll (0x2) and setTools (0x1) the flags are 0x3, and either
        // bit passes the 0x3 mask. With a null bean both locals stay null, and null is passed to
        // both adapters rather than the calls being skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (tools != null) {
                    // read tools.drawable
                    toolsDrawable = tools.getDrawable();
                    // read tools.label
                    toolsLabel = tools.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setImageAny(this.mboundView1, toolsDrawable);
            TextViewBindingAdapter.setText(this.mboundView2, toolsLabel);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tools
        flag 1 (0x2L): null
        flag mapping end*/
}
