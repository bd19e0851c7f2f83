/*
 * Gives typed access to the views of the fragment_non_public layout, whose FrameLayout root
 * contains eight required child views, among them an EmptyLayout, an action bar frame and several
 * image and text views. The inflate overloads inflate without attaching, add the root to a parent
 * when asked, and delegate to bind. bind resolves the children in a fixed order and throws on the
 * first one that is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class FragmentNonPublicBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseLayout;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flActionBar;

  @NonNull
  public final ImageView icOtherClose;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageView otherAppLogo;

  @NonNull
  public final TextView otherAppName;

  @NonNull
  public final TextView tvContent;

  public FragmentNonPublicBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout baseLayout, @NonNull EmptyLayout emptyView,
      @NonNull FrameLayout flActionBar, @NonNull ImageView icOtherClose,
      @NonNull ImageButton leftBtn, @NonNull ImageView otherAppLogo,
      @NonNull TextView otherAppName, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.baseLayout = baseLayout;
    this.emptyView = emptyView;
    this.flActionBar = flActionBar;
    this.icOtherClose = icOtherClose;
    this.leftBtn = leftBtn;
    this.otherAppLogo = otherAppLogo;
    this.otherAppName = otherAppName;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNonPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so that addView below does the
    // attaching and bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_non_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNonPublicBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out and reports its id.
    int id;
    // The eight lookups run in the order below. The first null breaks out with id still set to
    // that view's id, so the views after it are not searched.
    missingId: {
      id = R.id.base_layout;
      FrameLayout baseLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseLayout == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Worked example: if both empty_view and left_btn are absent, the block stops here and the
      // exception names only empty_view.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      FrameLayout flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }

      id = R.id.ic_other_close;
      ImageView icOtherClose = ViewBindings.findChildViewById(rootView, id);
      if (icOtherClose == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.other_app_logo;
      ImageView otherAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (otherAppLogo == null) {
        break missingId;
      }

      id = R.id.other_app_name;
      TextView otherAppName = ViewBindings.findChildViewById(rootView, id);
      if (otherAppName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all eight children were found, so every child field of the new binding
      // is non-null.
      return new FragmentNonPublicBinding((FrameLayout) rootView, baseLayout, emptyView,
          flActionBar, icOtherClose, leftBtn, otherAppLogo, otherAppName, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
