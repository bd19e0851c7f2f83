/*
 * Binds the xc_fragment_mine_layout resource to 27 typed child views under a ConstraintLayout
 * root. The children are ImageViews, a RoundedImageView, RView and RTextView widgets, a
 * HomeScrollView and plain TextViews. The inflate overloads produce the root and pass it to bind.
 * bind looks up every child by id in the same order as the fields and feeds them to the private
 * constructor. If any lookup finds nothing, bind throws an exception naming that id, and no
 * binding object exists for a layout that lacks a required view.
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

public final class XcFragmentMineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The view at iv_head must be a RoundedImageView, not a plain ImageView, or the lookup fails
   * with a cast error.
   */
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivNotification;

  /**
   * Typed as RView, so the view at iv_notification_new must be that class or a subclass.
   */
  @NonNull
  public final RView ivNotificationNew;

  @NonNull
  public final RView ivUpdateDot;

  /**
   * Typed as the app's HomeScrollView, so a plain scroll view at nsw fails the cast in bind.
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

  /**
   * tvName, tvPhone and txtTitle are the only plain TextView children. The other text items must
   * be RTextView instances.
   */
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
   * Seventeen of these parameters share the RTextView type, so the compiler cannot catch a
   * misordered argument. The call in bind must list them in exactly this order.
   */
  private XcFragmentMineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEdit, @NonNull RoundedImageView ivHead,
      @NonNull ImageView ivNotification, @NonNull RView ivNotificationNew,
      @NonNull RView ivUpdateDot, @NonNull HomeScrollView nsw, @NonNull ImageView topBg,
      @NonNull RTextView tvAbout, @NonNull RTextView tvAppAuthorize,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcFragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcFragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. With attachToParent true, it
    // must be non-null because it receives addView.
    View root = inflater.inflate(R.layout.xc_fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcFragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so iv_edit is the first id that can be reported missing.
      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Each typed lookup casts the result implicitly. A view of the wrong class at an id throws
      // ClassCastException here, before the null check can run.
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
      // The two RView lookups, iv_notification_new and iv_update_dot, follow the same pattern. A
      // missing one stops the search at its own id.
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
      // findChildViewById searches inside rootView for the id. The root itself cannot satisfy a
      // lookup.
      HomeScrollView nsw = ViewBindings.findChildViewById(rootView, id);
      if (nsw == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // From here the RTextView lookups run in the same order as the fields. Adding a view means
      // adding a field, a lookup here, and an argument in the same position in the constructor
      // call.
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

      // tv_name and tv_phone are resolved as TextView. A subclass such as RTextView would also
      // pass, but a non-TextView would not.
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

      // txt_title is the last of the 27 lookups. If it is absent, every earlier view was found and
      // the message names txt_title.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. All 27 values are non-null at
      // this point, which keeps every @NonNull field accurate.
      return new XcFragmentMineLayoutBinding((ConstraintLayout) rootView, ivEdit, ivHead,
          ivNotification, ivNotificationNew, ivUpdateDot, nsw, topBg, tvAbout, tvAppAuthorize,
          tvCancelAccount, tvChangePwd, tvClearCache, tvContact, tvExit, tvFavorites, tvFeedBack,
          tvInterest, tvInvite, tvMyCar, tvMyFamily, tvName, tvPhone, tvQrcode, tvRealName,
          tvSeasonIJoined, tvWallet, txtTitle);
    }
    // Reached only after a break. If, say, tv_wallet alone is missing, id is R.id.tv_wallet, and
    // that resource name is concatenated into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
