/*
 * Binds the news_item_praise layout. Its root is a RelativeLayout that is also exposed as
 * rlPraise. The root holds an icon, a LinearLayout, a count text view and a line view. inflate
 * builds the layout and calls bind. bind looks up each child by id in a fixed order and hands them
 * to the constructor. The first child it cannot find stops the lookups, and the resulting
 * NullPointerException names that id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPraiseBinding implements ViewBinding {
  /**
   * Layout root. It is the same object as rlPraise, because rl_praise is the root view itself.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RelativeLayout rlPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final View vLine;

  /**
   * Stores the views with no checks; only bind, after every lookup has succeeded, calls it.
   */
  public NewsItemPraiseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llPraise, @NonNull RelativeLayout rlPraise,
      @NonNull TextView tvPraiseNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivPraise = ivPraise;
    this.llPraise = llPraise;
    this.rlPraise = rlPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView attaches the view afterwards and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPraiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Each step sets id before its lookup, so a break leaves the failing id for the error after
    // the block.
    missingId: {
      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after iv_praise and ll_praise have been found.
      RelativeLayout rlPraise = (RelativeLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new NewsItemPraiseBinding((RelativeLayout) rootView, ivPraise, llPraise, rlPraise,
          tvPraiseNum, vLine);
    }
    // Lookups run in the order iv_praise, ll_praise, tv_praise_num, v_line. If ll_praise and
    // v_line were both missing, the message would name ll_praise in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
