/*
 * Declares the settings row binding: the divider view as a final field, and the SettingBean shown,
 * which is read through getSetting. Subclasses implement the abstract setSetting to store the bean
 * and trigger a rebind.
 */
package com.qj.zddjq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qj.zddjq.data.SettingBean;

/**
 * Binding of a row of the settings list: the row view and its divider, plus the item shown.
 */
public abstract class ItemSetttingBinding extends ViewDataBinding {
  @NonNull
  public final View itemLine;

  @Bindable
  public SettingBean mSetting;

  public ItemSetttingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View itemLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLine = itemLine;
  }

  @Nullable
  public SettingBean getSetting() {
    return mSetting;
  }

  public abstract void setSetting(@Nullable SettingBean setting);
}
