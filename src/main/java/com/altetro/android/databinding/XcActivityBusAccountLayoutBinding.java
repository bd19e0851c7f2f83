/*
 * Holds typed references to the views of xc_activity_bus_account_layout under its ConstraintLayout
 * root: an inner ConstraintLayout, two RTextView and the TextViews rmb, tvMoney and zongZiChan,
 * plus a TitleBar. inflate builds the tree and passes it to bind, which resolves all seven
 * children in a fixed order. The binding is created only after every child is found. On the first
 * absent id, bind throws a NullPointerException carrying that id's resource name.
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

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class XcActivityBusAccountLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountBg;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvDetail;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final RTextView tvRecharge;

  @NonNull
  public final TextView zongZiChan;

  /**
   * Argument order must match the call at the end of bind. Several parameters share a type, so
   * swapping two of them would still compile but bind the wrong views.
   */
  public XcActivityBusAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountBg, @NonNull TextView rmb, @NonNull TitleBar titleBar,
      @NonNull RTextView tvDetail, @NonNull TextView tvMoney, @NonNull RTextView tvRecharge,
      @NonNull TextView zongZiChan) {
    this.rootView = rootView;
    this.clAccountBg = clAccountBg;
    this.rmb = rmb;
    this.titleBar = titleBar;
    this.tvDetail = tvDetail;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
    this.zongZiChan = zongZiChan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityBusAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityBusAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation and before bind, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.xc_activity_bus_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityBusAccountLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; it is read only on the failure path below the block.
    int id;
    // Lookups run in declaration order, so when several views are absent, only the first of them,
    // starting with cl_account_bg, is reported.
    missingId: {
      id = R.id.cl_account_bg;
      ConstraintLayout clAccountBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAccountBg == null) {
        break missingId;
      }

      id = R.id.rmb;
      // findChildViewById searches the root's descendants. A view of the wrong class under this id
      // fails at the cast with ClassCastException, not with the missing-view error.
      TextView rmb = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      RTextView tvDetail = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      RTextView tvRecharge = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.zongZiChan;
      TextView zongZiChan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zongZiChan == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new XcActivityBusAccountLayoutBinding((ConstraintLayout) rootView, clAccountBg, rmb,
          titleBar, tvDetail, tvMoney, tvRecharge, zongZiChan);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
