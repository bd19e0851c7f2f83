/*
 * Binds a card of three RCImageView pictures inside a LinearLayout root, which is also exposed
 * through rlItemRoot. The inflate overloads create the root and pass it to bind. bind searches for
 * iv_1, iv_2 and iv_3 one after another, then constructs the binding. If any lookup fails, it
 * throws a NullPointerException naming the first missing ID.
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

public final class NewsItemThreePicEqualStyleCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView iv1;

  @NonNull
  public final RCImageView iv2;

  @NonNull
  public final RCImageView iv3;

  /**
   * Not a separate child: bind stores the root here, so this field and rootView are the same
   * object.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  public NewsItemThreePicEqualStyleCardBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView iv1, @NonNull RCImageView iv2, @NonNull RCImageView iv3,
      @NonNull LinearLayout rlItemRoot) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemThreePicEqualStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The result stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemThreePicEqualStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; attaching is done by addView below when requested, so
    // bind always receives the same root.
    View root = inflater.inflate(R.layout.news_item_three_pic_equal_style_card, parent, false);
    // A true flag with a null parent cannot be served, as addView is called on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePicEqualStyleCardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view, and id keeps that view's ID for the
    // error below.
    missingId: {
      id = R.id.iv_1;
      RCImageView iv1 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      RCImageView iv2 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      RCImageView iv3 = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      // If the layout root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemThreePicEqualStyleCardBinding((LinearLayout) rootView, iv1, iv2, iv3,
          rlItemRoot);
    }
    // For example, missing iv_2 stops the lookups after the second check, so the message names
    // iv_2 and iv_3 is not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
