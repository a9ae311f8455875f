/*
 * Gives callers typed, non-null references to the about page's views. ActivityAboutBindingImpl
 * casts these views from the inflated layout and passes them up once, and they stay final
 * afterwards.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qj.zddjq.view.SettingView;

/**
 * Binding of the about page: the app icon, description, version and the four rows.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final SettingView svFour;

  @NonNull
  public final SettingView svOne;

  @NonNull
  public final SettingView svThree;

  @NonNull
  public final SettingView svTwo;

  @NonNull
  public final TextView versionText;

  /**
   * Parameters follow alphabetical field order, which is why svFour comes before svOne.
   * _localFieldCount counts observed fields, and the subclass passes 0.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon,
      TextView descriptionText,
      SettingView svFour,
      SettingView svOne,
      SettingView svThree,
      SettingView svTwo,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.descriptionText = descriptionText;
    this.svFour = svFour;
    this.svOne = svOne;
    this.svThree = svThree;
    this.svTwo = svTwo;
    this.versionText = versionText;
  }
}
