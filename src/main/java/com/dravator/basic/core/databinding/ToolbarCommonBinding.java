/*
 * Binds the toolbar_common layout, whose root is an AppBarLayout, to typed fields so callers can
 * reach its buttons, texts and Toolbar without repeated lookups. Both inflate overloads build the
 * view tree and hand it to bind. bind casts the root, looks up each required child by id, and
 * either returns an instance holding every reference or throws, naming the first child it could
 * not find. bind also works on a tree inflated elsewhere, and the instance keeps nothing beyond
 * the final references set in the constructor.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.core.R;

/**
 * 通用TopBar
 */
public final class ToolbarCommonBinding implements ViewBinding {

  /**
   * Returned by getRoot, and the same object as appbarLayout, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageButton icAudio;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only stores references; bind is the path that checks every view was found, so direct callers
   * must supply matching non-null views themselves.
   */
  public ToolbarCommonBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbarLayout,
                              @NonNull ImageButton icAudio, @NonNull ImageButton leftBtn,
                              @NonNull TextView leftTv, @NonNull ImageButton rightBtn,
                              @NonNull TextView rightTv, @NonNull TextView titleTv,
                              @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.icAudio = icAudio;
    this.leftBtn = leftBtn;
    this.leftTv = leftTv;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommonBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root rather than parent,
    // which is the view bind needs, while parent still supplies layout params. Attaching is then
    // done by hand, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommonBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried, so only the first
    // missing child in lookup order is reported.
    missingId: {
      // The root is cast instead of looked up, so a root of any other type fails here with
      // ClassCastException before any child is checked.
      AppBarLayout appbarLayout = (AppBarLayout) rootView;

      id = R.id.ic_audio;
      ImageButton icAudio = ViewBindings.findChildViewById(rootView, id);
      if (icAudio == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_tv;
      TextView leftTv = ViewBindings.findChildViewById(rootView, id);
      if (leftTv == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ToolbarCommonBinding((AppBarLayout) rootView, appbarLayout, icAudio, leftBtn,
          leftTv, rightBtn, rightTv, titleTv, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
