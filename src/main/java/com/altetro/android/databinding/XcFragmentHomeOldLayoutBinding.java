/*
 * Holds references to the seven named children of the xc_fragment_home_old_layout resource and to
 * its ConstraintLayout root. The inflate overloads build the tree and hand its root to bind. bind
 * finds each child by ID, casts it to its widget type, and constructs the holder only after all
 * seven are found; otherwise it throws, naming the first ID that was missing.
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

public final class XcFragmentHomeOldLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's root must be
   * that class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivToTop;

  /**
   * An AndroidX SwipeRefreshLayout, whereas XcFragmentHomeLayoutBinding holds a SmartRefreshLayout
   * under a different ID.
   */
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
   * Assigns without checks; bind passes only views it has already found.
   */
  public XcFragmentHomeOldLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcFragmentHomeOldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcFragmentHomeOldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for layout parameters and never attaches there, so the
    // returned view is the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.xc_fragment_home_old_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcFragmentHomeOldLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it names the view that was not found;
      // a layout without tv_exitCare reaches the throw with id equal to R.id.tv_exitCare.
      id = R.id.iv_toTop;
      // A non-null view of another class at this ID fails the cast with ClassCastException instead
      // of the missing-view error.
      ImageView ivToTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_AppService;
      RecyclerView rvAppService = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAppService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HomeScrollView scrollView = (HomeScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.topBanner_indicator;
      BannerIndicatorView topBannerIndicator = (BannerIndicatorView) ViewBindings.findChildViewById(rootView, id);
      if (topBannerIndicator == null) {
        break missingId;
      }

      id = R.id.tv_exitCare;
      RTextView tvExitCare = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExitCare == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new XcFragmentHomeOldLayoutBinding((ConstraintLayout) rootView, ivToTop,
          mSwipeRefreshLayout, rvAppService, scrollView, topBanner, topBannerIndicator, tvExitCare);
    }
    // Converts the failing numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
