/*
 * Exposes the views of the item_political_style layout as typed fields on a ConstraintLayout root.
 * inflate creates the tree without attaching, optionally adds it to a parent, and then calls bind.
 * bind finds one LinearLayout, two RecyclerViews and two TextViews by id, in a fixed order, and
 * throws on the first one missing. politicalRoot is not a separate view but the root itself, so it
 * and rootView are always the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemPoliticalStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEncyclopedia;

  @NonNull
  public final ConstraintLayout politicalRoot;

  @NonNull
  public final RecyclerView rvEncyclopediaList;

  @NonNull
  public final RecyclerView rvItemList;

  @NonNull
  public final TextView tvEncyclopedia;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each reference once; the holder is immutable apart from the views themselves.
   */
  public ItemPoliticalStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEncyclopedia, @NonNull ConstraintLayout politicalRoot,
      @NonNull RecyclerView rvEncyclopediaList, @NonNull RecyclerView rvItemList,
      @NonNull TextView tvEncyclopedia, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llEncyclopedia = llEncyclopedia;
    this.politicalRoot = politicalRoot;
    this.rvEncyclopediaList = rvEncyclopediaList;
    this.rvItemList = rvItemList;
    this.tvEncyclopedia = tvEncyclopedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoliticalStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; parent is used only for layout params here, and
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_political_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoliticalStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the first absent view; if
    // ll_encyclopedia exists but rv_encyclopedia_list does not, the message names
    // rv_encyclopedia_list.
    missingId: {
      id = R.id.ll_encyclopedia;
      LinearLayout llEncyclopedia = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEncyclopedia == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so this cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      ConstraintLayout politicalRoot = (ConstraintLayout) rootView;

      id = R.id.rv_encyclopedia_list;
      RecyclerView rvEncyclopediaList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEncyclopediaList == null) {
        break missingId;
      }

      // The two lists are resolved separately by their own ids, so each must exist even though
      // they have the same type.
      id = R.id.rv_item_list;
      RecyclerView rvItemList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemList == null) {
        break missingId;
      }

      id = R.id.tv_encyclopedia;
      TextView tvEncyclopedia = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEncyclopedia == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPoliticalStyleBinding((ConstraintLayout) rootView, llEncyclopedia,
          politicalRoot, rvEncyclopediaList, rvItemList, tvEncyclopedia, tvTitle);
    }
    // The resource name is resolved only on failure, giving the exception a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
