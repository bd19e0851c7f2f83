/*
 * Binds a card of three RCImageView pictures held in a LinearLayout root, which is also exposed as
 * rlItemRoot. Both inflate overloads hand the inflated root to bind. bind looks up iv_1, iv_2 and
 * iv_3 in turn and constructs the binding, or throws a NullPointerException carrying the resource
 * name of the first ID it could not find.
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

public final class NewsItemThreePic211GapStyleCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView iv1;

  @NonNull
  public final RCImageView iv2;

  @NonNull
  public final RCImageView iv3;

  /**
   * Refers to the root itself, not to a separate child view.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  public NewsItemThreePic211GapStyleCardBinding(@NonNull LinearLayout rootView,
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
  public static NewsItemThreePic211GapStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemThreePic211GapStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater is told not to attach, and the manual
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.news_item_three_pic_2_1_1_gap_style_card, parent, false);
    // With a true flag, a null parent cannot be used here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePic211GapStyleCardBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first null jumps past the return to the throw with
    // id still set to that lookup.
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

      // The root is reused, not searched for; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemThreePic211GapStyleCardBinding((LinearLayout) rootView, iv1, iv2, iv3,
          rlItemRoot);
    }
    // If iv_1 is missing, the block exits at the first check and the message names iv_1 even when
    // iv_2 and iv_3 are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
