/*
 * Holds typed references to an item layout with a ConstraintLayout root, tvTopName, tvMore and
 * three numbered slots. Each slot has a Group, an RCImageView image, a state ImageView and a title
 * TextView, and only the first slot has an extra operate ImageView. bind finds all fifteen
 * children in a fixed order and throws on the first absent one. Both inflate overloads inflate the
 * layout and then call bind, and bind also accepts a view inflated elsewhere.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class NewsItemStyleLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references in the layout.
   * Hiding groupFirst therefore hides whatever the layout lists under it, not a single view.
   */
  @NonNull
  public final Group groupFirst;

  @NonNull
  public final RCImageView groupIvImageFirst;

  @NonNull
  public final RCImageView groupIvImageSecond;

  @NonNull
  public final RCImageView groupIvImageThird;

  /**
   * Only the first slot has an operate icon; the second and third slots have no matching field.
   */
  @NonNull
  public final ImageView groupIvOperateFirst;

  @NonNull
  public final ImageView groupIvStateFirst;

  @NonNull
  public final ImageView groupIvStateSecond;

  @NonNull
  public final ImageView groupIvStateThird;

  @NonNull
  public final Group groupSecond;

  @NonNull
  public final Group groupThird;

  @NonNull
  public final TextView groupTvTitleFirst;

  @NonNull
  public final TextView groupTvTitleSecond;

  @NonNull
  public final TextView groupTvTitleThird;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTopName;

  /**
   * Fifteen child parameters follow the root, many sharing a type: three Groups, three
   * RCImageViews, four ImageViews and five TextViews. They are positional, so a mixed-up order in
   * bind still compiles but binds fields to the wrong views.
   */
  public NewsItemStyleLiveBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFirst,
      @NonNull RCImageView groupIvImageFirst, @NonNull RCImageView groupIvImageSecond,
      @NonNull RCImageView groupIvImageThird, @NonNull ImageView groupIvOperateFirst,
      @NonNull ImageView groupIvStateFirst, @NonNull ImageView groupIvStateSecond,
      @NonNull ImageView groupIvStateThird, @NonNull Group groupSecond, @NonNull Group groupThird,
      @NonNull TextView groupTvTitleFirst, @NonNull TextView groupTvTitleSecond,
      @NonNull TextView groupTvTitleThird, @NonNull TextView tvMore, @NonNull TextView tvTopName) {
    this.rootView = rootView;
    this.groupFirst = groupFirst;
    this.groupIvImageFirst = groupIvImageFirst;
    this.groupIvImageSecond = groupIvImageSecond;
    this.groupIvImageThird = groupIvImageThird;
    this.groupIvOperateFirst = groupIvOperateFirst;
    this.groupIvStateFirst = groupIvStateFirst;
    this.groupIvStateSecond = groupIvStateSecond;
    this.groupIvStateThird = groupIvStateThird;
    this.groupSecond = groupSecond;
    this.groupThird = groupThird;
    this.groupTvTitleFirst = groupTvTitleFirst;
    this.groupTvTitleSecond = groupTvTitleSecond;
    this.groupTvTitleThird = groupTvTitleThird;
    this.tvMore = tvMore;
    this.tvTopName = tvTopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemStyleLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false leaves attaching to the addView below. A true flag with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.news_item_style_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemStyleLiveBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break leaves it at the first absent ID in lookup
    // order. For example, if group_first exists but group_iv_image_first is absent, the message
    // names group_iv_image_first and the remaining thirteen lookups never run.
    missingId: {
      id = R.id.group_first;
      // The cast to Group fails with ClassCastException if the view with this ID has another type;
      // each later cast behaves the same way.
      Group groupFirst = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_first;
      RCImageView groupIvImageFirst = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_image_second;
      RCImageView groupIvImageSecond = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_image_third;
      RCImageView groupIvImageThird = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvImageThird == null) {
        break missingId;
      }

      id = R.id.group_iv_operate_first;
      ImageView groupIvOperateFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvOperateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_first;
      ImageView groupIvStateFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateFirst == null) {
        break missingId;
      }

      id = R.id.group_iv_state_second;
      ImageView groupIvStateSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateSecond == null) {
        break missingId;
      }

      id = R.id.group_iv_state_third;
      ImageView groupIvStateThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (groupIvStateThird == null) {
        break missingId;
      }

      // groupSecond and groupThird are looked up after all images and state icons, so their
      // absence is reported only when every earlier view was found.
      id = R.id.group_second;
      Group groupSecond = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSecond == null) {
        break missingId;
      }

      id = R.id.group_third;
      Group groupThird = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupThird == null) {
        break missingId;
      }

      id = R.id.group_tv_title_first;
      TextView groupTvTitleFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleFirst == null) {
        break missingId;
      }

      id = R.id.group_tv_title_second;
      TextView groupTvTitleSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleSecond == null) {
        break missingId;
      }

      id = R.id.group_tv_title_third;
      TextView groupTvTitleThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupTvTitleThird == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, and
      // only after all children have been found.
      return new NewsItemStyleLiveBinding((ConstraintLayout) rootView, groupFirst, groupIvImageFirst,
          groupIvImageSecond, groupIvImageThird, groupIvOperateFirst, groupIvStateFirst,
          groupIvStateSecond, groupIvStateThird, groupSecond, groupThird, groupTvTitleFirst,
          groupTvTitleSecond, groupTvTitleThird, tvMore, tvTopName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
