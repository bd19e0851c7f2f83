/*
 * Binds the xc_item_carmanage_layout resource to typed fields: a root ConstraintLayout, a plain
 * divider view named line, one TextView and three RTextView widgets. Inflation through either
 * inflate method finishes in bind, which resolves the five children by id in a fixed order and
 * throws on the first one absent. Callers then read the views straight from the public final
 * fields; nothing here holds other state or sets listeners.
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

import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class XcItemCarmanageLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final RTextView tvDefault;

  @NonNull
  public final RTextView tvDel;

  @NonNull
  public final RTextView tvEdit;

  public XcItemCarmanageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCarNum, @NonNull RTextView tvDefault, @NonNull RTextView tvDel,
      @NonNull RTextView tvEdit) {
    this.rootView = rootView;
    this.line = line;
    this.tvCarNum = tvCarNum;
    this.tvDefault = tvDefault;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemCarmanageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemCarmanageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind needs; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.xc_item_carmanage_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since parent is dereferenced
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemCarmanageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order; the first null result jumps past the return to the
    // exception code, leaving id equal to the lookup that failed.
    missingId: {
      id = R.id.line;
      // No cast is applied, so a view of any type carrying this id satisfies the check.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_carNum;
      TextView tvCarNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_default;
      // The three RTextView casts throw ClassCastException if the layout declares a different
      // widget class under these ids.
      RTextView tvDefault = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_del;
      RTextView tvDel = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RTextView tvEdit = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast still requires the bound view
      // to be a ConstraintLayout.
      return new XcItemCarmanageLayoutBinding((ConstraintLayout) rootView, line, tvCarNum,
          tvDefault, tvDel, tvEdit);
    }
    // If, say, tv_carNum and tv_del are both absent, id is R.id.tv_carNum at this point because
    // that check runs first, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
