/*
 * Gives typed access to the views of the activity_modify_info layout, so callers don't look each
 * one up by id. An instance comes from inflate, which inflates the layout and hands its root to
 * bind, or from bind called on a root the caller already has. bind finds all twenty required
 * children by id and passes them with the root to the constructor, which stores them in public
 * final fields that never change afterward. If any child is absent, bind throws instead of
 * returning a partly filled object, so every field of a returned instance is non-null.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityModifyInfoBinding implements ViewBinding {
  /**
   * The layout's outermost view, typed LinearLayout because bind casts the root to that class;
   * getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final ImageView ivArrow4;

  @NonNull
  public final ImageView ivArrow5;

  @NonNull
  public final LinearLayout llBindingStreet;

  @NonNull
  public final ImageView myHead;

  @NonNull
  public final RelativeLayout rlBind;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlModifyPwd;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvBindingStreet;

  @NonNull
  public final TextView tvModifyPwd;

  @NonNull
  public final TextView tvModifyPwdTitle;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvWarning;

  /**
   * Stores the arguments as given, with no lookups or null checks of its own; bind is the path
   * that proves each one was found. A direct caller must supply all 21 views in this exact
   * positional order.
   */
  public ActivityModifyInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3,
      @NonNull ImageView ivArrow4, @NonNull ImageView ivArrow5,
      @NonNull LinearLayout llBindingStreet, @NonNull ImageView myHead,
      @NonNull RelativeLayout rlBind, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlModifyPwd, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlSex, @NonNull TextView tvBind, @NonNull TextView tvBindingStreet,
      @NonNull TextView tvModifyPwd, @NonNull TextView tvModifyPwdTitle, @NonNull TextView tvNick,
      @NonNull TextView tvSex, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivArrow4 = ivArrow4;
    this.ivArrow5 = ivArrow5;
    this.llBindingStreet = llBindingStreet;
    this.myHead = myHead;
    this.rlBind = rlBind;
    this.rlHead = rlHead;
    this.rlModifyPwd = rlModifyPwd;
    this.rlNick = rlNick;
    this.rlSex = rlSex;
    this.tvBind = tvBind;
    this.tvBindingStreet = tvBindingStreet;
    this.tvModifyPwd = tvModifyPwd;
    this.tvModifyPwdTitle = tvModifyPwdTitle;
    this.tvNick = tvNick;
    this.tvSex = tvSex;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The narrowed LinearLayout return type overrides ViewBinding's View-returning getRoot, so
    // callers get LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build layout
    // params for the root; attaching here would make inflate return parent instead of the layout's
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_modify_info, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so every required-view check also applies to this
    // path.
    return bind(root);
  }

  @NonNull
  public static ActivityModifyInfoBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent view, so only that one is
    // reported: if btn_logout is found but iv_arrow1 is not, id still holds R.id.iv_arrow1 when
    // the block is left, and the remaining eighteen ids are never checked.
    missingId: {
      id = R.id.btn_logout;
      // A view found under this id but of another class fails the cast with ClassCastException
      // before the null check is reached.
      Button btnLogout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_arrow1;
      ImageView ivArrow1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow3;
      ImageView ivArrow3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.iv_arrow4;
      ImageView ivArrow4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow4 == null) {
        break missingId;
      }

      id = R.id.iv_arrow5;
      ImageView ivArrow5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow5 == null) {
        break missingId;
      }

      // This id and tvBindingStreet are camelCase while the rest are snake_case; each R.id name
      // must match the layout exactly.
      id = R.id.llBindingStreet;
      LinearLayout llBindingStreet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBindingStreet == null) {
        break missingId;
      }

      id = R.id.my_head;
      ImageView myHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (myHead == null) {
        break missingId;
      }

      id = R.id.rl_bind;
      RelativeLayout rlBind = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBind == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_modify_pwd;
      RelativeLayout rlModifyPwd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlModifyPwd == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvBindingStreet;
      TextView tvBindingStreet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBindingStreet == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd;
      TextView tvModifyPwd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwd == null) {
        break missingId;
      }

      id = R.id.tv_modify_pwd_title;
      TextView tvModifyPwdTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvModifyPwdTitle == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the root cast to LinearLayout is the one
      // check not done by id and throws ClassCastException if the layout's root is another class.
      return new ActivityModifyInfoBinding((LinearLayout) rootView, btnLogout, ivArrow1, ivArrow2,
          ivArrow3, ivArrow4, ivArrow5, llBindingStreet, myHead, rlBind, rlHead, rlModifyPwd,
          rlNick, rlSex, tvBind, tvBindingStreet, tvModifyPwd, tvModifyPwdTitle, tvNick, tvSex,
          tvWarning);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in something like id/iv_arrow1 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
