/*
 * Binds the shared top section of a post-list item: an avatar, two TextViews, an
 * ExpandableTextView and a PostTopicListView under a ConstraintLayout root. The image, video and
 * multi-image item holders in this package call bind on their included top container, so this
 * check runs inside each of theirs. A failure here propagates out of their bind calls unchanged.
 * Every one of the five children must be present, or bind throws an exception naming the first
 * missing one.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.ExpandableTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.PostTopicListView;

public final class TopicItemPostListTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView groupLjIvAvatar;

  @NonNull
  public final TextView groupLjTvName;

  @NonNull
  public final TextView groupLjTvTitle;

  @NonNull
  public final ExpandableTextView ljContent;

  @NonNull
  public final PostTopicListView ljTag;

  public TopicItemPostListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView groupLjIvAvatar, @NonNull TextView groupLjTvName,
      @NonNull TextView groupLjTvTitle, @NonNull ExpandableTextView ljContent,
      @NonNull PostTopicListView ljTag) {
    this.rootView = rootView;
    this.groupLjIvAvatar = groupLjIvAvatar;
    this.groupLjTvName = groupLjTvName;
    this.groupLjTvTitle = groupLjTvTitle;
    this.ljContent = ljContent;
    this.ljTag = ljTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false on purpose. The parent only lends its layout parameters here, and the
    // explicit addView performs the attach, which requires a non-null parent.
    View root = inflater.inflate(R.layout.topic_item_post_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListTopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in this order: avatar, name, title, content, tag. id is updated before each
    // lookup, so the error names the earliest missing view. With lj_content and lj_tag both
    // absent, only lj_content appears in the message.
    missingId: {
      id = R.id.group_lj_iv_avatar;
      RCImageView groupLjIvAvatar = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjIvAvatar == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_name;
      TextView groupLjTvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvName == null) {
        break missingId;
      }

      id = R.id.group_lj_tv_title;
      TextView groupLjTvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupLjTvTitle == null) {
        break missingId;
      }

      id = R.id.lj_content;
      // Each cast assumes the layout declares exactly this view type under the ID. A mismatch
      // throws ClassCastException instead of the missing-view error.
      ExpandableTextView ljContent = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (ljContent == null) {
        break missingId;
      }

      id = R.id.lj_tag;
      PostTopicListView ljTag = (PostTopicListView) ViewBindings.findChildViewById(rootView, id);
      if (ljTag == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned views, so the holder never
      // contains a null field.
      return new TopicItemPostListTopBinding((ConstraintLayout) rootView, groupLjIvAvatar,
          groupLjTvName, groupLjTvTitle, ljContent, ljTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
