/*
 * Gives the views of xc_activity_loan_market_layout typed fields: inflate builds the tree and
 * passes it to bind, which finds load_empty, rv_list, titleBar and topBanner by id and only then
 * builds an instance. The load_empty view becomes its own nested binding during that lookup, and
 * getRoot returns the root view that bind cast to ConstraintLayout.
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

public final class XcActivityLoanMarketLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Banner view from the com.youth.banner library. It is looked up last in bind, so it is reported
   * missing only when the three earlier views were all found.
   */
  @NonNull
  public final Banner topBanner;

  public XcActivityLoanMarketLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull Banner topBanner) {
    this.rootLayout = rootLayout;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static XcActivityLoanMarketLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityLoanMarketLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_activity_loan_market_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityLoanMarketLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.topBanner;
      Banner topBanner = (Banner) ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a root tag that is not a ConstraintLayout
      // ends in a ClassCastException even when every child was found.
      return new XcActivityLoanMarketLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList, titleBar, topBanner);
    }
    // Only a break reaches this line. getResourceName turns the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
