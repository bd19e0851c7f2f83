/*
 * Binds a layout whose root is a FrameLayout and holds one image under iv_news, storing the root
 * in both rootView and clAdvert. inflate inflates the resource without attaching, adds the root to
 * parent by hand when attachToParent is true, and delegates to bind; bind performs the single
 * lookup and throws with the resource name if it fails.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutNewsAdvertZwBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout clAdvert;

  @NonNull
  public final ImageView ivNews;

  public LayoutNewsAdvertZwBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout clAdvert,
      @NonNull ImageView ivNews) {
    this.rootView = rootView;
    this.clAdvert = clAdvert;
    this.ivNews = ivNews;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_advert_zw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsAdvertZwBinding bind(@NonNull View rootView) {
    // The root is cast outside the labeled block, before any lookup, so a non-FrameLayout root
    // fails with ClassCastException before iv_news is checked.
    FrameLayout clAdvert = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_news;
      ImageView ivNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and clAdvert.
      return new LayoutNewsAdvertZwBinding((FrameLayout) rootView, clAdvert, ivNews);
    }
    // id can only hold iv_news here, the one lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
