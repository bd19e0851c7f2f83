/*
 * Wraps the item_change_media_me layout, whose ConstraintLayout root contains a RecyclerView
 * exposed as rvChangeMedia. inflate creates the tree and hands it to bind. bind finds the
 * RecyclerView below the root and throws if it is missing, so a returned binding never carries a
 * null list view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemChangeMediaMeBinding implements ViewBinding {
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvChangeMedia;

  public ItemChangeMediaMeBinding(ConstraintLayout root, RecyclerView rvChangeMedia) {
    this.root = root;
    this.rvChangeMedia = rvChangeMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeMediaMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_change_media_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaMeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup jump past the constructor call; id keeps the
    // resource just searched for, which the throw below turns into a readable resource name.
    missingId: {
      id = R.id.rv_change_media;
      RecyclerView rvChangeMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChangeMedia == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemChangeMediaMeBinding((ConstraintLayout) rootView, rvChangeMedia);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
