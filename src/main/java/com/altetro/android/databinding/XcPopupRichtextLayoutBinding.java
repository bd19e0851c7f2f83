/*
 * Binds the rich-text popup layout, exposing a TitleBar and a RichText content view over a
 * ConstraintLayout root. inflate builds the hierarchy from R.layout.xc_popup_richtext_layout and
 * hands it to bind. bind finds both children and fails at once if either is absent, so callers
 * never get a half-filled binding.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;
import com.altetro.android.widget.RichText;

public final class XcPopupRichtextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RichText tvContent;

  private XcPopupRichtextLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar titleBar, @NonNull RichText tvContent) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcPopupRichtextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root takes no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopupRichtextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xc_popup_richtext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopupRichtextLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so with neither view present the break happens at titleBar,
      // the message names the titleBar id, and tv_content is never searched.
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RichText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new XcPopupRichtextLayoutBinding((ConstraintLayout) rootView, titleBar, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
