/*
 * Gives typed access to a list item that is a LinearLayout holding a single channel name text
 * view. Both inflate overloads inflate the layout and pass its root to bind. bind looks up the one
 * required child and throws with its resource name if that child is absent.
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

public final class ItemTvChannelBinding implements ViewBinding {
  /**
   * bind fills both this field and llRoot with the same root view.
   */
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvChannelName;

  public ItemTvChannelBinding(LinearLayout rootLayout, LinearLayout llRoot,
      TextView tvChannelName) {
    this.rootLayout = rootLayout;
    this.llRoot = llRoot;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTvChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // llRoot is the root cast directly, not a lookup, so it can never be the reported missing
      // view. Only tv_channel_name can trigger the exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemTvChannelBinding((LinearLayout) rootView, llRoot, tvChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView yields one attachment at most. A parent is
    // needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
