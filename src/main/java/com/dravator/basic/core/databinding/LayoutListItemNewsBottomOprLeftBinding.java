/*
 * Holds one inflated bottom bar with comment, praise and share areas, and exposes its root and
 * seven child views as final fields so callers do not repeat lookups. Both inflate overloads turn
 * the layout resource into a view tree and pass it to bind. bind finds each required id in a fixed
 * order and builds the instance, or throws with the first id it cannot find. The instance holds no
 * other state, and the root is stored twice, as rootView and llOprBar.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * This class implements a {@link ViewBinding} to a given layout resource.
 */
public final class LayoutListItemNewsBottomOprLeftBinding implements ViewBinding {
  /**
   * Same LinearLayout object as llOprBar, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout commentLayout;

  @NonNull
  public final LinearLayout llOprBar;

  @NonNull
  public final FrameLayout praiseLayout;

  @NonNull
  public final FrameLayout shareLayout;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  /**
   * Stores the views without checking them, so only a call through bind guarantees that every view
   * was found under one root.
   */
  public LayoutListItemNewsBottomOprLeftBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentLayout, @NonNull LinearLayout llOprBar,
      @NonNull FrameLayout praiseLayout, @NonNull FrameLayout shareLayout,
      @NonNull TextView tvComment, @NonNull TextView tvPraise, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.llOprBar = llOprBar;
    this.praiseLayout = praiseLayout;
    this.shareLayout = shareLayout;
    this.tvComment = tvComment;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent-built LayoutParams and
   * the view stays detached.
   */
  @NonNull
  public static LayoutListItemNewsBottomOprLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams, and attaching is
    // left to the addView below. When attachToParent is true the parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.layout_list_item_news_bottom_opr_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemNewsBottomOprLeftBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching. A break out of this block leaves id holding the
    // view that was absent and skips every later lookup.
    missingId: {
      id = R.id.commentLayout;
      FrameLayout commentLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      // The bar is the root itself, so no search is done here. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout llOprBar = (LinearLayout) rootView;

      id = R.id.praiseLayout;
      FrameLayout praiseLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      FrameLayout shareLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      return new LayoutListItemNewsBottomOprLeftBinding((LinearLayout) rootView, commentLayout,
          llOprBar, praiseLayout, shareLayout, tvComment, tvPraise, tvShare);
    }
    // Example: if tv_praise is absent, id still holds R.id.tv_praise, and getResourceName turns it
    // into a "package:id/tv_praise" style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
