/*
 * Binds the item_live_report_original layout, whose FrameLayout root holds one required ImageView.
 * inflate builds the tree, and bind resolves that image or throws naming its ID.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLiveReportOriginalBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so that view must be a FrameLayout, unlike the
   * ConstraintLayout roots of most neighbouring item bindings.
   */
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivImage;

  public ItemLiveReportOriginalBinding(FrameLayout rootView, ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveReportOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveReportOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the item root; attaching is done by the addView
    // below.
    View root = inflater.inflate(R.layout.item_live_report_original, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveReportOriginalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the only possible error message names iv_image.
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      return new ItemLiveReportOriginalBinding((FrameLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
