/*
 * Binds layout activity_loan_list_layout. inflate builds the tree and passes its root to bind,
 * which finds a list, a text view, the title bar and an included sub-layout. The sub-layout's view
 * is wrapped in its own LoadingEmptyLayoutBinding, so its contents are reached through the nested
 * binding in loadEmpty rather than through a plain view.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class ActivityLoanListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view. bind creates it from the view that has ID load_empty.
   */
  @NonNull
  public final LoadingEmptyLayoutBinding loadEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView text;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityLoanListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingEmptyLayoutBinding loadEmpty, @NonNull RecyclerView rvList,
      @NonNull TextView text, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoanListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoanListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the layout's root, not parent, comes back for bind.
    // attachToParent true then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_loan_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoanListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup, so a missing load_empty is reported before any later ID is checked.
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so LoadingEmptyLayoutBinding.bind always receives a found
      // view. Any exception it throws leaves this method without reaching the message below.
      LoadingEmptyLayoutBinding binding_loadEmpty = LoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw load_empty view. The cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new ActivityLoanListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty,
          rvList, text, titleBar);
    }
    // Reached only by a break, and names the first ID that had no view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
