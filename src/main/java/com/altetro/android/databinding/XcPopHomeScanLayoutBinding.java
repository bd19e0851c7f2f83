/*
 * Binds the home scan pop-up layout, which mixes plain views with included layouts that get their
 * own binding objects. bind looks up each child by id in a fixed order. For an included layout it
 * finds the view, hands it to that layout's binding class and nests the resulting binding in this
 * one. The root ConstraintLayout is stored twice, as rootView and as popBg, and the first missing
 * child stops the process with an exception naming its id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class XcPopHomeScanLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included view with id anKangMa. chengCheMa, sheBaoMa and shiMinMa use
   * the same binding type, each for its own included view.
   */
  @NonNull
  public final XcItemQrcodeLayoutBinding anKangMa;

  @NonNull
  public final XcItemQrcodeLayoutBinding chengCheMa;

  @NonNull
  public final ConstraintLayout flQrcode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout popBg;

  /**
   * qrcodeView1 and qrcodeView2 use two different nested binding types, so their child fields
   * differ.
   */
  @NonNull
  public final XcItemQrcodeViewLayoutBinding qrcodeView1;

  @NonNull
  public final XcItemQrcodeView2LayoutBinding qrcodeView2;

  @NonNull
  public final XcItemQrcodeLayoutBinding sheBaoMa;

  @NonNull
  public final XcItemQrcodeLayoutBinding shiMinMa;

  public XcPopHomeScanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XcItemQrcodeLayoutBinding anKangMa, @NonNull XcItemQrcodeLayoutBinding chengCheMa,
      @NonNull ConstraintLayout flQrcode, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout popBg, @NonNull XcItemQrcodeViewLayoutBinding qrcodeView1,
      @NonNull XcItemQrcodeView2LayoutBinding qrcodeView2, @NonNull XcItemQrcodeLayoutBinding sheBaoMa,
      @NonNull XcItemQrcodeLayoutBinding shiMinMa) {
    this.rootView = rootView;
    this.anKangMa = anKangMa;
    this.chengCheMa = chengCheMa;
    this.flQrcode = flQrcode;
    this.llBottom = llBottom;
    this.popBg = popBg;
    this.qrcodeView1 = qrcodeView1;
    this.qrcodeView2 = qrcodeView2;
    this.sheBaoMa = sheBaoMa;
    this.shiMinMa = shiMinMa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcPopHomeScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopHomeScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when attachToParent is true. A null
    // parent is allowed only when that flag is false.
    View root = inflater.inflate(R.layout.xc_pop_home_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopHomeScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anKangMa;
      // Found as a plain View, not cast. Typed access comes from wrapping it in the nested
      // binding, which happens only after the null check so that the nested bind is never handed
      // null.
      View anKangMa = ViewBindings.findChildViewById(rootView, id);
      if (anKangMa == null) {
        break missingId;
      }
      // Nothing here catches what the nested bind throws, so its exceptions pass straight to the
      // caller instead of going through the missing-id message below.
      XcItemQrcodeLayoutBinding binding_anKangMa = XcItemQrcodeLayoutBinding.bind(anKangMa);

      id = R.id.chengCheMa;
      View chengCheMa = ViewBindings.findChildViewById(rootView, id);
      if (chengCheMa == null) {
        break missingId;
      }
      XcItemQrcodeLayoutBinding binding_chengCheMa = XcItemQrcodeLayoutBinding.bind(chengCheMa);

      id = R.id.fl_qrcode;
      ConstraintLayout flQrcode = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this step cannot break out and does not
      // change which id is reported.
      ConstraintLayout popBg = (ConstraintLayout) rootView;

      id = R.id.qrcodeView1;
      View qrcodeView1 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView1 == null) {
        break missingId;
      }
      XcItemQrcodeViewLayoutBinding binding_qrcodeView1 = XcItemQrcodeViewLayoutBinding.bind(qrcodeView1);

      id = R.id.qrcodeView2;
      View qrcodeView2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView2 == null) {
        break missingId;
      }
      XcItemQrcodeView2LayoutBinding binding_qrcodeView2 = XcItemQrcodeView2LayoutBinding.bind(qrcodeView2);

      id = R.id.sheBaoMa;
      View sheBaoMa = ViewBindings.findChildViewById(rootView, id);
      if (sheBaoMa == null) {
        break missingId;
      }
      XcItemQrcodeLayoutBinding binding_sheBaoMa = XcItemQrcodeLayoutBinding.bind(sheBaoMa);

      id = R.id.shiMinMa;
      View shiMinMa = ViewBindings.findChildViewById(rootView, id);
      if (shiMinMa == null) {
        break missingId;
      }
      XcItemQrcodeLayoutBinding binding_shiMinMa = XcItemQrcodeLayoutBinding.bind(shiMinMa);

      // popBg is passed for both the rootView and the popBg parameters, so the two fields refer to
      // the same view.
      return new XcPopHomeScanLayoutBinding(popBg, binding_anKangMa,
          binding_chengCheMa, flQrcode, llBottom, popBg, binding_qrcodeView1,
          binding_qrcodeView2, binding_sheBaoMa, binding_shiMinMa);
    }
    // With eight lookups in sequence, the message names whichever failed first. For example, if
    // anKangMa and chengCheMa were found but fl_qrcode was not, id holds fl_qrcode here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
