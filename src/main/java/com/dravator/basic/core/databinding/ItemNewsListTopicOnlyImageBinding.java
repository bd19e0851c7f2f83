/*
 * Keeps typed references to the item_news_list_topic_only_image row, whose RelativeLayout root
 * holds one RCImageView. bind looks up only that image. The second field is filled from the root
 * itself, so the only way bind can fail is a missing iv_news_pic or a root that is not a
 * RelativeLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemNewsListTopicOnlyImageBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RCImageView ivNewsPic;

  /**
   * This field holds the same object as rootView, because bind fills both from one cast of the
   * root.
   */
  @NonNull
  public final RelativeLayout rlItemRoot;

  public ItemNewsListTopicOnlyImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RCImageView ivNewsPic, @NonNull RelativeLayout rlItemRoot) {
    this.rootView = rootView;
    this.ivNewsPic = ivNewsPic;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsListTopicOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsListTopicOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching is done by hand afterwards,
    // and only if asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_list_topic_only_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsListTopicOnlyImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // There is a single lookup in this block, so iv_news_pic is the only id the error path can
    // ever report.
    missingId: {
      id = R.id.iv_news_pic;
      RCImageView ivNewsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsPic == null) {
        break missingId;
      }

      // There is no lookup and therefore no null check here. The root is reused, so this step can
      // fail only through the cast, with a ClassCastException rather than the missing-view
      // exception.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      return new ItemNewsListTopicOnlyImageBinding((RelativeLayout) rootView, ivNewsPic, rlItemRoot
      );
    }
    // The id left by the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
