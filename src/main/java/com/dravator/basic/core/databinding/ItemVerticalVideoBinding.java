/*
 * Gives typed access to a list item rooted in a LinearLayout: an RCImageView, a news container, a
 * spannable title and two count labels. bind resolves five children by id in declaration order,
 * takes the root itself for rlItemRoot, and throws on the first child it cannot find. The inflate
 * overloads create the layout, optionally attach it, and end in bind, so every path checks the
 * same children.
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
import com.dravator.basic.core.widget.text.SpannableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemVerticalVideoBinding implements ViewBinding {
  /**
   * bind stores the root view here and again as rlItemRoot, so the two fields are always the same
   * object.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvVisitCount;

  public ItemVerticalVideoBinding(LinearLayout rootLayout, RCImageView ivPic,
      LinearLayout newsLayout, LinearLayout rlItemRoot,
      SpannableTextView tvNewsTitle, TextView tvPraiseCount,
      TextView tvVisitCount) {
    this.rootLayout = rootLayout;
    this.ivPic = ivPic;
    this.newsLayout = newsLayout;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.tvPraiseCount = tvPraiseCount;
    this.tvVisitCount = tvVisitCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemVerticalVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.news_layout;
      LinearLayout newsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      // rlItemRoot is the root itself and is not looked up. id still holds R.id.news_layout at
      // this point, but no failure can occur before tv_news_title is assigned.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      // The lookup returns a View, so this cast requires the layout to declare the
      // SpannableTextView type. A plain TextView carrying this id would throw ClassCastException
      // rather than the missing-view message.
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_visit_count;
      TextView tvVisitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVisitCount == null) {
        break missingId;
      }

      // The root cast is the final step. A root of another type with all five children present
      // fails here, not in the missing-id path.
      return new ItemVerticalVideoBinding((LinearLayout) rootView, ivPic, newsLayout, rlItemRoot,
          tvNewsTitle, tvPraiseCount, tvVisitCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here, and attachment happens below on
    // request. This avoids adding the view twice.
    View root = inflater.inflate(R.layout.item_vertical_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
