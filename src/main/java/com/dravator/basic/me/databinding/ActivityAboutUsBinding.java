/*
 * Holds direct references to the views of the activity_about_us layout, so callers need no
 * findViewById lookups. Either inflate the layout through inflate, which ends in bind, or call
 * bind on an already inflated root. bind checks that each required child is present and builds the
 * holder, failing with a NullPointerException that names the first missing ID.
 */
package com.dravator.basic.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityAboutUsBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts to RelativeLayout, so a different root
   * type throws ClassCastException.
   */
  public final android.widget.RelativeLayout root;

  @androidx.annotation.NonNull
  public final TextView description;

  @androidx.annotation.NonNull
  public final ImageView ivLogo;

  @androidx.annotation.NonNull
  public final TextView tvAudioProvider;

  @androidx.annotation.NonNull
  public final TextView tvTechProvider;

  @androidx.annotation.NonNull
  public final TextView tvVersion;

  public ActivityAboutUsBinding(android.widget.RelativeLayout root, TextView description, ImageView ivLogo, TextView tvAudioProvider, TextView tvTechProvider, TextView tvVersion) {
    this.root = root;
    this.description = description;
    this.ivLogo = ivLogo;
    this.tvAudioProvider = tvAudioProvider;
    this.tvTechProvider = tvTechProvider;
    this.tvVersion = tvVersion;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.RelativeLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityAboutUsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // No parent, so the inflated view gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAboutUsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets LayoutInflater give the view the parent's layout
    // params while leaving the attach to the next step; attachToRoot true with a null root throws
    // from addView.
    View rootView = inflater.inflate(R.layout.activity_about_us, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityAboutUsBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so breaking out of the labeled block lets the code
    // below report exactly the child that was not found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_audioProvider;
      TextView tvAudioProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioProvider == null) {
        break missingId;
      }

      id = R.id.tv_techProvider;
      TextView tvTechProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvTechProvider == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((android.widget.RelativeLayout) rootView, description,
          ivLogo, tvAudioProvider, tvTechProvider, tvVersion);
    }
    // Example: if iv_logo is absent, the message reads Missing required view with ID: followed by
    // the package-qualified name ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
