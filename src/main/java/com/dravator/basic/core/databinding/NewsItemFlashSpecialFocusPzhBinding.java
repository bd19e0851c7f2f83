/*
 * Binds the news_item_flash_special_focus_pzh layout, whose ConstraintLayout root contains an
 * ImageCarouselView, an ImageView and a MaterialCardView. The inflate overloads create the tree
 * and defer to bind. bind resolves those three children by id, in that order, and builds the
 * binding; it can also be used on a root inflated by other code. There is no rlItemRoot field, so
 * the root is reached only through rootView or getRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.carousel.ImageCarouselView;

public final class NewsItemFlashSpecialFocusPzhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageCarouselView cvTopic;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final MaterialCardView materialCardView;

  public NewsItemFlashSpecialFocusPzhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageCarouselView cvTopic, @NonNull ImageView icLogo,
      @NonNull MaterialCardView materialCardView) {
    this.rootView = rootView;
    this.cvTopic = cvTopic;
    this.icLogo = icLogo;
    this.materialCardView = materialCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build root layout params from, and the result
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so bind works on the layout's own root and
    // attaching happens separately, requiring a non-null parent.
    View root = inflater.inflate(R.layout.news_item_flash_special_focus_pzh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemFlashSpecialFocusPzhBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cvTopic;
      ImageCarouselView cvTopic = (ImageCarouselView) ViewBindings.findChildViewById(rootView, id);
      if (cvTopic == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root of the wrong type that is
      // also missing a child therefore reports the missing child rather than throwing
      // ClassCastException.
      return new NewsItemFlashSpecialFocusPzhBinding((ConstraintLayout) rootView, cvTopic, icLogo,
          materialCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
