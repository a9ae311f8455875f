/*
 * Holds the add-app page's single view reference, the app list, set once by the Impl subclass and
 * final afterwards.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the add-app page: the list of installed apps.
 */
public abstract class ActivityNewAddAppBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indexLayout;

  /**
   * _localFieldCount counts observed fields; the subclass passes 0.
   */
  public ActivityNewAddAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indexLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexLayout = indexLayout;
  }
}
