/*
 * Exposes the immersive layout's content frame as a typed field. The generated subclass finds the
 * view and passes it in, and the constructor stores it once so page code can fill it.
 */
package com.lansarix.baselibrary.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the immersive frame: the content frame that a page's own layout is added to.
 */
public abstract class LayoutActivityImmersiveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContentView;

  public LayoutActivityImmersiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContentView = flContentView;
  }
}
