/*
 * Binds layout_advert_picture, exposing a picture view and a label along with the root, which
 * appears twice, as rootView and as rlItemRoot. The inflate overloads build the tree and pass it
 * to bind. bind finds the two children by id in order and throws naming the first one that is
 * missing.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutAdvertPictureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  /**
   * Alias of rootView, filled in bind by casting the root rather than by searching for an id.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the three views without checks; callers building it directly must pass the root again
   * as rlItemRoot to match what bind produces.
   */
  public LayoutAdvertPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull ConstraintLayout rlItemRoot,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only shapes layout params; attaching is the
    // explicit addView below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_advert_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertPictureBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so it adds no failure case; id still
      // refers to iv_news_pic at this point.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      return new LayoutAdvertPictureBinding((ConstraintLayout) rootView, ivNewsPic, rlItemRoot,
          tvLabel);
    }
    // Reached only through a break; for example, a missing tv_label leaves id at R.id.tv_label,
    // which becomes the resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
