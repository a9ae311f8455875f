/*
 * Holds the title bar view of a layout on top of ViewDataBinding. The constructor forwards the
 * binding component, root and observed-field count, then keeps the TitleTopView for non-null
 * access.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qj.zddjq.view.TitleTopView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TitleTopView titleTopView;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleTopView titleTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTopView = titleTopView;
  }
}
