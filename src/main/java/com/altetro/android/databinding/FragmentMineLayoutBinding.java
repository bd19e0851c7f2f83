/*
 * Gives typed access to the views of the fragment_mine_layout resource, so callers never look them
 * up themselves. Both inflate overloads parse the layout and pass its root to bind. bind searches
 * for twenty-seven views by id in a fixed order and throws on the first one absent, naming its
 * resource. When every lookup succeeds, bind hands the root and all views to the private
 * constructor, which stores them in final fields that stay fixed for the binding's life. The root
 * view must be a ConstraintLayout, because bind casts it.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.altetro.android.R;
import com.altetro.android.widget.HomeScrollView;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; it is the same view bind was given, after the cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once, in the constructor, from a lookup in bind that
   * already rejected null, so it always refers to a view inside rootView.
   */
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final RView ivNotificationNew;

  @NonNull
  public final RView ivUpdateDot;

  /**
   * Typed as the app's own HomeScrollView, so the layout must declare that class under R.id.nsw;
   * any other view class there makes bind fail with a ClassCastException.
   */
  @NonNull
  public final HomeScrollView nsw;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RTextView tvAbout;

  @NonNull
  public final RTextView tvAppAuthorize;

  @NonNull
  public final RTextView tvCancelAccount;

  @NonNull
  public final RTextView tvChangePwd;

  @NonNull
  public final RTextView tvClearCache;

  @NonNull
  public final RTextView tvContact;

  @NonNull
  public final RTextView tvExit;

  @NonNull
  public final RTextView tvFavorites;

  @NonNull
  public final RTextView tvFeedBack;

  @NonNull
  public final RTextView tvInterest;

  @NonNull
  public final RTextView tvInvite;

  @NonNull
  public final RTextView tvMyCar;

  @NonNull
  public final RTextView tvMyFamily;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RTextView tvQrcode;

  @NonNull
  public final RTextView tvRealName;

  @NonNull
  public final RTextView tvSeasonIJoined;

  @NonNull
  public final RTextView tvWallet;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind; arguments arrive in the same order as the fields
   * they fill.
   */
  private FragmentMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull RoundedImageView ivHead, @NonNull ImageView ivNotification,
      @NonNull RView ivNotificationNew, @NonNull RView ivUpdateDot, @NonNull HomeScrollView nsw,
      @NonNull ImageView topBg, @NonNull RTextView tvAbout, @NonNull RTextView tvAppAuthorize,
      @NonNull RTextView tvCancelAccount, @NonNull RTextView tvChangePwd,
      @NonNull RTextView tvClearCache, @NonNull RTextView tvContact, @NonNull RTextView tvExit,
      @NonNull RTextView tvFavorites, @NonNull RTextView tvFeedBack, @NonNull RTextView tvInterest,
      @NonNull RTextView tvInvite, @NonNull RTextView tvMyCar, @NonNull RTextView tvMyFamily,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull RTextView tvQrcode,
      @NonNull RTextView tvRealName, @NonNull RTextView tvSeasonIJoined,
      @NonNull RTextView tvWallet, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.ivEdit = ivEdit;
    this.ivHead = ivHead;
    this.ivNotification = ivNotification;
    this.ivNotificationNew = ivNotificationNew;
    this.ivUpdateDot = ivUpdateDot;
    this.nsw = nsw;
    this.topBg = topBg;
    this.tvAbout = tvAbout;
    this.tvAppAuthorize = tvAppAuthorize;
    this.tvCancelAccount = tvCancelAccount;
    this.tvChangePwd = tvChangePwd;
    this.tvClearCache = tvClearCache;
    this.tvContact = tvContact;
    this.tvExit = tvExit;
    this.tvFavorites = tvFavorites;
    this.tvFeedBack = tvFeedBack;
    this.tvInterest = tvInterest;
    this.tvInvite = tvInvite;
    this.tvMyCar = tvMyCar;
    this.tvMyFamily = tvMyFamily;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQrcode = tvQrcode;
    this.tvRealName = tvRealName;
    this.tvSeasonIJoined = tvSeasonIJoined;
    this.tvWallet = tvWallet;
    this.txtTitle = txtTitle;
  }

  /**
   * Gives callers the top of the view hierarchy, for example to return as a fragment's view or to
   * add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false means the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent but without attaching, so the parent can build LayoutParams for the
   * root while inflate still returns the root itself rather than the parent; the root is then
   * added only on request. A true attachToParent needs a non-null parent, since addView is called
   * on it directly.
   */
  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are found the same way whether or not the root was just added to parent.
    return bind(root);
  }

  /**
   * Walks the lookups in field order and, at the first null, breaks out of the labelled block with
   * id still holding that lookup's resource id. For example, if tv_exit were absent, the thirteen
   * lookups before it succeed, id becomes R.id.tv_exit, the break skips the rest, and the
   * exception names tv_exit; the views after it are never searched.
   */
  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_edit;
      // findChildViewById is generic, so the found view is cast on assignment; a view of another
      // class under this id throws ClassCastException rather than the missing-view error.
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_notification_new;
      RView ivNotificationNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationNew == null) {
        break missingId;
      }

      id = R.id.iv_update_dot;
      RView ivUpdateDot = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateDot == null) {
        break missingId;
      }

      id = R.id.nsw;
      HomeScrollView nsw = ViewBindings.findChildViewById(rootView, id);
      if (nsw == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tv_about;
      RTextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_appAuthorize;
      RTextView tvAppAuthorize = ViewBindings.findChildViewById(rootView, id);
      if (tvAppAuthorize == null) {
        break missingId;
      }

      id = R.id.tv_cancelAccount;
      RTextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_changePwd;
      RTextView tvChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePwd == null) {
        break missingId;
      }

      id = R.id.tv_clearCache;
      RTextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      RTextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      RTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_favorites;
      RTextView tvFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorites == null) {
        break missingId;
      }

      id = R.id.tv_feedBack;
      RTextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      RTextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      RTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_my_car;
      RTextView tvMyCar = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCar == null) {
        break missingId;
      }

      id = R.id.tv_my_family;
      RTextView tvMyFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvMyFamily == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      RTextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.tv_realName;
      RTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_seasonIJoined;
      RTextView tvSeasonIJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonIJoined == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      RTextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view; the cast makes a root of any
      // class other than ConstraintLayout fail here.
      return new FragmentMineLayoutBinding((ConstraintLayout) rootView, ivEdit, ivHead,
          ivNotification, ivNotificationNew, ivUpdateDot, nsw, topBg, tvAbout, tvAppAuthorize,
          tvCancelAccount, tvChangePwd, tvClearCache, tvContact, tvExit, tvFavorites, tvFeedBack,
          tvInterest, tvInvite, tvMyCar, tvMyFamily, tvName, tvPhone, tvQrcode, tvRealName,
          tvSeasonIJoined, tvWallet, txtTitle);
    }
    // Reached only through a break, with id set by the failing lookup; getResourceName turns that
    // integer into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix and that name, so the error identifies exactly which
    // required view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
