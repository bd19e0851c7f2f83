/*
 * Binds the layout item_mas_rft_tv_news: a ConstraintLayout root with one RCImageView and three
 * TextViews. inflate builds the layout and passes its root to bind. bind looks up iv_image,
 * tv_channel_name, tv_live and tv_program_name in that order, and stops with a
 * NullPointerException at the first absent one. A returned binding therefore has all four views.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemMasRftTvNewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvProgramName;

  public ItemMasRftTvNewsBinding(@NonNull ConstraintLayout rootView, @NonNull RCImageView ivImage,
      @NonNull TextView tvChannelName, @NonNull TextView tvLive, @NonNull TextView tvProgramName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvChannelName = tvChannelName;
    this.tvLive = tvLive;
    this.tvProgramName = tvProgramName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasRftTvNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMasRftTvNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach here, since the inflater would then return parent instead of the item root. Any
    // attaching happens after inflation.
    View root = inflater.inflate(R.layout.item_mas_rft_tv_news, parent, false);
    // Calling with attachToParent true and no parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasRftTvNewsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so it still holds the failing id after a break. Example:
    // with tv_live missing, id is R.id.tv_live and tv_program_name is skipped.
    missingId: {
      id = R.id.iv_image;
      // The cast fails with ClassCastException if iv_image is not an RCImageView.
      RCImageView ivImage = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_live;
      TextView tvLive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_program_name;
      TextView tvProgramName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgramName == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a ConstraintLayout.
      return new ItemMasRftTvNewsBinding((ConstraintLayout) rootView, ivImage, tvChannelName,
          tvLive, tvProgramName);
    }
    // Reports the failing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
