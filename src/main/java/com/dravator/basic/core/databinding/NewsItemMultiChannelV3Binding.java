/*
 * Exposes the views of a list item layout with a LinearLayout root as final fields: two
 * OnScreenCarouselView instances, a MagicIndicator, an RCImageView, a nested LinearLayout and two
 * ViewPager2 views. The one-argument inflate delegates to the three-argument one, which inflates
 * the layout and passes its root to bind. bind looks up seven child IDs one after another, then
 * builds the binding only if every one matched. Otherwise it throws a NullPointerException
 * carrying the resource name of the first ID that failed. rlItemRoot and rootView refer to the
 * same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.OnScreenCarouselView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NewsItemMultiChannelV3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OnScreenCarouselView cvPhotoBottom;

  @NonNull
  public final OnScreenCarouselView cvPhotoTop;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final LinearLayout llNavContainer;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPager2Channel;

  public NewsItemMultiChannelV3Binding(@NonNull LinearLayout rootView,
      @NonNull OnScreenCarouselView cvPhotoBottom, @NonNull OnScreenCarouselView cvPhotoTop,
      @NonNull MagicIndicator indicator, @NonNull RCImageView ivImage,
      @NonNull LinearLayout llNavContainer, @NonNull LinearLayout rlItemRoot,
      @NonNull ViewPager2 viewPager2, @NonNull ViewPager2 viewPager2Channel) {
    this.rootView = rootView;
    this.cvPhotoBottom = cvPhotoBottom;
    this.cvPhotoTop = cvPhotoTop;
    this.indicator = indicator;
    this.ivImage = ivImage;
    this.llNavContainer = llNavContainer;
    this.rlItemRoot = rlItemRoot;
    this.viewPager2 = viewPager2;
    this.viewPager2Channel = viewPager2Channel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params during inflation. Attaching is left to
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV3Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    missingId: {
      id = R.id.cv_photo_bottom;
      OnScreenCarouselView cvPhotoBottom = (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoBottom == null) {
        break missingId;
      }

      id = R.id.cv_photo_top;
      OnScreenCarouselView cvPhotoTop = (OnScreenCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvPhotoTop == null) {
        break missingId;
      }

      // Lookups go in this order: cv_photo_bottom, cv_photo_top, indicator, iv_image,
      // ll_nav_container, viewPager2, viewPager2_channel. The first one that returns null ends the
      // block, and later ones are never tried.
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_image;
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_nav_container;
      LinearLayout llNavContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNavContainer == null) {
        break missingId;
      }

      // The root is cast only after five lookups succeed, so a wrong root type shows up as
      // ClassCastException only when those five views exist.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This ID is distinct from viewPager2, so the layout needs two separate ViewPager2 views,
      // and each field gets its own.
      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      return new NewsItemMultiChannelV3Binding((LinearLayout) rootView, cvPhotoBottom, cvPhotoTop,
          indicator, ivImage, llNavContainer, rlItemRoot, viewPager2, viewPager2Channel);
    }
    // Example: with indicator absent, id is left at R.id.indicator, and the message reads "Missing
    // required view with ID: <package>:id/indicator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
