/*
 * Binds the xc_authorization_info_list_layout layout: a ConstraintLayout root with a
 * pull-to-load-more list, a TextView, a TitleBar and an included sub-layout. bind looks up the
 * included view's root by ID and wraps it in its own XcLoadingEmptyLayoutBinding, so callers reach
 * its views through loadEmpty. Lookups run in a fixed order and stop with a NullPointerException
 * at the first missing ID.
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
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class XcAuthorizationInfoListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding over the included layout's root, created in bind from the load_empty view.
   */
  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titleBar;

  public XcAuthorizationInfoListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty,
      @NonNull PullLoadMoreRecyclerView rvList, @NonNull TextView text,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcAuthorizationInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcAuthorizationInfoListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xc_authorization_info_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcAuthorizationInfoListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_empty;
      // Fetched as a plain View because it only serves as the root handed to the nested binding
      // below.
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // Built right after the load_empty lookup and before rv_list is looked up, so if this call
      // throws, the later lookups never run.
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      PullLoadMoreRecyclerView rvList = (PullLoadMoreRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new XcAuthorizationInfoListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList, text, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
