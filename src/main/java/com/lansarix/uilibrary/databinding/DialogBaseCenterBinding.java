/*
 * Abstract binding for the dialog frame layout. It keeps the RelativeLayout passed in as
 * container, into which CenterBaseVBDialog adds its subclass layout.
 */
package com.lansarix.uilibrary.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBaseCenterBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout container;

    public DialogBaseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
