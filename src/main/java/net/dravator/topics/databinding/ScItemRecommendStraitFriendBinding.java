/*
 * Binds the sc_item_recommend_strait_friend layout: a LinearLayout root with an RCImageView and
 * two TextViews. inflate builds the tree and passes it to bind, which resolves ivImage,
 * tvAttention and tvName in that order. It then wraps them, together with the root, in final
 * references.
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

public final class ScItemRecommendStraitFriendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImage;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvName;

  public ScItemRecommendStraitFriendBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivImage, @NonNull TextView tvAttention, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvAttention = tvAttention;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemRecommendStraitFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation through addView, so the parent's only role during
    // inflation is to supply layout params.
    View root = inflater.inflate(R.layout.sc_item_recommend_strait_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemRecommendStraitFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The first ID whose view is absent is the one reported. For example, with tv_attention and
    // tv_name both missing, the message names tv_attention.
    missingId: {
      id = R.id.iv_image;
      RCImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a LinearLayout.
      return new ScItemRecommendStraitFriendBinding((LinearLayout) rootView, ivImage, tvAttention,
          tvName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
