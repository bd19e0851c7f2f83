/*
 * Binds the flash-news layout, a FrameLayout holding a ViewFlipper and an image, to typed fields,
 * with the root also exposed as llContainer. Both inflate overloads inflate the layout and pass
 * the root to bind. bind finds the two children, then takes the container from the root itself.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFlashNewsJyBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ViewFlipper homepageNoticeVf;

  @NonNull
  public final ImageView ivNewsPic;

  /**
   * Not looked up by id: bind assigns the root view here, so it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout llContainer;

  public LayoutFlashNewsJyBinding(@NonNull FrameLayout rootView,
      @NonNull ViewFlipper homepageNoticeVf, @NonNull ImageView ivNewsPic,
      @NonNull FrameLayout llContainer) {
    this.rootView = rootView;
    this.homepageNoticeVf = homepageNoticeVf;
    this.ivNewsPic = ivNewsPic;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFlashNewsJyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFlashNewsJyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; a true attachToParent then needs a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.layout_flash_news_jy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFlashNewsJyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.homepage_notice_vf;
      // The notice view must be a ViewFlipper; another type with this id throws ClassCastException
      // instead of being reported as missing.
      ViewFlipper homepageNoticeVf = (ViewFlipper) ViewBindings.findChildViewById(rootView, id);
      if (homepageNoticeVf == null) {
        break missingId;
      }

      id = R.id.iv_news_pic;
      ImageView ivNewsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // llContainer comes from the root, not from a lookup, so a root that is not a FrameLayout
      // throws ClassCastException at this line.
      FrameLayout llContainer = (FrameLayout) rootView;

      // rootView and llContainer end up referring to one FrameLayout.
      return new LayoutFlashNewsJyBinding((FrameLayout) rootView, homepageNoticeVf, ivNewsPic,
          llContainer);
    }
    // Reached only when one of the two lookups returned null; id names that view, for example
    // iv_news_pic when the flipper was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
