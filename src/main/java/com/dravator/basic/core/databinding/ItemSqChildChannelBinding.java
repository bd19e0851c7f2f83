/*
 * Binds the item_sq_child_channel layout, a LinearLayout root with one required text view, and
 * exposes the root through getRoot and the text view as a field. inflate builds the tree and
 * defers to bind, which throws if the text view is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemSqChildChannelBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSqChildChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /** Inflater function for the binding. */
  @NonNull
  public static ItemSqChildChannelBinding inflate(
      @NonNull LayoutInflater inflater , @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View view = inflater.inflate(R.layout.item_sq_child_channel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /** Binds the view. */
  @NonNull
  public static ItemSqChildChannelBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.tv_channel_name;
      TextView tvChannelName = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvChannelName == null) {
        break missingId;
      }

      return new ItemSqChildChannelBinding((LinearLayout) view, tvChannelName);
    }
    // Reached only through the break, with id still holding the lookup that failed, so the
    // exception names the tv_channel_name resource.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ItemSqChildChannelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvChannelName) {
    this.rootLayout = rootView;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public final TextView tvChannelName;
}
