/*
 * Binds the service_item_more layout: the inflate overloads inflate it and pass the root to bind.
 * bind fetches the logo image and three text views by id and builds the binding.
 * serviceStyleCardRoot is the root cast to LinearLayout, so it and rootView are one object. A
 * missing child ends in a NullPointerException naming its id.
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

public final class ServiceItemMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivServiceMoreLogo;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by a lookup.
   */
  @NonNull
  public final LinearLayout serviceStyleCardRoot;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvServiceMoreTitle;

  public ServiceItemMoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivServiceMoreLogo, @NonNull LinearLayout serviceStyleCardRoot,
      @NonNull TextView tvLabel, @NonNull TextView tvMore,
      @NonNull TextView tvServiceMoreTitle) {
    this.rootView = rootView;
    this.ivServiceMoreLogo = ivServiceMoreLogo;
    this.serviceStyleCardRoot = serviceStyleCardRoot;
    this.tvLabel = tvLabel;
    this.tvMore = tvMore;
    this.tvServiceMoreTitle = tvServiceMoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_more, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException; the one-argument
    // inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the id that was not found.
    // Lookups stop at the first miss, in the order iv_service_more_logo, tv_label, tv_more,
    // tv_service_more_title.
    missingId: {
      id = R.id.iv_service_more_logo;
      ImageView ivServiceMoreLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServiceMoreLogo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout serviceStyleCardRoot = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_service_more_title;
      TextView tvServiceMoreTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMoreTitle == null) {
        break missingId;
      }

      return new ServiceItemMoreBinding((LinearLayout) rootView, ivServiceMoreLogo,
          serviceStyleCardRoot, tvLabel, tvMore, tvServiceMoreTitle);
    }
    // getResourceName turns the integer id into its readable full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
