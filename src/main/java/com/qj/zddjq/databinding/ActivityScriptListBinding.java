/*
 * Holds typed, non-null references to an app's script list views, set once by the Impl subclass
 * and final afterwards. The title bar is the app's own TitleTopView, and the tabs are a
 * CommonTabLayout.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.qj.zddjq.view.TitleTopView;

/**
 * Binding of an app's script list: its title bar, icon, name, counts, tabs, list and the two start buttons.
 */
public abstract class ActivityScriptListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout openLayout;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final RecyclerView scriptList;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final TitleTopView titleTop;

  /**
   * Parameters follow alphabetical field order. The three LinearLayouts share a type, as do the
   * two TextViews, so only the order of the subclass's casts keeps each view in its own field.
   */
  public ActivityScriptListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon,
      TextView appNameText,
      TextView countText,
      LinearLayout emptyLayout,
      LinearLayout openLayout,
      LinearLayout recordLayout,
      RecyclerView scriptList,
      CommonTabLayout tabLayout,
      TitleTopView titleTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appNameText = appNameText;
    this.countText = countText;
    this.emptyLayout = emptyLayout;
    this.openLayout = openLayout;
    this.recordLayout = recordLayout;
    this.scriptList = scriptList;
    this.tabLayout = tabLayout;
    this.titleTop = titleTop;
  }
}
