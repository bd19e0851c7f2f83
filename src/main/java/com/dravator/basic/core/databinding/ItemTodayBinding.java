/*
 * Binds item_today, a RelativeLayout root with one required title text view. inflate builds the
 * tree and defers to bind, which throws naming tv_title if the text view is absent and otherwise
 * builds the binding.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemTodayBinding implements ViewBinding {

  public final RelativeLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemTodayBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately and requires a non-null
    // parent when attachToParent is true.
    View view = inflater.inflate(R.layout.item_today, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemTodayBinding bind(@NonNull View view) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // even when tv_title is present. id is still unassigned here, but no break can happen before
      // it is set.
      RelativeLayout root = (RelativeLayout) view;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvTitle == null) {
        break missingId;
      }

      // root is passed for both rootView and root, so the root field and getRoot return the same
      // RelativeLayout.
      return new ItemTodayBinding(root, root, tvTitle);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemTodayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;
}
