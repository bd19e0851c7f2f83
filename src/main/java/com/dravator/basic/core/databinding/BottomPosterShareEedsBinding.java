/*
 * Binds the sixteen required children of the bottom_poster_share_eeds layout under a
 * RelativeLayout root, giving callers one typed field per view. Both inflate methods inflate the
 * layout and pass the result to bind. Callers can also pass an existing tree to bind. bind checks
 * each id in a fixed order and stops at the first one it cannot find, so either every field is
 * filled or the call throws. The constructor just copies its arguments into final fields, so the
 * binding never changes after it is built.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class BottomPosterShareEedsBinding implements ViewBinding {
  /**
   * The tree bind searched; getRoot hands this same object back.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clPosterView;

  @NonNull
  public final ImageView erImg;

  @NonNull
  public final RCImageView ivBack;

  @NonNull
  public final RCImageView ivLogoBig;

  @NonNull
  public final RCImageView ivLogoSmall;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final RCImageView posterImg;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAppNameCenter;

  @NonNull
  public final TextView tvPosterTimeBottom;

  @NonNull
  public final TextView tvPosterTimeTop;

  @NonNull
  public final TextView tvPosterTitle;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Plain assignment of the sixteen children and the root, with no lookups or null checks; only
   * bind confirms the views exist.
   */
  public BottomPosterShareEedsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clPosterView, @NonNull ImageView erImg, @NonNull RCImageView ivBack,
      @NonNull RCImageView ivLogoBig, @NonNull RCImageView ivLogoSmall,
      @NonNull ImageButton leftBtn, @NonNull RCImageView posterImg,
      @NonNull RecyclerView shareContainerRecycler, @NonNull TextView textView,
      @NonNull TextView tvAppNameCenter, @NonNull TextView tvPosterTimeBottom,
      @NonNull TextView tvPosterTimeTop, @NonNull TextView tvPosterTitle,
      @NonNull TextView tvSlogan, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPosterView = clPosterView;
    this.erImg = erImg;
    this.ivBack = ivBack;
    this.ivLogoBig = ivLogoBig;
    this.ivLogoSmall = ivLogoSmall;
    this.leftBtn = leftBtn;
    this.posterImg = posterImg;
    this.shareContainerRecycler = shareContainerRecycler;
    this.textView = textView;
    this.tvAppNameCenter = tvAppNameCenter;
    this.tvPosterTimeBottom = tvPosterTimeBottom;
    this.tvPosterTimeTop = tvPosterTimeTop;
    this.tvPosterTitle = tvPosterTitle;
    this.tvSlogan = tvSlogan;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root as a RelativeLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Short form of inflate with no parent and no attachment, so the root carries no container
   * layout parameters.
   */
  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false so the parent can only shape the root's layout parameters.
   * Attaching is a separate addView done when attachToParent is true, and it needs a non-null
   * parent.
   */
  @NonNull
  public static BottomPosterShareEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_poster_share_eeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a missing child throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareEedsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a result is null, the break exits with id
    // naming that view for the error path after the block.
    int id;
    missingId: {
      // Order matters for reporting: with both iv_back and tv_title missing, the search stops at
      // iv_back and the message names only it.
      id = R.id.cl_poster_view;
      ConstraintLayout clPosterView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPosterView == null) {
        break missingId;
      }

      id = R.id.er_img;
      ImageView erImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (erImg == null) {
        break missingId;
      }

      // Four children here (ivBack, ivLogoBig, ivLogoSmall, posterImg) are cast to RCImageView. A
      // view of another type under any of these ids throws ClassCastException rather than the
      // missing-view message.
      id = R.id.iv_back;
      RCImageView ivBack = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo_big;
      RCImageView ivLogoBig = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBig == null) {
        break missingId;
      }

      id = R.id.iv_logo_small;
      RCImageView ivLogoSmall = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSmall == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.poster_img;
      RCImageView posterImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (posterImg == null) {
        break missingId;
      }

      // The recycler is looked up by the same id the plain bottom_poster_share binding uses, but
      // here it is searched only under this layout's root.
      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_appName_center;
      TextView tvAppNameCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameCenter == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_bottom;
      TextView tvPosterTimeBottom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeBottom == null) {
        break missingId;
      }

      id = R.id.tv_poster_time_top;
      TextView tvPosterTimeTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTimeTop == null) {
        break missingId;
      }

      id = R.id.tv_poster_title;
      TextView tvPosterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPosterTitle == null) {
        break missingId;
      }

      id = R.id.tv_slogan;
      TextView tvSlogan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Left as a plain View with no cast, so any view type under view_line satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast to RelativeLayout here,
      // which throws ClassCastException if the tree has another root type.
      return new BottomPosterShareEedsBinding((RelativeLayout) rootView, clPosterView, erImg, ivBack,
          ivLogoBig, ivLogoSmall, leftBtn, posterImg, shareContainerRecycler, textView,
          tvAppNameCenter, tvPosterTimeBottom, tvPosterTimeTop, tvPosterTitle, tvSlogan, tvTitle,
          viewLine);
    }
    // Converts the stored id into its resource name so the NullPointerException tells which
    // required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
