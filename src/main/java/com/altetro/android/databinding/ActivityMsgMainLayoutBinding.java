/*
 * Binds the activity_msg_main_layout layout: two included layouts that each get their own
 * ItemMsgMainLayoutBinding, a SwipeRefreshLayout and a TitleBar, all under a ConstraintLayout
 * root. Both inflate methods end in bind, which finds each child by id in order and wraps each
 * included root in a nested binding. It throws a NullPointerException naming the first id not
 * found.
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

public final class ActivityMsgMainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same binding type as llSysMsg. The two are told apart only by the id of the including view,
   * ll_notice_msg versus ll_sys_msg.
   */
  @NonNull
  public final ItemMsgMainLayoutBinding llNoticeMsg;

  @NonNull
  public final ItemMsgMainLayoutBinding llSysMsg;

  @NonNull
  public final SwipeRefreshLayout swl;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMsgMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMsgMainLayoutBinding llNoticeMsg, @NonNull ItemMsgMainLayoutBinding llSysMsg,
      @NonNull SwipeRefreshLayout swl, @NonNull TitleBar titleBar) {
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
  public static ActivityMsgMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_msg_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgMainLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_notice_msg;
      View llNoticeMsg = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeMsg == null) {
        break missingId;
      }
      // The nested binding is given the found include root, not rootView, so each of the two
      // ItemMsgMainLayoutBinding instances starts from its own view.
      ItemMsgMainLayoutBinding binding_llNoticeMsg = ItemMsgMainLayoutBinding.bind(llNoticeMsg);

      id = R.id.ll_sys_msg;
      View llSysMsg = ViewBindings.findChildViewById(rootView, id);
      if (llSysMsg == null) {
        break missingId;
      }
      // Second instance of the same binding type, built from the ll_sys_msg view.
      ItemMsgMainLayoutBinding binding_llSysMsg = ItemMsgMainLayoutBinding.bind(llSysMsg);

      id = R.id.swl;
      SwipeRefreshLayout swl = ViewBindings.findChildViewById(rootView, id);
      if (swl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Argument order matches the constructor, notice before system. Both have the same type, so
      // swapping them would cross the two fields without any compile error.
      return new ActivityMsgMainLayoutBinding((ConstraintLayout) rootView, binding_llNoticeMsg,
          binding_llSysMsg, swl, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
