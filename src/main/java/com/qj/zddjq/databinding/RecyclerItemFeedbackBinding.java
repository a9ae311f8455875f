/*
 * Exposes a feedback cell's three ImageViews (the picture, the camera tile and the delete mark) as
 * final fields. bind returns the binding for a cell view that is already inflated. The constructor
 * stores each view once, in parameter order.
 */
package com.qj.zddjq.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a picture cell of the feedback page: the picture, the camera tile and the delete mark.
 */
public abstract class RecyclerItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraView;

  @NonNull
  public final ImageView deleteView;

  @NonNull
  public final ImageView imageView;

  public RecyclerItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraView,
      ImageView deleteView,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.deleteView = deleteView;
    this.imageView = imageView;
  }

  /**
   * The binding of a cell view inflated from recycler_item_feedback: the one made when it was inflated
   * through DataBindingUtil, else a new one.
   */
  @NonNull
  public static RecyclerItemFeedbackBinding bind(@NonNull View view) {
    // Passing null means no DataBindingComponent is supplied. The cast holds because the layout id
    // names this cell layout.
    return (RecyclerItemFeedbackBinding) bind(null, view, com.mc.ldq.R.layout.recycler_item_feedback);
  }
}
