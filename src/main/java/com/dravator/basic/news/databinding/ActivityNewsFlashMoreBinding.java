/*
 * Gives typed access to the views of the activity_news_flash_more layout, whose root is a
 * CoordinatorLayout. The inflate methods inflate the layout and pass the root to bind. bind looks
 * up eight required children by id in a fixed order and either returns a binding built from them
 * or throws for the first one that is missing.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.news.R;

public final class ActivityNewsFlashMoreBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final ImageButton leftBtnNormal;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final ImageView titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  public ActivityNewsFlashMoreBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull EmptyLayout emptyView,
      @NonNull ImageButton leftBtn, @NonNull ImageButton leftBtnNormal,
      @NonNull LRecyclerView recyclerview, @NonNull ImageView titleBg, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    // Plain assignments with no checks; the non-null guarantee comes from bind, which stops before
    // calling this if any lookup returns null.
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyView = emptyView;
    this.leftBtn = leftBtn;
    this.leftBtnNormal = leftBtnNormal;
    this.recyclerview = recyclerview;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root, which the caller must attach itself, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on here, so the inflater never attaches the root and the method
    // can always return the layout root.
    View root = inflater.inflate(R.layout.activity_news_flash_more, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsFlashMoreBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and leads to the exception below, with
    // id still naming the failed lookup.
    missingId: {
      id = R.id.app_bar;
      // The cast fails with ClassCastException if the layout gives this id to a view of another
      // type.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_normal;
      ImageButton leftBtnNormal = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtnNormal == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bg;
      ImageView titleBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityNewsFlashMoreBinding((CoordinatorLayout) rootView, appBar, emptyView,
          leftBtn, leftBtnNormal, recyclerview, titleBg, titleTv, toolbar);
    }
    // For example, if recyclerview is absent, id holds that id and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at the first absent view, so later views in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
