/*
 * Holds typed references to the views of the fragment_read_news layout. inflate builds the tree
 * and passes its root to bind, which finds each required child by id, casts it and hands all of
 * them to the constructor; getRoot returns that root. Nothing changes after construction, so an
 * instance belongs to a single inflated tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.widget.web.X5WebView;
import com.dravator.basic.main.R;

public final class FragmentReadNewsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReadPic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llChange;

  /**
   * The view under rec_read must be an LRecyclerView or a subclass of it, or bind's cast throws
   * ClassCastException.
   */
  @NonNull
  public final LRecyclerView recRead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvName;

  /**
   * The view under the webView id must likewise be an X5WebView for the cast in bind to pass.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * Only assigns fields. bind supplies the non-null guarantee by checking every lookup first.
   */
  public FragmentReadNewsBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyView,
      @NonNull ImageView ivBack, @NonNull ImageView ivReadPic, @NonNull ImageView ivShare,
      @NonNull LinearLayout llChange, @NonNull LRecyclerView recRead,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvName, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.ivReadPic = ivReadPic;
    this.ivShare = ivShare;
    this.llChange = llChange;
    this.recRead = recRead;
    this.rlHead = rlHead;
    this.tvName = tvName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root receives no layout params from a container and is left detached.
   */
  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReadNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, because attach is forced to false; the
    // explicit attach follows when it is requested.
    View root = inflater.inflate(R.layout.fragment_read_news, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Any root that is already inflated can be bound, not only one from inflate. Every id below must
   * exist beneath it.
   */
  @NonNull
  public static FragmentReadNewsBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // Lookups run in this order and stop at the first miss. findChildViewById finds nothing when
    // the root is not a ViewGroup, and in that case the failure is reported as empty_view.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_read_pic;
      ImageView ivReadPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReadPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_change;
      LinearLayout llChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.rec_read;
      LRecyclerView recRead = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.webView;
      X5WebView webView = (X5WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after all lookups have succeeded, so a root that holds every id but
      // is not a RelativeLayout fails here with ClassCastException rather than with the
      // missing-view message.
      return new FragmentReadNewsBinding((RelativeLayout) rootView, emptyView, ivBack, ivReadPic,
          ivShare, llChange, recRead, rlHead, tvName, webView);
    }
    // id is the value assigned just before the lookup that came back null; getResourceName expands
    // it to its full package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is reported as a NullPointerException whose message names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
