/*
 * Gives typed access to the views of the xc_item_qrcode_view_layout layout. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up five required children in a
 * fixed order and wraps them with the root in a new instance, or throws naming the first id it
 * could not find. The resulting fields never change after construction.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;
import com.altetro.android.widget.TimerImageView;

public final class XcItemQrcodeViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout RLinearLayout2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TimerImageView ivQrcode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the given views without checking them; bind is the path that looks each one up under
   * the same root before calling this.
   */
  public XcItemQrcodeViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout RLinearLayout2, @NonNull ImageView ivClose,
      @NonNull TimerImageView ivQrcode, @NonNull View line, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.RLinearLayout2 = RLinearLayout2;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemQrcodeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemQrcodeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be derived from it. Attaching is
    // always left to the explicit addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.xc_item_qrcode_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemQrcodeViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break out of this labeled block leaves id
    // holding the first missing view. For example, if iv_close is absent the block stops there and
    // tv_name is never searched.
    missingId: {
      id = R.id.RLinearLayout2;
      RLinearLayout RLinearLayout2 = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (RLinearLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      TimerImageView ivQrcode = (TimerImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new XcItemQrcodeViewLayoutBinding((ConstraintLayout) rootView, RLinearLayout2, ivClose,
          ivQrcode, line, tvName);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
