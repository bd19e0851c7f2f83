/*
 * Holds typed references to the views of xc_activity_ali_real_layout: two EditText fields, an
 * RLinearLayout, a TitleBar and a TextView under a ConstraintLayout root. inflate creates the view
 * tree and passes it to bind. bind looks up each required child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. Because bind checks every field
 * before construction, callers can use the fields without null checks.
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

public final class XcActivityAliRealLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public XcActivityAliRealLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcActivityAliRealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivityAliRealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the inflated root, not the parent, is what
    // gets returned and bound. The view is added by hand afterwards.
    View root = inflater.inflate(R.layout.xc_activity_ali_real_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivityAliRealLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break the error can name the view that
    // was not found.
    int id;
    // Each null lookup breaks out of this block, and the return inside runs only when all five
    // views exist. Example: if et_name is absent, id still equals R.id.et_name when the block is
    // left, so the message names et_name.
    missingId: {
      id = R.id.et_card;
      EditText etCard = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etCard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ll_info;
      RLinearLayout llInfo = (RLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new XcActivityAliRealLayoutBinding((ConstraintLayout) rootView, etCard, etName,
          llInfo, titleBar, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
