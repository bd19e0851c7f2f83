/*
 * Builds a typed holder for the topic_activity_second_topic layout, whose root is a FrameLayout
 * with thirteen required children. These include an app bar, a toolbar, four image buttons, text
 * views, a fragment container and a plain View. inflate creates the hierarchy and hands its root
 * to bind. bind resolves each child by id in declaration order and either returns a fully
 * populated holder or throws naming the first id it could not find.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicActivitySecondTopicBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view getRoot returns; all other fields sit beneath it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton leftBtnNormal;

  @NonNull
  public final FragmentContainerView ljFragmentTopic;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final ImageButton rightBtnNormal;

  @NonNull
  public final RCImageView titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind applies no cast and any widget type with this id is accepted.
   */
  @NonNull
  public final View viewTopCorner;

  /**
   * Assigns the references unchanged. Only bind ensures they are non-null, so direct callers carry
   * that duty.
   */
  public TopicActivitySecondTopicBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivPublish, @NonNull ImageButton leftBtn,
      @NonNull ImageButton leftBtnNormal, @NonNull FragmentContainerView ljFragmentTopic,
      @NonNull ImageButton rightBtn, @NonNull ImageButton rightBtnNormal,
      @NonNull RCImageView titleBg, @NonNull TextView titleTv, @NonNull Toolbar toolbar,
      @NonNull TextView tvTag, @NonNull TextView tvTitle, @NonNull View viewTopCorner) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivPublish = ivPublish;
    this.leftBtn = leftBtn;
    this.leftBtnNormal = leftBtnNormal;
    this.ljFragmentTopic = ljFragmentTopic;
    this.rightBtn = rightBtn;
    this.rightBtnNormal = rightBtnNormal;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewTopCorner = viewTopCorner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with false so it returns the new root instead of parent, while parent still
   * supplies layout params. addView then attaches it when asked, which means attachToParent true
   * needs a non-null parent.
   */
  @NonNull
  public static TopicActivitySecondTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_activity_second_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root, because it is cast without a check. Each
   * child cast likewise throws ClassCastException on a type mismatch, and the first null lookup
   * ends the search.
   */
  @NonNull
  public static TopicActivitySecondTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_normal;
      ImageButton leftBtnNormal = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtnNormal == null) {
        break missingId;
      }

      id = R.id.lj_fragment_topic;
      FragmentContainerView ljFragmentTopic = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (ljFragmentTopic == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_btn_normal;
      ImageButton rightBtnNormal = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightBtnNormal == null) {
        break missingId;
      }

      id = R.id.title_bg;
      RCImageView titleBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_top_corner;
      // No cast here, unlike the other lookups, because the field type is View.
      View viewTopCorner = ViewBindings.findChildViewById(rootView, id);
      if (viewTopCorner == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeeded.
      return new TopicActivitySecondTopicBinding((FrameLayout) rootView, appBar, ivPublish, leftBtn,
          leftBtnNormal, ljFragmentTopic, rightBtn, rightBtnNormal, titleBg, titleTv, toolbar,
          tvTag, tvTitle, viewTopCorner);
    }
    // The id left from the failed lookup is resolved to its package:id/entry name; a missing
    // toolbar yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
