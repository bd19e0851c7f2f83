/*
 * Binds the topic_activity_post_detail layout, keeping its LinearLayout root and 24 child views as
 * final fields. The children are ConstraintLayout Groups, TextViews, a plain View, a BottomBar, a
 * FrameLayout, a FragmentContainerView, an RCImageView, a PostTopicListView and a nested
 * LinearLayout. inflate creates the tree and hands its root to bind. bind looks up every child by
 * id in field order and throws a NullPointerException naming the first id not found, so an
 * instance returned by bind has every field set. Instances hold no other state.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.widget.BottomBar;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.PostTopicListView;

public final class TopicActivityPostDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references, not to a
   * view of its own.
   */
  @NonNull
  public final Group groupLjCommentContainer;

  @NonNull
  public final Group groupLjEditContainer;

  @NonNull
  public final TextView groupLjTvComment;

  @NonNull
  public final TextView groupLjTvCommentTips;

  @NonNull
  public final TextView groupLjTvDelete;

  @NonNull
  public final TextView groupLjTvEdit;

  @NonNull
  public final TextView groupLjTvPosition;

  @NonNull
  public final TextView groupLjTvPraise;

  @NonNull
  public final TextView groupLjTvShare;

  /**
   * Typed as plain View, so bind stores it without a cast.
   */
  @NonNull
  public final View groupLjVCommentDivider;

  /**
   * Like ljIvAvatar and ljTag, a widget class outside the Android framework; bind only casts it
   * and configures nothing on it.
   */
  @NonNull
  public final BottomBar ljBbBottom;

  @NonNull
  public final FrameLayout ljFlContainer;

  /**
   * A FragmentContainerView; binding only finds the view and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView ljFragmentContainer;

  @NonNull
  public final RCImageView ljIvAvatar;

  /**
   * A PostTopicListView, the widget from this module's widget.topic package.
   */
  @NonNull
  public final PostTopicListView ljTag;

  @NonNull
  public final TextView ljTvContent;

  @NonNull
  public final TextView ljTvFollow;

  @NonNull
  public final TextView ljTvName;

  /**
   * Bound from lj_tv_state, a different id from tv_state behind tvState, so the two fields refer
   * to different views.
   */
  @NonNull
  public final TextView ljTvState;

  @NonNull
  public final TextView ljTvTime;

  /**
   * A nested LinearLayout found by id; only the outer one is rootView.
   */
  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given, without null checks; bind is the path that ensures each argument
   * was found. Arguments follow field order, so adding a view means updating the fields, this
   * parameter list and the call in bind together.
   */
  public TopicActivityPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupLjCommentContainer, @NonNull Group groupLjEditContainer,
      @NonNull TextView groupLjTvComment, @NonNull TextView groupLjTvCommentTips,
      @NonNull TextView groupLjTvDelete, @NonNull TextView groupLjTvEdit,
      @NonNull TextView groupLjTvPosition, @NonNull TextView groupLjTvPraise,
      @NonNull TextView groupLjTvShare, @NonNull View groupLjVCommentDivider,
      @NonNull BottomBar ljBbBottom, @NonNull FrameLayout ljFlContainer,
      @NonNull FragmentContainerView ljFragmentContainer, @NonNull RCImageView ljIvAvatar,
      @NonNull PostTopicListView ljTag, @NonNull TextView ljTvContent,
      @NonNull TextView ljTvFollow, @NonNull TextView ljTvName, @NonNull TextView ljTvState,
      @NonNull TextView ljTvTime, @NonNull LinearLayout llReason, @NonNull TextView tvReason,
      @NonNull TextView tvState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.groupLjCommentContainer = groupLjCommentContainer;
    this.groupLjEditContainer = groupLjEditContainer;
    this.groupLjTvComment = groupLjTvComment;
    this.groupLjTvCommentTips = groupLjTvCommentTips;
    this.groupLjTvDelete = groupLjTvDelete;
    this.groupLjTvEdit = groupLjTvEdit;
    this.groupLjTvPosition = groupLjTvPosition;
    this.groupLjTvPraise = groupLjTvPraise;
    this.groupLjTvShare = groupLjTvShare;
    this.groupLjVCommentDivider = groupLjVCommentDivider;
    this.ljBbBottom = ljBbBottom;
    this.ljFlContainer = ljFlContainer;
    this.ljFragmentContainer = ljFragmentContainer;
    this.ljIvAvatar = ljIvAvatar;
    this.ljTag = ljTag;
    this.ljTvContent = ljTvContent;
    this.ljTvFollow = ljTvFollow;
    this.ljTvName = ljTvName;
    this.ljTvState = ljTvState;
    this.ljTvTime = ljTvTime;
    this.llReason = llReason;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false in this call so inflate returns the layout root rather than parent,
    // keeping the LinearLayout cast in bind valid. The root still gets LayoutParams from parent,
    // which must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.topic_activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicActivityPostDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its id.
    int id;
    missingId: {
      // Each step assigns id before its search, so after a break id names the view just tried. The
      // order here fixes which id is reported when several are absent.
      id = R.id.group_lj_comment_container;
      Group groupLjCommentContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLjCommentContainer == null) {
        break missingId;
      }

      id = R.id.group_lj_edit_container;
      Group groupLjEditContainer = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupLjEditContainer == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_comment;
      TextView groupLjTvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvComment == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_comment_tips;
      TextView groupLjTvCommentTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvCommentTips == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_delete;
      TextView groupLjTvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvDelete == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_edit;
      TextView groupLjTvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvEdit == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_position;
      TextView groupLjTvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvPosition == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_praise;
      TextView groupLjTvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvPraise == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_share;
      TextView groupLjTvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvShare == null) {
        break missingId;
      }

      id = R.id.group_lj_v_comment_divider;
      // No cast is needed since the field is a plain View, so a view of any class with this id is
      // accepted.
      View groupLjVCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (groupLjVCommentDivider == null) {
        break missingId;
      }

      id = R.id.lj_bb_bottom;
      // The cast throws ClassCastException if the view with this id is not a BottomBar, a
      // different failure from the absent-id case.
      BottomBar ljBbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (ljBbBottom == null) {
        break missingId;
      }

      id = R.id.lj_fl_container;
      FrameLayout ljFlContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (ljFlContainer == null) {
        break missingId;
      }

      id = R.id.lj_fragment_container;
      FragmentContainerView ljFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (ljFragmentContainer == null) {
        break missingId;
      }

      id = R.id.lj_iv_avatar;
      RCImageView ljIvAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ljIvAvatar == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      PostTopicListView ljTag = (PostTopicListView) ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      id = R.id.lj_tv_content;
      TextView ljTvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvContent == null) {
        break missingId;
      }

      id = R.id.lj_tv_follow;
      TextView ljTvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvFollow == null) {
        break missingId;
      }

      id = R.id.lj_tv_name;
      TextView ljTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvName == null) {
        break missingId;
      }

      id = R.id.lj_tv_state;
      TextView ljTvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvState == null) {
        break missingId;
      }

      id = R.id.lj_tv_time;
      TextView ljTvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljTvTime == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayout llReason = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. The root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new TopicActivityPostDetailBinding((LinearLayout) rootView, groupLjCommentContainer,
          groupLjEditContainer, groupLjTvComment, groupLjTvCommentTips, groupLjTvDelete,
          groupLjTvEdit, groupLjTvPosition, groupLjTvPraise, groupLjTvShare, groupLjVCommentDivider,
          ljBbBottom, ljFlContainer, ljFragmentContainer, ljIvAvatar, ljTag, ljTvContent,
          ljTvFollow, ljTvName, ljTvState, ljTvTime, llReason, tvReason, tvState, tvTitle);
    }
    // id is the first lookup that failed. For example, if every lookup through group_lj_tv_share
    // succeeds but group_lj_v_comment_divider is absent, the message names that id and the 14
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
