/*
 * Binds a message overview layout rooted at a ConstraintLayout. It holds a SwipeRefreshLayout, a
 * TitleBar and two separate XcItemMsgMainLayoutBinding instances. bind finds each child by ID in a
 * fixed order and throws naming the first missing one. The two included sections share one binding
 * type but are bound from different views, so each field controls its own copy.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

public final class XcActivityMsgMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with ID ll_notice_msg. It is distinct from llSysMsg even though both share
   * a type.
   */
  @NonNull
  public final XcItemMsgMainLayoutBinding llNoticeMsg;

  /**
   * Bound from the view with ID ll_sys_msg, separately from llNoticeMsg.
   */
  @NonNull
  public final XcItemMsgMainLayoutBinding llSysMsg;

  @NonNull
  public final SwipeRefreshLayout swl;

  @NonNull
  public final TitleBar titleBar;

  private XcActivityMsgMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XcItemMsgMainLayoutBinding llNoticeMsg,
      @NonNull XcItemMsgMainLayoutBinding llSysMsg, @NonNull SwipeRefreshLayout swl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llNoticeMsg = llNoticeMsg;
    this.llSysMsg = llSysMsg;
    this.swl = swl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcActivityMsgMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityMsgMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.xc_activity_msg_main_layout, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityMsgMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_notice_msg;
      // Only presence is checked here. The view is then handed to XcItemMsgMainLayoutBinding.bind,
      // whose own failures propagate uncaught.
      View llNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeMsg == null) {
        break missingId;
      }
      XcItemMsgMainLayoutBinding binding_llNoticeMsg = XcItemMsgMainLayoutBinding.bind(llNoticeMsg);

      id = R.id.ll_sys_msg;
      View llSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSysMsg == null) {
        break missingId;
      }
      // Reuses the same nested bind on a different view, producing an independent binding for the
      // second section.
      XcItemMsgMainLayoutBinding binding_llSysMsg = XcItemMsgMainLayoutBinding.bind(llSysMsg);

      id = R.id.swl;
      // If this lookup fails, id is R.id.swl, so the exception names swl even though both nested
      // bindings were already built.
      SwipeRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new XcActivityMsgMainLayoutBinding((ConstraintLayout) rootView, binding_llNoticeMsg,
          binding_llSysMsg, swl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
