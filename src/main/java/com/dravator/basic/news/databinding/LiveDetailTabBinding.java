/*
 * Holds typed references to the views of the live_detail_tab layout: a RelativeLayout root with an
 * EditText, two TextViews, two ImageViews and the layouts around them. Callers get an instance
 * from inflate, which creates the layout and passes its root to bind, or call bind directly on a
 * root that is already inflated. bind resolves every view once, so later code reads final fields
 * instead of searching the tree again.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LiveDetailTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout detailvieww;

  @NonNull
  public final TextView emotionSend;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPraiseShare;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlLiveDetailBottomBar;

  @NonNull
  public final TextView tvPraiseNum;

  public LiveDetailTabBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout detailvieww, @NonNull TextView emotionSend,
      @NonNull EditText etComment, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull LinearLayout llPraiseShare, @NonNull RelativeLayout rlLiveDetailBottomBar,
      @NonNull TextView tvPraiseNum) {
    this.rootView = rootView;
    this.detailvieww = detailvieww;
    this.emotionSend = emotionSend;
    this.etComment = etComment;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llPraiseShare = llPraiseShare;
    this.rlLiveDetailBottomBar = rlLiveDetailBottomBar;
    this.tvPraiseNum = tvPraiseNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout params from a container and is
   * added nowhere.
   */
  @NonNull
  public static LiveDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the parent only supplies layout params and attaching
    // happens through addView below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.live_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetailTabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the first missing view. For example, if both et_comment and iv_share are absent, the
    // error names et_comment.
    missingId: {
      id = R.id.detailvieww;
      RelativeLayout detailvieww = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailvieww == null) {
        break missingId;
      }

      id = R.id.emotion_send;
      TextView emotionSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emotionSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_praise_share;
      LinearLayout llPraiseShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPraiseShare == null) {
        break missingId;
      }

      // No lookup here because the root fills this field, and id keeps its previous value since no
      // break follows this step.
      RelativeLayout rlLiveDetailBottomBar = (RelativeLayout) rootView;

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      return new LiveDetailTabBinding((RelativeLayout) rootView, detailvieww, emotionSend, etComment,
          ivPraise, ivShare, llPraiseShare, rlLiveDetailBottomBar, tvPraiseNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only when some required child lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
