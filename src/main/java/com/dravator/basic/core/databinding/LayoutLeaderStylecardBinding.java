/*
 * Wraps an inflated layout_leader_stylecard view tree and holds typed references to its root
 * LinearLayout, its three RecyclerView children and its title TextView. Either inflate creates the
 * tree and passes it to bind, or a caller passes an existing tree to bind directly. bind looks up
 * every child once, so later access through the fields needs no further searching. A layout that
 * lacks any required child fails at bind time with that id's resource name.
 */
package com.dravator.basic.core.databinding;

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

import com.dravator.basic.core.R;

public final class LayoutLeaderStylecardBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylcer;

  /**
   * Same object as rootView, because bind takes it from the root itself rather than looking it up
   * by id.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTitle;

  public LayoutLeaderStylecardBinding(LinearLayout rootView,
      RecyclerView recylcer, LinearLayout rlItemRoot,
      RecyclerView rvBottom, RecyclerView rvTop, TextView tvTitle) {
    this.rootView = rootView;
    this.recylcer = recylcer;
    this.rlItemRoot = rlItemRoot;
    this.rvBottom = rvBottom;
    this.rvTop = rvTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeaderStylecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout's own root rather than
   * parent, then adds it to parent only when asked; attachToParent true with a null parent throws
   * when addView is called.
   */
  @NonNull
  public static LayoutLeaderStylecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_leader_stylecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order and the first missing one stops the search, so the
   * exception names only that id; rootView must be a LinearLayout or the cast throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutLeaderStylecardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.recylcer;
      RecyclerView recylcer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylcer == null) {
        break missingId;
      }

      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rv_bottom;
      RecyclerView rvBottom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutLeaderStylecardBinding((LinearLayout) rootView, recylcer, rlItemRoot,
          rvBottom, rvTop, tvTitle);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
