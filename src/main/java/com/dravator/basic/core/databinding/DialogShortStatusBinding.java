/*
 * Binds the dialog_short_status layout, a LinearLayout with a divider view and four TextViews:
 * cancel, delete, public and submit. inflate produces the views and hands the root to bind. bind
 * resolves the five children by id in a fixed order and throws a NullPointerException for the
 * first id it cannot find.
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

public final class DialogShortStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stored as a plain View because bind looks it up without a cast, so any view type with this id
   * is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView statusCancel;

  @NonNull
  public final TextView statusDelete;

  @NonNull
  public final TextView statusPublic;

  @NonNull
  public final TextView statusSubmit;

  public DialogShortStatusBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull TextView statusCancel, @NonNull TextView statusDelete,
      @NonNull TextView statusPublic, @NonNull TextView statusSubmit) {
    this.rootView = rootView;
    this.divider = divider;
    this.statusCancel = statusCancel;
    this.statusDelete = statusDelete;
    this.statusPublic = statusPublic;
    this.statusSubmit = statusSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShortStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that the return value is the inflated root. The
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_short_status, parent, false);
    // Requesting attachment with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShortStatusBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id for the error message.
    int id;
    missingId: {
      // Order is divider, cancel, delete, public, submit. If divider and status_cancel are present
      // and status_delete is absent, the later ids are never looked up and the message names
      // status_delete.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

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

      id = R.id.status_public;
      TextView statusPublic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusPublic == null) {
        break missingId;
      }

      id = R.id.status_submit;
      TextView statusSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws instead of returning a binding.
      return new DialogShortStatusBinding((LinearLayout) rootView, divider, statusCancel,
          statusDelete, statusPublic, statusSubmit);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
