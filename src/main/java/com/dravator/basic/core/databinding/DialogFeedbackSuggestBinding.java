/*
 * Binds the dialog_feedback_suggest layout, whose root is a ConstraintLayout holding a feedback
 * EditText and two TextViews. inflate creates the views and passes the root to bind, which fetches
 * the three children by id. bind fails with a NullPointerException naming the first child it
 * cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class DialogFeedbackSuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFeedbackLength;

  public DialogFeedbackSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etFeedback, @NonNull TextView tvConfirm,
      @NonNull TextView tvFeedbackLength) {
    this.rootView = rootView;
    this.etFeedback = etFeedback;
    this.tvConfirm = tvConfirm;
    this.tvFeedbackLength = tvFeedbackLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that container. The root
    // itself is returned, and it is added to the parent only on request.
    View root = inflater.inflate(R.layout.dialog_feedback_suggest, parent, false);
    // A true flag with a null parent throws here, so callers that attach must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSuggestBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run from et_feedback through tv_feedback_length. If both et_feedback and
      // tv_confirm are present but tv_feedback_length is absent, the error names
      // tv_feedback_length.
      id = R.id.et_feedback;
      EditText etFeedback = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etFeedback == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_feedback_length;
      TextView tvFeedbackLength = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackLength == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new DialogFeedbackSuggestBinding((ConstraintLayout) rootView, etFeedback, tvConfirm,
          tvFeedbackLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
