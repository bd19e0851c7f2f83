/*
 * Binds the item_header_leader layout, a LinearLayout root with two RCImageView images, two
 * LinearLayout sections, one RecyclerView and a channel-name TextView. Compared with the _bh
 * binding, it has a TextView in place of the policy-live section and second list. inflate builds
 * the tree, and bind resolves the six children one by one, reporting the first missing id through
 * a NullPointerException. Callers of a returned binding can therefore use every field without null
 * checks.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHeaderLeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView image1;

  @NonNull
  public final RCImageView image2;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rvMiddleNav;

  @NonNull
  public final TextView tvChannelName;

  public ItemHeaderLeaderBinding(@NonNull LinearLayout rootView, @NonNull RCImageView image1,
      @NonNull RCImageView image2, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rvMiddleNav,
      @NonNull TextView tvChannelName) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.llContainer = llContainer;
    this.llMore = llMore;
    this.rvMiddleNav = rvMiddleNav;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the returned root is detached and the caller must add it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_header_leader, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The six lookups run in this order: image1, image2, ll_container, ll_more, rv_middle_nav,
    // tv_channel_name.
    missingId: {
      id = R.id.image1;
      RCImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      RCImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rv_middle_nav;
      RecyclerView rvMiddleNav = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleNav == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, and the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemHeaderLeaderBinding((LinearLayout) rootView, image1, image2, llContainer,
          llMore, rvMiddleNav, tvChannelName);
    }
    // For example, a layout lacking only tv_channel_name fails here after the five earlier views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
