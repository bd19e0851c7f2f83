/*
 * Binds layout activity_loan_market_layout. inflate builds the tree and passes its root to bind,
 * which finds a list, the title bar, a Banner and an included sub-layout. The sub-layout is
 * wrapped in its own LoadingEmptyLayoutBinding and kept in loadEmpty, so its views are reached
 * through that nested binding. The binding holds no state beyond these references into the tree
 * that getRoot() returns.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.youth.banner.Banner;

public final class ActivityLoanMarketLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the view with ID load_empty, not the view itself.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Banner topBanner;

  /**
   * Only bind calls this, after all four lookups have succeeded.
   */
  private ActivityLoanMarketLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull Banner topBanner) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout's root is returned for bind. If attachToParent is true, it is
    // then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_loan_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanMarketLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order load_empty, rv_list, titleBar, topBanner, and the first one that
    // returns null ends the block with id still set to it.
    missingId: {
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // LoadingEmptyLayoutBinding.bind is called only after load_empty has been found. An
      // exception from it propagates unchanged.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      // Assigned to Banner without a check, so a view of another class under this ID throws
      // ClassCastException.
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new ActivityLoanMarketLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList, titleBar, topBanner);
    }
    // Reports the first missing ID by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
