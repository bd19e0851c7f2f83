/*
 * Holds typed references to the views of the news_item_life_circle_list layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout with one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root to bind directly.
 * bind resolves each required child by id and throws a NullPointerException naming the first id it
 * cannot find. When bind succeeds, every field is set once and is final.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemLifeCircleListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCottomContainer;

  /**
   * This is the root view itself, not a child: bind assigns the same ConstraintLayout to both
   * rootView and rlItemRoot.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvAttendComment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  public NewsItemLifeCircleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCottomContainer, @NonNull ConstraintLayout rlItemRoot,
      @NonNull RecyclerView rvComment, @NonNull TextView tvAttendComment,
      @NonNull TextView tvTitle, @NonNull TextView tvUserCount) {
    this.rootView = rootView;
    this.clCottomContainer = clCottomContainer;
    this.rlItemRoot = rlItemRoot;
    this.rvComment = rvComment;
    this.tvAttendComment = tvAttendComment;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attaching is kept false, so the inflater can build layout params
    // from it without adding the view. The view is attached on the next lines only when asked, and
    // then parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.news_item_life_circle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.cl_cottom_container;
      ConstraintLayout clCottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (clCottomContainer == null) {
        break missingId;
      }

      // The root carries this id itself, so it is cast rather than searched for among the
      // children. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_attend_comment;
      TextView tvAttendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_count;
      TextView tvUserCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCount == null) {
        break missingId;
      }

      return new NewsItemLifeCircleListBinding((ConstraintLayout) rootView, clCottomContainer,
          rlItemRoot, rvComment, tvAttendComment, tvTitle, tvUserCount);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a layout that has the three earlier views but lacks tv_title reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
