/*
 * Binds the list_item_hot_word layout, a LinearLayout root with an ImageView held as ivHeat and a
 * TextView held as tvTitle. The inflate overloads inflate the layout and pass its root to bind.
 * bind finds both children and builds the binding, or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ListItemHotWordBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the root to that type before construction.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivHeat;

  @NonNull
  public final TextView tvTitle;

  public ListItemHotWordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHeat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHeat = ivHeat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root belongs to no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_hot_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotWordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The break leaves id at the failed lookup: if iv_heat is present and tv_title is missing, id
    // is R.id.tv_title when the throw below runs.
    missingId: {
      id = R.id.iv_heat;
      ImageView ivHeat = ViewBindings.findChildViewById(rootView, id);
      if (ivHeat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemHotWordBinding((LinearLayout) rootView, ivHeat, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
