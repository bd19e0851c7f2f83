/*
 * Wraps the item_change_media_content_me layout so callers reach its LinearLayout root and
 * media-name TextView through final fields. Either inflate builds the view tree and passes it to
 * bind, or bind is called on a tree built elsewhere. bind throws when the TextView is absent, so
 * every returned binding holds non-null views.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemChangeMediaContentMeBinding implements ViewBinding {
  /**
   * Holds the same view as llParent, because bind passes the one cast rootView for both.
   */
  public final LinearLayout root;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvMediaName;

  public ItemChangeMediaContentMeBinding(LinearLayout root, LinearLayout llParent,
      TextView tvMediaName) {
    this.root = root;
    this.llParent = llParent;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params while the call
    // still returns the inflated view itself; when attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_change_media_content_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeMediaContentMeBinding bind(@NonNull View rootView) {
    LinearLayout llParent = (LinearLayout) rootView;

    int id;
    // Each lookup sets id before searching, so a break out of this labelled block leaves id naming
    // the view that was not found, and the throw below reports it.
    missingId: {
      id = R.id.tv_media_name;
      TextView tvMediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      return new ItemChangeMediaContentMeBinding((LinearLayout) rootView, llParent, tvMediaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
