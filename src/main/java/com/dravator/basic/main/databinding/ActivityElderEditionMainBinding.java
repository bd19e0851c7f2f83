/*
 * Binds activity_elder_edition_main, a ConstraintLayout root with a bottom background view, an
 * enter TextView, three ImageViews and a RecyclerView; the root is also exposed as clRootView.
 * inflate builds the tree and hands it to bind. bind finds each child in field order and throws on
 * the first absent one. The exception is clRootView, which is taken from the root rather than
 * looked up.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityElderEditionMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBackground;

  @NonNull
  public final TextView btEnter;

  /**
   * Refers to the same object as rootView, so a change made through either field affects one view.
   */
  @NonNull
  public final ConstraintLayout clRootView;

  @NonNull
  public final ImageView ivElderEdition;

  @NonNull
  public final ImageView ivJyqhBg;

  @NonNull
  public final ImageView ivSearchBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityElderEditionMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBackground, @NonNull TextView btEnter,
      @NonNull ConstraintLayout clRootView, @NonNull ImageView ivElderEdition,
      @NonNull ImageView ivJyqhBg, @NonNull ImageView ivSearchBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomBackground = bottomBackground;
    this.btEnter = btEnter;
    this.clRootView = clRootView;
    this.ivElderEdition = ivElderEdition;
    this.ivJyqhBg = ivJyqhBg;
    this.ivSearchBar = ivSearchBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityElderEditionMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done below, when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_elder_edition_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityElderEditionMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so the error after the block names the view that was not found.
      id = R.id.bottom_background;
      View bottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackground == null) {
        break missingId;
      }

      // Typed as TextView despite the bt prefix; a Button would also pass this cast, since Button
      // extends TextView.
      id = R.id.bt_enter;
      TextView btEnter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      // The root view itself is the cl_rootView container.
      ConstraintLayout clRootView = (ConstraintLayout) rootView;

      // No id is assigned for clRootView, so id still holds R.id.bt_enter until this line;
      // clRootView can never be the reported missing view.
      id = R.id.iv_elder_edition;
      ImageView ivElderEdition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivElderEdition == null) {
        break missingId;
      }

      id = R.id.iv_jyqh_bg;
      ImageView ivJyqhBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivJyqhBg == null) {
        break missingId;
      }

      id = R.id.iv_search_bar;
      ImageView ivSearchBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object already stored in clRootView.
      return new ActivityElderEditionMainBinding((ConstraintLayout) rootView, bottomBackground,
          btEnter, clRootView, ivElderEdition, ivJyqhBg, ivSearchBar, recyclerView);
    }
    // Example: with iv_search_bar absent, the lookups before it succeed and the message names the
    // iv_search_bar resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
