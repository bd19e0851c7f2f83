/*
 * Holds typed references to the views of the fragment_qinlai_navigation layout. inflate builds the
 * tree and passes its root to bind, which takes the root as container, then finds each remaining
 * child by id, casts it and passes everything to the constructor. getRoot returns the root, and
 * all fields are final, so one instance matches one inflated tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CountdownRing;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentQinlaiNavigationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not found by id: bind stores the root here, so container, rootView and getRoot all give the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * A CountdownRing must sit under the countdown id, because any other view class there makes
   * bind's cast throw ClassCastException.
   */
  @NonNull
  public final CountdownRing countdown;

  @NonNull
  public final RCImageView ivBottom;

  @NonNull
  public final RCImageView ivBottomBg;

  @NonNull
  public final RCImageView ivHeadBg;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvTempTxt;

  /**
   * Only assigns fields. Each argument is known to be non-null only when it comes through bind.
   */
  public FragmentQinlaiNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull CountdownRing countdown,
      @NonNull RCImageView ivBottom, @NonNull RCImageView ivBottomBg,
      @NonNull RCImageView ivHeadBg, @NonNull ImageView ivTopRight, @NonNull ImageView ivWeather,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvTempTxt) {
    this.rootView = rootView;
    this.container = container;
    this.countdown = countdown;
    this.ivBottom = ivBottom;
    this.ivBottomBg = ivBottomBg;
    this.ivHeadBg = ivHeadBg;
    this.ivTopRight = ivTopRight;
    this.ivWeather = ivWeather;
    this.recyclerView = recyclerView;
    this.rlContent = rlContent;
    this.tvTempTxt = tvTempTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no layout params from a container and is
   * returned detached.
   */
  @NonNull
  public static FragmentQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQinlaiNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach forced to false yields layout params suited to that parent;
    // the actual attach is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_qinlai_navigation, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be given a root that was inflated elsewhere, as long as it is a RelativeLayout
   * holding every id below.
   */
  @NonNull
  public static FragmentQinlaiNavigationBinding bind(@NonNull View rootView) {
    // Look up each required child; a missing one breaks out with its id.
    int id;
    // Lookups stop at the first miss, so when several views are absent, the one earliest in this
    // order, starting with countdown, is named.
    missingId: {
      // This cast runs before any child lookup, so a root of another type fails with
      // ClassCastException before any child is searched, and this step can never break out.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.countdown;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself. A view with the id but of a different class fails the cast instead of returning
      // null.
      CountdownRing countdown = (CountdownRing) ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      RCImageView ivBottom = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.iv_bottom_bg;
      RCImageView ivBottomBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomBg == null) {
        break missingId;
      }

      id = R.id.iv_head_bg;
      RCImageView ivHeadBg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      ImageView ivTopRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      ImageView ivWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_temp_txt;
      TextView tvTempTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTempTxt == null) {
        break missingId;
      }

      // rootView is cast again here and is the same object already stored as container.
      return new FragmentQinlaiNavigationBinding((RelativeLayout) rootView, container, countdown,
          ivBottom, ivBottomBg, ivHeadBg, ivTopRight, ivWeather, recyclerView, rlContent,
          tvTempTxt);
    }
    // At this point id is the one assigned just before the failed lookup; getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
