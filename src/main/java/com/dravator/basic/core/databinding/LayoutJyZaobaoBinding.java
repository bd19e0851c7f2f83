/*
 * Holds the RelativeLayout root of a news item layout with a logo ImageView and TextViews for
 * source, time and title. The root is also stored as fragmentContainer, so both fields refer to
 * one object. Both inflate overloads inflate layout_jy_zaobao and end in bind. bind resolves the
 * four children in order and either returns a holder with every field set or throws
 * NullPointerException with the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutJyZaobaoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentContainer;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order puts ivLogo ahead of rootView and does not match the field order; the call
   * in bind follows this order, so the two must change together.
   */
  public LayoutJyZaobaoBinding(@NonNull ImageView ivLogo, @NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentContainer,
      @NonNull TextView tvSource, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.ivLogo = ivLogo;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJyZaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJyZaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is added to parent by hand only for attachToParent true, and parent must not be
    // null then.
    View root = inflater.inflate(R.layout.layout_jy_zaobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJyZaobaoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    RelativeLayout fragmentContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_logo;
      // Lookups stop at the first null result: with logo, source and time present but tv_title
      // absent, the message names tv_title.
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the same root view is passed as both rootView
      // and fragmentContainer.
      return new LayoutJyZaobaoBinding(ivLogo, (RelativeLayout) rootView, fragmentContainer,
          tvSource, tvTime, tvTitle);
    }
    // getResourceName gives the resource name of the ID held at the break, which the exception
    // message then reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
