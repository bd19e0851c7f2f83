/*
 * Binds the item_zzgy_ask_politics_mid_nav layout, whose FrameLayout root holds one RCImageView
 * with id iv_img, to two final fields. inflate turns the layout into a view tree and calls bind,
 * which either wraps the root and iv_img or throws NullPointerException naming iv_img.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemZzgyAskPoliticsMidNavBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  public ItemZzgyAskPoliticsMidNavBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView ivImg) {
    this.rootView = rootView;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent gives the root layout params matching that parent. When attachToParent is true
   * the root is added with addView, so parent must be non-null then.
   */
  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zzgy_ask_politics_mid_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZzgyAskPoliticsMidNavBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.iv_img;
      // ViewBindings searches the root's descendants, so the root itself is not matched even if it
      // carried this id.
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemZzgyAskPoliticsMidNavBinding((FrameLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
