/*
 * Abstract binding type for a layout of ShadowLayout, ImageView and TextView views;
 * ActivityShapeBindingImpl supplies the mapped views in this constructor's order.
 */
package com.lansarix.uilibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivityShapeBinding extends ViewDataBinding {

    /**
     * Forwards only the binding component, root and local field count to ViewDataBinding; this
     * class keeps none of the view arguments.
     */
    public ActivityShapeBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout ShadowLayoutClickable,
            ShadowLayout ShadowLayoutHead, ShadowLayout ShadowLayoutImage, ShadowLayout ShadowLayoutLine,
            ShadowLayout ShadowLayoutLineLinear, ShadowLayout ShadowLayoutMyTest, ShadowLayout ShadowLayoutPress,
            ShadowLayout ShadowLayoutTest, ImageView barLeftBtn, ShadowLayout shadowLayoutBarLeft,
            ShadowLayout shadowLayoutBindView, ShadowLayout shadowLayoutCorner, ShadowLayout shadowLayoutSelect,
            TextView txtBack, TextView txtBackDiff, TextView txtCollect, TextView txtFollow, TextView txtPress,
            TextView txtRippled, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
