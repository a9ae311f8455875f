/*
 * Holds typed references to the appraise dialog's background image, close icon and two
 * ShadowLayout buttons for callers to wire up; it declares no variables, so the subclass only
 * supplies the views.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class DialogAppraiseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout btnCancel;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final ShadowLayout btnSure;
    @NonNull
    public final ImageView dialogBg;

    /**
     * The subclass passes these from fixed array indexes, for example btnCancel from index 3.
     */
    public DialogAppraiseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout btnCancel, ImageView btnClose, ShadowLayout btnSure, ImageView dialogBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnSure = btnSure;
        this.dialogBg = dialogBg;
    }
}
