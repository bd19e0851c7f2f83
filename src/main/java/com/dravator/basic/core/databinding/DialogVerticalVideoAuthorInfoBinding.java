/*
 * Gives typed access to the views of the dialog_vertical_video_author_info layout. Either inflate
 * method builds the layout and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind resolves each required child once and throws if any is absent, so a
 * returned instance always holds every view. It keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class DialogVerticalVideoAuthorInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Same object as rootView: bind casts the root for this field instead of finding a child.
   */
  @NonNull
  public final LinearLayout layoutAuthorInfoDialog;

  @NonNull
  public final RecyclerView rvAuthorList;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogUserName;

  public DialogVerticalVideoAuthorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout layoutAuthorInfoDialog,
      @NonNull RecyclerView rvAuthorList, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvDialogUserName) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.layoutAuthorInfoDialog = layoutAuthorInfoDialog;
    this.rvAuthorList = rvAuthorList;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogUserName = tvDialogUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerticalVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerticalVideoAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout params for the root. With true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vertical_video_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerticalVideoAuthorInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a null result breaks out, id names the missing
    // view. If several are missing, the first in this order is reported.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      // This cast, like the one in the return, throws ClassCastException if the layout's root is
      // not a LinearLayout.
      LinearLayout layoutAuthorInfoDialog = (LinearLayout) rootView;

      id = R.id.rv_author_list;
      RecyclerView rvAuthorList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAuthorList == null) {
        break missingId;
      }

      id = R.id.tv_dialog_description;
      TextView tvDialogDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_user_name;
      TextView tvDialogUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDialogUserName == null) {
        break missingId;
      }

      return new DialogVerticalVideoAuthorInfoBinding((LinearLayout) rootView, ivDialogClose,
          layoutAuthorInfoDialog, rvAuthorList, tvDialogDescription, tvDialogTitle,
          tvDialogUserName);
    }
    // Reached only through a break. getResourceName gives package:id/name, so a missing
    // rv_author_list yields a message ending in id/rv_author_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
