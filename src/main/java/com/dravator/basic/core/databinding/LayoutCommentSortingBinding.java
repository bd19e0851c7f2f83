/*
 * Exposes the layout_comment_sorting views, a LinearLayout root with two text views, as typed
 * fields. bind reuses the root as rlCommentList, then finds tv_default_sorting and tv_like_sorting
 * in that order. inflate builds the tree first and may attach it to a parent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutCommentSortingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, since bind passes the root for both arguments.
   */
  @NonNull
  public final LinearLayout rlCommentList;

  @NonNull
  public final TextView tvDefaultSorting;

  @NonNull
  public final TextView tvLikeSorting;

  public LayoutCommentSortingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlCommentList, @NonNull TextView tvDefaultSorting,
      @NonNull TextView tvLikeSorting) {
    this.rootView = rootView;
    this.rlCommentList = rlCommentList;
    this.tvDefaultSorting = tvDefaultSorting;
    this.tvLikeSorting = tvLikeSorting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentSortingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentSortingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_comment_sorting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentSortingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The block starts with the root cast, so a root that is not a LinearLayout throws
      // ClassCastException before any ID lookup happens.
      LinearLayout rlCommentList = (LinearLayout) rootView;

      id = R.id.tv_default_sorting;
      TextView tvDefaultSorting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultSorting == null) {
        break missingId;
      }

      id = R.id.tv_like_sorting;
      TextView tvLikeSorting = (TextView) ViewBindings.findChildViewById(rootView, id);
      // Reaching this break means tv_default_sorting was found, so the error message names
      // tv_like_sorting.
      if (tvLikeSorting == null) {
        break missingId;
      }

      return new LayoutCommentSortingBinding((LinearLayout) rootView, rlCommentList,
          tvDefaultSorting, tvLikeSorting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
