package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

/**
 * Wraps the item_sgy_mhwy_list layout, a ConstraintLayout root with one text view reached through
 * a final field. inflate builds the view from the resource and passes the root to bind. bind looks
 * up that single child and throws a NullPointerException naming its ID if it is absent.
 */
public final class ItemSgyMhwyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChannelName;

  public ItemSgyMhwyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSgyMhwyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSgyMhwyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The separate addView requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sgy_mhwy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSgyMhwyListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the missing child view.
    int id;
    missingId: {
      id = R.id.tv_channel_name;
      // The only required child. Its cast throws ClassCastException if the view with this ID is
      // not a TextView.
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast after the child was found.
      return new ItemSgyMhwyListBinding((ConstraintLayout) rootView, tvChannelName);
    }
    // Reached only when tv_channel_name was not found, so id always refers to it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
