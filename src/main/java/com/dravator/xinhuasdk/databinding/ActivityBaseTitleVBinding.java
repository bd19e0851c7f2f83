/*
 * Holds typed references into the activity_base_title_v layout, whose root is a LinearLayout
 * holding an EmptyLayout, two FrameLayouts, a TitleBar and a divider view. inflate builds the tree
 * and passes it to bind; bind finds each child by id in a fixed order and throws at the first one
 * missing, naming it. The fields match ActivityBaseTitleBinding's by name and id, but here the
 * content slots are FrameLayouts and the root is a LinearLayout, so the views behind those ids
 * must have these types or the casts throw.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.EmptyLayout;
import com.dravator.xinhuasdk.widget.titlebar.TitleBar;

public final class ActivityBaseTitleVBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout errorEmptyLayout;

  @NonNull
  public final FrameLayout layContent;

  @NonNull
  public final TitleBar navTitleBar;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final View viewGradientDivider;

  private ActivityBaseTitleVBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout errorEmptyLayout, @NonNull FrameLayout layContent,
      @NonNull TitleBar navTitleBar, @NonNull FrameLayout viewContent,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleVBinding bind(@NonNull View view) {
    int id;
    // A break from this block skips the return and leaves id at the lookup that failed.
    missingId: {
      id = R.id.error_empty_layout;
      EmptyLayout errorEmptyLayout = (EmptyLayout) ViewBindings.findChildViewById(view, id);
      if (errorEmptyLayout == null) {
        break missingId;
      }

      id = R.id.lay_content;
      // Unlike the ViewStub in ActivityBaseTitleBinding, this cast requires a FrameLayout, so a
      // stub with this id throws ClassCastException.
      FrameLayout layContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.nav_title_bar;
      TitleBar navTitleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
      if (navTitleBar == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_gradient_divider;
      View viewGradientDivider = ViewBindings.findChildViewById(view, id);
      if (viewGradientDivider == null) {
        break missingId;
      }

      return new ActivityBaseTitleVBinding((LinearLayout) view, errorEmptyLayout, layContent,
          navTitleBar, viewContent, viewGradientDivider);
    }
    // getResourceName gives the full package:type/entry name for the missing id.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityBaseTitleVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; addView below then needs a non-null
    // parent.
    View view = inflater.inflate(R.layout.activity_base_title_v, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
