/*
 * Binds the list_item_channel_substation layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id and stops at the first one it
 * cannot find. If every lookup succeeds, the root and children are kept in final fields; otherwise
 * a NullPointerException names the missing id. The root must itself be a CardView, because bind
 * casts it and stores it twice, as rootView and as rcContainer.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ListItemChannelSubstationBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final CardView rcContainer;

  @NonNull
  public final TextView tvTitle;

  public ListItemChannelSubstationBinding(@NonNull CardView rootView, @NonNull RCImageView ivImg,
      @NonNull CardView rcContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.rcContainer = rcContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChannelSubstationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChannelSubstationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens below instead, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_channel_substation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChannelSubstationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent lookup, so breaking out of this block reports
    // exactly the child that was not found.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // rcContainer is the root view itself rather than a child, so no lookup or null check is
      // done for it.
      CardView rcContainer = (CardView) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemChannelSubstationBinding((CardView) rootView, ivImg, rcContainer, tvTitle);
    }
    // If iv_img is absent, id still equals R.id.iv_img here, and its full resource name ends up in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
