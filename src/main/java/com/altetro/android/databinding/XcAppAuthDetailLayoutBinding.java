/*
 * Binds the xc_app_auth_detail_layout layout: a ConstraintLayout root holding a RoundedImageView,
 * a TitleBar and seven TextViews, all kept as final fields. inflate loads the layout and hands its
 * root to bind. bind finds each of the nine views by ID in declaration order. It builds the
 * instance through the constructor only when all of them are present, and otherwise throws a
 * NullPointerException that names the missing ID.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class XcAppAuthDetailLayoutBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, set from the view passed to bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  public XcAppAuthDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView icon, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvProtocol, @NonNull TextView tvTime,
      @NonNull TextView tvTime2, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvProtocol = tvProtocol;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcAppAuthDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent layout params,
    // and layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcAppAuthDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so that bind gets the layout root rather than the parent. When
    // attachToParent is true, the separate addView needs a non-null parent.
    View root = inflater.inflate(R.layout.xc_app_auth_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcAppAuthDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can report which view was
    // absent.
    int id;
    // Each failed lookup breaks out to the error path, and the first miss wins. For example, with
    // tv_time and txt_3 both absent, only tv_time is reported because it is looked up earlier.
    missingId: {
      id = R.id.icon;
      RoundedImageView icon = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind received a different root
      // type.
      return new XcAppAuthDetailLayoutBinding((ConstraintLayout) rootView, icon, titleBar,
          tvConfirm, tvName, tvProtocol, tvTime, tvTime2, txt2, txt3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
