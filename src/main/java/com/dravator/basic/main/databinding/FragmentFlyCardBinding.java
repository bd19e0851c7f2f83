/*
 * Gives typed access to the fragment_fly_card layout. inflate builds the view tree and hands its
 * root to bind, which finds twelve required child views and keeps them with the ConstraintLayout
 * root in public final fields. These are four image views, six text views, a MagicIndicator and a
 * ViewPager2. bind accepts any tree whose root is a ConstraintLayout and throws, building nothing,
 * as soon as one lookup fails, so each binding returned has every field set.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is assigned once in the constructor; the class keeps no other state.
 */
public final class FragmentFlyCardBinding implements ViewBinding {
  /**
   * The same object bind was given, returned unchanged by getRoot.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Assigns the thirteen references without checks; code calling it directly must pass views from
   * rootView's own tree.
   */
  public FragmentFlyCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivComment,
      @NonNull ImageView ivHome, @NonNull ImageView ivPraise, @NonNull ImageView ivShare,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvComment,
      @NonNull TextView tvCommentNum, @NonNull TextView tvHome, @NonNull TextView tvPraise,
      @NonNull TextView tvPraiseNum, @NonNull TextView tvShare, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivHome = ivHome;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.magicIndicator = magicIndicator;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvHome = tvHome;
    this.tvPraise = tvPraise;
    this.tvPraiseNum = tvPraiseNum;
    this.tvShare = tvShare;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root has no parent layout params until the caller adds
   * it.
   */
  @NonNull
  public static FragmentFlyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, as addView is called on it.
   */
  @NonNull
  public static FragmentFlyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root instead of parent, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_fly_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order and stops at the first missing one; for example, with ivShare and
   * viewPager2 both absent, the error names ivShare only.
   */
  @NonNull
  public static FragmentFlyCardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below; the block itself always ends in a return.
    missingId: {
      id = R.id.ivComment;
      ImageView ivComment = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivPraise;
      ImageView ivPraise = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Uses the id magicIndicator, a resource separate from the magic_indicator id used by the
      // channel layouts, so renaming one leaves the other untouched.
      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvPraise;
      TextView tvPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tvPraiseNum;
      TextView tvPraiseNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentFlyCardBinding((ConstraintLayout) rootView, ivComment, ivHome, ivPraise,
          ivShare, magicIndicator, tvComment, tvCommentNum, tvHome, tvPraise, tvPraiseNum, tvShare,
          viewPager2);
    }
    // getResourceName returns the package:type/entry name, such as <package>:id/viewPager2, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps @NonNull valid for bind's result and each field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
