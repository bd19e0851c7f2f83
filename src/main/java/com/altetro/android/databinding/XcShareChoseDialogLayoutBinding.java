/*
 * Binds the xc_share_chose_dialog_layout layout to typed fields. Its root is a ConstraintLayout,
 * which is also exposed as bg, and it has three required children: a LinearLayout rg_card_type and
 * two RTextViews, tv_haoYou and tv_pengYouQuan. inflate builds the tree and hands the root to
 * bind. bind resolves the children in that order and throws NullPointerException for the first one
 * missing.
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

public final class XcShareChoseDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bg holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final LinearLayout rgCardType;

  @NonNull
  public final RTextView tvHaoYou;

  @NonNull
  public final RTextView tvPengYouQuan;

  public XcShareChoseDialogLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcShareChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcShareChoseDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView only when asked gives the root layout
    // params from parent either way; attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.xc_share_chose_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcShareChoseDialogLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even if all three children exist.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.rg_card_type;
      LinearLayout rgCardType = ViewBindings.findChildViewById(rootView, id);
      if (rgCardType == null) {
        break missingId;
      }

      id = R.id.tv_haoYou;
      // The lookup result is assigned as an RTextView, so a plain TextView carrying this id fails
      // here with ClassCastException instead of being bound.
      RTextView tvHaoYou = ViewBindings.findChildViewById(rootView, id);
      if (tvHaoYou == null) {
        break missingId;
      }

      id = R.id.tv_pengYouQuan;
      RTextView tvPengYouQuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPengYouQuan == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView and bg both receive the root.
      return new XcShareChoseDialogLayoutBinding((ConstraintLayout) rootView, bg, rgCardType,
          tvHaoYou, tvPengYouQuan);
    }
    // The message carries the full resource name, such as "com.altetro.android:id/tv_haoYou".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
