/*
 * Gives typed fields for the four child views of the fragment_main_cankao layout under a
 * RelativeLayout root. Inflate builds the tree and passes its root to bind, which finds each child
 * by id, exits at the first null and otherwise constructs the binding.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;

public final class FragmentMainCankaoBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ckIvMainHeader;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ViewPager viewPager;

  public FragmentMainCankaoBinding(RelativeLayout rootView,
      ImageView ckIvMainHeader, CustomTitleBar customTitleBar,
      EmptyLayout emptyView, ViewPager viewPager) {
    this.rootView = rootView;
    this.ckIvMainHeader = ckIvMainHeader;
    this.customTitleBar = customTitleBar;
    this.emptyView = emptyView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainCankaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than parent; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_main_cankao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainCankaoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // Lookups run in this order, so a missing header image is reported before any missing title
      // bar, empty view or pager.
      id = R.id.ck_iv_main_header;
      ImageView ckIvMainHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ckIvMainHeader == null) {
        break missingId;
      }

      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast comes after all lookups; a root that is not a RelativeLayout throws
      // ClassCastException even when every child was found.
      return new FragmentMainCankaoBinding((RelativeLayout) rootView, ckIvMainHeader, customTitleBar,
          emptyView, viewPager);
    }
    // For example, a missing empty_view leaves id at R.id.empty_view, and the message ends with a
    // name of the form package:id/empty_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
