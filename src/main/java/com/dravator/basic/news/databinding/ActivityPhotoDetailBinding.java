/*
 * Binds the activity_photo_detail layout to typed, final fields so the rest of the module can use
 * its views directly. bind walks eleven required child ids in a fixed order and fails fast with
 * the resource name of the first one it cannot find. The inflate overloads create the layout,
 * optionally add it to a parent, and then delegate to bind. The root, a RelativeLayout, is taken
 * from the view passed to bind rather than looked up.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.core.widget.ContentGoodsLinkView;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.PhotoBottomLayout;
import com.dravator.basic.news.widget.ViewPagerFixed;

public final class ActivityPhotoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as RelativeLayout, so bind's cast fails if the layout root is any
   * other view type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BottomBar bbBottom;

  @NonNull
  public final PhotoBottomLayout bottomContainer;

  @NonNull
  public final ContentGoodsLinkView contentGoodsLink;

  @NonNull
  public final ImageButton leftBtn;

  /**
   * Declared as a RelativeLayout; bind's cast enforces that type for this id whatever its name
   * suggests.
   */
  @NonNull
  public final RelativeLayout llDetailComment;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ViewPagerFixed viewpager;

  public ActivityPhotoDetailBinding(@NonNull RelativeLayout rootView, @NonNull BottomBar bbBottom,
      @NonNull PhotoBottomLayout bottomContainer, @NonNull ContentGoodsLinkView contentGoodsLink,
      @NonNull ImageButton leftBtn, @NonNull RelativeLayout llDetailComment,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView rightBtn,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvNum, @NonNull TextView tvSave,
      @NonNull ViewPagerFixed viewpager) {
    // The constructor does no lookups or checks; bind is the path that ensures every argument is
    // non-null.
    this.rootView = rootView;
    this.bbBottom = bbBottom;
    this.bottomContainer = bottomContainer;
    this.contentGoodsLink = contentGoodsLink;
    this.leftBtn = leftBtn;
    this.llDetailComment = llDetailComment;
    this.lottieView = lottieView;
    this.rightBtn = rightBtn;
    this.topLayout = topLayout;
    this.tvNum = tvNum;
    this.tvSave = tvSave;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, happens on the next lines
    // through addView.
    View root = inflater.inflate(R.layout.activity_photo_detail, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoDetailBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error path can name the missing view.
    int id;
    // Each null result jumps out of this block; falling through the end is impossible because the
    // block ends in a return.
    missingId: {
      id = R.id.bb_bottom;
      BottomBar bbBottom = (BottomBar) ViewBindings.findChildViewById(rootView, id);
      if (bbBottom == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      // As with every lookup here, the cast throws ClassCastException instead of returning null if
      // the type in the layout differs.
      PhotoBottomLayout bottomContainer = (PhotoBottomLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.content_goods_link;
      ContentGoodsLinkView contentGoodsLink = (ContentGoodsLinkView) ViewBindings.findChildViewById(rootView, id);
      if (contentGoodsLink == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.ll_detail_comment;
      RelativeLayout llDetailComment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailComment == null) {
        break missingId;
      }

      id = R.id.lottie_view;
      LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageView rightBtn = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerFixed viewpager = (ViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast here as well, so a root
      // that is not a RelativeLayout fails at this point.
      return new ActivityPhotoDetailBinding((RelativeLayout) rootView, bbBottom, bottomContainer,
          contentGoodsLink, leftBtn, llDetailComment, lottieView, rightBtn, topLayout, tvNum,
          tvSave, viewpager);
    }
    // Looks up the resource name of the id left by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
