/*
 * Declares a list item binding with one tap icon and a bound TapBean. The constructor stores the
 * icon passed in, and getTap returns the last value set, or null. setTap is abstract so a concrete
 * binding defines how a change is flagged and redrawn.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qj.zddjq.data.TapBean;

public abstract class ItemRvTapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tapIcon;

  /**
   * Null until setTap stores a value; getTap returns it unchanged.
   */
  @Bindable
  public TapBean mTap;

  public ItemRvTapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tapIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tapIcon = tapIcon;
  }

  @Nullable
  public TapBean getTap() {
    return mTap;
  }

  public abstract void setTap(@Nullable TapBean tap);
}
