/*
 * Binds the dialog_miniprogram_info layout, a ConstraintLayout with a MaterialCardView and two
 * TextViews. inflate builds the tree and passes its root to bind, which fetches the three children
 * by id in order. If any child is absent, bind throws a NullPointerException with that child's
 * resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.core.R;

public final class DialogMiniprogramInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvKown;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  public DialogMiniprogramInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvKown, @NonNull TextView tvInfo, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.cvKown = cvKown;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMiniprogramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. Passing the parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.dialog_miniprogram_info, parent, false);
    // parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMiniprogramInfoBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // The ids here use the names cvKown, tvInfo and tvTag as given. cvKown is checked first, so
      // a layout missing both it and tvTag reports cvKown.
      id = R.id.cvKown;
      MaterialCardView cvKown = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvKown == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new DialogMiniprogramInfoBinding((ConstraintLayout) rootView, cvKown, tvInfo, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
