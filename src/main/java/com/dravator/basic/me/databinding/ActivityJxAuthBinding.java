/*
 * Binds the activity_jx_auth layout, a RelativeLayout root with ten required children including a
 * CircleImageView, into final fields. Both inflate overloads inflate the layout without attaching
 * it, optionally add it to a parent, and then call bind. bind resolves each child id in a fixed
 * order. It either returns the filled instance or throws a NullPointerException that names the
 * first absent id.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views only; no method here reads or changes their state.
 */
public final class ActivityJxAuthBinding implements ViewBinding {
  /**
   * bind casts the inflated root to RelativeLayout, so the layout's outer element must have that
   * type.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnJxAccept;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivLogo;

  /**
   * A RelativeLayout inside the root. findChildViewById does not match the root itself, so this id
   * must be on a descendant.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the views in the same order bind finds them and assigns them unchecked.
   */
  public ActivityJxAuthBinding(@NonNull RelativeLayout rootView, @NonNull Button btnJxAccept,
      @NonNull Button btnReject, @NonNull CircleImageView ivAvatar, @NonNull ImageView ivLogo,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvClose, @NonNull TextView tvMsg,
      @NonNull TextView tvName, @NonNull TextView tvSex, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnJxAccept = btnJxAccept;
    this.btnReject = btnReject;
    this.ivAvatar = ivAvatar;
    this.ivLogo = ivLogo;
    this.rlContent = rlContent;
    this.tvClose = tvClose;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJxAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJxAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. With true it would
    // return parent, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.activity_jx_auth, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJxAuthBinding bind(@NonNull View rootView) {
    int id;
    // With all ids present the block falls through to the return. If tv_sex is absent, eight
    // lookups succeed first, id ends as R.id.tv_sex, and tv_user_name is never sought.
    missingId: {
      id = R.id.btn_jx_accept;
      Button btnJxAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnJxAccept == null) {
        break missingId;
      }

      id = R.id.btn_reject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // Uses the same generic lookup. The view with this id must be a CircleImageView, or the
      // assignment throws ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ActivityJxAuthBinding((RelativeLayout) rootView, btnJxAccept, btnReject, ivAvatar,
          ivLogo, rlContent, tvClose, tvMsg, tvName, tvSex, tvUserName);
    }
    // Resolves through the root's Resources, so the message uses the name the id was declared
    // with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
