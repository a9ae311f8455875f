/*
 * Exposes the dialog's agree button, cancel and content texts, app icon and root LinearLayout as
 * public final fields for the hosting code. The subclass supplies them from its mapped view array
 * and adds the one TextView that is filled by expression.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class DialogFirstLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout btnAgree;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView ivAppIcon;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The root LinearLayout is the last parameter here although the subclass reads it from index
     * 0, so order follows this signature, not the array.
     */
    public DialogFirstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout btnAgree, TextView tvCancel, TextView tvContent, ImageView ivAppIcon,
        LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.ivAppIcon = ivAppIcon;
        this.rootLayout = rootLayout;
    }
}
