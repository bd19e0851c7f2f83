/*
 * Binds a layout whose root is a DragConstraintLayout holding a CarouselView3 and an ImageView
 * bound from iv_news_close; the resource used is layout_common_news_float_advert. bind reuses the
 * root as clMidNews and then finds cv_pop and iv_news_close. inflate creates the tree and passes
 * it to bind.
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
import com.dravator.carousel.CarouselView3;

public final class LayoutCommonNewsObneTecBinding implements ViewBinding {
  @NonNull
  public final DragConstraintLayout rootView;

  /**
   * The same object as rootView: bind does not search for it but casts the root.
   */
  @NonNull
  public final DragConstraintLayout clMidNews;

  @NonNull
  public final CarouselView3 cvPop;

  @NonNull
  public final ImageView ivNewsClose;

  public LayoutCommonNewsObneTecBinding(@NonNull DragConstraintLayout rootView,
      @NonNull DragConstraintLayout clMidNews, @NonNull CarouselView3 cvPop,
      @NonNull ImageView ivNewsClose) {
    this.rootView = rootView;
    this.clMidNews = clMidNews;
    this.cvPop = cvPop;
    this.ivNewsClose = ivNewsClose;
  }

  @Override
  @NonNull
  public DragConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonNewsObneTecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonNewsObneTecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root of layout_common_news_float_advert must be a DragConstraintLayout and must contain
    // cv_pop and iv_news_close, or bind throws.
    View root = inflater.inflate(R.layout.layout_common_news_float_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonNewsObneTecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      DragConstraintLayout clMidNews = (DragConstraintLayout) rootView;

      id = R.id.cv_pop;
      CarouselView3 cvPop = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (cvPop == null) {
        break missingId;
      }

      // Reached only once cv_pop has resolved. If iv_news_close is absent, the exception names it
      // and the binding is never built.
      id = R.id.iv_news_close;
      ImageView ivNewsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNewsClose == null) {
        break missingId;
      }

      // The root is cast twice, once above for clMidNews and again here, and both casts yield the
      // same reference.
      return new LayoutCommonNewsObneTecBinding((DragConstraintLayout) rootView, clMidNews,
          cvPop, ivNewsClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
