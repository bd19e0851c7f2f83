/*
 * Binds the item_child_channel_dg_activityt layout, a ConstraintLayout root that must hold one
 * ImageView, iv_channel_logo. inflate builds the tree and calls bind. bind finds that image by id
 * and returns a binding holding it with the root, or throws a NullPointerException naming the id
 * when it is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemChildChannelDgActivitytBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  public ItemChildChannelDgActivitytBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelDgActivitytBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelDgActivitytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. If attachToParent is true, it is added with addView, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_child_channel_dg_activityt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelDgActivitytBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ItemChildChannelDgActivitytBinding((ConstraintLayout) rootView, ivChannelLogo);
    }
    // With a single lookup, id here is always R.id.iv_channel_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
