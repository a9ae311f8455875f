/*
 * Declares an item binding around a bound BuyVipDataBean. The getter returns the last value set,
 * which may be null. setBuyVipData is left abstract so ItemPayBindingImpl decides how a change
 * reaches the views.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.qj.zddjq.data.BuyVipDataBean;

public abstract class ItemPayBinding extends ViewDataBinding {
  @Bindable
  public BuyVipDataBean mBuyVipData;

  public ItemPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public BuyVipDataBean getBuyVipData() {
    return mBuyVipData;
  }

  public abstract void setBuyVipData(@Nullable BuyVipDataBean buyVipData);
}
