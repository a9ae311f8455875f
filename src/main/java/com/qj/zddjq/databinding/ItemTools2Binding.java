/*
 * Declares the privilege tile binding, which holds the ToolsBean in a @Bindable field read through
 * getTools. Subclasses implement setTools to store the bean and rebind, and the tile's views stay
 * private to them.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qj.zddjq.data.ToolsBean;

/**
 * Binding of a member privilege tile: its picture and label come from the item shown.
 */
public abstract class ItemTools2Binding extends ViewDataBinding {
  @Bindable
  public ToolsBean mTools;

  public ItemTools2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ToolsBean getTools() {
    return mTools;
  }

  public abstract void setTools(@Nullable ToolsBean tools);
}
