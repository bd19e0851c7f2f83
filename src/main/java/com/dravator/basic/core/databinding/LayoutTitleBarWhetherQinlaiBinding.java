/*
 * Wraps an inflated layout_title_bar_whether_qinlai tree whose root is a LinearLayout holding a
 * required ImageView and TextView. The inflate methods inflate detached, optionally add the root
 * to the parent, and call bind. bind looks up the icon first and then the text, and returns the
 * binding only when both are present. Otherwise it throws a NullPointerException naming the
 * missing id.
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

public final class LayoutTitleBarWhetherQinlaiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivWhetherIcon;

  @NonNull
  public final TextView tvWhetherTemp;

  public LayoutTitleBarWhetherQinlaiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWhetherIcon, @NonNull TextView tvWhetherTemp) {
    this.rootView = rootView;
    this.ivWhetherIcon = ivWhetherIcon;
    this.tvWhetherTemp = tvWhetherTemp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no parent-derived layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_title_bar_whether_qinlai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarWhetherQinlaiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_whether_icon;
      ImageView ivWhetherIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhetherIcon == null) {
        break missingId;
      }

      id = R.id.tv_whether_temp;
      TextView tvWhetherTemp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWhetherTemp == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new LayoutTitleBarWhetherQinlaiBinding((LinearLayout) rootView, ivWhetherIcon, tvWhetherTemp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
