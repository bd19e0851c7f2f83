/*
 * Binds the xc_travel_card_detail_layout layout to typed final fields. It has a ConstraintLayout
 * root and seven required children: an RLinearLayout, a LinearLayout, a TitleBar, a RichText and
 * three TextViews. inflate builds the tree and passes the root to bind. bind resolves the ids in a
 * fixed order, from ll_bottom_address through tv_title, and calls the constructor once every view
 * is found. The first id that is missing stops the process with a NullPointerException naming it.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;
import com.altetro.android.widget.RichText;

public final class XcTravelCardDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the library's RLinearLayout rather than a plain LinearLayout, so the view with id
   * ll_bottom_address in the layout must be of that class.
   */
  @NonNull
  public final RLinearLayout llBottomAddress;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RichText tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  public XcTravelCardDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout llBottomAddress, @NonNull LinearLayout llTel,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull RichText tvContent,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottomAddress = llBottomAddress;
    this.llTel = llTel;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcTravelCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcTravelCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it solely when attachToParent
    // is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.xc_travel_card_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcTravelCardDetailLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      id = R.id.ll_bottom_address;
      // Each lookup searches the root's descendants, and an unchecked generic result is cast at
      // assignment, so a wrong view class fails with ClassCastException.
      RLinearLayout llBottomAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAddress == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        // For example, if ll_tel is absent, only ll_bottom_address has been found; the five later
        // ids are never searched, and the error names ll_tel.
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // tv_content must be the project's RichText widget; a plain TextView with that id would not
      // fit this field.
      RichText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven non-null views reach the constructor here; the ConstraintLayout cast comes last,
      // after every lookup has passed.
      return new XcTravelCardDetailLayoutBinding((ConstraintLayout) rootView, llBottomAddress,
          llTel, titleBar, tvAddress, tvContent, tvDistance, tvTitle);
    }
    // id still holds the failed lookup's id, so the message names it in full, such as
    // "com.altetro.android:id/ll_tel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
