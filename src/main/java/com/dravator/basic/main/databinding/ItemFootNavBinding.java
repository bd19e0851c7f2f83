/*
 * Binds the item_foot_nav layout to its ConstraintLayout root and three children: an icon, a name
 * text and a number text. inflate always routes the new tree through bind. bind looks up
 * iv_foot_icon, tv_foot_name and tv_foot_num in that order and builds the holder only when all
 * three are present.
 */
package com.dravator.basic.main.databinding;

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

import com.dravator.basic.main.R;

public final class ItemFootNavBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout, so the layout's top element must be
   * of that type.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivFootIcon;

  @NonNull
  public final TextView tvFootName;

  @NonNull
  public final TextView tvFootNum;

  public ItemFootNavBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivFootIcon,
      @NonNull TextView tvFootName, @NonNull TextView tvFootNum) {
    this.root = root;
    this.ivFootIcon = ivFootIcon;
    this.tvFootName = tvFootName;
    this.tvFootNum = tvFootNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Produces a detached binding: no parent supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static ItemFootNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFootNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives root layout parameters from parent while
    // returning root itself rather than parent.
    View root = inflater.inflate(R.layout.item_foot_nav, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootNavBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step records id before its lookup. If tv_foot_num alone is absent, the icon and name
    // pass, and the exception names tv_foot_num.
    missingId: {
      id = R.id.iv_foot_icon;
      ImageView ivFootIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFootIcon == null) {
        break missingId;
      }

      id = R.id.tv_foot_name;
      TextView tvFootName = ViewBindings.findChildViewById(rootView, id);
      if (tvFootName == null) {
        break missingId;
      }

      id = R.id.tv_foot_num;
      TextView tvFootNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFootNum == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast fails if the root element is a
      // different type.
      return new ItemFootNavBinding((ConstraintLayout) rootView, ivFootIcon, tvFootName, tvFootNum);
    }
    // Turns the last id attempted into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
