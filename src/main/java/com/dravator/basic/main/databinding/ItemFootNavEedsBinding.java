/*
 * Binds the item_foot_nav_eeds layout to a LinearLayout root, an icon, an inner LinearLayout and a
 * name text. The view ids and types match ItemFootNavDqBinding; only the inflated layout resource
 * differs. inflate always delegates to bind. bind checks the three ids in order and throws a
 * NullPointerException naming the first one missing.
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

public final class ItemFootNavEedsBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, so the layout's top element must be
   * that type.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final LinearLayout llTabBg;

  @NonNull
  public final TextView tvFootName;

  /**
   * Assigns the fields without checks; bind is what guarantees that each view was found.
   */
  public ItemFootNavEedsBinding(@NonNull LinearLayout root, @NonNull ImageView ivFootIcon,
      @NonNull LinearLayout llTabBg, @NonNull TextView tvFootName) {
    this.root = root;
    this.ivFootIcon = ivFootIcon;
    this.llTabBg = llTabBg;
    this.tvFootName = tvFootName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Detached inflation: no parent and no attachment.
   */
  @NonNull
  public static ItemFootNavEedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootNavEedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Keeping attachToRoot false means root itself
    // is returned for bind.
    View root = inflater.inflate(R.layout.item_foot_nav_eeds, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootNavEedsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run icon, tab background, then name, and stop at the first missing one with id still
    // set to it.
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.ll_tab_bg;
      LinearLayout llTabBg = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemFootNavEedsBinding((LinearLayout) rootView, ivFootIcon, llTabBg, tvFootName);
    }
    // Converts the failing id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
