/*
 * Holds the start screen's FrameLayout for subclasses that inflate and bind the layout. The
 * constructor passes the binding component, root and observed-field count up and keeps the frame
 * as a final field.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the start screen: the frame that the splash ad is shown in.
 */
public abstract class ActivityStartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public ActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
