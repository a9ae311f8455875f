/*
 * Exposes the toast's message TextView as a final field. The constructor passes the binding
 * component, root and observed-field count up and stores the view once.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the toast: its root and message.
 */
public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageView;

  public ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageView = messageView;
  }
}
