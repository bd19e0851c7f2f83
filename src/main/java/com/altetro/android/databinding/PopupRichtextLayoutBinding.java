/*
 * Binds the popup_richtext_layout tree, exposing its ConstraintLayout root, a TitleBar and a
 * RichText as typed fields. inflate turns the layout resource into views and passes the root to
 * bind. bind finds titleBar first and tv_content second, and throws for whichever is missing
 * first.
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

public final class PopupRichtextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RichText tvContent;

  private PopupRichtextLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupRichtextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params for the root are not built at inflation, so its layout_
    // attributes take effect only after it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRichtextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the manual addView below does it and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.popup_richtext_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRichtextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The assignment casts to RichText, so a view of another class under tv_content throws
      // ClassCastException instead of breaking out.
      RichText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null views; the root itself must be a
      // ConstraintLayout or the cast throws.
      return new PopupRichtextLayoutBinding((ConstraintLayout) rootView, titleBar, tvContent);
    }
    // If titleBar is missing, id is still R.id.titleBar and tv_content is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
