/*
 * Abstract binding type for a layout with a WebView, a ProgressBar, an ImageView and two
 * ShadowLayouts. Its constructor forwards only the component, root and field count to
 * ViewDataBinding.
 */
package com.lansarix.uilibrary.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.lihang.ShadowLayout;

public abstract class ActivityWikiWebBinding extends ViewDataBinding {

    public ActivityWikiWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ShadowLayout ShadowLayoutHead, ImageView barLeftBtn, ProgressBar progressBar,
            ShadowLayout shadowLayoutBarLeft, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
