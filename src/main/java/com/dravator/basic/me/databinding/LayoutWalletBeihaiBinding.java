/*
 * Exposes the views of layout_wallet_beihai: a ConstraintLayout root with three Guidelines, an
 * RCImageView, a RecyclerView and two TextViews. Either inflate overload creates the hierarchy and
 * passes its root to bind. bind looks up each child id in turn, reuses the root as llLayoutWallet,
 * and returns a populated binding or throws a NullPointerException naming the first missing id.
 * getRoot hands the caller the view to place in a container.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class LayoutWalletBeihaiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelinetHorizontal;

  /**
   * Same object as rootView, assigned from the root in bind.
   */
  @NonNull
  public final ConstraintLayout llLayoutWallet;

  @NonNull
  public final RCImageView rcBg;

  @NonNull
  public final RecyclerView rvWallet;

  @NonNull
  public final TextView tvWalletMore;

  @NonNull
  public final TextView tvWalletTitle;

  public LayoutWalletBeihaiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelinetHorizontal, @NonNull ConstraintLayout llLayoutWallet,
      @NonNull RCImageView rcBg, @NonNull RecyclerView rvWallet, @NonNull TextView tvWalletMore,
      @NonNull TextView tvWalletTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelinetHorizontal = guidelinetHorizontal;
    this.llLayoutWallet = llLayoutWallet;
    this.rcBg = rcBg;
    this.rvWallet = rvWallet;
    this.tvWalletMore = tvWalletMore;
    this.tvWalletTitle = tvWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWalletBeihaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWalletBeihaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent. It still returns the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.layout_wallet_beihai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWalletBeihaiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.guideline_end;
      // Guideline references are required too; if the layout lacks guideline_end, binding stops
      // here even when every later view is present.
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

      // No lookup is made here, because findChildViewById searches only below the root; the root's
      // own id is matched by using rootView itself.
      ConstraintLayout llLayoutWallet = (ConstraintLayout) rootView;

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

      id = R.id.tv_wallet_more;
      TextView tvWalletMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletMore == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      // rootView and llLayoutWallet receive the same reference here.
      return new LayoutWalletBeihaiBinding((ConstraintLayout) rootView, guidelineEnd, guidelineStart,
          guidelinetHorizontal, llLayoutWallet, rcBg, rvWallet, tvWalletMore, tvWalletTitle);
    }
    // Example: if rv_wallet is missing, id holds R.id.rv_wallet at the break, and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
