/*
 * Declares the row views for an installed-app list item (the add button, the icon and the title)
 * plus the ApplicationInfo the row shows. The constructor stores the views handed over by
 * ItemInstalAppBindingImpl. setAppInfo is left abstract so the concrete class decides how a new
 * value triggers a rebind.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundConstraintLayout;
import com.qj.zddjq.ui.model.ApplicationInfo;

public abstract class ItemInstalAppBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundConstraintLayout btnAddApp;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * The last value passed to setAppInfo. It may be null and is read by executeBindings in the
   * concrete class.
   */
  @Bindable
  public ApplicationInfo mAppInfo;

  public ItemInstalAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundConstraintLayout btnAddApp, ImageView appIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddApp = btnAddApp;
    this.appIcon = appIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setAppInfo(@Nullable ApplicationInfo appInfo);
}
