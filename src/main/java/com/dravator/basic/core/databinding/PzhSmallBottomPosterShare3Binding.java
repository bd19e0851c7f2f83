/*
 * Wraps the pzh_small_bottom_poster_share_3 layout, whose root serves as itemRoot and which
 * contains one required child, view_background. bind casts the root, looks up that child, and
 * either returns the holder or throws naming the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

@SuppressWarnings("all")
public final class PzhSmallBottomPosterShare3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final View viewBackground;

  public PzhSmallBottomPosterShare3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull View viewBackground) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PzhSmallBottomPosterShare3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PzhSmallBottomPosterShare3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pzh_small_bottom_poster_share_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PzhSmallBottomPosterShare3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id assignment, but the only break follows one, so id is always
      // set when the throw below runs.
      ConstraintLayout itemRoot = (ConstraintLayout) rootView;

      id = R.id.view_background;
      // No cast is applied because the field is a plain View, so any view type with this id is
      // accepted.
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      return new PzhSmallBottomPosterShare3Binding((ConstraintLayout) rootView, itemRoot,
          viewBackground);
    }
    // Reached only when view_background is absent; id then holds R.id.view_background, and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
