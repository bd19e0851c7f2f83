/*
 * Gives typed access to the item_flycard_video layout: a ShadowLayout root and eight required
 * views found by id. Callers get an instance from inflate, which builds the tree and passes it to
 * bind, or by calling bind directly on a tree already inflated from that layout. bind checks the
 * eight ids in a fixed order and throws on the first one absent, so a returned binding has every
 * field set. The guidance image, text container and four text views use the same ids as
 * ItemFlycardArticleBinding; videoContainer and videoPlayer take the place of ivCover.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dravator.basic.core.widget.media.SwitchVideo;
import com.dravator.basic.main.R;

public final class ItemFlycardVideoBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ShadowLayout, so the layout's top element must be
   * that type.
   */
  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final ImageView ivUpSlideGuidance;

  @NonNull
  public final LinearLayout llTxtContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * The field type drives the lookup in bind: the generic findChildViewById result is cast to
   * SwitchVideo when it is assigned.
   */
  @NonNull
  public final SwitchVideo videoPlayer;

  /**
   * Parameter order matches the construction call in bind. Nothing is checked here, so direct
   * callers take on the non-null contract themselves.
   */
  public ItemFlycardVideoBinding(@NonNull ShadowLayout root,
      @NonNull ImageView ivUpSlideGuidance, @NonNull LinearLayout llTxtContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull ConstraintLayout videoContainer,
      @NonNull SwitchVideo videoPlayer) {
    this.root = root;
    this.ivUpSlideGuidance = ivUpSlideGuidance;
    this.llTxtContainer = llTxtContainer;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.videoContainer = videoContainer;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for inflating detached: no parent and no attachment.
   */
  @NonNull
  public static ItemFlycardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlycardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's top view, which bind
    // casts, rather than parent.
    View root = inflater.inflate(R.layout.item_flycard_video, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlycardVideoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // For example, if the layout defined everything but videoPlayer, the seven earlier lookups
    // pass, id ends at R.id.videoPlayer, and the thrown message names that entry.
    missingId: {
      id = R.id.iv_up_slide_guidance;
      ImageView ivUpSlideGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivUpSlideGuidance == null) {
        break missingId;
      }

      id = R.id.ll_txt_container;
      LinearLayout llTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTxtContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // If the view under this id is not a SwitchVideo, the assignment throws ClassCastException
      // rather than reaching the missing-view branch.
      id = R.id.videoPlayer;
      SwitchVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Runs only after all eight lookups return non-null. The root cast fails if the layout's top
      // element is not a ShadowLayout.
      return new ItemFlycardVideoBinding((ShadowLayout) rootView, ivUpSlideGuidance, llTxtContainer,
          tvDesc, tvDetail, tvTip, tvTitle, videoContainer, videoPlayer);
    }
    // Resolves the last id tried into its resource name so the exception identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
