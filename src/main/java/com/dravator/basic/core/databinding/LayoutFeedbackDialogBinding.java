/*
 * Binds the feedback dialog layout to typed fields: a divider, a RelativeLayout container, a
 * suggestion row, a tag GridView and three text views, with the root also exposed as rootMain.
 * Both inflate overloads inflate the layout and pass its root to bind. bind checks the children in
 * a fixed order and throws on the first one it cannot find. The holder keeps only view references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFeedbackDialogBinding implements ViewBinding {
  /**
   * The same object as rootMain, since bind fills both from the one root view.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout flMainContainer;

  @NonNull
  public final LinearLayout llSuggest;

  /**
   * Not a child: bind sets it to the root itself, so it duplicates rootView.
   */
  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final GridView tagview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvTitle;

  public LayoutFeedbackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout flMainContainer, @NonNull LinearLayout llSuggest,
      @NonNull ConstraintLayout rootMain, @NonNull GridView tagview, @NonNull TextView tvCancel,
      @NonNull TextView tvSuggest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.flMainContainer = flMainContainer;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvCancel = tvCancel;
    this.tvSuggest = tvSuggest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the dialog's own root; attaching is done by hand
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeedbackDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.divider;
      // Kept as a plain View with no cast, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flMainContainer;
      RelativeLayout flMainContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // rootMain is not looked up by id but taken from the root, so a root of another type throws
      // ClassCastException here, before tagview and the three text views are searched.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      // The tag list must be a GridView; a different view with this id fails the cast instead of
      // reaching the null check.
      GridView tagview = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and rootMain receive the same ConstraintLayout, so changes through either field
      // affect the same view.
      return new LayoutFeedbackDialogBinding((ConstraintLayout) rootView, divider, flMainContainer,
          llSuggest, rootMain, tagview, tvCancel, tvSuggest, tvTitle);
    }
    // Example: if tvCancel exists but tvSuggest does not, id holds R.id.tvSuggest here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
