/*
 * Binds the view_local_head layout, a RelativeLayout root with two TextView children. bind fills
 * rlLocalHeaderContainer with the root, looks up both text views by id, and throws
 * NullPointerException naming the first one that is absent. inflate creates the root and routes it
 * through the same bind.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ViewLocalHeadBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlLocalHeaderContainer;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTips;

  public ViewLocalHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLocalHeaderContainer, @NonNull TextView tvLocation,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rlLocalHeaderContainer = rlLocalHeaderContainer;
    this.tvLocation = tvLocation;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocalHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root keeps no container layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocalHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_local_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocalHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlLocalHeaderContainer = (RelativeLayout) rootView;

      id = R.id.tv_location;
      TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewLocalHeadBinding((RelativeLayout) rootView, rlLocalHeaderContainer,
          tvLocation, tvTips);
    }
    // id names the lookup that failed, for example tv_tips when tv_location was found but tv_tips
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
