/*
 * Holds direct references to the post detail layout's views, so screen code skips repeated id
 * lookups. inflate builds the view tree from the layout and hands its root to bind. bind looks up
 * each required child by id in a fixed order. It either returns a binding holding the root and all
 * eighteen child views, or throws naming the first id it could not find. getRoot gives the
 * top-level LinearLayout, for example to pass to setContentView.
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
import net.dravator.topics.widget.topic.ScTopicListView;

/**
 * Binding for R.layout.sc_activity_post_detail, one post: author, state and audit reason, text, media
 * container and topics, edit and statistics groups, the comment list container and the bottom bar.
 * The same views as TopicActivityPostDetailBinding, with sc ids.
 */
public final class ScActivityPostDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root it
   * is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView scIvAvatar;

  @NonNull
  public final TextView scTvName;

  @NonNull
  public final TextView scTvTime;

  @NonNull
  public final TextView scTvFollow;

  @NonNull
  public final TextView scTvState;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView scTvContent;

  @NonNull
  public final FrameLayout scFlContainer;

  @NonNull
  public final ScTopicListView scViewTopicList;

  /**
   * A ConstraintLayout Group is not a container of its own: changing its visibility applies to
   * every view it references in the layout.
   */
  @NonNull
  public final Group groupScEditContainer;

  @NonNull
  public final TextView groupScTvEdit;

  @NonNull
  public final TextView groupScTvDelete;

  /**
   * Second Group, whose visibility works the same way as groupScEditContainer's.
   */
  @NonNull
  public final Group groupScCommentContainer;

  @NonNull
  public final TextView groupScTvShare;

  @NonNull
  public final TextView groupScTvComment;

  @NonNull
  public final TextView groupScTvPraise;

  @NonNull
  public final FragmentContainerView scFragmentContainer;

  @NonNull
  public final BottomBar scBbBottom;

  /**
   * Private, so bind is the only way to construct one. bind passes each value only after checking
   * it is not null, which is what lets every field carry NonNull.
   */
  private ScActivityPostDetailBinding(@NonNull LinearLayout rootView, @NonNull RCImageView scIvAvatar, @NonNull TextView scTvName, @NonNull TextView scTvTime, @NonNull TextView scTvFollow, @NonNull TextView scTvState, @NonNull TextView tvReason, @NonNull TextView scTvContent, @NonNull FrameLayout scFlContainer, @NonNull ScTopicListView scViewTopicList, @NonNull Group groupScEditContainer, @NonNull TextView groupScTvEdit, @NonNull TextView groupScTvDelete, @NonNull Group groupScCommentContainer, @NonNull TextView groupScTvShare, @NonNull TextView groupScTvComment, @NonNull TextView groupScTvPraise, @NonNull FragmentContainerView scFragmentContainer, @NonNull BottomBar scBbBottom) {
    this.rootView = rootView;
    this.scIvAvatar = scIvAvatar;
    this.scTvName = scTvName;
    this.scTvTime = scTvTime;
    this.scTvFollow = scTvFollow;
    this.scTvState = scTvState;
    this.tvReason = tvReason;
    this.scTvContent = scTvContent;
    this.scFlContainer = scFlContainer;
    this.scViewTopicList = scViewTopicList;
    this.groupScEditContainer = groupScEditContainer;
    this.groupScTvEdit = groupScTvEdit;
    this.groupScTvDelete = groupScTvDelete;
    this.groupScCommentContainer = groupScCommentContainer;
    this.groupScTvShare = groupScTvShare;
    this.groupScTvComment = groupScTvComment;
    this.groupScTvPraise = groupScTvPraise;
    this.scFragmentContainer = scFragmentContainer;
    this.scBbBottom = scBbBottom;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: the root gets no layout params from a container, and the caller
   * attaches it itself.
   */
  @NonNull
  public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout params for the root from the layout's
    // attributes. attachToRoot stays false because with true the inflater would return the parent,
    // and bind must receive the inflated root.
    View root = inflater.inflate(R.layout.sc_activity_post_detail, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from sc_activity_post_detail. The root must be a
   * LinearLayout, or the constructor call throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ScActivityPostDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path.
    // Leaving the block is only possible through a break, since its last statement returns.
    missingId: {
      id = R.id.sc_iv_avatar;
      // findChildViewById searches below the root, not the root itself. The result is cast to the
      // variable's type, so a view of another class under this id throws ClassCastException rather
      // than giving null.
      RCImageView scIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (scIvAvatar == null) {
        break missingId;
      }

      id = R.id.sc_tv_name;
      TextView scTvName = ViewBindings.findChildViewById(rootView, id);
      if (scTvName == null) {
        break missingId;
      }

      id = R.id.sc_tv_time;
      TextView scTvTime = ViewBindings.findChildViewById(rootView, id);
      if (scTvTime == null) {
        break missingId;
      }

      id = R.id.sc_tv_follow;
      TextView scTvFollow = ViewBindings.findChildViewById(rootView, id);
      if (scTvFollow == null) {
        break missingId;
      }

      id = R.id.sc_tv_state;
      TextView scTvState = ViewBindings.findChildViewById(rootView, id);
      if (scTvState == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.sc_tv_content;
      TextView scTvContent = ViewBindings.findChildViewById(rootView, id);
      if (scTvContent == null) {
        break missingId;
      }

      id = R.id.sc_fl_container;
      FrameLayout scFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFlContainer == null) {
        break missingId;
      }

      id = R.id.sc_view_topic_list;
      ScTopicListView scViewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (scViewTopicList == null) {
        break missingId;
      }

      id = R.id.group_sc_edit_container;
      Group groupScEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScEditContainer == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_edit;
      TextView groupScTvEdit = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvEdit == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_delete;
      TextView groupScTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvDelete == null) {
        break missingId;
      }

      id = R.id.group_sc_comment_container;
      Group groupScCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupScCommentContainer == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_share;
      TextView groupScTvShare = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvShare == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_comment;
      TextView groupScTvComment = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvComment == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_praise;
      TextView groupScTvPraise = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvPraise == null) {
        break missingId;
      }

      id = R.id.sc_fragment_container;
      FragmentContainerView scFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (scFragmentContainer == null) {
        break missingId;
      }

      id = R.id.sc_bb_bottom;
      BottomBar scBbBottom = ViewBindings.findChildViewById(rootView, id);
      if (scBbBottom == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views. The arguments must follow the
      // constructor's parameter order exactly: swapping two of the same type, such as two
      // TextViews, would still compile.
      return new ScActivityPostDetailBinding((LinearLayout) rootView, scIvAvatar, scTvName, scTvTime, scTvFollow, scTvState, tvReason, scTvContent, scFlContainer, scViewTopicList, groupScEditContainer, groupScTvEdit, groupScTvDelete, groupScCommentContainer, groupScTvShare, groupScTvComment, groupScTvPraise, scFragmentContainer, scBbBottom);
    }
    // id still holds the lookup that failed. Example: if sc_tv_state is absent, the first four
    // views are found, id is set to R.id.sc_tv_state, and that lookup returns null. The message
    // then ends with the id's full package:id/sc_tv_state name. Views after the first missing one
    // are not checked, so only one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
