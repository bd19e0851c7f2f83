/*
 * Binds the fragment_rft_search_list layout, whose root is a RelativeLayout, to an empty-state
 * view and an LRecyclerView. inflate builds the tree and passes its root to bind. bind returns a
 * binding only when both ids exist beneath the root, and otherwise throws naming the missing one.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.rft.R;

@SuppressWarnings("ALL")
public final class FragmentRftSearchListBinding implements ViewBinding {

  public final RelativeLayout root;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final LRecyclerView vodRecyclerview;

  public FragmentRftSearchListBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull LRecyclerView vodRecyclerview) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.vodRecyclerview = vodRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRftSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes the root's layout params only; adding it is done after, when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rft_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftSearchListBinding bind(@NonNull View rootView) {
    int id;
    // empty_view is checked before vod_recyclerview. If both are absent, the message names
    // empty_view, since the first break leaves id there.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.vod_recyclerview;
      LRecyclerView vodRecyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (vodRecyclerview == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; rootView must be a RelativeLayout for this
      // cast.
      return new FragmentRftSearchListBinding((RelativeLayout) rootView, emptyView,
          vodRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
