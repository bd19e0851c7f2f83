/*
 * Binds item_subscribe_qa, whose LinearLayout root holds a container layout and a title text view.
 * inflate builds the tree and hands it to bind. bind looks up the two children, throws naming the
 * first id not found, and otherwise builds the binding with the root stored twice.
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

public final class ItemSubscribeQaBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSubscribeQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSubscribeQaBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToParent false is passed.
    // Attaching happens below, and a true flag with a null parent fails at addView.
    View view = inflater.inflate(R.layout.item_subscribe_qa, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemSubscribeQaBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // Checked first, so a layout that lacks both ll_container_qa and tv_title reports
      // ll_container_qa.
      id = R.id.ll_container_qa;
      LinearLayout llContainerQa = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (llContainerQa == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it can never trigger the missing-id exception.
      // rlItemRoot and rootLayout end up as the same object.
      LinearLayout rlItemRoot = (LinearLayout) view;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSubscribeQaBinding((LinearLayout) view, llContainerQa, rlItemRoot, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemSubscribeQaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerQa, @NonNull LinearLayout rlItemRoot,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.llContainerQa = llContainerQa;
    this.rlItemRoot = rlItemRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final LinearLayout llContainerQa;

  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final TextView tvTitle;
}
