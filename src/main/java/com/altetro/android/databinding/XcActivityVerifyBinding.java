/*
 * Gives the views of xc_activity_verify typed fields: inflate builds the tree and passes its root
 * to bind, which finds the three ll_ali_real views, the three ll_card_real views, titleBar and
 * tv_real_status by id in that order. The constructor only stores them, and getRoot returns the
 * root cast to ConstraintLayout. Any missing child stops bind with a NullPointerException naming
 * its id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class XcActivityVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RLinearLayout llAliReal1;

  @NonNull
  public final RLinearLayout llAliReal2;

  /**
   * The third view of each group is a FrameLayout while the first two are RLinearLayouts, so the
   * casts in bind require exactly these types for these ids.
   */
  @NonNull
  public final FrameLayout llAliReal3;

  @NonNull
  public final RLinearLayout llCardReal1;

  @NonNull
  public final RLinearLayout llCardReal2;

  @NonNull
  public final FrameLayout llCardReal3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRealStatus;

  public XcActivityVerifyBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RLinearLayout llAliReal1, @NonNull RLinearLayout llAliReal2,
      @NonNull FrameLayout llAliReal3, @NonNull RLinearLayout llCardReal1,
      @NonNull RLinearLayout llCardReal2, @NonNull FrameLayout llCardReal3,
      @NonNull TitleBar titleBar, @NonNull TextView tvRealStatus) {
    this.rootLayout = rootLayout;
    this.llAliReal1 = llAliReal1;
    this.llAliReal2 = llAliReal2;
    this.llAliReal3 = llAliReal3;
    this.llCardReal1 = llCardReal1;
    this.llCardReal2 = llCardReal2;
    this.llCardReal3 = llCardReal3;
    this.titleBar = titleBar;
    this.tvRealStatus = tvRealStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XcActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.xc_activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityVerifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Eight lookups run in the order written and stop at the first miss. With ll_ali_real_2 and
      // tv_real_status both absent, the message names ll_ali_real_2.
      id = R.id.ll_ali_real_1;
      RLinearLayout llAliReal1 = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAliReal1 == null) {
        break missingId;
      }

      id = R.id.ll_ali_real_2;
      RLinearLayout llAliReal2 = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAliReal2 == null) {
        break missingId;
      }

      id = R.id.ll_ali_real_3;
      // A view with this id that is not a FrameLayout fails the cast with a ClassCastException,
      // not the missing-view error.
      FrameLayout llAliReal3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAliReal3 == null) {
        break missingId;
      }

      id = R.id.ll_card_real_1;
      RLinearLayout llCardReal1 = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardReal1 == null) {
        break missingId;
      }

      id = R.id.ll_card_real_2;
      RLinearLayout llCardReal2 = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardReal2 == null) {
        break missingId;
      }

      id = R.id.ll_card_real_3;
      FrameLayout llCardReal3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCardReal3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_real_status;
      TextView tvRealStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRealStatus == null) {
        break missingId;
      }

      // Every local is non-null by now, which matches the constructor's @NonNull parameters.
      return new XcActivityVerifyBinding((ConstraintLayout) rootView, llAliReal1, llAliReal2,
          llAliReal3, llCardReal1, llCardReal2, llCardReal3, titleBar, tvRealStatus);
    }
    // Only a break reaches this line, with id holding the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
