/*
 * Holds the views of the item_search_vod_header layout: a LinearLayout root, a plain View named
 * line, a RecyclerView and two TextViews. The root is also exposed as flRoot, so rootView and
 * flRoot refer to the same object. Inflation delegates to bind, which checks four children by id
 * and fails on the first one missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ItemSearchVodHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView programRecyclerview;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public ItemSearchVodHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flRoot, @NonNull View line, @NonNull RecyclerView programRecyclerview,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
    this.programRecyclerview = programRecyclerview;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchVodHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, producing a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchVodHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_vod_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchVodHeaderBinding bind(@NonNull View rootView) {
    int id;
    // flRoot needs no lookup, so it can never be the reported missing id; only line,
    // program_recyclerview, tv_more and tv_title are checked, in that order.
    missingId: {
      // The root layout doubles as the fl_root view.
      LinearLayout flRoot = (LinearLayout) rootView;

      id = R.id.line;
      // line is kept as a plain View, so no cast is applied and any view class with this id is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView fills both the root and flRoot slots, so both casts require a LinearLayout.
      return new ItemSearchVodHeaderBinding((LinearLayout) rootView, flRoot, line,
          programRecyclerview, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
