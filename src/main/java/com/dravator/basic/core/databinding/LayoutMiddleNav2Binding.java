/*
 * Binds a LinearLayout root, also exposed as rlItemRoot, that holds a single RecyclerView child.
 * The inflate overloads produce the tree and delegate to bind. bind requires R.id.recyclerView to
 * be present below the root and then creates the instance, or throws a NullPointerException with
 * that id's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * This class implements a {@link ViewBinding} to a given layout resource.
 */
public final class LayoutMiddleNav2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * Takes the item root before the RecyclerView, the reverse of the field declaration order.
   */
  public LayoutMiddleNav2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlItemRoot = rlItemRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiddleNav2Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and no attach, giving a detached root
    // whose layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNav2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_middle_nav_2, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and parent must then be non-null, because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNav2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The item root is the root view itself, so this cast needs a LinearLayout at the top of the
      // layout; otherwise ClassCastException.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new LayoutMiddleNav2Binding((LinearLayout) rootView, rlItemRoot, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
