/*
 * Binds the date text, read-state image and title text of the item_leave_message layout under a
 * LinearLayout root. The inflate overloads delegate to bind, which resolves the three child ids in
 * turn and builds the binding only when all are found. A missing child raises an exception naming
 * its id.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class ItemLeaveMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final ImageView readStateIv;

  @NonNull
  public final TextView titleTv;

  /**
   * The image view comes first and the root second in this constructor, unlike the field order, so
   * callers must pass arguments in this order.
   */
  public ItemLeaveMessageBinding(@NonNull ImageView readStateIv, @NonNull LinearLayout rootView,
      @NonNull TextView dateTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.readStateIv = readStateIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. With attachToParent true the parent is
    // added to by hand and must not be null.
    View root = inflater.inflate(R.layout.item_leave_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaveMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the id it was searching. For example, a
    // missing readState_iv stops the search before title_tv and is the id named in the error.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.readState_iv;
      ImageView readStateIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (readStateIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The argument order matches the constructor, with the image view first. The cast needs a
      // LinearLayout root.
      return new ItemLeaveMessageBinding(readStateIv, (LinearLayout) rootView, dateTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
