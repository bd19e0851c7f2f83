/*
 * Gives typed access to the fifteen views looked up by id in the activity_vr layout, under a
 * FrameLayout root; among them are a GLSurfaceView, a SeekBar, a ProgressBar and several text and
 * image views. inflate builds the layout and passes its root to bind. bind resolves each id in a
 * fixed order, casts each match to its declared type and passes them all to the constructor only
 * when every one is found. The first id that finds nothing ends the lookups and is reported by
 * resource name in a NullPointerException, so callers never receive a partly filled binding.
 */
package com.dravator.basic.news.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ActivityVrBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView currentTimeTv;

  @NonNull
  public final FrameLayout framelayoutGl;

  @NonNull
  public final GLSurfaceView glView;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView more;

  @NonNull
  public final LinearLayout praiseLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final FrameLayout rlNetworkBg;

  @NonNull
  public final SeekBar seekbarPlayVideo;

  @NonNull
  public final TextView tvNetworkBtn;

  @NonNull
  public final TextView tvNetworkMsg;

  @NonNull
  public final ImageView vrPlayBtn;

  @NonNull
  public final TextView vrPraiseNumber;

  public ActivityVrBinding(@NonNull FrameLayout rootView, @NonNull TextView allTimeTv,
      @NonNull ImageView back, @NonNull TextView currentTimeTv, @NonNull FrameLayout framelayoutGl,
      @NonNull GLSurfaceView glView, @NonNull ImageView ivPraise, @NonNull ImageView more,
      @NonNull LinearLayout praiseLayout, @NonNull ProgressBar progress,
      @NonNull FrameLayout rlNetworkBg, @NonNull SeekBar seekbarPlayVideo,
      @NonNull TextView tvNetworkBtn, @NonNull TextView tvNetworkMsg, @NonNull ImageView vrPlayBtn,
      @NonNull TextView vrPraiseNumber) {
    this.rootView = rootView;
    this.allTimeTv = allTimeTv;
    this.back = back;
    this.currentTimeTv = currentTimeTv;
    this.framelayoutGl = framelayoutGl;
    this.glView = glView;
    this.ivPraise = ivPraise;
    this.more = more;
    this.praiseLayout = praiseLayout;
    this.progress = progress;
    this.rlNetworkBg = rlNetworkBg;
    this.seekbarPlayVideo = seekbarPlayVideo;
    this.tvNetworkBtn = tvNetworkBtn;
    this.tvNetworkMsg = tvNetworkMsg;
    this.vrPlayBtn = vrPlayBtn;
    this.vrPraiseNumber = vrPraiseNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, the top of the inflated tree, not one of
    // the FrameLayouts found by id below it.
    return rootView;
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only shapes the root's
    // layout params; the addView below then attaches it, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // holding the id that failed, instead of repeating the throw fifteen times.
    missingId: {
      id = R.id.allTimeTv;
      TextView allTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (allTimeTv == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.currentTimeTv;
      TextView currentTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTimeTv == null) {
        break missingId;
      }

      id = R.id.framelayout_gl;
      FrameLayout framelayoutGl = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (framelayoutGl == null) {
        break missingId;
      }

      // Each cast assumes the layout gives this id to a view of the declared type; a view of
      // another type would end bind with a ClassCastException rather than the missing-view error.
      id = R.id.gl_view;
      GLSurfaceView glView = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (glView == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.praise_layout;
      LinearLayout praiseLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (praiseLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_network_bg;
      FrameLayout rlNetworkBg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNetworkBg == null) {
        break missingId;
      }

      id = R.id.seekbar_play_video;
      SeekBar seekbarPlayVideo = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekbarPlayVideo == null) {
        break missingId;
      }

      id = R.id.tv_network_btn;
      TextView tvNetworkBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkBtn == null) {
        break missingId;
      }

      id = R.id.tv_network_msg;
      TextView tvNetworkMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkMsg == null) {
        break missingId;
      }

      id = R.id.vr_play_btn;
      ImageView vrPlayBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vrPlayBtn == null) {
        break missingId;
      }

      id = R.id.vr_praise_number;
      TextView vrPraiseNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrPraiseNumber == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root cast to FrameLayout likewise
      // requires that bind be given this layout's root or another FrameLayout.
      return new ActivityVrBinding((FrameLayout) rootView, allTimeTv, back, currentTimeTv,
          framelayoutGl, glView, ivPraise, more, praiseLayout, progress, rlNetworkBg,
          seekbarPlayVideo, tvNetworkBtn, tvNetworkMsg, vrPlayBtn, vrPraiseNumber);
    }
    // Example: with allTimeTv and back present but currentTimeTv absent, the block breaks at the
    // third lookup and the message names the currentTimeTv resource; later ids such as gl_view are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
