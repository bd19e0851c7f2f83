/*
 * Wraps an inflated layout_special tree, exposing its RelativeLayout root, a divider view, an
 * LRecyclerView and a TextView through final fields. Both inflate methods inflate the layout
 * detached and then call bind. bind looks up the three child ids in order and builds the instance
 * only when all of them are found. rlSpecialContent holds the same object as rootView. A missing
 * child makes bind throw a NullPointerException naming that id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.core.R;

public final class LayoutSpecialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LRecyclerView recyclerviewSpecial;

  @NonNull
  public final RelativeLayout rlSpecialContent;

  @NonNull
  public final TextView tvSpecialContent;

  public LayoutSpecialBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LRecyclerView recyclerviewSpecial, @NonNull RelativeLayout rlSpecialContent,
      @NonNull TextView tvSpecialContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewSpecial = recyclerviewSpecial;
    this.rlSpecialContent = rlSpecialContent;
    this.tvSpecialContent = tvSpecialContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent produce the root's layout params,
    // while the addView below attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.layout_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is kept as a plain View, so no cast is made and a view of any type with this
      // id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_special;
      LRecyclerView recyclerviewSpecial = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSpecial == null) {
        break missingId;
      }

      // The root layout itself is the special content container.
      RelativeLayout rlSpecialContent = (RelativeLayout) rootView;

      id = R.id.tv_special_content;
      TextView tvSpecialContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialContent == null) {
        break missingId;
      }

      // rootView and rlSpecialContent are passed the same object, so both fields refer to one
      // view.
      return new LayoutSpecialBinding((RelativeLayout) rootView, divider, recyclerviewSpecial,
          rlSpecialContent, tvSpecialContent);
    }
    // id still holds the lookup that failed, for example R.id.tv_special_content when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
