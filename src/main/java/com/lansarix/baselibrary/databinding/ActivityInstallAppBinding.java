/*
 * Abstract base of the install page binding; it adds nothing to ViewDataBinding, and
 * ActivityInstallAppBindingImpl supplies all of the binding behaviour.
 */
package com.lansarix.baselibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the install page, which shows nothing of its own.
 */
public abstract class ActivityInstallAppBinding extends ViewDataBinding {
  public ActivityInstallAppBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
