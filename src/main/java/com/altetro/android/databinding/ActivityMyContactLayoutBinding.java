/*
 * Binds the activity_my_contact_layout layout: an RLinearLayout, a TitleBar and two TextViews
 * under a ConstraintLayout root. A caller gets an instance from either inflate method, or from
 * bind on an already inflated view. bind checks each of the four ids in order, and the first one
 * not found stops binding with a NullPointerException naming it.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class ActivityMyContactLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type must match the view type declared in the layout; otherwise the generic lookup
   * result fails with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final RLinearLayout llInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvPhone;

  private ActivityMyContactLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout llInfo, @NonNull TitleBar titleBar, @NonNull TextView tvChange,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llInfo = llInfo;
    this.titleBar = titleBar;
    this.tvChange = tvChange;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyContactLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyContactLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself for bind. A true attachToParent then
    // calls addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.activity_my_contact_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyContactLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break carries id out to the throw, so the reported view is whichever of ll_info, titleBar,
    // tv_change and tv_phone fails first, in that order.
    missingId: {
      id = R.id.ll_info;
      RLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ActivityMyContactLayoutBinding((ConstraintLayout) rootView, llInfo, titleBar,
          tvChange, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
