/*
 * Holds the four views of the tabbed pager layout: the outer relative layout, an image inside it,
 * the tab bar and the pager. The generated subclass finds each view and passes it in. The
 * constructor keeps them as final non-null fields for page code to configure.
 */
package com.lansarix.baselibrary.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.lansarix.baselibrary.viewpager.BaseViewPager;

/**
 * Binding of the tabbed pager page: the tab bar, its background and the pager.
 */
public abstract class LayoutActivityViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final BaseViewPager viewPager;

  public LayoutActivityViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      RelativeLayout relativeLayout,
      CommonTabLayout tabLayout,
      BaseViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
