/*
 * Holds the views of a LinearLayout-rooted leader card: a top bar, a title, a "more" area with its
 * text, a RecyclerView and a further text view. The inflate overloads load the resource and
 * delegate to bind. Bind resolves six children by id in a fixed order and aborts at the first
 * missing one. The root serves both as rootView and as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTypeLeaderDetailCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recylcer;

  /**
   * The same LinearLayout object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvCheckMoreLeader;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public LayoutTypeLeaderDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull LinearLayout llTop, @NonNull RecyclerView recylcer,
      @NonNull LinearLayout rlItemRoot, @NonNull TextView tvCheckMoreLeader,
      @NonNull TextView tvMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.llTop = llTop;
    this.recylcer = recylcer;
    this.rlItemRoot = rlItemRoot;
    this.tvCheckMoreLeader = tvCheckMoreLeader;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the card must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and the card is added only if attachToParent is true, in which case
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_type_leader_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTypeLeaderDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as fl_more, ll_top, recylcer, tv_check_more_leader, tv_more, tv_title, and each
    // sets id first. If ll_top is missing, for example, the later four are never searched, and the
    // message names ll_top.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recylcer;
      RecyclerView recylcer = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recylcer == null) {
        break missingId;
      }

      // This step cannot fail by lookup, since it reuses the root. A root that is not a
      // LinearLayout throws ClassCastException here before the remaining text views are checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_check_more_leader;
      TextView tvCheckMoreLeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckMoreLeader == null) {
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

      // Reaching this return means all six lookups succeeded.
      return new LayoutTypeLeaderDetailCardBinding((LinearLayout) rootView, flMore, llTop, recylcer,
          rlItemRoot, tvCheckMoreLeader, tvMore, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
