/*
 * Wraps the layout_carousel_ad layout, whose root LinearLayout holds one RCImageView, in a typed
 * holder. inflate builds the tree and passes the root to bind, which looks up ivImg. If ivImg is
 * not found, bind throws a NullPointerException naming the ID.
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

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class LayoutCarouselAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  public LayoutCarouselAdBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselAdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; parent only supplies layout params, and addView below
    // attaches, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout's only required child; a view with this ID of another class fails the cast with
      // ClassCastException.
      id = R.id.ivImg;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup, so a root that is not a LinearLayout shows
      // up as ClassCastException and not as a missing ID.
      return new LayoutCarouselAdBinding((LinearLayout) rootView, ivImg);
    }
    // Only reached when ivImg was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
