/*
 * Gives the modal dialog code direct references to its views: two rounded layouts used as buttons,
 * each with its own label TextView, plus the title, the content and a check box. The constructor
 * stores each view once, so the fields never change after construction.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.lansarix.uilibrary.genaralroundlayout.widget.GeneralRoundRelativeLayout;

/**
 * Binding of the modal dialog: title, content, the optional check box and the two buttons.
 */
public abstract class DialogModalBinding extends ViewDataBinding {
  @NonNull
  public final GeneralRoundRelativeLayout btnCancel;

  @NonNull
  public final GeneralRoundRelativeLayout btnConfirm;

  @NonNull
  public final CheckBox cbSaveTimeCode;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callers must pass the views in this exact order. tvCancel, tvConfirm, tvContent and tvTitle
   * share one type, so a swapped argument still compiles but binds the wrong text.
   */
  public DialogModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GeneralRoundRelativeLayout btnCancel,
      GeneralRoundRelativeLayout btnConfirm,
      CheckBox cbSaveTimeCode,
      TextView tvCancel,
      TextView tvConfirm,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbSaveTimeCode = cbSaveTimeCode;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
}
