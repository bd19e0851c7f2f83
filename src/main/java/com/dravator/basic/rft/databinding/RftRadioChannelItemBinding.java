/*
 * Binds the rft_radio_channel_item layout, a FrameLayout root holding a title TextView, and
 * exposes the root a second time as flContainer. Callers inflate, or pass an existing root to
 * bind, and then read the two fields.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftRadioChannelItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TextView tvTitle;

  public RftRadioChannelItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftRadioChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftRadioChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rft_radio_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftRadioChannelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by cast, not by search, so it can never be reported missing. The only
      // check that can break out of the block is tv_title, and id is assigned just before it, so
      // the error message always names tv_title.
      FrameLayout flContainer = (FrameLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RftRadioChannelItemBinding((FrameLayout) rootView, flContainer, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
