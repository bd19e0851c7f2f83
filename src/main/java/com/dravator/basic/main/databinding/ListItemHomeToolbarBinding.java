/*
 * Binds the list_item_home_toolbar layout, a LinearLayout with an ImageView held as icLogo and a
 * TextView held as tvName. inflate creates the view tree and hands its root to bind. bind returns
 * a binding only once both children are found, and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ListItemHomeToolbarBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must use that as its top element.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final TextView tvName;

  public ListItemHomeToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLogo,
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
  public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only contributes layout params here; the root is added to it afterwards
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // ic_logo is searched first; if it is absent the block ends there, and the message names
    // ic_logo even when tv_name is absent too.
    missingId: {
      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemHomeToolbarBinding((LinearLayout) rootView, icLogo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
