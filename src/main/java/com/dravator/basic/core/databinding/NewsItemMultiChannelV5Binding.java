/*
 * Has the same fields and flow as the V4 binding but inflates news_item_multi_channel_v5. The
 * LinearLayout root is cast into both rootView and rlItemRoot, and bind looks up one RecyclerView
 * by rv_multi_channel. It builds the binding when that view is found and throws a
 * NullPointerException naming the ID when it is not.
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

public final class NewsItemMultiChannelV5Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvMultiChannel;

  public NewsItemMultiChannelV5Binding(@NonNull LinearLayout rootView,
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
  public static NewsItemMultiChannelV5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemMultiChannelV5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Attaching goes through addView and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.news_item_multi_channel_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemMultiChannelV5Binding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    missingId: {
      // Cast before the lookup: a root of another type fails with ClassCastException instead of
      // the missing-ID exception.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_multi_channel;
      RecyclerView rvMultiChannel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMultiChannel == null) {
        break missingId;
      }

      return new NewsItemMultiChannelV5Binding((LinearLayout) rootView, rlItemRoot,
          rvMultiChannel);
    }
    // With a single lookup, the only ID this message can name is rv_multi_channel, rendered as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
