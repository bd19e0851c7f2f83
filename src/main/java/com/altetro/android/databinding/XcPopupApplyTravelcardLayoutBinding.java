/*
 * Binds the travel card application pop-up: a ConstraintLayout root holding a RadioGroup, two
 * RRadioButton options, and cancel and confirm text views. Callers inflate through either inflate
 * method or pass an existing view to bind. bind resolves the five children by id and throws an
 * exception naming the first missing one.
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

public final class XcPopupApplyTravelcardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * rbCard1, rbCard2 and rgCardType are each found separately from the root, so bind does not
   * check that the buttons sit inside the group.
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

  public XcPopupApplyTravelcardLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcPopupApplyTravelcardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopupApplyTravelcardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.xc_popup_apply_travelcard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopupApplyTravelcardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are looked up before their group. The order matters only for which id is
      // reported when more than one is missing.
      id = R.id.rb_card_1;
      RRadioButton rbCard1 = (RRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCard1 == null) {
        break missingId;
      }

      id = R.id.rb_card_2;
      RRadioButton rbCard2 = (RRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbCard2 == null) {
        break missingId;
      }

      id = R.id.rg_card_type;
      RadioGroup rgCardType = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgCardType == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new XcPopupApplyTravelcardLayoutBinding((ConstraintLayout) rootView, rbCard1, rbCard2,
          rgCardType, tvCancel, tvConfirm);
    }
    // For example, if rg_card_type and tv_cancel are both missing, the break happens at
    // rg_card_type, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
