/*
 * Binds the sc_item_post_list_top layout, a ConstraintLayout header with an RCImageView, three
 * TextViews and an ExpandableTextView. Besides being inflated on its own, its bind method is
 * called by the image-one, image-multi and video bindings on the view they find under
 * sc_top_container. So any view missing here makes those bindings fail too, with this layout's ID
 * in the message.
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

public final class ScItemPostListTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCImageView groupScIvAvatar;

  @NonNull
  public final TextView groupScTvName;

  @NonNull
  public final TextView groupScTvTime;

  @NonNull
  public final ExpandableTextView scContent;

  @NonNull
  public final TextView scFollow;

  public ScItemPostListTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCImageView groupScIvAvatar, @NonNull TextView groupScTvName,
      @NonNull TextView groupScTvTime, @NonNull ExpandableTextView scContent,
      @NonNull TextView scFollow) {
    this.rootView = rootView;
    this.groupScIvAvatar = groupScIvAvatar;
    this.groupScTvName = groupScTvName;
    this.groupScTvTime = groupScTvTime;
    this.scContent = scContent;
    this.scFollow = scFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the choice to attach separate from the
    // parent's layout params.
    View root = inflater.inflate(R.layout.sc_item_post_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Five lookups run in the order of the fields, and the first null stops the search. For
    // example, for a header lacking both group_sc_tv_time and sc_follow, the error names
    // group_sc_tv_time.
    missingId: {
      id = R.id.group_sc_iv_avatar;
      RCImageView groupScIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupScIvAvatar == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_name;
      TextView groupScTvName = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvName == null) {
        break missingId;
      }

      id = R.id.group_sc_tv_time;
      TextView groupScTvTime = ViewBindings.findChildViewById(rootView, id);
      if (groupScTvTime == null) {
        break missingId;
      }

      // The view under sc_content must be an ExpandableTextView. The generic lookup takes its type
      // from the assignment, so a different view class there fails with ClassCastException rather
      // than the missing-view error.
      id = R.id.sc_content;
      ExpandableTextView scContent = ViewBindings.findChildViewById(rootView, id);
      if (scContent == null) {
        break missingId;
      }

      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed.
      return new ScItemPostListTopBinding((ConstraintLayout) rootView, groupScIvAvatar,
          groupScTvName, groupScTvTime, scContent, scFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
