/*
 * Holds typed references to the five views of item_carmanage_layout: a plain View named line, a
 * TextView and three RTextViews. inflate builds the layout and passes its root to bind. bind
 * checks the ids line, tv_carNum, tv_default, tv_del and tv_edit in that order and stops at the
 * first absent one. Callers read the public final fields after construction, and none of them can
 * change once set.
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

public final class ItemCarmanageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemCarmanageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static ItemCarmanageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarmanageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carmanage_layout, parent, false);
    // Attaching happens here rather than inside inflate so that the returned view is this layout's
    // root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarmanageLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_carNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_default;
      // The generic findChildViewById result is assigned to RTextView, so a view of another type
      // under this id would fail at this assignment with ClassCastException.
      RTextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_del;
      RTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      RTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only once all five lookups returned non-null; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new ItemCarmanageLayoutBinding((ConstraintLayout) rootView, line, tvCarNum, tvDefault,
          tvDel, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
