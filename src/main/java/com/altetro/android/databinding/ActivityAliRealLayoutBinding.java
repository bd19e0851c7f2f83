/*
 * Binds the layout that holds two edit fields, an info container, a title bar and a next text view
 * to typed fields. inflate builds the tree and delegates to bind, which resolves each view by id
 * and stops at the first missing one. That missing id is reported through a NullPointerException,
 * so a returned binding never holds a null field.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class ActivityAliRealLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RLinearLayout llInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNext;

  private ActivityAliRealLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCard, @NonNull EditText etName, @NonNull RLinearLayout llInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etCard = etCard;
    this.etName = etName;
    this.llInfo = llInfo;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAliRealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAliRealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is left to the explicit
    // addView, which runs only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ali_real_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAliRealLayoutBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it searches, so when a break leaves the block, id is
    // exactly the view that was missing. Later lookups are never tried after the first failure.
    int id;
    missingId: {
      id = R.id.et_card;
      EditText etCard = ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RLinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // All five views were found at this point. The root itself is cast to ConstraintLayout
      // unchecked, so a layout with a different root type throws ClassCastException here.
      return new ActivityAliRealLayoutBinding((ConstraintLayout) rootView, etCard, etName, llInfo,
          titleBar, tvNext);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example the entry
    // et_name when only the card field was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
