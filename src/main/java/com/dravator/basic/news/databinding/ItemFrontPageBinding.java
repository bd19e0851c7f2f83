/*
 * Binds the item_front_page layout: a ConstraintLayout root containing an RCRelativeLayout
 * (rl_circle) and two TextViews (tv_title and tv_title_help). Either inflate overload creates the
 * views and hands the root to bind. bind resolves the three children in a fixed order and then
 * builds the instance. If a child is absent, it throws a NullPointerException that names that
 * child's id.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class ItemFrontPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * RCRelativeLayout comes from the xinhuasdk rclayout package. The view with id rl_circle must be
   * of that type, or the cast in bind throws.
   */
  @NonNull
  public final RCRelativeLayout rlCircle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHelp;

  public ItemFrontPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout rlCircle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleHelp) {
    this.rootView = rootView;
    this.rlCircle = rlCircle;
    this.tvTitle = tvTitle;
    this.tvTitleHelp = tvTitleHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFrontPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, which keeps the returned view as the layout root.
    // Attaching is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_front_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFrontPageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      // The order is rl_circle, tv_title, then tv_title_help. For example, if only the last two
      // are missing, the message names tv_title.
      id = R.id.rl_circle;
      RCRelativeLayout rlCircle = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_help;
      TextView tvTitleHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHelp == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, not looked up. A different root type raises a
      // ClassCastException instead of the missing-view error.
      return new ItemFrontPageBinding((ConstraintLayout) rootView, rlCircle, tvTitle, tvTitleHelp);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
