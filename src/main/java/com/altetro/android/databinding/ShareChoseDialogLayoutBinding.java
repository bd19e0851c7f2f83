/*
 * Binds the share_chose_dialog_layout tree, exposing its ConstraintLayout root twice (as the
 * private root and as bg), a LinearLayout and two RTextViews. inflate builds the root from the
 * layout resource and passes it to bind. bind takes bg from the root without a lookup, then checks
 * rg_card_type, tv_haoYou and tv_pengYouQuan in that order, throwing for the first one missing.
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

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class ShareChoseDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root here rather than searching for
   * a child.
   */
  @NonNull
  public final ConstraintLayout bg;

  /**
   * Typed as LinearLayout, so the view under rg_card_type must be a LinearLayout or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rgCardType;

  @NonNull
  public final RTextView tvHaoYou;

  @NonNull
  public final RTextView tvPengYouQuan;

  /**
   * Private; the only caller is bind, after all three child lookups have returned non-null views.
   */
  private ShareChoseDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull LinearLayout rgCardType,
      @NonNull RTextView tvHaoYou, @NonNull RTextView tvPengYouQuan) {
    this.rootView = rootView;
    this.bg = bg;
    this.rgCardType = rgCardType;
    this.tvHaoYou = tvHaoYou;
    this.tvPengYouQuan = tvPengYouQuan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; attachToParent true with a null parent fails at the
    // addView call below.
    View root = inflater.inflate(R.layout.share_chose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareChoseDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.rg_card_type;
      LinearLayout rgCardType = ViewBindings.findChildViewById(rootView, id);
      if (rgCardType == null) {
        break missingId;
      }

      id = R.id.tv_haoYou;
      // If rg_card_type was found but this lookup fails, id is R.id.tv_haoYou and tv_pengYouQuan
      // is never searched for.
      RTextView tvHaoYou = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoYou == null) {
        break missingId;
      }

      id = R.id.tv_pengYouQuan;
      RTextView tvPengYouQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPengYouQuan == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and bg.
      return new ShareChoseDialogLayoutBinding((ConstraintLayout) rootView, bg, rgCardType,
          tvHaoYou, tvPengYouQuan);
    }
    // Reached only by a break; id names the first of the three ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
