/*
 * Binds the pop_home_scan_lite_layout tree to four typed fields plus the root. The fields are the
 * flQrcode container, the root exposed again as popBg, and two included layouts wrapped in their
 * own binding types. inflate builds the tree and calls bind, which resolves fl_qrcode, qrcodeView1
 * and qrcodeView2 in that order and throws on the first one missing.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class PopHomeScanLiteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout flQrcode;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout popBg;

  @NonNull
  public final ItemQrcodeViewLayoutBinding qrcodeView1;

  @NonNull
  public final ItemQrcodeView2LayoutBinding qrcodeView2;

  private PopHomeScanLiteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flQrcode, @NonNull ConstraintLayout popBg,
      @NonNull ItemQrcodeViewLayoutBinding qrcodeView1,
      @NonNull ItemQrcodeView2LayoutBinding qrcodeView2) {
    this.rootView = rootView;
    this.flQrcode = flQrcode;
    this.popBg = popBg;
    this.qrcodeView1 = qrcodeView1;
    this.qrcodeView2 = qrcodeView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHomeScanLiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeScanLiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at the addView call, so a parent is required
    // whenever attaching.
    View root = inflater.inflate(R.layout.pop_home_scan_lite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeScanLiteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_qrcode;
      ConstraintLayout flQrcode = ViewBindings.findChildViewById(rootView, id);
      if (flQrcode == null) {
        break missingId;
      }

      // The root cannot be missing, so it is not checked. A root that is not a ConstraintLayout
      // throws ClassCastException here instead.
      ConstraintLayout popBg = (ConstraintLayout) rootView;

      id = R.id.qrcodeView1;
      View qrcodeView1 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView1 == null) {
        break missingId;
      }
      // The included subtree is wrapped by its own bind before the next lookup. An exception from
      // that call leaves qrcodeView2 unchecked.
      ItemQrcodeViewLayoutBinding binding_qrcodeView1 = ItemQrcodeViewLayoutBinding.bind(qrcodeView1);

      id = R.id.qrcodeView2;
      View qrcodeView2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView2 == null) {
        break missingId;
      }
      ItemQrcodeView2LayoutBinding binding_qrcodeView2 = ItemQrcodeView2LayoutBinding.bind(qrcodeView2);

      // This is reached only when all three lookups return non-null views.
      return new PopHomeScanLiteLayoutBinding((ConstraintLayout) rootView, flQrcode, popBg,
          binding_qrcodeView1, binding_qrcodeView2);
    }
    // Example: if fl_qrcode and qrcodeView1 resolve but qrcodeView2 does not, id equals
    // R.id.qrcodeView2, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
