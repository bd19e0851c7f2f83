/*
 * Binds a layout whose LinearLayout root holds one RecyclerView, exposing both as final fields.
 * inflate creates the tree and passes the root to bind. bind casts the root, looks up
 * rv_multi_channel, and either builds the binding or throws a NullPointerException naming that ID.
 * rootView and rlItemRoot hold the same view.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemMultiChannelV4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvMultiChannel;

  public NewsItemMultiChannelV4Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rvMultiChannel) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rvMultiChannel = rvMultiChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies a given parent's layout params. addView
    // below attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV4Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before the lookup runs.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_multi_channel;
      RecyclerView rvMultiChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMultiChannel == null) {
        break missingId;
      }

      return new NewsItemMultiChannelV4Binding((LinearLayout) rootView, rlItemRoot,
          rvMultiChannel);
    }
    // bind makes only one lookup, so when this is thrown the message always names
    // rv_multi_channel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
