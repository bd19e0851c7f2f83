/*
 * Binds a card whose LinearLayout root contains three RCImageView pictures, with the root also
 * exposed as rlItemRoot. Inflating goes through either inflate overload and ends in bind. bind
 * resolves iv_1, iv_2 and iv_3 in that order and returns a binding of final references, or throws
 * a NullPointerException that names the first ID it failed to find.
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

public final class NewsItemThreePic211NoGapStyleCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView iv1;

  @NonNull
  public final RCImageView iv2;

  @NonNull
  public final RCImageView iv3;

  /**
   * Always the same LinearLayout as rootView, since bind assigns the cast root here.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  public NewsItemThreePic211NoGapStyleCardBinding(@NonNull LinearLayout rootView,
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
  public static NewsItemThreePic211NoGapStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemThreePic211NoGapStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply, while false keeps inflate from attaching;
    // attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.news_item_three_pic_2_1_1_no_gap_style_card, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemThreePic211NoGapStyleCardBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block, where id still names the view that was
    // not found.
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

      // The cast throws ClassCastException if the inflated root is some other view type.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new NewsItemThreePic211NoGapStyleCardBinding((LinearLayout) rootView, iv1, iv2, iv3,
          rlItemRoot);
    }
    // For example, when only iv_3 is missing, the first two checks pass, id is left at R.id.iv_3,
    // and the message reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
