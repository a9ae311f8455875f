/*
 * Holds the views of the collapsing-toolbar layout: the app bar, the collapsing toolbar inside it,
 * its picture and toolbar, and the content frame that page content goes into. The generated
 * subclass finds each view and passes it in, and the constructor keeps them as final non-null
 * fields. The parameter order must match the order in which the subclass passes the views.
 */
package com.lansarix.baselibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Binding of the collapsing-toolbar page: app bar, collapsing toolbar, picture, toolbar and content frame.
 */
public abstract class LayoutBaseParallaxBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Toolbar toolbar;

  public LayoutBaseParallaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar,
      FrameLayout contentLayout,
      ImageView imageView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.toolbar = toolbar;
  }
}
