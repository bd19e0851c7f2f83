/*
 * Binds the item_answer layout, a LinearLayout root with date and title text, a read-state image,
 * a title container and an XYRecordPlayer, to final fields. Callers inflate through an inflate
 * overload or hand an existing root to bind. bind resolves the five children in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. Each bind call
 * performs fresh lookups; results live only in the returned object.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.core.widget.media.XYRecordPlayer;
import com.dravator.basic.me.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView readStateIv;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final XYRecordPlayer rpvTitle;

  @NonNull
  public final TextView titleTv;

  public ItemAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull ImageView readStateIv, @NonNull RelativeLayout rlTitle,
      @NonNull XYRecordPlayer rpvTitle, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.readStateIv = readStateIv;
    this.rlTitle = rlTitle;
    this.rpvTitle = rpvTitle;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the item root; when attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookup order is date_tv, readState_iv, rl_title, rpv_title, title_tv. A layout missing
    // both rl_title and title_tv reports rl_title, because the first break ends the block.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.readState_iv;
      ImageView readStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readStateIv == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rpv_title;
      XYRecordPlayer rpvTitle = (XYRecordPlayer) ViewBindings.findChildViewById(rootView, id);
      if (rpvTitle == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException for any other root type.
      return new ItemAnswerBinding((LinearLayout) rootView, dateTv, readStateIv, rlTitle, rpvTitle,
          titleTv);
    }
    // The int id becomes its package:type/entry resource name, so the exception message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
