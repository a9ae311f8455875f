/*
 * Declares typed handles, on top of ViewDataBinding, for a home screen layout: a drawer, a
 * navigation view, two recycler views, shadow-styled boxes, icons and text. Inflation and binding
 * are left to FragmentHomeBindingImpl. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding, then stores the selected views as final fields. Callers
 * therefore reach them as non-null references without calling findViewById.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.lansarix.uilibrary.lihang.ShadowLayout;
import com.lansarix.uilibrary.xbanner.XBanner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxAllApp;

  @NonNull
  public final ShadowLayout boxEmptyApp;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView imgDefense;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView importGesture;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RecyclerView listApp;

  /**
   * Typed as a plain View, so callers must cast it if they need a more specific type.
   */
  @NonNull
  public final View menuUser;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvTap;

  @NonNull
  public final ShadowLayout slAddBtn;

  @NonNull
  public final TextView tvAppName;

  /**
   * Parameters arrive in this exact order from FragmentHomeBindingImpl, which casts its mapped
   * slots to match. Reordering them here requires reordering those casts too.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XBanner banner, LinearLayout boxAllApp, ShadowLayout boxEmptyApp, ImageView btnFaq,
      DrawerLayout drawerLayout, ImageView imgDefense, ImageView imgShare, TextView importGesture,
      ImageView ivAvatar, ImageView ivHomeVip, ImageView ivMenu, RecyclerView listApp, View menuUser,
      NavigationView navigationView, ShadowLayout rlBanner, RecyclerView rvTap, ShadowLayout slAddBtn,
      Toolbar toolbar, TextView tvAppName, EditText tvSearch) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks;
    // FragmentHomeBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxAllApp = boxAllApp;
    this.boxEmptyApp = boxEmptyApp;
    this.drawerLayout = drawerLayout;
    this.imgDefense = imgDefense;
    this.imgShare = imgShare;
    this.importGesture = importGesture;
    this.ivMenu = ivMenu;
    this.listApp = listApp;
    this.menuUser = menuUser;
    this.navigationView = navigationView;
    this.rvTap = rvTap;
    this.slAddBtn = slAddBtn;
    this.tvAppName = tvAppName;
  }
}
