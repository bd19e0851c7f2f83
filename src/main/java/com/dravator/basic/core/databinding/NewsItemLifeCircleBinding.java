/*
 * Binds the views of the news_item_life_circle layout, whose root is a ConstraintLayout holding
 * two RecyclerViews, a TextView and an ImageView. Both inflate methods inflate the layout and hand
 * the root to bind, which looks up the four children by id in order and throws
 * NullPointerException naming the first one it cannot find. The root is also exposed as
 * rlItemRoot, so that field and rootView are the same object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemLifeCircleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlLifeCircleList;

  @NonNull
  public final RecyclerView rlUserList;

  @NonNull
  public final TextView tvIntoLifeCircle;

  @NonNull
  public final ImageView viewTop;

  /**
   * Stores the views unchecked; bind is the path that guarantees all are non-null.
   */
  public NewsItemLifeCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlItemRoot, @NonNull RecyclerView rlLifeCircleList,
      @NonNull RecyclerView rlUserList, @NonNull TextView tvIntoLifeCircle,
      @NonNull ImageView viewTop) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlLifeCircleList = rlLifeCircleList;
    this.rlUserList = rlUserList;
    this.tvIntoLifeCircle = tvIntoLifeCircle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemLifeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_life_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemLifeCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any id is set, so a root that is not a ConstraintLayout throws
      // ClassCastException immediately and never reaches the missing-view message.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so a break reports the earliest missing view;
      // with both rl_user_list and view_top absent, the message names rl_user_list.
      id = R.id.rl_life_circle_list;
      RecyclerView rlLifeCircleList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlLifeCircleList == null) {
        break missingId;
      }

      id = R.id.rl_user_list;
      RecyclerView rlUserList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlUserList == null) {
        break missingId;
      }

      id = R.id.tv_into_life_circle;
      TextView tvIntoLifeCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIntoLifeCircle == null) {
        break missingId;
      }

      id = R.id.view_top;
      ImageView viewTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new NewsItemLifeCircleBinding((ConstraintLayout) rootView, rlItemRoot,
          rlLifeCircleList, rlUserList, tvIntoLifeCircle, viewTop);
    }
    // getResourceName turns the failing id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
