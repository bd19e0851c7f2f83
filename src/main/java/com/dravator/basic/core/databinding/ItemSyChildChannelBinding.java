/*
 * Binds item_sy_child_channel, a LinearLayout holding one required RCImageView, and exposes the
 * root through getRoot and the image as ivChannelLogo. inflate builds the tree and defers to bind,
 * which throws naming iv_channel_logo if the image is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemSyChildChannelBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSyChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSyChildChannelBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The view is attached afterwards,
    // and only when attachToParent is true, which needs a non-null parent.
    View view = inflater.inflate(R.layout.item_sy_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemSyChildChannelBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      // If a view with this id exists but is not an RCImageView, the cast throws
      // ClassCastException rather than the missing-id NullPointerException.
      RCImageView ivChannelLogo = (RCImageView) ViewBindings.findChildViewById(view, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      return new ItemSyChildChannelBinding((LinearLayout) view, ivChannelLogo);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemSyChildChannelBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivChannelLogo) {
    this.rootLayout = rootView;
    this.ivChannelLogo = ivChannelLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final RCImageView ivChannelLogo;
}
