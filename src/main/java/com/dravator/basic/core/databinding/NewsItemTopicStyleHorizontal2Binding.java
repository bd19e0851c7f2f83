/*
 * Gives typed access to the views of the news_item_topic_style_horizontal2 layout, so callers need
 * no id lookups of their own. Callers either inflate the layout with one of the two inflate
 * methods or pass an existing hierarchy to bind; both inflate methods end in bind. bind looks up
 * each required child id under the root and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it hands every view to the constructor, and after
 * that the instance holds no state beyond these final references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.marquee.MarqueeTextView;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemTopicStyleHorizontal2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivBg;

  @NonNull
  public final View ivForeBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView recommendMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * This view is not looked up by id. bind casts the root itself, so this is the same LinearLayout
   * object as rootView.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final MarqueeTextView tvTitle;

  /**
   * Only stores the references and checks none of them, so a caller who uses this instead of bind
   * must pass views that come from the same inflated layout.
   */
  public NewsItemTopicStyleHorizontal2Binding(@NonNull LinearLayout rootView, @NonNull RCImageView ivBg,
      @NonNull View ivForeBg, @NonNull ImageView ivLogo, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHeader, @NonNull TextView recommendMore,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContainer,
      @NonNull LinearLayout rlItemRoot, @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivForeBg = ivForeBg;
    this.ivLogo = ivLogo;
    this.llContainer = llContainer;
    this.llHeader = llHeader;
    this.recommendMore = recommendMore;
    this.recyclerView = recyclerView;
    this.rlContainer = rlContainer;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTopicStyleHorizontal2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTopicStyleHorizontal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only supplies layout params, so the call returns
    // the layout's own root rather than the parent, and bind depends on getting that root.
    View root = inflater.inflate(R.layout.news_item_topic_style_horizontal2, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTopicStyleHorizontal2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the first view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw below;
    // only a complete set of views reaches the return.
    missingId: {
      id = R.id.iv_bg;
      RCImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_fore_bg;
      View ivForeBg = ViewBindings.findChildViewById(rootView, id);
      if (ivForeBg == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.recommend_more;
      TextView recommendMore = ViewBindings.findChildViewById(rootView, id);
      if (recommendMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the value R.id.rl_container. If the root is not a
      // LinearLayout, this cast throws ClassCastException rather than the missing-view exception.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NewsItemTopicStyleHorizontal2Binding((LinearLayout) rootView, ivBg, ivForeBg,
          ivLogo, llContainer, llHeader, recommendMore, recyclerView, rlContainer, rlItemRoot,
          tvTitle);
    }
    // For example, if tv_title is absent, id still equals R.id.tv_title, and the message ends with
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
