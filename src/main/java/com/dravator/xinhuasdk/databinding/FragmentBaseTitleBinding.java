/*
 * Holds typed references into the fragment_base_title layout, with the same child ids and types as
 * ActivityBaseTitleBinding: a RelativeLayout root with an EmptyLayout, a ViewStub for content, a
 * TitleBar, an inner RelativeLayout and a divider view. inflate builds the tree and hands it to
 * bind, which looks up the five children in a fixed order. It throws on the first missing one and
 * otherwise passes all six views to the private constructor. getRoot returns the same root bind
 * was given.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class FragmentBaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  /**
   * Holds the stub as found at bind time; inflating it removes the stub from its parent, so bind
   * should be called before the stub is inflated.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final RelativeLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  private FragmentBaseTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull ViewStub layContent,
      @NonNull TitleBar navTitleBar, @NonNull RelativeLayout viewContent,
      @NonNull View viewGradientDivider) {
    this.rootView = rootView;
    this.errorEmptyLayout = errorEmptyLayout;
    this.layContent = layContent;
    this.navTitleBar = navTitleBar;
    this.viewContent = viewContent;
    this.viewGradientDivider = viewGradientDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTitleBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = (EmptyLayout) ViewBindings.findChildViewById(view, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      ViewStub layContent = (ViewStub) ViewBindings.findChildViewById(view, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      RelativeLayout viewContent = (RelativeLayout) ViewBindings.findChildViewById(view, id);
      if (viewContent == null) {
        break missingId;
      }

      // The divider needs no cast, as any View type is accepted here.
      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(view, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      return new FragmentBaseTitleBinding((RelativeLayout) view, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    // Reached only when a break fired; for example, a missing nav_title_bar leaves id at
    // R.id.nav_title_bar after two successful lookups.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches only on request, and parent is required
    // then.
    View view = inflater.inflate(R.layout.fragment_base_title, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
