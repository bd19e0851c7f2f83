/*
 * Binds the item_header_leader_bh layout, whose LinearLayout root carries two RCImageView images,
 * three LinearLayout sections and two RecyclerViews, into one object with a final field per view.
 * inflate creates the tree under an optional parent and passes it to bind. bind looks up the seven
 * children in a fixed order and stops at the first missing one, throwing NullPointerException with
 * that id's resource name. A returned binding therefore has every field non-null. The
 * RecyclerViews are handed out as found, with no adapter or layout manager set here.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class ItemHeaderLeaderBhBinding implements ViewBinding {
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
  public final LinearLayout llPolicyLive;

  @NonNull
  public final RecyclerView rvMiddleNav;

  @NonNull
  public final RecyclerView rvPolicyLive;

  public ItemHeaderLeaderBhBinding(@NonNull LinearLayout rootView, @NonNull RCImageView image1,
      @NonNull RCImageView image2, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPolicyLive,
      @NonNull RecyclerView rvMiddleNav, @NonNull RecyclerView rvPolicyLive) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.llContainer = llContainer;
    this.llMore = llMore;
    this.llPolicyLive = llPolicyLive;
    this.rvMiddleNav = rvMiddleNav;
    this.rvPolicyLive = rvPolicyLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderLeaderBhBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination that needs no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderLeaderBhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns the inflated root and not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_header_leader_bh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderLeaderBhBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is image1, image2, ll_container, ll_more, ll_policy_live, rv_middle_nav,
    // rv_policy_live, so if both image2 and rv_policy_live are absent, only image2 is reported.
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

      id = R.id.ll_policy_live;
      LinearLayout llPolicyLive = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyLive == null) {
        break missingId;
      }

      id = R.id.rv_middle_nav;
      RecyclerView rvMiddleNav = ViewBindings.findChildViewById(rootView, id);
      if (rvMiddleNav == null) {
        break missingId;
      }

      id = R.id.rv_policy_live;
      RecyclerView rvPolicyLive = ViewBindings.findChildViewById(rootView, id);
      if (rvPolicyLive == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when the layout root has some other
      // type.
      return new ItemHeaderLeaderBhBinding((LinearLayout) rootView, image1, image2, llContainer,
          llMore, llPolicyLive, rvMiddleNav, rvPolicyLive);
    }
    // id still holds the failed lookup, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
