/*
 * Binds the xc_feedback_list_layout resource: a nested loading/empty binding, a
 * PullLoadMoreRecyclerView, a TitleBar and two TextViews under a ConstraintLayout root. The
 * inflate overloads inflate the layout, optionally attach it, and hand the root to bind. bind
 * checks the five children in declaration order and builds the binding only when all of them
 * exist. The first lookup that returns null stops the search and causes an exception that names
 * that id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class XcFeedbackListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XcLoadingEmptyLayoutBinding loadEmpty;

  /**
   * Unlike the plain RecyclerView in the other list bindings, this field uses the library's
   * pull-to-load-more wrapper, so the view at rv_list must be that class.
   */
  @NonNull
  public final PullLoadMoreRecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTel;

  private XcFeedbackListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull XcLoadingEmptyLayoutBinding loadEmpty,
      @NonNull PullLoadMoreRecyclerView rvList, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvTel) {
    this.rootView = rootView;
    this.loadEmpty = loadEmpty;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvTel = tvTel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcFeedbackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. If attachToParent is true, a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.xc_feedback_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcFeedbackListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.load_empty;
      View loadEmpty = ViewBindings.findChildViewById(rootView, id);
      if (loadEmpty == null) {
        break missingId;
      }
      // The included root is passed to the nested binding's bind. Its result, not the raw view,
      // becomes the loadEmpty field.
      XcLoadingEmptyLayoutBinding binding_loadEmpty = XcLoadingEmptyLayoutBinding.bind(loadEmpty);

      id = R.id.rv_list;
      // findChildViewById is generic, so its result is cast to the declared type here. A view of a
      // different class at rv_list throws ClassCastException rather than reaching the null check.
      PullLoadMoreRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = ViewBindings.findChildViewById(rootView, id);
      if (tvTel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order. tvAdd and tvTel are both TextView, so
      // swapping them would compile and silently bind the wrong views.
      return new XcFeedbackListLayoutBinding((ConstraintLayout) rootView, binding_loadEmpty, rvList,
          titleBar, tvAdd, tvTel);
    }
    // id still holds the failing lookup's id. If only tv_tel is missing, the message names tv_tel,
    // because every earlier check passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
