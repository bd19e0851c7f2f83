/*
 * Binds the dialog_short_delete layout, a LinearLayout with a cancel TextView and a delete
 * TextView. inflate creates the views and calls bind on the root, which looks up both children by
 * id. A missing child makes bind throw a NullPointerException naming that id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class DialogShortDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  public DialogShortDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView statusCancel,
      @NonNull TextView statusDelete) {
    this.rootView = rootView;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; the parent only lends layout params, and
    // attaching is done just below if requested.
    View root = inflater.inflate(R.layout.dialog_short_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortDeleteBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // status_cancel is looked up before status_delete, so when both are missing only
      // status_cancel is reported.
      id = R.id.status_cancel;
      TextView statusCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusCancel == null) {
        break missingId;
      }

      id = R.id.status_delete;
      TextView statusDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDelete == null) {
        break missingId;
      }

      // bind expects a LinearLayout root; any other root type fails this cast.
      return new DialogShortDeleteBinding((LinearLayout) rootView, statusCancel, statusDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
