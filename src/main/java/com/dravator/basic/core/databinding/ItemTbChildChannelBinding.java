/*
 * Binds item_tb_child_channel, a LinearLayout holding a logo image and a name text view. inflate
 * builds the tree and calls bind. bind resolves both ids in order and throws naming the first
 * absent one. Otherwise it constructs the binding with the root stored as both rootLayout and
 * llRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemTbChildChannelBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemTbChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemTbChildChannelBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching so layout params apply. A true attachToParent
    // then needs a non-null parent for addView.
    View view = inflater.inflate(R.layout.item_tb_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemTbChildChannelBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_channel_logo;
      ImageView ivChannelLogo = (ImageView) ViewBindings.findChildViewById(view, id);
      if (ivChannelLogo == null) {
        break missingId;
      }

      LinearLayout llRoot = (LinearLayout) view;

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The constructor takes ivChannelLogo first and the root second; their types differ, so a
      // call with the two swapped does not compile.
      return new ItemTbChildChannelBinding(ivChannelLogo, (LinearLayout) view, llRoot, tvChannelName);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Stores references only. bind is the path that makes llRoot and rootView the same object and
   * ensures neither child is null.
   */
  public ItemTbChildChannelBinding(@NonNull ImageView ivChannelLogo, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvChannelName) {
    this.rootLayout = rootView;
    this.ivChannelLogo = ivChannelLogo;
    this.llRoot = llRoot;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ImageView ivChannelLogo;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvChannelName;
}
