/*
 * Binds the item_live_business layout, a ConstraintLayout root with an RCImageView and five text
 * views, into typed fields. inflate creates the tree and defers to bind. bind resolves ivPic,
 * tvBuy, tvName, tvPrice, tvPriceFake and tvShop in that order and returns the holder only when
 * all six are found. These ids are written in camel case, so each R.id name is the same as its
 * field name.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemLiveBusinessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFake;

  @NonNull
  public final TextView tvShop;

  /**
   * Stores the views as given. Callers outside bind must pass children of rootView themselves, as
   * nothing here checks it.
   */
  public ItemLiveBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivPic,
      @NonNull TextView tvBuy, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceFake, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBuy = tvBuy;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFake = tvPriceFake;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching. Attaching is done separately so
    // that bind always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.item_live_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBusinessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in field order and stop at the first null, so with tvPrice and tvShop both
    // missing the exception names tvPrice. A view that is found but has the wrong class throws
    // ClassCastException instead.
    missingId: {
      id = R.id.ivPic;
      RCImageView ivPic = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceFake;
      TextView tvPriceFake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceFake == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new ItemLiveBusinessBinding((ConstraintLayout) rootView, ivPic, tvBuy, tvName,
          tvPrice, tvPriceFake, tvShop);
    }
    // Reached only through a break, so id is always the view that was not found. The resource name
    // is used so the message shows an id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
