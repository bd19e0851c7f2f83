/*
 * Binds a smaller scan pop-up layout holding a ConstraintLayout with id fl_qrcode and two included
 * views, each bound through its own binding class. Both inflate methods end in bind. bind uses the
 * root as both rootView and popBg, and it throws an exception naming the first child id it cannot
 * find.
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

public final class XcPopHomeScanLiteLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The only plain child looked up by id here. The other two children are reached through nested
   * bindings.
   */
  @NonNull
  public final ConstraintLayout flQrcode;

  @NonNull
  public final ConstraintLayout popBg;

  @NonNull
  public final XcItemQrcodeViewLayoutBinding qrcodeView1;

  @NonNull
  public final XcItemQrcodeView2LayoutBinding qrcodeView2;

  public XcPopHomeScanLiteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flQrcode, @NonNull ConstraintLayout popBg,
      @NonNull XcItemQrcodeViewLayoutBinding qrcodeView1,
      @NonNull XcItemQrcodeView2LayoutBinding qrcodeView2) {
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
  public static XcPopHomeScanLiteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopHomeScanLiteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.xc_pop_home_scan_lite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopHomeScanLiteLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_qrcode;
      ConstraintLayout flQrcode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flQrcode == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it can never be reported missing.
      ConstraintLayout popBg = (ConstraintLayout) rootView;

      id = R.id.qrcodeView1;
      View qrcodeView1 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView1 == null) {
        break missingId;
      }
      // Reached only after the null check passed, so the nested bind always receives a found view.
      XcItemQrcodeViewLayoutBinding binding_qrcodeView1 = XcItemQrcodeViewLayoutBinding.bind(qrcodeView1);

      id = R.id.qrcodeView2;
      View qrcodeView2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView2 == null) {
        break missingId;
      }
      XcItemQrcodeView2LayoutBinding binding_qrcodeView2 = XcItemQrcodeView2LayoutBinding.bind(qrcodeView2);

      // popBg appears twice in the argument list, once as the root and once as popBg, so both
      // fields share one view.
      return new XcPopHomeScanLiteLayoutBinding(popBg, flQrcode,
          popBg, binding_qrcodeView1, binding_qrcodeView2);
    }
    // For example, if qrcodeView1 exists but qrcodeView2 does not, id was last set to qrcodeView2
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
