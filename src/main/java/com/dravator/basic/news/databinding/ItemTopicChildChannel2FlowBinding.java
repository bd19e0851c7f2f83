/*
 * Binds the item_topic_child_channel_2_flow layout, a FrameLayout root with one TextView tv_name,
 * to typed fields. inflate creates the tree and hands it to bind, which returns the binding or
 * throws NullPointerException naming tv_name when that child is absent.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemTopicChildChannel2FlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvName;

  public ItemTopicChildChannel2FlowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicChildChannel2FlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params for the root come from parent when one is given. The inflater never attaches, so
   * attaching is done by addView only when attachToParent is true, and then parent must not be
   * null.
   */
  @NonNull
  public static ItemTopicChildChannel2FlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic_child_channel_2_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicChildChannel2FlowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error names the missing one
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemTopicChildChannel2FlowBinding((FrameLayout) rootView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
