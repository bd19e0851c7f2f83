/*
 * Binds the no-data layout of the news list, a LinearLayout with an image and a text view, to
 * typed fields. It uses the same two child ids as the global empty layout but inflates its own
 * layout resource. Both inflate overloads funnel into bind, which checks the two children in order
 * and builds the holder.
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

public final class LayoutEmptyNoDataNewsListBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyNoData;

  @NonNull
  public final TextView tvEmptyNoData;

  public LayoutEmptyNoDataNewsListBinding(@NonNull LinearLayout rootView,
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
  public static LayoutEmptyNoDataNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyNoDataNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of the parent; the parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.layout_empty_no_data_news_list, parent, false);
    // Calling with attachToParent true and a null parent fails at addView, so callers pair true
    // with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyNoDataNewsListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // Because ivEmptyNoData is looked up before tvEmptyNoData, a layout lacking both reports only
    // the image id.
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

      // The root must be a LinearLayout; any other root type throws ClassCastException here even
      // when both children were found.
      return new LayoutEmptyNoDataNewsListBinding((LinearLayout) rootView, ivEmptyNoData,
          tvEmptyNoData);
    }
    // Turns the int id left by the failed lookup into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
