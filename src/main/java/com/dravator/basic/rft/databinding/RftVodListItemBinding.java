/*
 * Binds rft_vod_list_item: a LinearLayout root with an image, a second ImageView and a name
 * TextView. Inflation and binding are separate steps. bind can also be called on a view inflated
 * elsewhere, as long as it is a LinearLayout holding all three IDs.
 */
package com.dravator.basic.rft.databinding;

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

import com.dravator.basic.rft.R;

public final class RftVodListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivLivingTag;

  @NonNull
  public final TextView tvName;

  public RftVodListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivLivingTag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivLivingTag = ivLivingTag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftVodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftVodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params. attachToParent true then
    // adds the view with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rft_vod_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftVodListItemBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in order: iv_img, iv_living_tag, tv_name. The first null stops the block
    // with id still holding that ID. For example, a layout lacking only tv_name passes both image
    // checks, and the exception names tv_name.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_living_tag;
      ImageView ivLivingTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLivingTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RftVodListItemBinding((LinearLayout) rootView, ivImg, ivLivingTag, tvName);
    }
    // Reached only by a break, so id is the ID that returned null, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
