/*
 * Holds typed, non-null references to the feedback page's views, set once by the Impl subclass and
 * final afterwards; the spinner is the app's own SpinnerKit.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qj.zddjq.view.SpinnerKit;

/**
 * Binding of the feedback page: the type spinner, the text, the pictures, the e-mail and the send button.
 */
public abstract class ActivityFeedbackNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText emailEdit;

  @NonNull
  public final RecyclerView picsRecycler;

  @NonNull
  public final SpinnerKit spinner;

  /**
   * Parameters follow alphabetical field order. contentEdit and emailEdit are both EditText, so
   * swapping their casts would still compile.
   */
  public ActivityFeedbackNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commitButton,
      EditText contentEdit,
      EditText emailEdit,
      RecyclerView picsRecycler,
      SpinnerKit spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.contentEdit = contentEdit;
    this.emailEdit = emailEdit;
    this.picsRecycler = picsRecycler;
    this.spinner = spinner;
  }
}
