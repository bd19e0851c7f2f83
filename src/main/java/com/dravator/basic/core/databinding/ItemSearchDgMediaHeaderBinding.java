/*
 * Wraps the item_search_dg_media_header layout, a RelativeLayout root holding two plain views, a
 * RecyclerView and two text views. inflate creates the tree from the resource and passes its root
 * to bind. bind checks each child by ID in order and builds the binding only if all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemSearchDgMediaHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView: bind uses the root itself for this field rather than looking up a
   * child.
   */
  @NonNull
  public final RelativeLayout flRoot;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views as given with no checks; bind is the path that verifies them first.
   */
  public ItemSearchDgMediaHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flRoot, @NonNull View line, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.line = line;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDgMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDgMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. Adding to parent is a separate step,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_dg_media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDgMediaHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before any child is checked. It sets no id, so it can never be the
      // reported missing view.
      RelativeLayout flRoot = (RelativeLayout) rootView;

      id = R.id.line;
      // line and line1 stay plain View references, so any view type carrying these IDs is
      // accepted.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view with this ID must be a RecyclerView or subclass, or the cast throws
      // ClassCastException.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSearchDgMediaHeaderBinding((RelativeLayout) rootView, flRoot, line, line1,
          recyclerView, tvMore, tvName);
    }
    // Only reached after a break. For example, if tv_more is missing, tv_name is never searched
    // for and the message names tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
