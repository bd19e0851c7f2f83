/*
 * Binds the follow-button layout, a LinearLayout with an icon and a label, to typed fields, with
 * the root also exposed as llRoot. Both inflate overloads inflate the layout and pass the root to
 * bind. bind finds the icon, takes the root as llRoot, then finds the label.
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

public final class LayoutFollowButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Not a child: bind assigns the root here, so it is the same object as rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvFollow;

  /**
   * Parameter order differs from field order: ivFollow comes first and the root second. Direct
   * callers must keep that order, as bind does.
   */
  public LayoutFollowButtonBinding(@NonNull ImageView ivFollow, @NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.llRoot = llRoot;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps this call returning the button's root; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_follow_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, before tv_follow is searched.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_follow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // rootView and llRoot get the same LinearLayout.
      return new LayoutFollowButtonBinding(ivFollow, (LinearLayout) rootView, llRoot, tvFollow);
    }
    // id names the lookup that failed, either iv_follow or tv_follow, since only those two are
    // searched by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
