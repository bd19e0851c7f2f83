/*
 * Wraps the xc_item_chengche_jilu_layout resource, exposing its root ConstraintLayout, one
 * RoundedImageView and three TextViews. Both inflate variants delegate to bind after inflating.
 * bind finds each child by id in a fixed order and, when one is absent, throws a
 * NullPointerException carrying that id's resource name. The resulting object only holds view
 * references and does no work of its own.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class XcItemChengcheJiluLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  public XcItemChengcheJiluLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvMoney, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvMoney = tvMoney;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemChengcheJiluLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is left without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemChengcheJiluLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than the
    // parent, keeping bind's input the same in both paths.
    View root = inflater.inflate(R.layout.xc_item_chengche_jilu_layout, parent, false);
    if (attachToParent) {
      // The parent is used without a null check, so attachToParent true with a null parent throws
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemChengcheJiluLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break lands after it with id naming the lookup that failed, and a normal
    // exit only happens through the return inside.
    missingId: {
      id = R.id.iv_img;
      // Cast throws ClassCastException if iv_img is declared as a different image widget in the
      // layout.
      RoundedImageView ivImg = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; passing some other view to bind fails here
      // after every child was found.
      return new XcItemChengcheJiluLayoutBinding((ConstraintLayout) rootView, ivImg, tvMoney,
          tvText, tvTime);
    }
    // Worked case: iv_img and tv_money found, tv_text missing, so id holds R.id.tv_text and the
    // message reports its full resource name; tv_time is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
