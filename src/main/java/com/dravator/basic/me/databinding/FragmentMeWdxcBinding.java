/*
 * Binds the layout fragment_me_wdxc, rooted at a NestedScrollView, to public final fields for its
 * required child views. inflate produces the view tree and passes its root to bind. bind finds
 * each id in a fixed order and either builds the binding or throws a NullPointerException naming
 * the first id it could not find. getRoot hands back the scroll view the binding was built on.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class FragmentMeWdxcBinding implements ViewBinding {
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivUserLogo;

  @NonNull
  public final LinearLayout llLayoutCard;

  @NonNull
  public final LinearLayout llLayoutMore;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvHotCall;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvMyVerifyGo;

  @NonNull
  public final TextView tvMyVerifyState;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView vHeadBg;

  /**
   * Plain View, so bind looks it up without a cast and any view class in the layout fits.
   */
  @NonNull
  public final View vHeadBottom;

  /**
   * Assigns the views without checks; a caller other than bind must supply views it has already
   * found.
   */
  public FragmentMeWdxcBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivUserLogo,
      @NonNull LinearLayout llLayoutCard, @NonNull LinearLayout llLayoutMore,
      @NonNull LinearLayout llUserInfoContainer, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvCommon, @NonNull RecyclerView rvMore, @NonNull TextView tvApply,
      @NonNull TextView tvHotCall, @NonNull TextView tvModify, @NonNull TextView tvMyVerifyGo,
      @NonNull TextView tvMyVerifyState, @NonNull TextView tvSetting, @NonNull TextView tvUsername,
      @NonNull ImageView vHeadBg, @NonNull View vHeadBottom) {
    this.rootView = rootView;
    this.ivUserLogo = ivUserLogo;
    this.llLayoutCard = llLayoutCard;
    this.llLayoutMore = llLayoutMore;
    this.llUserInfoContainer = llUserInfoContainer;
    this.rvCard = rvCard;
    this.rvCommon = rvCommon;
    this.rvMore = rvMore;
    this.tvApply = tvApply;
    this.tvHotCall = tvHotCall;
    this.tvModify = tvModify;
    this.tvMyVerifyGo = tvMyVerifyGo;
    this.tvMyVerifyState = tvMyVerifyState;
    this.tvSetting = tvSetting;
    this.tvUsername = tvUsername;
    this.vHeadBg = vHeadBg;
    this.vHeadBottom = vHeadBottom;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeWdxcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; the parent, when given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_me_wdxc, parent, false);
    // Passing attachToParent as true needs a non-null parent, since this branch calls addView on
    // it directly; binding happens after the attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMeWdxcBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id naming the view
    // that was not found.
    missingId: {
      id = R.id.iv_user_logo;
      ImageView ivUserLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserLogo == null) {
        break missingId;
      }

      id = R.id.ll_layout_card;
      LinearLayout llLayoutCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCard == null) {
        break missingId;
      }

      id = R.id.ll_layout_more;
      LinearLayout llLayoutMore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLayoutMore == null) {
        break missingId;
      }

      id = R.id.ll_user_info_container;
      LinearLayout llUserInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_hot_call;
      TextView tvHotCall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHotCall == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      // Worked case: if tvMyVerifyGo is absent, the ten earlier lookups succeed, id is left as
      // R.id.tvMyVerifyGo, and tvMyVerifyState and the later ids are never searched.
      id = R.id.tvMyVerifyGo;
      TextView tvMyVerifyGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyGo == null) {
        break missingId;
      }

      id = R.id.tvMyVerifyState;
      TextView tvMyVerifyState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyVerifyState == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      ImageView vHeadBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vHeadBg == null) {
        break missingId;
      }

      id = R.id.v_head_bottom;
      View vHeadBottom = ViewBindings.findChildViewById(rootView, id);
      if (vHeadBottom == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentMeWdxcBinding((NestedScrollView) rootView, ivUserLogo, llLayoutCard,
          llLayoutMore, llUserInfoContainer, rvCard, rvCommon, rvMore, tvApply, tvHotCall, tvModify,
          tvMyVerifyGo, tvMyVerifyState, tvSetting, tvUsername, vHeadBg, vHeadBottom);
    }
    // The resource name in package:type/entry form makes the message identify the exact layout id
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
