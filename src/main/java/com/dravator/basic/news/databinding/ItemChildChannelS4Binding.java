/*
 * Binds the item_child_channel_s4 layout: a LinearLayout root holding an ImageView (iv_img) and a
 * TextView (iv_name). inflate builds the tree and passes its root to bind. bind finds both
 * children in order, then wraps them with the root in a new instance; if either child is absent it
 * throws a NullPointerException that names the id.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class ItemChildChannelS4Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Despite its prefix, this field is a TextView, bound from id iv_name.
   */
  @NonNull
  public final TextView ivName;

  public ItemChildChannelS4Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView ivName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivName = ivName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildChannelS4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildChannelS4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is its own root. parent is
    // attached to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.item_child_channel_s4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildChannelS4Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      // iv_img is checked before iv_name. If both are absent, the exception names iv_img.
      id = R.id.iv_img;
      ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_name;
      TextView ivName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      // The casts on the root and on each child assume the layout's view types. A mismatch raises
      // a ClassCastException, not the missing-view error.
      return new ItemChildChannelS4Binding((LinearLayout) rootView, ivImg, ivName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
