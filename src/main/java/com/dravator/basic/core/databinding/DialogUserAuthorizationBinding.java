/*
 * Binds the dialog_user_authorization layout, a LinearLayout with six TextViews and two plain
 * views. inflate builds the tree and passes the root to bind, which finds each of the eight
 * children by id in turn. The first id with no matching view stops binding with a
 * NullPointerException naming it. The two plain views are stored without a cast, while each
 * TextView lookup is cast and fails if the view under that id has another type.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class DialogUserAuthorizationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreeAndAuthorize;

  @NonNull
  public final TextView tvGetPhoneNum;

  @NonNull
  public final TextView tvGetRealName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotAuthorizedTemporarily;

  @NonNull
  public final TextView tvUserBasicsInfo;

  /**
   * Declared as a View, like vUserBasicsInfo, because bind does not cast these two lookups, so
   * their concrete type is not checked.
   */
  @NonNull
  public final View vGetPhoneNum;

  @NonNull
  public final View vUserBasicsInfo;

  public DialogUserAuthorizationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreeAndAuthorize, @NonNull TextView tvGetPhoneNum,
      @NonNull TextView tvGetRealName, @NonNull TextView tvName,
      @NonNull TextView tvNotAuthorizedTemporarily, @NonNull TextView tvUserBasicsInfo,
      @NonNull View vGetPhoneNum, @NonNull View vUserBasicsInfo) {
    this.rootView = rootView;
    this.tvAgreeAndAuthorize = tvAgreeAndAuthorize;
    this.tvGetPhoneNum = tvGetPhoneNum;
    this.tvGetRealName = tvGetRealName;
    this.tvName = tvName;
    this.tvNotAuthorizedTemporarily = tvNotAuthorizedTemporarily;
    this.tvUserBasicsInfo = tvUserBasicsInfo;
    this.vGetPhoneNum = vGetPhoneNum;
    this.vUserBasicsInfo = vUserBasicsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at this point. The layout's own root is what gets
    // returned and bound, and it is added to the parent below only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_user_authorization, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserAuthorizationBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a failure carries the current id. For
      // example, if the six TextViews are found but v_get_phone_num is not, the message names
      // v_get_phone_num.
      id = R.id.tv_agree_and_authorize;
      TextView tvAgreeAndAuthorize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAndAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_get_phone_num;
      TextView tvGetPhoneNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.tv_get_real_name;
      TextView tvGetRealName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetRealName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_not_authorized_temporarily;
      TextView tvNotAuthorizedTemporarily = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotAuthorizedTemporarily == null) {
        break missingId;
      }

      id = R.id.tv_user_basics_info;
      TextView tvUserBasicsInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserBasicsInfo == null) {
        break missingId;
      }

      id = R.id.v_get_phone_num;
      // There is no cast here, so any view with this id is accepted.
      View vGetPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (vGetPhoneNum == null) {
        break missingId;
      }

      id = R.id.v_user_basics_info;
      View vUserBasicsInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserBasicsInfo == null) {
        break missingId;
      }

      // bind needs a LinearLayout root; any other type fails this cast after all eight lookups
      // have succeeded.
      return new DialogUserAuthorizationBinding((LinearLayout) rootView, tvAgreeAndAuthorize,
          tvGetPhoneNum, tvGetRealName, tvName, tvNotAuthorizedTemporarily, tvUserBasicsInfo,
          vGetPhoneNum, vUserBasicsInfo);
    }
    // getResourceName turns the failed numeric id into its resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
