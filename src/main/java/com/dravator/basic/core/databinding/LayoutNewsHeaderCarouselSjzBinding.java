/*
 * Binds the layout_news_header_carousel_sjz tree to typed fields for its carousel, progress list
 * and a text view under R.id.tv_more, with a ConstraintLayout root. inflate creates the tree and
 * hands it to bind, which resolves the three children in that order and throws on the first absent
 * one.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ProgressRecyclerView;
import com.dravator.carousel.CarouselView3;

public final class LayoutNewsHeaderCarouselSjzBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView3 carousel;

  @NonNull
  public final ProgressRecyclerView prlvProgress;

  @NonNull
  public final TextView tvMore;

  public LayoutNewsHeaderCarouselSjzBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView3 carousel, @NonNull ProgressRecyclerView prlvProgress,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.prlvProgress = prlvProgress;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsHeaderCarouselSjzBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselSjzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView. With attachToParent true, a null parent throws there.
    View root = inflater.inflate(R.layout.layout_news_header_carousel_sjz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsHeaderCarouselSjzBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error path reports the failing view. For example,
    // if carousel and prlv_progress resolve but tv_more does not, the message is the fixed prefix
    // plus the resource name of R.id.tv_more.
    missingId: {
      id = R.id.carousel;
      CarouselView3 carousel = (CarouselView3) ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.prlv_progress;
      ProgressRecyclerView prlvProgress = (ProgressRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (prlvProgress == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      return new LayoutNewsHeaderCarouselSjzBinding((ConstraintLayout) rootView, carousel,
          prlvProgress, tvMore);
    }
    // getResourceName gives a package:type/entry name, so the exception shows a readable ID rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
