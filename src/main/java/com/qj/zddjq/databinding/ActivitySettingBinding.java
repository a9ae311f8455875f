/*
 * Holds typed, non-null references to the settings page's share button and its two lists, passed
 * in once by a subclass and final afterwards.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the settings page: the settings list, the tile grid and the share button.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final RecyclerView rvTap;

  /**
   * Parameters follow alphabetical field order. rvSetting and rvTap are both RecyclerView, so
   * their order alone keeps each list in its own field.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare,
      RecyclerView rvSetting,
      RecyclerView rvTap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.rvSetting = rvSetting;
    this.rvTap = rvTap;
  }
}
