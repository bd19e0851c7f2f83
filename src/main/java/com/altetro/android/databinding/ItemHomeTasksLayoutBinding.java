/*
 * Wraps one inflated tasks item layout, rooted at a ConstraintLayout, and exposes its twelve
 * required child views as final fields. Both inflate overloads funnel into bind, which can also be
 * called on a root inflated elsewhere. bind checks every child in a fixed order and either returns
 * a complete binding or throws before any instance exists.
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

public final class ItemHomeTasksLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers get the concrete root type without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references. This lets a caller show or hide a whole set of views through one
   * field.
   */
  @NonNull
  public final Group groupJoin;

  @NonNull
  public final Group groupNotJoin;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView ivJoin;

  @NonNull
  public final ProgressBar progress;

  /**
   * EndTimeTextView is the app's own widget, so the view under tv_countdown must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final EndTimeTextView tvCountdown;

  @NonNull
  public final TextView tvEndtime;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressText;

  @NonNull
  public final TextView tvStarttime;

  @NonNull
  public final TextView txtCountdown;

  private ItemHomeTasksLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupJoin,
      @NonNull Group groupNotJoin, @NonNull RoundedImageView ivImg, @NonNull TextView ivJoin,
      @NonNull ProgressBar progress, @NonNull EndTimeTextView tvCountdown,
      @NonNull TextView tvEndtime, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvProgressText, @NonNull TextView tvStarttime,
      @NonNull TextView txtCountdown) {
    this.rootView = rootView;
    this.groupJoin = groupJoin;
    this.groupNotJoin = groupNotJoin;
    this.ivImg = ivImg;
    this.ivJoin = ivJoin;
    this.progress = progress;
    this.tvCountdown = tvCountdown;
    this.tvEndtime = tvEndtime;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvProgressText = tvProgressText;
    this.tvStarttime = tvStarttime;
    this.txtCountdown = txtCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTasksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's own layout_* attributes get no layout params until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTasksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the item root. The manual
    // addView afterwards means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_tasks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTasksLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the break leaves it naming the first absent view. If
    // group_notJoin is missing, id holds R.id.group_notJoin and the remaining ten lookups are
    // skipped.
    missingId: {
      id = R.id.group_join;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. A
      // view under this id of another class throws ClassCastException rather than taking the
      // missing-view path.
      Group groupJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupJoin == null) {
        break missingId;
      }

      id = R.id.group_notJoin;
      Group groupNotJoin = ViewBindings.findChildViewById(rootView, id);
      if (groupNotJoin == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_join;
      TextView ivJoin = ViewBindings.findChildViewById(rootView, id);
      if (ivJoin == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      EndTimeTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_endtime;
      TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndtime == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress_text;
      TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressText == null) {
        break missingId;
      }

      id = R.id.tv_starttime;
      TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarttime == null) {
        break missingId;
      }

      id = R.id.txt_countdown;
      TextView txtCountdown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountdown == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemHomeTasksLayoutBinding((ConstraintLayout) rootView, groupJoin, groupNotJoin,
          ivImg, ivJoin, progress, tvCountdown, tvEndtime, tvInfo, tvName, tvProgressText,
          tvStarttime, txtCountdown);
    }
    // Produces a name like "com.altetro.android:id/txt_countdown" for the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
