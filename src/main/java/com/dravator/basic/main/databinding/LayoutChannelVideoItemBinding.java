/*
 * Gives typed access to the layout_channel_video_item layout: a RelativeLayout root holding a
 * cover image and a like group made of a LinearLayout, an icon and a count label. Views come
 * either from inflate, which builds the tree and forwards it to bind, or from bind called directly
 * on an existing root. bind finds the four children by ID and throws naming the first absent one.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutChannelVideoItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView coverIv;

  @NonNull
  public final AppCompatImageView likeIv;

  /**
   * Found by ID separately from likeIv and likeNumTv; the lookups only require each view to be
   * somewhere beneath the root, not that the icon and count sit inside this layout.
   */
  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final AppCompatTextView likeNumTv;

  public LayoutChannelVideoItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView coverIv, @NonNull AppCompatImageView likeIv,
      @NonNull LinearLayout likeLayout, @NonNull AppCompatTextView likeNumTv) {
    this.rootView = rootView;
    this.coverIv = coverIv;
    this.likeIv = likeIv;
    this.likeLayout = likeLayout;
    this.likeNumTv = likeNumTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChannelVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; the flag below controls that and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_channel_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChannelVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set ahead of each lookup, so the exception names the first failure; a root lacking
    // likeLayout reports likeLayout even if likeNumTv is also missing.
    missingId: {
      id = R.id.coverIv;
      AppCompatImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.likeIv;
      AppCompatImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.likeNumTv;
      AppCompatTextView likeNumTv = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTv == null) {
        break missingId;
      }

      return new LayoutChannelVideoItemBinding((RelativeLayout) rootView, coverIv, likeIv,
          likeLayout, likeNumTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
