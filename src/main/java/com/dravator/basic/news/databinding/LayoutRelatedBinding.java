/*
 * Binds the layout_related tree, a RelativeLayout root, to final fields for a divider View, an
 * LRecyclerView, a TextView and the root under a second name. inflate creates the tree and passes
 * its root to bind. bind finds divider and recyclerview_about, casts the root, then finds
 * tv_related_content, throwing a NullPointerException that names the first ID not found.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.news.R;

public final class LayoutRelatedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LRecyclerView recyclerviewAbout;

  /**
   * Same object as rootView: bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlRelatedContent;

  @NonNull
  public final TextView tvRelatedContent;

  public LayoutRelatedBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LRecyclerView recyclerviewAbout, @NonNull RelativeLayout rlRelatedContent,
      @NonNull TextView tvRelatedContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerviewAbout = recyclerviewAbout;
    this.rlRelatedContent = rlRelatedContent;
    this.tvRelatedContent = tvRelatedContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for the root. The
    // attach itself is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRelatedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider stays a plain View, so any view class carrying this ID is accepted without a cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview_about;
      LRecyclerView recyclerviewAbout = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAbout == null) {
        break missingId;
      }

      // The cast runs only after the first two children are found, so a missing divider or
      // recyclerview_about is reported ahead of a wrong root type.
      RelativeLayout rlRelatedContent = (RelativeLayout) rootView;

      id = R.id.tv_related_content;
      TextView tvRelatedContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      return new LayoutRelatedBinding((RelativeLayout) rootView, divider, recyclerviewAbout,
          rlRelatedContent, tvRelatedContent);
    }
    // If only tv_related_content is missing, id still holds its ID here, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
