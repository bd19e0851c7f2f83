/*
 * Exposes the views of layout_wallet_huizhou: a ConstraintLayout root with three Guidelines, a
 * LinearLayout, an RCImageView, a RecyclerView and a TextView. Both inflate overloads end in bind,
 * which resolves the children one by one in declaration order and fails fast with the resource
 * name of the first absent id. The root is stored twice, as rootView and llLayoutWallet, so both
 * fields refer to one view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutWalletHuizhouBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelinetHorizontal;

  @NonNull
  public final ConstraintLayout llLayoutWallet;

  /**
   * Found by ll_wallet_more; if a view of another type has that id, bind throws a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llWalletMore;

  @NonNull
  public final RCImageView rcBg;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView tvWalletTitle;

  public LayoutWalletHuizhouBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinetHorizontal, @NonNull ConstraintLayout llLayoutWallet,
      @NonNull LinearLayout llWalletMore, @NonNull RCImageView rcBg,
      @NonNull RecyclerView rvWallet, @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelinetHorizontal = guidelinetHorizontal;
    this.llLayoutWallet = llLayoutWallet;
    this.llWalletMore = llWalletMore;
    this.rcBg = rcBg;
    this.rvWallet = rvWallet;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletHuizhouBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither parented nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletHuizhouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wallet_huizhou, parent, false);
    // If attachToParent is true and parent is null, a NullPointerException is thrown here, before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletHuizhouBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelinet_horizontal;
      Guideline guidelinetHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelinetHorizontal == null) {
        break missingId;
      }

      // The root's own id is not searched for; findChildViewById looks only within the root's
      // children, so the root is reused.
      ConstraintLayout llLayoutWallet = (ConstraintLayout) rootView;

      id = R.id.ll_wallet_more;
      // Because of the check order, a missing ll_wallet_more is reported ahead of a missing rc_bg,
      // rv_wallet or tv_wallet_title.
      LinearLayout llWalletMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWalletMore == null) {
        break missingId;
      }

      id = R.id.rc_bg;
      RCImageView rcBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (rcBg == null) {
        break missingId;
      }

      id = R.id.rv_wallet;
      RecyclerView rvWallet = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWallet == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // The root is cast again here for rootView; both casts act on the same object, so they
      // succeed or fail together.
      return new LayoutWalletHuizhouBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          guidelinetHorizontal, llLayoutWallet, llWalletMore, rcBg, rvWallet, tvWalletTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name; for example, a missing tv_wallet_title
    // yields the prefix followed by its package-qualified id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
