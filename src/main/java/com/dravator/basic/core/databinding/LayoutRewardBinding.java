/*
 * Binds the reward layout, a RelativeLayout root containing an appreciation view, its label, a
 * wrapping LinearLayout and a reward label. bind resolves three children by id, takes rlReward
 * from the root itself, then resolves the reward label, throwing NullPointerException with the
 * first missing id's resource name. The inflate methods build the hierarchy and route through
 * bind, so every construction path applies the same checks.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.AppreciatesLayout;

public final class LayoutRewardBinding implements ViewBinding {
  /**
   * The view at the root of the hierarchy.
   */
  public final RelativeLayout root;

  @NonNull
  public final AppreciatesLayout appreciatesLayout;

  @NonNull
  public final TextView appreciatesTv;

  @NonNull
  public final LinearLayout baseAppreciatesLayout;

  @NonNull
  public final RelativeLayout rlReward;

  @NonNull
  public final TextView tvReward;

  public LayoutRewardBinding(RelativeLayout root, AppreciatesLayout appreciatesLayout,
      TextView appreciatesTv, LinearLayout baseAppreciatesLayout, RelativeLayout rlReward,
      TextView tvReward) {
    this.root = root;
    this.appreciatesLayout = appreciatesLayout;
    this.appreciatesTv = appreciatesTv;
    this.baseAppreciatesLayout = baseAppreciatesLayout;
    this.rlReward = rlReward;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is added to parent below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If appreciates_layout and appreciates_tv are found but base_appreciates_layout is missing,
      // the third check breaks with id set to R.id.base_appreciates_layout.
      id = R.id.appreciates_layout;
      // The view under this id must be an AppreciatesLayout; any other type fails the cast with
      // ClassCastException.
      AppreciatesLayout appreciatesLayout = (AppreciatesLayout) ViewBindings.findChildViewById(rootView, id);
      if (appreciatesLayout == null) {
        break missingId;
      }

      id = R.id.appreciates_tv;
      TextView appreciatesTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appreciatesTv == null) {
        break missingId;
      }

      id = R.id.base_appreciates_layout;
      LinearLayout baseAppreciatesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseAppreciatesLayout == null) {
        break missingId;
      }

      // rlReward is the root cast to RelativeLayout, the same object later stored as root, so it
      // needs no lookup or null check.
      RelativeLayout rlReward = (RelativeLayout) rootView;

      id = R.id.tv_reward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new LayoutRewardBinding((RelativeLayout) rootView, appreciatesLayout, appreciatesTv,
          baseAppreciatesLayout, rlReward, tvReward);
    }
    // Runs only after a break, turning the failed id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
