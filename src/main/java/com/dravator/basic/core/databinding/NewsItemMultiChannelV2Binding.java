/*
 * Wraps a list item layout whose LinearLayout root holds two OnScreenCarouselView instances, an
 * RCImageView, a RecyclerView and a ViewPager2, each exposed as a final field. inflate creates the
 * view tree and passes its root to bind. bind looks up the five child IDs in turn, then either
 * hands all of them plus the root to the constructor or throws a NullPointerException naming the
 * first ID that matched no view. The fields are set once in the constructor, and rlItemRoot is the
 * same object as rootView.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemMultiChannelV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoBottom;

  @NonNull
  public final OnScreenCarouselView cvPhotoTop;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvIndicator;

  @NonNull
  public final ViewPager2 viewPager2;

  public NewsItemMultiChannelV2Binding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoBottom, @NonNull OnScreenCarouselView cvPhotoTop,
      @NonNull RCImageView ivImage, @NonNull LinearLayout rlItemRoot,
      @NonNull RecyclerView rvIndicator, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cvPhotoBottom = cvPhotoBottom;
    this.cvPhotoTop = cvPhotoTop;
    this.ivImage = ivImage;
    this.rlItemRoot = rlItemRoot;
    this.rvIndicator = rvIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params on the root, and addView
    // below does any attaching. attachToParent true with a null parent cannot be served.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV2Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    missingId: {
      id = R.id.cv_photo_bottom;
      // Each found view is cast to its field's type. A view that carries this ID but is another
      // class throws ClassCastException here rather than taking the missing-ID path.
      OnScreenCarouselView cvPhotoBottom = (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoBottom == null) {
        break missingId;
      }

      id = R.id.cv_photo_top;
      OnScreenCarouselView cvPhotoTop = (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoTop == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root cast sits after three lookups. A root that is not a LinearLayout reaches the
      // ClassCastException only when cv_photo_bottom, cv_photo_top and iv_image all exist.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      // The layout must declare this ID spelled exactly rvIndicator, camel case, unlike the
      // snake_case IDs above. viewPager2 below follows the same rule.
      id = R.id.rvIndicator;
      RecyclerView rvIndicator = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new NewsItemMultiChannelV2Binding((LinearLayout) rootView, cvPhotoBottom, cvPhotoTop,
          ivImage, rlItemRoot, rvIndicator, viewPager2);
    }
    // Example: if every lookup passes except viewPager2, id holds R.id.viewPager2 and the message
    // ends in "<package>:id/viewPager2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
