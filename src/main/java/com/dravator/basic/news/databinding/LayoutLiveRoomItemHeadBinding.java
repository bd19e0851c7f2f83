/*
 * Wraps a layout_live_room_item_head view tree whose root is a LinearLayout, and exposes that root
 * and two TextView children as final fields. inflate builds the tree and delegates to bind, which
 * casts the root and then finds tv_date and tv_name in that order, throwing if either is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutLiveRoomItemHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from the root instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout itemHeadLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  public LayoutLiveRoomItemHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeadLayout, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemHeadLayout = itemHeadLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView below when requested; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_live_room_item_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRoomItemHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any child lookup, so a root of another type fails with
      // ClassCastException before tv_date is searched.
      LinearLayout itemHeadLayout = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new LayoutLiveRoomItemHeadBinding((LinearLayout) rootView, itemHeadLayout, tvDate,
          tvName);
    }
    // id still holds whichever of the two IDs failed, so the message names that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
