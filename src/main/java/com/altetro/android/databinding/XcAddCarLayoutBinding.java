/*
 * Binds the xc_add_car_layout layout, a ConstraintLayout root with a TitleBar and an RTextView
 * under it. The inflate overloads load the layout and delegate to bind. bind looks up both views
 * by ID and throws a NullPointerException naming the first ID it cannot find.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class XcAddCarLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvSave;

  public XcAddCarLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull RTextView tvSave) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcAddCarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcAddCarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root even when a
    // parent is given. addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.xc_add_car_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcAddCarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // titleBar is checked before tv_save, so when both are missing the message names titleBar.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      RTextView tvSave = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XcAddCarLayoutBinding((ConstraintLayout) rootView, titleBar, tvSave);
    }
    // getResourceName renders the int ID as a readable package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
