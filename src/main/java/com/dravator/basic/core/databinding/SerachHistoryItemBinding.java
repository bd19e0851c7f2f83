/*
 * Binds the serach_history_item layout, a RelativeLayout root holding a del image and a
 * tv_item_name text. bind looks up those two children and reuses the root as readRoot, throwing if
 * either child is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

@SuppressWarnings("all")
public final class SerachHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView del;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final RelativeLayout readRoot;

  @NonNull
  public final TextView tvItemName;

  public SerachHistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView del,
      @NonNull RelativeLayout readRoot, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.del = del;
    this.readRoot = readRoot;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SerachHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, since parent.addView is called
   * directly; the layout is inflated with false so the returned view is the item root.
   */
  @NonNull
  public static SerachHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.serach_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SerachHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups, del then tv_item_name; a null from either breaks here and skips the
    // constructor.
    missingId: {
      id = R.id.del;
      ImageView del = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // The root itself is cast, so a root that is not a RelativeLayout fails with
      // ClassCastException.
      RelativeLayout readRoot = (RelativeLayout) rootView;

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new SerachHistoryItemBinding((RelativeLayout) rootView, del, readRoot, tvItemName);
    }
    // If del is found but tv_item_name is not, id holds R.id.tv_item_name and the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
