/*
 * Gives typed access to the xc_list_item_toolbar layout: an ImageView and a TextView inside a
 * LinearLayout root. Inflation feeds the new tree to bind, which looks up ic_logo then tv_name and
 * throws naming the first one not found.
 */
package com.altetro.android.databinding;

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

import com.altetro.android.R;

public final class XcListItemToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvName;

  public XcListItemToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcListItemToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcListItemToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below when
    // requested.
    View root = inflater.inflate(R.layout.xc_list_item_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcListItemToolbarBinding bind(@NonNull View rootView) {
    int id;
    // If ic_logo is missing, tv_name is never searched and the message names ic_logo.
    missingId: {
      id = R.id.ic_logo;
      ImageView icLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the view handed to bind is a LinearLayout.
      return new XcListItemToolbarBinding((LinearLayout) rootView, icLogo, tvName);
    }
    // getResourceName converts the int id into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
