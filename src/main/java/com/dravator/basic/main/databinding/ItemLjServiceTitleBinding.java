/*
 * Binds the item_lj_service_title layout, with a FrameLayout root, to a RelativeLayout background
 * and a title text. inflate builds the tree and bind resolves fl_bg, then tv_service_title. bind
 * either returns the binding or throws naming the first id not found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemLjServiceTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout flBg;

  @NonNull
  public final TextView tvServiceTitle;

  public ItemLjServiceTitleBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout flBg,
      @NonNull TextView tvServiceTitle) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.tvServiceTitle = tvServiceTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLjServiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLjServiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching waits for attachToParent, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lj_service_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLjServiceTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_bg;
      // The field type is RelativeLayout, so a view with this id of another class fails the cast
      // on assignment rather than taking the break.
      RelativeLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      // Both children exist at this point. Only the FrameLayout cast of the root can still fail.
      return new ItemLjServiceTitleBinding((FrameLayout) rootView, flBg, tvServiceTitle);
    }
    // Because id was set before each search, a missing title reports tv_service_title even though
    // fl_bg was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
