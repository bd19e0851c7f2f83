package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.altetro.android.R;

/**
 * Binds item_msg_main_layout, one message entry. ActivityMsgMainLayoutBinding includes it twice, as
 * ll_notice_msg and ll_sys_msg. It has no bound child views, so only the LinearLayout root is kept.
 */
public final class ItemMsgMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemMsgMainLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgMainLayoutBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null root would be stored. The check
    // instead throws a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LinearLayout, this cast throws a ClassCastException.
    return new ItemMsgMainLayoutBinding((LinearLayout) rootView);
  }
}
