/*
 * Binds R.layout.item_qrcode_view_2_layout. Both inflate overloads end in bind, which looks up
 * each required view in field order and either builds the binding or throws a NullPointerException
 * naming the first ID it could not find. The public constructor only stores what it is given and
 * checks nothing, so code calling it directly must pass the right non-null views.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;
import com.altetro.android.widget.TimerImageView;

/**
 * Holds the nine child views of R.layout.item_qrcode_view_2_layout. The field RLinearLayout has
 * the same name as its type, so inside this class a bare RLinearLayout in an expression means the
 * field or local, not the class.
 */
public final class ItemQrcodeView2LayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout RLinearLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TimerImageView ivQrcode;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Kept as a plain View, so whatever type sits under R.id.line is accepted without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvToChengCheZhongXin;

  public ItemQrcodeView2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout RLinearLayout, @NonNull ImageView ivClose,
      @NonNull TimerImageView ivQrcode, @NonNull ImageView ivRefresh, @NonNull View line,
      @NonNull LinearLayout linearLayout, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvToChengCheZhongXin) {
    this.rootView = rootView;
    this.RLinearLayout = RLinearLayout;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.ivRefresh = ivRefresh;
    this.line = line;
    this.linearLayout = linearLayout;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvToChengCheZhongXin = tvToChengCheZhongXin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQrcodeView2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQrcodeView2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so bind always receives this layout's root
    // and not the parent; a null parent with attachToParent true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_qrcode_view_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQrcodeView2LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break leaves id at the view that was missing; with nine
    // lookups, only the earliest missing one in this order is reported, e.g. iv_close rather than
    // a missing tv_money.
    missingId: {
      id = R.id.RLinearLayout;
      // After the declared type, RLinearLayout is a local that hides the field of that name, while
      // the cast still names the class from com.ruffian.library.widget.
      RLinearLayout RLinearLayout = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (RLinearLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      // If iv_qrcode exists but is not a TimerImageView, this cast throws ClassCastException
      // rather than reaching the missing-view exception below.
      TimerImageView ivQrcode = (TimerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_toChengCheZhongXin;
      TextView tvToChengCheZhongXin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToChengCheZhongXin == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the compiler would not catch a
      // swap among tvMoney, tvName and tvToChengCheZhongXin since they share a type; the root cast
      // fails if the layout root is not a ConstraintLayout.
      return new ItemQrcodeView2LayoutBinding((ConstraintLayout) rootView, RLinearLayout, ivClose,
          ivQrcode, ivRefresh, line, linearLayout, tvMoney, tvName, tvToChengCheZhongXin);
    }
    // getResourceName gives the ID in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
