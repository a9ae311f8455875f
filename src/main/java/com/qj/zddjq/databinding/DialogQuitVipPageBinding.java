/*
 * Exposes the leave-member-page dialog views as final fields: two title rows, the offer list, the
 * cancel and continue-pay labels, and separate hour, minute and second TextViews for the
 * countdown. All are set once in the constructor and never reassigned.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the dialog shown when leaving the member page: the countdown, the offers and its two buttons.
 */
public abstract class DialogQuitVipPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llTitleTime;

  @NonNull
  public final LinearLayoutCompat llTitleTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContinuePay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  /**
   * The five TextView parameters share one type, so their order must match the assignments below.
   * Swapping tvHour, tvMinute and tvSecond would still compile.
   */
  public DialogQuitVipPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llTitleTime,
      LinearLayoutCompat llTitleTv,
      RecyclerView recyclerView,
      TextView tvCancel,
      TextView tvContinuePay,
      TextView tvHour,
      TextView tvMinute,
      TextView tvSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitleTime = llTitleTime;
    this.llTitleTv = llTitleTv;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvContinuePay = tvContinuePay;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }
}
