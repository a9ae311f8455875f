/*
 * Gives callers typed, non-null references to the update page's views; the Impl subclass passes
 * them in once and they stay final. The button row and the progress row are separate
 * LinearLayouts, so each can be changed as a whole.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the update dialog page: title, version, notes, the two buttons and the download progress.
 */
public abstract class ActivityAppUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters run in alphabetical field order, from llButtons to tvVersion. The subclass's casts
   * must keep that order, because every parameter after the first three is a TextView and a swap
   * would still compile.
   */
  public ActivityAppUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llButtons,
      LinearLayout llProgress,
      ProgressBar progressBar,
      TextView tvCancel,
      TextView tvContent,
      TextView tvProgress,
      TextView tvTitle,
      TextView tvUpdate,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llButtons = llButtons;
    this.llProgress = llProgress;
    this.progressBar = progressBar;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
    this.tvVersion = tvVersion;
  }
}
