/*
 * Binds the xc_item_home_tasks_layout resource to a root ConstraintLayout and twelve typed
 * children, including two ConstraintLayout Group helpers, a ProgressBar, an EndTimeTextView, a
 * RoundedImageView and several TextViews. Both inflate methods end in bind, which resolves all
 * twelve ids in a fixed order and throws on the first one it cannot find. The two Group fields let
 * callers switch visibility of whichever views each group references with a single call, rather
 * than touching each view.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;
import com.altetro.android.widget.EndTimeTextView;

public final class XcItemHomeTasksLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView; bind casts the view with this id to TextView, so any other widget
   * class under that id throws.
   */
  @NonNull
  public final TextView groupIvJoin;

  /**
   * A ConstraintLayout Group is a helper rather than a visible view; setting its visibility
   * applies to the views listed in its layout definition.
   */
  @NonNull
  public final Group groupJoin;

  @NonNull
  public final Group groupNotJoin;

  @NonNull
  public final ProgressBar groupProgress;

  /**
   * The cast in bind requires the view under this id to be an EndTimeTextView or a subclass; a
   * plain TextView there throws ClassCastException.
   */
  @NonNull
  public final EndTimeTextView groupTvCountdown;

  @NonNull
  public final TextView groupTvEndtime;

  @NonNull
  public final TextView groupTvInfo;

  @NonNull
  public final TextView groupTvProgressText;

  @NonNull
  public final TextView groupTvStarttime;

  @NonNull
  public final TextView groupTxtCountdown;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvName;

  public XcItemHomeTasksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView groupIvJoin, @NonNull Group groupJoin, @NonNull Group groupNotJoin,
      @NonNull ProgressBar groupProgress, @NonNull EndTimeTextView groupTvCountdown,
      @NonNull TextView groupTvEndtime, @NonNull TextView groupTvInfo,
      @NonNull TextView groupTvProgressText, @NonNull TextView groupTvStarttime,
      @NonNull TextView groupTxtCountdown, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.groupIvJoin = groupIvJoin;
    this.groupJoin = groupJoin;
    this.groupNotJoin = groupNotJoin;
    this.groupProgress = groupProgress;
    this.groupTvCountdown = groupTvCountdown;
    this.groupTvEndtime = groupTvEndtime;
    this.groupTvInfo = groupTvInfo;
    this.groupTvProgressText = groupTvProgressText;
    this.groupTvStarttime = groupTvStarttime;
    this.groupTxtCountdown = groupTxtCountdown;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemHomeTasksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemHomeTasksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, keeping bind's
    // argument identical on both paths.
    View root = inflater.inflate(R.layout.xc_item_home_tasks_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; there is no null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemHomeTasksLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in this sequence, and the first null breaks out of the block with id set
    // to that lookup, skipping all later checks.
    missingId: {
      id = R.id.group_iv_join;
      TextView groupIvJoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvJoin == null) {
        break missingId;
      }

      id = R.id.group_join;
      // The Group helpers must be descendants of the root for this search to find them, just like
      // ordinary views.
      Group groupJoin = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupJoin == null) {
        break missingId;
      }

      id = R.id.group_notJoin;
      Group groupNotJoin = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupNotJoin == null) {
        break missingId;
      }

      id = R.id.group_progress;
      // Each typed cast throws ClassCastException if the layout declares a different class under
      // the id, which is a separate failure from the missing-view exception below.
      ProgressBar groupProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.group_tv_countdown;
      EndTimeTextView groupTvCountdown = (EndTimeTextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvCountdown == null) {
        break missingId;
      }

      id = R.id.group_tv_endtime;
      TextView groupTvEndtime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvEndtime == null) {
        break missingId;
      }

      id = R.id.group_tv_info;
      TextView groupTvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvInfo == null) {
        break missingId;
      }

      id = R.id.group_tv_progress_text;
      TextView groupTvProgressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvProgressText == null) {
        break missingId;
      }

      id = R.id.group_tv_starttime;
      TextView groupTvStarttime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvStarttime == null) {
        break missingId;
      }

      id = R.id.group_txt_countdown;
      TextView groupTxtCountdown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTxtCountdown == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All twelve children must be present before construction; the root cast also requires the
      // bound view to be a ConstraintLayout.
      return new XcItemHomeTasksLayoutBinding((ConstraintLayout) rootView, groupIvJoin, groupJoin,
          groupNotJoin, groupProgress, groupTvCountdown, groupTvEndtime, groupTvInfo,
          groupTvProgressText, groupTvStarttime, groupTxtCountdown, ivImg, tvName);
    }
    // Worked case: if group_progress and tv_name are both absent, group_progress is checked fourth
    // and tv_name last, so id is R.id.group_progress here and only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
