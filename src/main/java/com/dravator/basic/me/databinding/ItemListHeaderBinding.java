/*
 * Binds the date header text view of the item_list_header layout and exposes the LinearLayout root
 * twice, as rootView and as root. inflate builds the view and passes it to bind, which casts the
 * root and looks up the single child. It throws naming tv_date_header if that child is absent.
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

public final class ItemListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind sets both from the one view passed in.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDateHeader;

  public ItemListHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvDateHeader) {
    this.rootView = rootView;
    this.root = root;
    this.tvDateHeader = tvDateHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the explicit addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the id check.
      LinearLayout root = (LinearLayout) rootView;

      // This is the only lookup, so when the error path is reached id is always tv_date_header.
      id = R.id.tv_date_header;
      TextView tvDateHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      return new ItemListHeaderBinding((LinearLayout) rootView, root, tvDateHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
