/*
 * Binds the activity_leader_detail layout, whose top-level view is a FrameLayout, to sixteen typed
 * fields. These cover an app bar with a collapsing toolbar, an image card, name and post text, an
 * indicator and a ViewPager. Both inflate overloads end in bind, which walks fifteen child ids in
 * a fixed order. It either builds the holder from all of them or throws on the first one that is
 * absent. getRoot returns the same FrameLayout the fields were found under.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holder whose fields are all final and set once by the constructor; bind calls the constructor
 * only after confirming that each child exists.
 */
public final class ActivityLeaderDetailBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the layout; the cast in bind assumes this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialCardView cardViewImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final LinearLayout llLeaderDetail;

  /**
   * MagicIndicator comes from the net.lucode.hackware library, not from AndroidX or Material.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Public and unchecked: building an instance here skips bind's lookups, so the non-null
   * guarantee then rests on the caller.
   */
  public ActivityLeaderDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialCardView cardViewImg,
      @NonNull ConstraintLayout clContainer, @NonNull CollapsingToolbarLayout collapsingLayout,
      @NonNull ImageView ivBack, @NonNull ImageView ivImg, @NonNull ImageView ivTitleBg,
      @NonNull LinearLayout llLeaderDetail, @NonNull MagicIndicator magicIndicator,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvPost,
      @NonNull TextView tvTitle, @NonNull View vDivider, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cardViewImg = cardViewImg;
    this.clContainer = clContainer;
    this.collapsingLayout = collapsingLayout;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivTitleBg = ivTitleBg;
    this.llLeaderDetail = llLeaderDetail;
    this.magicIndicator = magicIndicator;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPost = tvPost;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLeaderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so no layout parameters come from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root. With
    // true, the inflater would return the parent instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_leader_detail, parent, false);
    if (attachToParent) {
      // Throws if parent is null here; callers passing true must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // A null result from any lookup breaks out of this block to the throw. id is reassigned before
    // each lookup, so it names the last lookup attempted.
    missingId: {
      // The lookup order below decides which id is reported when several are missing: if both
      // tv_name and tv_post are absent, the error names tv_name.
      id = R.id.appbar;
      // findChildViewById searches below the root, not the root itself, so nested views such as
      // the toolbar are found wherever they sit in the tree.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.card_view_img;
      MaterialCardView cardViewImg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImg == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_layout;
      CollapsingToolbarLayout collapsingLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_title_bg;
      ImageView ivTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_leader_detail;
      LinearLayout llLeaderDetail = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderDetail == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned a view. The cast to FrameLayout throws
      // ClassCastException if the root is of another type.
      return new ActivityLeaderDetailBinding((FrameLayout) rootView, appbar, cardViewImg,
          clContainer, collapsingLayout, ivBack, ivImg, ivTitleBg, llLeaderDetail, magicIndicator,
          toolbar, tvName, tvPost, tvTitle, vDivider, viewPager);
    }
    // Converts the failing id to its resource name so the message reads like ...id/iv_back instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
