/*
 * Binds the account layout to typed fields: a background container, a title bar, two RTextView
 * actions and three text views, among them the money amount. inflate builds the tree from the
 * layout resource and passes the root to bind. bind resolves all seven ids in a fixed order, and
 * the private constructor receives them only when every lookup succeeded. A missing id ends
 * binding with a NullPointerException that carries that id's resource name, so the public fields
 * are never null on a returned instance.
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

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding always refers to the same views it was created with.
 */
public final class ActivityBusAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ActivityBusAccountLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityBusAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only so it can produce matching layout params; the view is
    // attached solely by the explicit addView below. That call runs only for attachToParent true
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bus_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusAccountLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and read after the block, so its value at a break
    // identifies the view that was not found. A labeled break leaves the block at the first
    // failure without trying the remaining ids.
    int id;
    missingId: {
      // The search covers the views under rootView, and the block must find all seven for the
      // return statement below to be reached.
      id = R.id.cl_account_bg;
      ConstraintLayout clAccountBg = ViewBindings.findChildViewById(rootView, id);
      if (clAccountBg == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      RTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      RTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.zongZiChan;
      TextView zongZiChan = ViewBindings.findChildViewById(rootView, id);
      if (zongZiChan == null) {
        break missingId;
      }

      // The root is cast without a check; a different root type produces a ClassCastException here
      // instead of the missing-view message.
      return new ActivityBusAccountLayoutBinding((ConstraintLayout) rootView, clAccountBg, rmb,
          titleBar, tvDetail, tvMoney, tvRecharge, zongZiChan);
    }
    // Example: if only zongZiChan is absent, six lookups succeed, the seventh breaks with id still
    // holding R.id.zongZiChan, and the message ends with its resource name in the
    // package:id/zongZiChan form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
