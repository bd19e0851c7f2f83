/*
 * Binds the item_middle_navigation_2 layout, a ConstraintLayout with a channel logo and a channel
 * name, to typed fields. inflate creates the tree and hands it to bind. bind finds both children
 * by id or throws, naming the first missing one.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class ItemMiddleNavigation2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final TextView tvChannelName;

  public ItemMiddleNavigation2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelLogo, @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleNavigation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleNavigation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Adding the root is a separate step
    // below that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_middle_navigation_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleNavigation2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The logo is looked up first, so if both children are absent, iv_channel_logo is the one
    // reported.
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new ItemMiddleNavigation2Binding((ConstraintLayout) rootView, ivChannelLogo,
          tvChannelName);
    }
    // Reached only via a break. getResourceName converts the failing int id into a name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
