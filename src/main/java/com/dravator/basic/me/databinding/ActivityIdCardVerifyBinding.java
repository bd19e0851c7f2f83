/*
 * Binds the activity_id_card_verify layout, a RelativeLayout root with a logo image, the project's
 * IdCardLastFourView and three text views. inflate creates the tree and passes it to bind, which
 * resolves the five children by id in declaration order. It either returns a holder with all
 * fields set or throws for the first id that is missing, so callers can use every field without
 * null checks.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.basic.me.widget.IdCardLastFourView;

public final class ActivityIdCardVerifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Typed as IdCardLastFourView, so the layout must declare that widget class under the
   * lastFourView id or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final IdCardLastFourView lastFourView;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVerify;

  public ActivityIdCardVerifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull IdCardLastFourView lastFourView, @NonNull TextView tvInputTip,
      @NonNull TextView tvTip, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.lastFourView = lastFourView;
    this.tvInputTip = tvInputTip;
    this.tvTip = tvTip;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding the root to it happens just below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_id_card_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and jump past the return; id still holds that view's id, so a
    // missing tv_tip after iv_logo, lastFourView and tv_input_tip succeed is reported as tv_tip.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lastFourView;
      IdCardLastFourView lastFourView = (IdCardLastFourView) ViewBindings.findChildViewById(rootView, id);
      if (lastFourView == null) {
        break missingId;
      }

      id = R.id.tv_input_tip;
      TextView tvInputTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      return new ActivityIdCardVerifyBinding((RelativeLayout) rootView, ivLogo, lastFourView,
          tvInputTip, tvTip, tvVerify);
    }
    // getResourceName maps the numeric id to its resource name so the exception names the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
