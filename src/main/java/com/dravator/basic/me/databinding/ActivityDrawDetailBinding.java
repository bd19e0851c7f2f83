/*
 * Gives typed access to the views of the activity_draw_detail layout so callers skip repeated id
 * lookups. Both inflate overloads inflate that layout and pass its root to bind; a caller with an
 * already-inflated root can call bind directly. bind finds each required child by id, casts it to
 * its field type and hands them all to the constructor. The root must be a LinearLayout, and any
 * absent child stops binding with a NullPointerException naming that resource.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ClearableEditText;
import com.dravator.basic.me.R;

public final class ActivityDrawDetailBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout because bind casts the root to that class; getRoot
   * returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardSubmit;

  /**
   * Typed as the project's ClearableEditText, so bind casts the found view to it; a view of
   * another class under et_count throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ClearableEditText etCount;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDrawAccount;

  @NonNull
  public final TextView tvDrawAll;

  @NonNull
  public final TextView tvDrawCount;

  @NonNull
  public final TextView tvDrawError;

  @NonNull
  public final TextView tvDrawRadio;

  @NonNull
  public final TextView tvDrawTarget;

  @NonNull
  public final TextView tvDrawTx;

  @NonNull
  public final TextView tvMoneySample;

  /**
   * Kept as a plain View with no cast in bind, so any view class under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  public ActivityDrawDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSubmit,
      @NonNull ClearableEditText etCount, @NonNull ImageView ivIcon,
      @NonNull TextView tvDrawAccount, @NonNull TextView tvDrawAll, @NonNull TextView tvDrawCount,
      @NonNull TextView tvDrawError, @NonNull TextView tvDrawRadio, @NonNull TextView tvDrawTarget,
      @NonNull TextView tvDrawTx, @NonNull TextView tvMoneySample, @NonNull View vLine) {
    this.rootView = rootView;
    this.cardSubmit = cardSubmit;
    this.etCount = etCount;
    this.ivIcon = ivIcon;
    this.tvDrawAccount = tvDrawAccount;
    this.tvDrawAll = tvDrawAll;
    this.tvDrawCount = tvDrawCount;
    this.tvDrawError = tvDrawError;
    this.tvDrawRadio = tvDrawRadio;
    this.tvDrawTarget = tvDrawTarget;
    this.tvDrawTx = tvDrawTx;
    this.tvMoneySample = tvMoneySample;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached and the inflater has
    // no parent from which to derive layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent; parent, when given, still supplies layout params. Attaching is done by hand below so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_draw_detail, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id leaves the block.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first missing id in
    // lookup order. For example, if card_submit is found but et_count is not, id stays
    // R.id.et_count and none of the later ten ids are checked.
    missingId: {
      id = R.id.card_submit;
      CardView cardSubmit = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.et_count;
      ClearableEditText etCount = (ClearableEditText) ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_draw_account;
      TextView tvDrawAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAccount == null) {
        break missingId;
      }

      id = R.id.tv_draw_all;
      TextView tvDrawAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawAll == null) {
        break missingId;
      }

      id = R.id.tv_draw_count;
      TextView tvDrawCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawCount == null) {
        break missingId;
      }

      id = R.id.tv_draw_error;
      TextView tvDrawError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawError == null) {
        break missingId;
      }

      id = R.id.tv_draw_radio;
      TextView tvDrawRadio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawRadio == null) {
        break missingId;
      }

      id = R.id.tv_draw_target;
      TextView tvDrawTarget = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTarget == null) {
        break missingId;
      }

      id = R.id.tv_draw_tx;
      TextView tvDrawTx = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTx == null) {
        break missingId;
      }

      id = R.id.tv_money_sample;
      TextView tvMoneySample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySample == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here, not the missing-view error.
      return new ActivityDrawDetailBinding((LinearLayout) rootView, cardSubmit, etCount, ivIcon,
          tvDrawAccount, tvDrawAll, tvDrawCount, tvDrawError, tvDrawRadio, tvDrawTarget,
          tvDrawTx, tvMoneySample, vLine);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into a package:type/entry name, so a missing et_count gives a message ending in
    // ":id/et_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
