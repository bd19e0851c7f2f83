/*
 * Binds the fragment_main_news layout, whose root is a LinearLayout, to typed final fields.
 * inflate builds the tree from the layout and passes the root to bind. bind finds and casts each
 * required child by id, then either returns a binding with every field filled or throws, naming
 * the first id it could not find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class FragmentMainNewsBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addChannelIv;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final MagicIndicator2 magicIndicatorSearch;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the references without checks; bind has already turned any null lookup into an
   * exception before calling this.
   */
  public FragmentMainNewsBinding(LinearLayout rootView, ImageView addChannelIv,
      EmptyLayout emptyView, MagicIndicator2 magicIndicatorSearch,
      TextView tvFilter, View viewDivider, ViewPager viewPager) {
    this.rootView = rootView;
    this.addChannelIv = addChannelIv;
    this.emptyView = emptyView;
    this.magicIndicatorSearch = magicIndicatorSearch;
    this.tvFilter = tvFilter;
    this.viewDivider = viewDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; the attaching
    // that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the latest lookup, and that is the one the message after this
    // block reports when a search comes back null.
    missingId: {
      id = R.id.add_channel_iv;
      ImageView addChannelIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addChannelIv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.magic_indicator_search;
      MagicIndicator2 magicIndicatorSearch = (MagicIndicator2) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorSearch == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Left as a plain View with no cast, so view_divider may be any view class.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Every child is known to be non-null here; casting the root to LinearLayout throws
      // ClassCastException if the layout's root is of another class.
      return new FragmentMainNewsBinding((LinearLayout) rootView, addChannelIv, emptyView,
          magicIndicatorSearch, tvFilter, viewDivider, viewPager);
    }
    // Example: if add_channel_iv and empty_view are found but magic_indicator_search is not, the
    // lookups stop there, id stays R.id.magic_indicator_search, and the message ends in
    // ":id/magic_indicator_search"; tv_filter and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
