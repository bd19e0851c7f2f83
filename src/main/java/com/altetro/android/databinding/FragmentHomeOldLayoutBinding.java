/*
 * Binds the older home layout, R.layout.fragment_home_old_layout, to seven typed view fields,
 * using the same flow as the newer home binding. inflate builds the tree without attaching, can
 * add it to a parent, and passes the root to bind. bind looks up each id in a fixed order. It
 * either builds an instance whose fields are all non-null or throws a NullPointerException naming
 * the first id not found. This layout has no included sub-layouts, so every field is a plain view.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;
import com.altetro.android.widget.BannerIndicatorView;
import com.altetro.android.widget.HomeScrollView;
import com.youth.banner.Banner;

public final class FragmentHomeOldLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final RecyclerView rvAppService;

  @NonNull
  public final HomeScrollView scrollView;

  @NonNull
  public final Banner topBanner;

  @NonNull
  public final BannerIndicatorView topBannerIndicator;

  @NonNull
  public final RTextView tvExitCare;

  /**
   * Private; only bind calls it, after all seven lookups have succeeded.
   */
  private FragmentHomeOldLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivToTop, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull RecyclerView rvAppService, @NonNull HomeScrollView scrollView,
      @NonNull Banner topBanner, @NonNull BannerIndicatorView topBannerIndicator,
      @NonNull RTextView tvExitCare) {
    this.rootView = rootView;
    this.ivToTop = ivToTop;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.rvAppService = rvAppService;
    this.scrollView = scrollView;
    this.topBanner = topBanner;
    this.topBannerIndicator = topBannerIndicator;
    this.tvExitCare = tvExitCare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view rather than the parent.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_old_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOldLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the missing view, so the first missing id
    // in this order is the one reported.
    missingId: {
      id = R.id.iv_toTop;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_AppService;
      RecyclerView rvAppService = ViewBindings.findChildViewById(rootView, id);
      if (rvAppService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HomeScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topBanner_indicator;
      BannerIndicatorView topBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (topBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_exitCare;
      RTextView tvExitCare = ViewBindings.findChildViewById(rootView, id);
      if (tvExitCare == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when every id is
      // present.
      return new FragmentHomeOldLayoutBinding((ConstraintLayout) rootView, ivToTop,
          mSwipeRefreshLayout, rvAppService, scrollView, topBanner, topBannerIndicator,
          tvExitCare);
    }
    // Resolves the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
