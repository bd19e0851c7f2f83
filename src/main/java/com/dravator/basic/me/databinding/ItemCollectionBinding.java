/*
 * Wraps the item_collection layout: a RelativeLayout row with content, date and tag TextViews plus
 * an edit ImageView and LinearLayout. inflate builds the row and delegates to bind. bind looks up
 * each child by id in a fixed order, then either constructs the binding with all five views or
 * throws for the first id that is absent. Its fields are final references into the inflated tree,
 * and it keeps no other state.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemCollectionBinding implements ViewBinding {
  public final RelativeLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView editIv;

  @NonNull
  public final LinearLayout editLl;

  @NonNull
  public final TextView tvTag;

  public ItemCollectionBinding(RelativeLayout root, TextView contentTv, TextView dateTv,
      ImageView editIv, LinearLayout editLl, TextView tvTag) {
    this.root = root;
    this.contentTv = contentTv;
    this.dateTv = dateTv;
    this.editIv = editIv;
    this.editLl = editLl;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the row itself rather than parent; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, so a break leaves id naming exactly
    // the view that was not found; for example, if edit_iv is missing, content_tv and date_tv were
    // already found and the message names edit_iv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.edit_iv;
      ImageView editIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editIv == null) {
        break missingId;
      }

      id = R.id.edit_ll;
      LinearLayout editLl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (editLl == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemCollectionBinding((RelativeLayout) rootView, contentTv, dateTv, editIv,
          editLl, tvTag);
    }
    // getResourceName turns the int id into its package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
