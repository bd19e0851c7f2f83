/*
 * Gives typed access to two texts and a close image in the feedback_toast layout. inflate builds
 * the layout and passes its root to bind. bind finds each child by id and returns an instance only
 * when all three exist; otherwise it throws, naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class FeedbackToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvFeedback;

  /**
   * Takes ivClose before rootView, unlike the field order. The call in bind follows this parameter
   * order, so both must change together.
   */
  public FeedbackToastBinding(@NonNull ImageView ivClose, @NonNull LinearLayout rootView,
      @NonNull TextView feedback, @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.feedback = feedback;
    this.ivClose = ivClose;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_toast, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the throw below report exactly which view was not
      // found.
      id = R.id.feedback;
      TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      return new FeedbackToastBinding(ivClose, (LinearLayout) rootView, feedback, tvFeedback);
    }
    // For example, with no tv_feedback child the message ends in id/tv_feedback.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
