/*
 * Binds the toolbar_paipai layout, whose root is a ConstraintLayout, to typed fields for two image
 * buttons and three text views. inflate builds the tree and passes it to bind, which casts the
 * root, checks each child in a fixed order, and either returns an instance holding all the
 * references or throws, naming the first one it could not find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ToolbarPaipaiBinding implements ViewBinding {

  /**
   * The same object as appbarLayout, because bind passes the cast root for both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appbarLayout;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  public ToolbarPaipaiBinding(@NonNull ConstraintLayout rootView,
                              @NonNull ConstraintLayout appbarLayout, @NonNull ImageButton leftBtn,
                              @NonNull ImageButton rightBtn, @NonNull TextView rightTv,
                              @NonNull TextView titleTv, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPaipaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPaipaiBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than parent; the view is added to
    // parent by hand only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_paipai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPaipaiBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Casting first means a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout appbarLayout = (ConstraintLayout) rootView;

      // Lookups run left_btn, right_btn, right_tv, title_tv, then tv_cancel. id keeps the one just
      // tried, so if right_tv and tv_cancel are both absent, the break leaves id at right_tv and
      // only that one is reported.
      id = R.id.left_btn;
      ImageButton leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new ToolbarPaipaiBinding((ConstraintLayout) rootView, appbarLayout, leftBtn, rightBtn,
          rightTv, titleTv, tvCancel);
    }
    // id names the missing child; getResourceName expands it to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
