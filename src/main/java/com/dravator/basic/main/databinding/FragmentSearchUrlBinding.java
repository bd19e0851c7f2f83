/*
 * Holds seven child views of the fragment_search_url layout beside its FrameLayout root: a
 * ConstraintLayout, an EmptyLayout, two FragmentContainerViews, a RecyclerView and two TextViews.
 * Either inflate overload creates the layout and hands its root to bind, which looks up each view
 * by ID in a fixed order. The holder is built only when all seven are found. Otherwise bind throws
 * a NullPointerException naming the first missing ID.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class FragmentSearchUrlBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FragmentContainerView flUrlContainer;

  @NonNull
  public final FragmentContainerView flUrlContainer2;

  @NonNull
  public final RecyclerView rvNewsList;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNews;

  /**
   * Stores the views as given without checking them; only bind ensures that each one was found.
   */
  public FragmentSearchUrlBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull EmptyLayout emptyView,
      @NonNull FragmentContainerView flUrlContainer,
      @NonNull FragmentContainerView flUrlContainer2, @NonNull RecyclerView rvNewsList,
      @NonNull TextView tvMore, @NonNull TextView tvNews) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.emptyView = emptyView;
    this.flUrlContainer = flUrlContainer;
    this.flUrlContainer2 = flUrlContainer2;
    this.rvNewsList = rvNewsList;
    this.tvMore = tvMore;
    this.tvNews = tvNews;
  }

  /**
   * Returns the same root view bind received, typed as FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached, with no parent to supply layout parameters; the caller adds it to a
   * container.
   */
  @NonNull
  public static FragmentSearchUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs;
    // attaching, if asked for, follows separately.
    View root = inflater.inflate(R.layout.fragment_search_url, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUrlBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every search so a break leaves it at the failing ID; with
    // cl_container found but empty_view absent, the message names empty_view.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.flUrlContainer;
      // Both FragmentContainerViews are found like any other view; this lookup does not depend on
      // what they host.
      FragmentContainerView flUrlContainer = ViewBindings.findChildViewById(rootView, id);
      if (flUrlContainer == null) {
        break missingId;
      }

      id = R.id.flUrlContainer2;
      FragmentContainerView flUrlContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (flUrlContainer2 == null) {
        break missingId;
      }

      id = R.id.rvNewsList;
      RecyclerView rvNewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsList == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new FragmentSearchUrlBinding((FrameLayout) rootView, clContainer, emptyView,
          flUrlContainer, flUrlContainer2, rvNewsList, tvMore, tvNews);
    }
    // Converts the numeric ID into its resource name, such as package:id/tvNews, so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
