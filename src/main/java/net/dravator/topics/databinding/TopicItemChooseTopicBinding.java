/*
 * Binds the topic_item_choose_topic layout, a LinearLayout root holding an RCImageView and a
 * TextView. bind resolves the two children by id and throws naming the first missing one. It
 * exposes the root twice, as rootView and as llContainer, so both fields point at one view.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.dravator.topics.R;

public final class TopicItemChooseTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivChoose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  /**
   * References are stored unchanged; when called from bind, rootView and llContainer are the same
   * object.
   */
  public TopicItemChooseTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivChoose, @NonNull LinearLayout llContainer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.llContainer = llContainer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the new root rather than parent because inflate is told not to attach. addView does
   * the attaching when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static TopicItemChooseTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_item_choose_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since it is cast without a check to fill both rootView and
   * llContainer.
   */
  @NonNull
  public static TopicItemChooseTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.iv_choose;
      RCImageView ivChoose = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // The root layout doubles as the item container.
      LinearLayout llContainer = (LinearLayout) rootView;

      // Checked after ivChoose, so if both views are missing the error names iv_choose.
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new TopicItemChooseTopicBinding((LinearLayout) rootView, ivChoose, llContainer, tvName);
    }
    // The message gives the resource name, ending in id/iv_choose or id/tv_name depending on which
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
