/*
 * Binds the view tree of R.layout.layout_news_float_advert_hz to typed fields: a
 * DragConstraintLayout root and three ImageViews. bind reuses the root as clMidNews, then looks up
 * ivNews, ivNews2 and ivNewsClose in that order. The first one not found stops the lookups, and
 * its id is the one named in the NullPointerException. Both inflate overloads inflate the layout
 * detached and pass the root to bind.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.DragConstraintLayout;

public final class LayoutNewsObneTecHzBinding implements ViewBinding {
  @NonNull
  public final DragConstraintLayout rootView;

  /**
   * Alias of rootView: both fields point at one view object.
   */
  @NonNull
  public final DragConstraintLayout clMidNews;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNews2;

  @NonNull
  public final ImageView ivNewsClose;

  public LayoutNewsObneTecHzBinding(@NonNull DragConstraintLayout rootView,
      @NonNull DragConstraintLayout clMidNews, @NonNull ImageView ivNews,
      @NonNull ImageView ivNews2, @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clMidNews = clMidNews;
    this.ivNews = ivNews;
    this.ivNews2 = ivNews2;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public DragConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsObneTecHzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsObneTecHzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attaching happens only through addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_news_float_advert_hz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsObneTecHzBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as clMidNews; a root that is not a DragConstraintLayout fails here with
      // ClassCastException before any child is checked.
      DragConstraintLayout clMidNews = (DragConstraintLayout) rootView;

      id = R.id.iv_news;
      ImageView ivNews = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      // ivNews2 is looked up only after ivNews succeeds; for example, with ivNews present and
      // ivNews2 absent, the message names R.id.iv_news2.
      id = R.id.iv_news2;
      ImageView ivNews2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNews2 == null) {
        break missingId;
      }

      id = R.id.iv_news_close;
      ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      return new LayoutNewsObneTecHzBinding((DragConstraintLayout) rootView, clMidNews, ivNews,
          ivNews2, ivNewsClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
