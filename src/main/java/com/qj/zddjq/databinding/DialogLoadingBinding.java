/*
 * Holds the dialog's root RelativeLayout, the imgLoading ImageView and the tvMsg TextView as
 * public final fields; the subclass passes them from its mapped view array and no variable is
 * bound.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView imgLoading;
    @NonNull
    public final TextView tvMsg;

    public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, ImageView imgLoading, TextView tvMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgLoading = imgLoading;
        this.tvMsg = tvMsg;
    }
}
