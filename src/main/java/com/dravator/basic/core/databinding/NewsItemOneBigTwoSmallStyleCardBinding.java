/*
 * Binds a LinearLayout-rooted card that shows three image views. The inflate overloads create the
 * view and pass it to bind, and bind also accepts a view that is already inflated. bind checks
 * iv_1, iv_2 and iv_3 in that order and builds the instance only when all three exist. Otherwise
 * it throws for the first one missing.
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

public final class NewsItemOneBigTwoSmallStyleCardBinding implements ViewBinding {
  /**
   * Holds the same object as rlItemRoot, because bind passes the root into both fields.
   */
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView iv1;

  @NonNull
  public final RCImageView iv2;

  @NonNull
  public final RCImageView iv3;

  @NonNull
  public final LinearLayout rlItemRoot;

  public NewsItemOneBigTwoSmallStyleCardBinding(LinearLayout rootView, RCImageView iv1,
      RCImageView iv2, RCImageView iv3, LinearLayout rlItemRoot) {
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
  public static NewsItemOneBigTwoSmallStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemOneBigTwoSmallStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without attaching. The attach
    // below runs only on request and throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.news_item_one_big_two_small_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemOneBigTwoSmallStyleCardBinding bind(@NonNull View rootView) {
    int id;
    // Each image view's id is stored before its check, so a break leaves id on the first missing
    // one. If iv_2 and iv_3 are both absent, iv_2 is reported.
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

      // The root is reused here instead of being found by id, so the cast throws
      // ClassCastException when bind gets a view that is not a LinearLayout.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemOneBigTwoSmallStyleCardBinding((LinearLayout) rootView, iv1, iv2, iv3,
          rlItemRoot);
    }
    // The message ends with the missing id's full resource name, for example ...:id/iv_3 when only
    // the third image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
