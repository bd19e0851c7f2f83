/*
 * Wraps the popup_apply_travelcard_layout tree in typed references to two radio buttons, their
 * radio group, and cancel and confirm texts, all under a ConstraintLayout root. inflate builds the
 * tree and calls bind. bind resolves each view by ID in the order rb_card_1, rb_card_2,
 * rg_card_type, tv_cancel, tv_confirm, and throws a NullPointerException naming the first one
 * absent.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRadioButton;
import com.altetro.android.R;

public final class PopupApplyTravelcardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rbCard1 and rbCard2 are found by their own IDs from the root, not through rgCardType, and bind
   * does not check that they sit inside that group.
   */
  @NonNull
  public final RRadioButton rbCard1;

  @NonNull
  public final RRadioButton rbCard2;

  @NonNull
  public final RadioGroup rgCardType;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private PopupApplyTravelcardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RRadioButton rbCard1, @NonNull RRadioButton rbCard2,
      @NonNull RadioGroup rgCardType, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rbCard1 = rbCard1;
    this.rbCard2 = rbCard2;
    this.rgCardType = rgCardType;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyTravelcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyTravelcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the explicit addView is called on
    // it.
    View root = inflater.inflate(R.layout.popup_apply_travelcard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplyTravelcardLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, which the exception message uses after a break.
    int id;
    missingId: {
      id = R.id.rb_card_1;
      RRadioButton rbCard1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCard1 == null) {
        break missingId;
      }

      id = R.id.rb_card_2;
      RRadioButton rbCard2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCard2 == null) {
        break missingId;
      }

      id = R.id.rg_card_type;
      RadioGroup rgCardType = ViewBindings.findChildViewById(rootView, id);
      if (rgCardType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new PopupApplyTravelcardLayoutBinding((ConstraintLayout) rootView, rbCard1, rbCard2,
          rgCardType, tvCancel, tvConfirm);
    }
    // Example: if both radio buttons and the group resolve but tv_cancel is absent, id equals
    // R.id.tv_cancel, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
