/*
 * Binds the item_xa_new_paper_banner layout to typed fields: an RCImageView iv_img, a plain View
 * line_bg and two TextViews, tv_content and tv_time, under a ConstraintLayout root. The inflate
 * overloads produce the root view, and bind resolves the four children in that order, so a layout
 * missing several of them reports only the first.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemXaNewPaperBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final View lineBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  public ItemXaNewPaperBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView ivImg, @NonNull View lineBg, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.lineBg = lineBg;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating detached with no parent, so the layout_ attributes on the root are not
   * turned into layout params.
   */
  @NonNull
  public static ItemXaNewPaperBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXaNewPaperBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added below with addView, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_xa_new_paper_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXaNewPaperBannerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.line_bg;
      // line_bg is kept as a plain View, so no cast is needed and any view type with that id is
      // accepted.
      View lineBg = ViewBindings.findChildViewById(rootView, id);
      if (lineBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every child has been found here; the root cast throws ClassCastException unless the root
      // is a ConstraintLayout.
      return new ItemXaNewPaperBannerBinding((ConstraintLayout) rootView, ivImg, lineBg, tvContent,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
