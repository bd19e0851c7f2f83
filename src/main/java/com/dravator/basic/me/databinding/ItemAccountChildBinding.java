/*
 * Binds the item_account_child layout, a LinearLayout root holding a ConstraintLayout, four
 * TextViews and a divider view, to typed final fields. The inflate overloads inflate the layout
 * and pass its root to bind, which resolves each child by id and fails fast with the name of the
 * first id it cannot find. llRoot and rootView refer to the same object, because the root is bound
 * by a cast rather than a lookup.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemAccountChildBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same instance as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * A child ConstraintLayout whose id is root, distinct from rootView above.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final View vDivider;

  public ItemAccountChildBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull ConstraintLayout root, @NonNull TextView tvBack, @NonNull TextView tvCoinCount,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull View vDivider) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.root = root;
    this.tvBack = tvBack;
    this.tvCoinCount = tvCoinCount;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the item root; a true attachToParent then
    // adds it to the parent, which must be non-null.
    View root = inflater.inflate(R.layout.item_account_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root itself serves as llRoot, so it is cast instead of searched for and can never be
      // the reported missing view. A root that is not a LinearLayout throws ClassCastException
      // here, before any lookup.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The view with id root is found among the descendants like every other child; it is not the
      // root passed in.
      id = R.id.root;
      ConstraintLayout root = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Kept as a plain View, with no cast, so any view type is accepted for v_divider.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemAccountChildBinding((LinearLayout) rootView, llRoot, root, tvBack, tvCoinCount,
          tvDate, tvDescription, vDivider);
    }
    // Reached only via a break, when id holds the first unfound id. For example, with root and
    // tv_back present but tv_coin_count absent, the message names tv_coin_count and tv_date is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
