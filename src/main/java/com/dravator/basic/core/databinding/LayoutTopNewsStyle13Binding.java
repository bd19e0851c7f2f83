/*
 * Binds a top-news layout with a LinearLayout root, two ImageViews, two Marquee2TextViews and a
 * further child LinearLayout. inflate builds the view tree and passes it to bind, which resolves
 * the five children by ID one after another. A binding is returned only when all five are found.
 * Otherwise bind throws a NullPointerException naming the first absent ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class LayoutTopNewsStyle13Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopNewsFirst;

  @NonNull
  public final ImageView ivTopNewsSecond;

  /**
   * A child LinearLayout found by its own ID, distinct from rootView.
   */
  @NonNull
  public final LinearLayout llTopNewsSecond;

  @NonNull
  public final Marquee2TextView tvTopNewsFirst;

  @NonNull
  public final Marquee2TextView tvTopNewsSecond;

  public LayoutTopNewsStyle13Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopNewsFirst, @NonNull ImageView ivTopNewsSecond,
      @NonNull LinearLayout llTopNewsSecond, @NonNull Marquee2TextView tvTopNewsFirst,
      @NonNull Marquee2TextView tvTopNewsSecond) {
    this.rootView = rootView;
    this.ivTopNewsFirst = ivTopNewsFirst;
    this.ivTopNewsSecond = ivTopNewsSecond;
    this.llTopNewsSecond = llTopNewsSecond;
    this.tvTopNewsFirst = tvTopNewsFirst;
    this.tvTopNewsSecond = tvTopNewsSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attaching is a separate addView step, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_top_news_style13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle13Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order. If several IDs are missing, only the first one reached is
    // reported, for example iv_top_news_first before tv_top_news_second.
    missingId: {
      id = R.id.iv_top_news_first;
      ImageView ivTopNewsFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsFirst == null) {
        break missingId;
      }

      id = R.id.iv_top_news_second;
      ImageView ivTopNewsSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopNewsSecond == null) {
        break missingId;
      }

      id = R.id.ll_top_news_second;
      LinearLayout llTopNewsSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopNewsSecond == null) {
        break missingId;
      }

      id = R.id.tv_top_news_first;
      // The cast assumes the view with this ID is a Marquee2TextView. A view of another type there
      // throws ClassCastException rather than the missing-view exception.
      Marquee2TextView tvTopNewsFirst = (Marquee2TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsFirst == null) {
        break missingId;
      }

      id = R.id.tv_top_news_second;
      Marquee2TextView tvTopNewsSecond = (Marquee2TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNewsSecond == null) {
        break missingId;
      }

      return new LayoutTopNewsStyle13Binding((LinearLayout) rootView, ivTopNewsFirst,
          ivTopNewsSecond, llTopNewsSecond, tvTopNewsFirst, tvTopNewsSecond);
    }
    // The message carries the full resource name of whichever ID id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
