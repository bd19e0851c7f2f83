/*
 * Binds the activity_select_location layout: a LinearLayout root, a close ImageView, a
 * RecyclerView and an EditText. Both inflate overloads end in bind, which resolves the three child
 * ids in turn and only then constructs the binding; any id not found aborts with a
 * NullPointerException carrying its resource name, so a layout edit that drops or renames a view
 * fails on the first bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivitySelectLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A plain RecyclerView here, whereas the field of the same name in ActivitySelectChannelBinding
   * is an LRecyclerView.
   */
  @NonNull
  public final RecyclerView recChannel;

  /**
   * Found by R.id.searchKey, with a capital K, which is not the same id as R.id.searchkey used by
   * the search bindings.
   */
  @NonNull
  public final EditText searchKey;

  public ActivitySelectLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recChannel, @NonNull EditText searchKey) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recChannel = recChannel;
    this.searchKey = searchKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the returned view for bind; when
    // attachToParent is true the root is added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_select_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivClose, recChannel, searchKey, and a break on the first null
    // leaves id pointing at that view for the error message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rec_channel;
      RecyclerView recChannel = ViewBindings.findChildViewById(rootView, id);
      if (recChannel == null) {
        break missingId;
      }

      id = R.id.searchKey;
      EditText searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      // Reached only when all three views exist; the cast needs a LinearLayout root.
      return new ActivitySelectLocationBinding((LinearLayout) rootView, ivClose, recChannel,
          searchKey);
    }
    // Converts the int id into its full resource name for the message, so a missing EditText is
    // reported with a name ending in id/searchKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
