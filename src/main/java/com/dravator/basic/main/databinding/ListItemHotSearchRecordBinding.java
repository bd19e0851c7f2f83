/*
 * Binds the list_item_hot_search_record layout, a FrameLayout wrapping a single TextView, to typed
 * fields. inflate produces the view tree and calls bind. bind returns a binding only when tv_name
 * is found under the root, and otherwise throws a NullPointerException with that id's resource
 * name.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ListItemHotSearchRecordBinding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the row's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  public ListItemHotSearchRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHotSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHotSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the inflated layout itself; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_hot_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHotSearchRecordBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ListItemHotSearchRecordBinding((FrameLayout) rootView, tvName);
    }
    // id can only be R.id.tv_name here, since that is the one lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
