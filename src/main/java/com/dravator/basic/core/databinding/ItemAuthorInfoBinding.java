/*
 * Binds the item_author_info layout to typed view references. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up one RCImageView and three TextViews by id
 * and stores them with the LinearLayout root in final fields. bind can also be called directly on
 * a tree inflated elsewhere, and getRoot returns the same root it was given.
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
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemAuthorInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivAuthorHead;

  @NonNull
  public final TextView tvAuthorDescription;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorSign;

  public ItemAuthorInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivAuthorHead, @NonNull TextView tvAuthorDescription,
      @NonNull TextView tvAuthorName, @NonNull TextView tvAuthorSign) {
    this.rootView = rootView;
    this.ivAuthorHead = ivAuthorHead;
    this.tvAuthorDescription = tvAuthorDescription;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorSign = tvAuthorSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout params from it, and attaching happens
    // separately below. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_author_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first absent view.
    // For example, if tv_author_name is missing, tv_author_sign is never searched and the message
    // names tv_author_name.
    missingId: {
      id = R.id.iv_author_head;
      RCImageView ivAuthorHead = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAuthorHead == null) {
        break missingId;
      }

      id = R.id.tv_author_description;
      TextView tvAuthorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorDescription == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_author_sign;
      TextView tvAuthorSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSign == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemAuthorInfoBinding((LinearLayout) rootView, ivAuthorHead, tvAuthorDescription,
          tvAuthorName, tvAuthorSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
