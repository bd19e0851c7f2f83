/*
 * Holds one inflated copy of the xc_item_authorization_info_layout resource, exposing its root
 * ConstraintLayout and three child views as final fields. Both inflate methods end in bind, and
 * callers holding an already inflated view can call bind directly. bind looks up each required
 * child by id and stops at the first one it cannot find, throwing an exception that names that id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

/**
 * Instances are immutable after construction, so a holder can keep one and reuse its view
 * references for the life of the inflated tree.
 */
public final class XcItemAuthorizationInfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  public XcItemAuthorizationInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvText, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemAuthorizationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemAuthorizationInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root itself, not the parent, is
    // returned and passed to bind; attaching happens separately below.
    View root = inflater.inflate(R.layout.xc_item_authorization_info_layout, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemAuthorizationInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the code after the block reports exactly that one.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when all three children were found.
      return new XcItemAuthorizationInfoLayoutBinding((ConstraintLayout) rootView, icon, tvText,
          tvTime);
    }
    // For example, if icon is found but tv_text is not, id equals R.id.tv_text here, and
    // getResourceName turns it into the full package-qualified resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
