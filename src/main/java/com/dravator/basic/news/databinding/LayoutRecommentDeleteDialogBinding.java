/*
 * Binds the layout_recomment_delete_dialog tree, a ConstraintLayout root, to final fields for the
 * root and eight more references. inflate builds the tree and calls bind. bind looks up five
 * children, takes the root itself as rootMain, then looks up two more, stopping at the first ID
 * not found with a NullPointerException that names it. Because rootMain is the root, rootView and
 * rootMain refer to the same object in a returned binding.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.widget.rclayout.RCRelativeLayout;

public final class LayoutRecommentDeleteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RCRelativeLayout flMainContainer;

  @NonNull
  public final ImageView ivBottomArrow;

  @NonNull
  public final ImageView ivSuggest;

  @NonNull
  public final ImageView ivTopArrow;

  @NonNull
  public final LinearLayout llSuggest;

  @NonNull
  public final ConstraintLayout rootMain;

  @NonNull
  public final RecyclerView tagview;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Parameter order matches the field order and bind's call. Swapping two arguments of the same
   * type, such as the three ImageViews, would compile but bind the wrong views.
   */
  public LayoutRecommentDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCRelativeLayout flMainContainer, @NonNull ImageView ivBottomArrow,
      @NonNull ImageView ivSuggest, @NonNull ImageView ivTopArrow,
      @NonNull LinearLayout llSuggest, @NonNull ConstraintLayout rootMain,
      @NonNull RecyclerView tagview, @NonNull TextView tvSuggest) {
    this.rootView = rootView;
    this.flMainContainer = flMainContainer;
    this.ivBottomArrow = ivBottomArrow;
    this.ivSuggest = ivSuggest;
    this.ivTopArrow = ivTopArrow;
    this.llSuggest = llSuggest;
    this.rootMain = rootMain;
    this.tagview = tagview;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView call below does that when attachToParent is true,
    // and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_recomment_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommentDeleteDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup reassigns id first, so a break leaves id naming exactly the child that was
      // missing.
      id = R.id.flMainContainer;
      RCRelativeLayout flMainContainer = (RCRelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (flMainContainer == null) {
        break missingId;
      }

      id = R.id.ivBottomArrow;
      ImageView ivBottomArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBottomArrow == null) {
        break missingId;
      }

      id = R.id.ivSuggest;
      ImageView ivSuggest = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSuggest == null) {
        break missingId;
      }

      id = R.id.ivTopArrow;
      ImageView ivTopArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopArrow == null) {
        break missingId;
      }

      id = R.id.llSuggest;
      LinearLayout llSuggest = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSuggest == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A missing child among flMainContainer through
      // llSuggest is reported before a wrong root type, while a wrong root type is reported before
      // tagview or tvSuggest is searched.
      ConstraintLayout rootMain = (ConstraintLayout) rootView;

      id = R.id.tagview;
      RecyclerView tagview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tagview == null) {
        break missingId;
      }

      id = R.id.tvSuggest;
      TextView tvSuggest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object already held as
      // rootMain.
      return new LayoutRecommentDeleteDialogBinding((ConstraintLayout) rootView, flMainContainer,
          ivBottomArrow, ivSuggest, ivTopArrow, llSuggest, rootMain, tagview, tvSuggest);
    }
    // Reached only through a break, so id is always one of the seven looked-up IDs and never the
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
