/*
 * Binds the status, task and task-completion text views of the item_integral_task layout under a
 * RelativeLayout root. inflate builds the views and calls bind, which finds the children by id one
 * after another. It returns a binding only if every one exists, and otherwise throws naming the
 * first id not found.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemIntegralTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTaskCompletion;

  public ItemIntegralTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvStatus,
      @NonNull TextView tvTask, @NonNull TextView tvTaskCompletion) {
    this.rootView = rootView;
    this.tvStatus = tvStatus;
    this.tvTask = tvTask;
    this.tvTaskCompletion = tvTaskCompletion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here, and attaching happens separately below.
    // That is why attachToParent set to true needs a parent that is not null.
    View root = inflater.inflate(R.layout.item_integral_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTaskBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_status, tv_task, tv_task_completion, and the first null stops
    // the search. If only tv_task_completion is absent, both earlier lookups succeed and the error
    // names tv_task_completion.
    missingId: {
      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_task_completion;
      TextView tvTaskCompletion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTaskCompletion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A different root type fails with
      // ClassCastException rather than the missing-id message.
      return new ItemIntegralTaskBinding((RelativeLayout) rootView, tvStatus, tvTask,
          tvTaskCompletion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
