/*
 * Turns a user-info editing layout, whose root is a ConstraintLayout, into an object that holds
 * seven of its child views as final fields. Both inflate methods end in bind, and a caller with an
 * existing view tree can call bind directly. bind looks up every child by ID and builds the
 * binding only if all of them are found. Otherwise it throws, naming the first missing ID.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class XcActivityEditUserinfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RLinearLayout llInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  /**
   * Private, so instances come only from bind, which passes a constructor argument only after its
   * lookup returned non-null.
   */
  private XcActivityEditUserinfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etName, @NonNull RoundedImageView ivImg, @NonNull LinearLayout llImg,
      @NonNull RLinearLayout llInfo, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvChange) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivImg = ivImg;
    this.llImg = llImg;
    this.llInfo = llInfo;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityEditUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root. With true it would return
    // parent, and bind would search the wrong tree. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.xc_activity_edit_userinfo_layout, parent, false);
    // A caller passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityEditUserinfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores its ID before the lookup, so a break leaves id naming the failed view. For
    // example, if et_name is found but iv_img is not, the message names iv_img and the later IDs
    // are never checked.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_img;
      LinearLayout llImg = ViewBindings.findChildViewById(rootView, id);
      if (llImg == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      return new XcActivityEditUserinfoLayoutBinding((ConstraintLayout) rootView, etName, ivImg,
          llImg, llInfo, titleBar, tvAddress, tvChange);
    }
    // Turns the numeric ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
