/*
 * Binds the six children of R.layout.xc_item_favorite_layout to final public fields, including two
 * RTextView views and a RoundedImageView from widget libraries. Callers reach bind either through
 * one of the inflate methods or directly with an existing view. bind resolves content, fav,
 * iv_img, linearLayout3, title and viewCount in that order. The binding is created only when all
 * six are found, and the fields are never reassigned.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class XcItemFavoriteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RTextView fav;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * Required like every other field, so bind throws if linearLayout3 is absent from the layout.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView title;

  @NonNull
  public final RTextView viewCount;

  private XcItemFavoriteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull RTextView fav, @NonNull RoundedImageView ivImg,
      @NonNull LinearLayout linearLayout3, @NonNull TextView title,
      @NonNull RTextView viewCount) {
    this.rootView = rootView;
    this.content = content;
    this.fav = fav;
    this.ivImg = ivImg;
    this.linearLayout3 = linearLayout3;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and its layout_ attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back, not parent, because attachToRoot is false; that root is what
    // bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.xc_item_favorite_layout, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemFavoriteLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // findChildViewById is generic, so each lookup is typed by the local it fills. A view whose
    // class does not match, such as a plain ImageView under iv_img, fails with ClassCastException
    // at that assignment rather than at the null check.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fav;
      RTextView fav = ViewBindings.findChildViewById(rootView, id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewCount;
      RTextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new XcItemFavoriteLayoutBinding((ConstraintLayout) rootView, content, fav, ivImg,
          linearLayout3, title, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
