/*
 * Binds the global no-data layout, a LinearLayout holding an image and a text view, to two typed
 * fields plus its root. Both inflate overloads inflate the layout resource and hand the root to
 * bind, which finds the two children and builds the holder. The object stores only these
 * references.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutEmptyGlobalNoDataBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoData;

  @NonNull
  public final TextView tvEmptyNoData;

  public LayoutEmptyGlobalNoDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEmptyNoData, @NonNull TextView tvEmptyNoData) {
    this.rootView = rootView;
    this.ivEmptyNoData = ivEmptyNoData;
    this.tvEmptyNoData = tvEmptyNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyGlobalNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyGlobalNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if asked
    // for, happens in the next step, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_empty_global_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyGlobalNoDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // The image is searched first, so if both children are missing only ivEmptyNoData is reported.
    missingId: {
      id = R.id.ivEmptyNoData;
      ImageView ivEmptyNoData = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyNoData == null) {
        break missingId;
      }

      id = R.id.tvEmptyNoData;
      TextView tvEmptyNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNoData == null) {
        break missingId;
      }

      // Reached only when both children exist; a root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new LayoutEmptyGlobalNoDataBinding((LinearLayout) rootView, ivEmptyNoData,
          tvEmptyNoData);
    }
    // If the image is found but the text is not, id is left at R.id.tvEmptyNoData and that
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
