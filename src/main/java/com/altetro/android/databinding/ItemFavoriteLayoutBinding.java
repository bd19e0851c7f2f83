/*
 * Binds item_favorite_layout: two TextViews, two RTextViews, a RoundedImageView and a LinearLayout
 * under a ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add
 * the root to parent, then call bind. bind resolves six ids in the order content, fav, iv_img,
 * linearLayout3, title, viewCount. It throws a NullPointerException naming the first absent one,
 * so a holder always has all six references set.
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

public final class ItemFavoriteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RTextView fav;

  @NonNull
  public final RoundedImageView ivImg;

  /**
   * The LinearLayout container is required just as strictly as the text and image views; bind
   * throws if linearLayout3 is absent.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView title;

  @NonNull
  public final RTextView viewCount;

  private ItemFavoriteLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView content,
      @NonNull RTextView fav, @NonNull RoundedImageView ivImg, @NonNull LinearLayout linearLayout3,
      @NonNull TextView title, @NonNull RTextView viewCount) {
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
  public static ItemFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here; attaching is done separately so that
    // bind gets the item's root.
    View root = inflater.inflate(R.layout.item_favorite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Example: if content, fav and iv_img resolve but linearLayout3 does not, the block is left
    // with id equal to R.id.linearLayout3 and title and viewCount are never searched.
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

      return new ItemFavoriteLayoutBinding((ConstraintLayout) rootView, content, fav, ivImg,
          linearLayout3, title, viewCount);
    }
    // getResourceName gives the full name with package, type and entry, so the message is the
    // fixed prefix followed by a name ending in id/linearLayout3 for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
