/*
 * Collects the thirteen named views of the fragment_main_bsgc layout into one object, with a
 * RelativeLayout as root. Callers inflate through inflate, which passes the root to bind; bind
 * resolves every child by id in a fixed order and returns a binding only when every lookup
 * succeeds, otherwise throwing a NullPointerException that names the first missing id. The root is
 * also stored as rlLayout, so that field and getRoot give the same view. Two separate
 * MagicIndicator views and three RCImageView views are told apart only by their ids.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;
import com.dravator.carousel.ScrollableViewPager;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMainBsgcBinding implements ViewBinding {
  /**
   * Same object as rlLayout when built through bind.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator channelIndicator;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final RCImageView headImg;

  @NonNull
  public final ImageView ivAddChannel;

  @NonNull
  public final RCImageView ivBaoshan;

  @NonNull
  public final RCImageView ivPerson;

  @NonNull
  public final LinearLayout llTabContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final ScrollableViewPager viewPager;

  public FragmentMainBsgcBinding(RelativeLayout rootView,
      MagicIndicator channelIndicator, ConstraintLayout clHeader,
      EmptyLayout emptyView, FragmentContainerView fragmentContainer,
      Guideline guideLine, RCImageView headImg, ImageView ivAddChannel,
      RCImageView ivBaoshan, RCImageView ivPerson,
      LinearLayout llTabContent, MagicIndicator magicIndicator,
      RelativeLayout rlLayout, ScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.channelIndicator = channelIndicator;
    this.clHeader = clHeader;
    this.emptyView = emptyView;
    this.fragmentContainer = fragmentContainer;
    this.guideLine = guideLine;
    this.headImg = headImg;
    this.ivAddChannel = ivAddChannel;
    this.ivBaoshan = ivBaoshan;
    this.ivPerson = ivPerson;
    this.llTabContent = llTabContent;
    this.magicIndicator = magicIndicator;
    this.rlLayout = rlLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBsgcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBsgcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the new root, not parent; the code attaches
    // it afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_bsgc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBsgcBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id and throws below.
    int id;
    missingId: {
      // This indicator and the one at R.id.magicIndicator share a type, so only the id picks which
      // one lands in each field; swapping the ids would swap them silently.
      id = R.id.channel_indicator;
      MagicIndicator channelIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (channelIndicator == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // A Guideline is a view in the tree, so it is looked up and null-checked like the others and
      // its absence aborts the whole bind.
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.head_img;
      // Three RCImageView casts follow for different ids; a view of another type under any of
      // these ids throws ClassCastException here instead of the missing-view error.
      RCImageView headImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.iv_add_channel;
      ImageView ivAddChannel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddChannel == null) {
        break missingId;
      }

      id = R.id.iv_baoshan;
      RCImageView ivBaoshan = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBaoshan == null) {
        break missingId;
      }

      id = R.id.iv_person;
      RCImageView ivPerson = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ll_tab_content;
      LinearLayout llTabContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTabContent == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // Not looked up: rl_layout is the root itself, so there is no null check, and id still holds
      // R.id.magicIndicator while this runs.
      RelativeLayout rlLayout = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ScrollableViewPager viewPager = (ScrollableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching this point means all twelve child lookups returned non-null, so every field of
      // the new binding is set.
      return new FragmentMainBsgcBinding((RelativeLayout) rootView, channelIndicator, clHeader,
          emptyView, fragmentContainer, guideLine, headImg, ivAddChannel, ivBaoshan, ivPerson,
          llTabContent, magicIndicator, rlLayout, viewPager);
    }
    // If both guide_line and head_img are missing, id holds R.id.guide_line, since the first
    // failed check exits, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
