/*
 * Base for the section title binding. It exposes no views or variables and only passes the binding
 * component, root and observed-field count up.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a list section title.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
