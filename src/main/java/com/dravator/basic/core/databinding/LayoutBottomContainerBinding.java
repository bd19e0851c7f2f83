/*
 * Wraps the layout_bottom_container layout in typed view references. inflate builds the view tree
 * and hands the root to bind, which looks up seven child views by ID and stores them, with the
 * root, in final fields. llBottom is not looked up: it is the root LinearLayout, so it and
 * rootView hold the same object. Lookups run in a fixed order and the first one that finds nothing
 * ends bind with a NullPointerException naming that ID, so every view listed here must exist in
 * the layout for any screen using this binding.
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

public final class LayoutBottomContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceInput;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * Looked up by R.id.ll_comment, and unlike llBottom it is a child view, not the root.
   */
  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final TextView tvBottomCollectNum;

  /**
   * Distinct from tvBottomCommentNum; each has its own ID and both must be present.
   */
  @NonNull
  public final TextView tvBottomComment;

  @NonNull
  public final TextView tvBottomCommentNum;

  @NonNull
  public final TextView tvBottomPraiseNum;

  @NonNull
  public final TextView tvBottomShareNum;

  public LayoutBottomContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoiceInput, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llComment, @NonNull TextView tvBottomCollectNum,
      @NonNull TextView tvBottomComment, @NonNull TextView tvBottomCommentNum,
      @NonNull TextView tvBottomPraiseNum, @NonNull TextView tvBottomShareNum) {
    this.rootView = rootView;
    this.ivVoiceInput = ivVoiceInput;
    this.llBottom = llBottom;
    this.llComment = llComment;
    this.tvBottomCollectNum = tvBottomCollectNum;
    this.tvBottomComment = tvBottomComment;
    this.tvBottomCommentNum = tvBottomCommentNum;
    this.tvBottomPraiseNum = tvBottomPraiseNum;
    this.tvBottomShareNum = tvBottomShareNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
    // params here; the caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only lets the inflater build matching layout params; attaching is left
    // to the addView call below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bottom_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it on the ID that came back empty; for
    // example, if both ll_comment and tv_bottom_share_num were absent, the exception would name
    // ll_comment because it is checked first.
    missingId: {
      id = R.id.iv_voice_input;
      // Checked before the root cast, so a missing iv_voice_input is reported even if the root is
      // the right type.
      ImageView ivVoiceInput = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceInput == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout; this happens before
      // any later lookup runs.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ll_comment;
      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_collect_num;
      TextView tvBottomCollectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment;
      TextView tvBottomComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomComment == null) {
        break missingId;
      }

      id = R.id.tv_bottom_comment_num;
      TextView tvBottomCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_praise_num;
      TextView tvBottomPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_bottom_share_num;
      TextView tvBottomShareNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBottomShareNum == null) {
        break missingId;
      }

      // All seven lookups passed, so every field of the new holder is non-null; the root is cast
      // again here for the rootView field.
      return new LayoutBottomContainerBinding((LinearLayout) rootView, ivVoiceInput, llBottom,
          llComment, tvBottomCollectNum, tvBottomComment, tvBottomCommentNum, tvBottomPraiseNum,
          tvBottomShareNum);
    }
    // Only reached through a break; the numeric ID is turned into its resource name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
