/*
 * Binds the fragment_rft_on_demand layout, whose root is a RelativeLayout, to nine typed fields.
 * These include a custom player, a marquee title and the volume views. inflate creates the tree
 * and hands its root to bind. bind checks each required id in turn and either returns a complete
 * binding or throws for the first one absent.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.widget.RadioDetailPlayer;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

@SuppressWarnings("ALL")
public final class FragmentRftOnDemandBinding implements ViewBinding {

  /**
   * The view bind was given, returned by getRoot with its concrete RelativeLayout type, so callers
   * need no cast.
   */
  public final RelativeLayout root;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivBlurBg;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final RadioDetailPlayer player;

  @NonNull
  public final TextView tvPlayList;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ProgressBar volumeProgressbar;

  @NonNull
  public final LinearLayout volumeView;

  /**
   * Assigns the arguments as they are; any instance built through bind has every field non-null.
   */
  public FragmentRftOnDemandBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivBlurBg, @NonNull RCImageView ivImg,
      @NonNull RadioDetailPlayer player, @NonNull TextView tvPlayList, @NonNull TextView tvTime,
      @NonNull MarqueeTextView tvTitle, @NonNull ProgressBar volumeProgressbar,
      @NonNull LinearLayout volumeView) {
    this.root = rootView;
    this.flTitle = flTitle;
    this.ivBlurBg = ivBlurBg;
    this.ivImg = ivImg;
    this.player = player;
    this.tvPlayList = tvPlayList;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.volumeProgressbar = volumeProgressbar;
    this.volumeView = volumeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRftOnDemandBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftOnDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching happens
    // afterwards only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rft_on_demand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftOnDemandBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the block can name whichever one was
    // missing.
    int id;
    // Lookups run top to bottom and stop at the first null. If fl_title, iv_blur_bg and iv_img are
    // found but player is not, id is left as R.id.player.
    missingId: {
      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_blur_bg;
      ImageView ivBlurBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBlurBg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.player;
      // The cast requires the player id to sit on a RadioDetailPlayer in the layout; any other
      // view type throws ClassCastException rather than the missing-view exception.
      RadioDetailPlayer player = (RadioDetailPlayer) ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.tv_play_list;
      TextView tvPlayList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlayList == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressbar == null) {
        break missingId;
      }

      id = R.id.volume_view;
      LinearLayout volumeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      // Only reached once all nine views were found; the root is cast to RelativeLayout to match
      // getRoot.
      return new FragmentRftOnDemandBinding((RelativeLayout) rootView, flTitle, ivBlurBg, ivImg,
          player, tvPlayList, tvTime, tvTitle, volumeProgressbar, volumeView);
    }
    // Turns the failed id back into its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
