/*
 * Maps the pop_home_scan_layout tree onto nine typed fields. Six of them are bindings of included
 * layouts: four of the ItemQrcodeLayoutBinding type and one each of ItemQrcodeViewLayoutBinding
 * and ItemQrcodeView2LayoutBinding. The other three are views: flQrcode, llBottom and popBg, where
 * popBg is the root itself. inflate creates the tree and calls bind. bind finds each include by
 * ID, binds it immediately, and continues in declaration order, throwing with the first missing
 * ID.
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

public final class PopHomeScanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * anKangMa, chengCheMa, sheBaoMa and shiMinMa share one binding type, but each wraps its own
   * included subtree found under its own ID.
   */
  @NonNull
  public final ItemQrcodeLayoutBinding anKangMa;

  @NonNull
  public final ItemQrcodeLayoutBinding chengCheMa;

  @NonNull
  public final ConstraintLayout flQrcode;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout popBg;

  @NonNull
  public final ItemQrcodeViewLayoutBinding qrcodeView1;

  @NonNull
  public final ItemQrcodeView2LayoutBinding qrcodeView2;

  @NonNull
  public final ItemQrcodeLayoutBinding sheBaoMa;

  @NonNull
  public final ItemQrcodeLayoutBinding shiMinMa;

  private PopHomeScanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemQrcodeLayoutBinding anKangMa, @NonNull ItemQrcodeLayoutBinding chengCheMa,
      @NonNull ConstraintLayout flQrcode, @NonNull LinearLayout llBottom,
      @NonNull ConstraintLayout popBg, @NonNull ItemQrcodeViewLayoutBinding qrcodeView1,
      @NonNull ItemQrcodeView2LayoutBinding qrcodeView2,
      @NonNull ItemQrcodeLayoutBinding sheBaoMa, @NonNull ItemQrcodeLayoutBinding shiMinMa) {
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
  public static PopHomeScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHomeScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the view is added with an explicit
    // addView.
    View root = inflater.inflate(R.layout.pop_home_scan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopHomeScanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.anKangMa;
      View anKangMa = ViewBindings.findChildViewById(rootView, id);
      if (anKangMa == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include is found. Any exception it throws ends this
      // bind before the later IDs are checked.
      ItemQrcodeLayoutBinding binding_anKangMa = ItemQrcodeLayoutBinding.bind(anKangMa);

      id = R.id.chengCheMa;
      View chengCheMa = ViewBindings.findChildViewById(rootView, id);
      if (chengCheMa == null) {
        break missingId;
      }
      ItemQrcodeLayoutBinding binding_chengCheMa = ItemQrcodeLayoutBinding.bind(chengCheMa);

      id = R.id.fl_qrcode;
      ConstraintLayout flQrcode = ViewBindings.findChildViewById(rootView, id);
      if (flQrcode == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the ll_bottom value. This does no harm because no
      // break follows before id is reassigned.
      ConstraintLayout popBg = (ConstraintLayout) rootView;

      id = R.id.qrcodeView1;
      View qrcodeView1 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView1 == null) {
        break missingId;
      }
      // qrcodeView1 and qrcodeView2 use two different binding types, so their included layouts
      // expose different fields.
      ItemQrcodeViewLayoutBinding binding_qrcodeView1 = ItemQrcodeViewLayoutBinding.bind(qrcodeView1);

      id = R.id.qrcodeView2;
      View qrcodeView2 = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeView2 == null) {
        break missingId;
      }
      ItemQrcodeView2LayoutBinding binding_qrcodeView2 = ItemQrcodeView2LayoutBinding.bind(qrcodeView2);

      id = R.id.sheBaoMa;
      View sheBaoMa = ViewBindings.findChildViewById(rootView, id);
      if (sheBaoMa == null) {
        break missingId;
      }
      ItemQrcodeLayoutBinding binding_sheBaoMa = ItemQrcodeLayoutBinding.bind(sheBaoMa);

      id = R.id.shiMinMa;
      View shiMinMa = ViewBindings.findChildViewById(rootView, id);
      if (shiMinMa == null) {
        break missingId;
      }
      ItemQrcodeLayoutBinding binding_shiMinMa = ItemQrcodeLayoutBinding.bind(shiMinMa);

      // The root is passed twice: as rootView and as popBg.
      return new PopHomeScanLayoutBinding((ConstraintLayout) rootView, binding_anKangMa,
          binding_chengCheMa, flQrcode, llBottom, popBg, binding_qrcodeView1, binding_qrcodeView2,
          binding_sheBaoMa, binding_shiMinMa);
    }
    // Example: if every include up to qrcodeView2 resolves but sheBaoMa is absent, id equals
    // R.id.sheBaoMa, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
