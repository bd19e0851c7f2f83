/*
 * Wraps the item_zjbs_style layout so callers reach its two images, its RecyclerView and its
 * description text through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds every child by id and either builds the binding or throws naming the first id
 * it could not find. The constructor only stores what bind found.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemZjbsStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final RecyclerView rlZjbs;

  @NonNull
  public final TextView tvDescription;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one was
   * found, so calling this directly skips that check.
   */
  public ItemZjbsStyleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivTitle, @NonNull RecyclerView rlZjbs, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivTitle = ivTitle;
    this.rlZjbs = rlZjbs;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZjbsStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the root are not applied and the
    // root stays detached until a caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZjbsStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here; the addView below
    // does the attaching, and attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_zjbs_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZjbsStyleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.rl_zjbs;
      RecyclerView rlZjbs = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlZjbs == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemZjbsStyleBinding((ConstraintLayout) rootView, ivBg, ivTitle, rlZjbs,
          tvDescription);
    }
    // id still holds the last id tried, which is the one not found; getResourceName turns it into
    // a readable name, such as one ending in id/iv_bg, for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
