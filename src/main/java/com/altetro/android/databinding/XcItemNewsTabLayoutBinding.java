/*
 * Binds the two required children of the xc_item_news_tab_layout resource, an ImageView named
 * indicator and a TextView named text, under a ConstraintLayout root. inflate builds the view tree
 * and ends in bind, which also works on a root that was inflated elsewhere. bind checks indicator
 * first, then text, and throws with the resource name of the first one that is absent.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class XcItemNewsTabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView indicator;

  @NonNull
  public final TextView text;

  public XcItemNewsTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView indicator, @NonNull TextView text) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemNewsTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemNewsTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the addView below does it, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.xc_item_news_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemNewsTabLayoutBinding bind(@NonNull View rootView) {
    // The id assigned last before a break is the one reported, which is why it lives outside the
    // labeled block.
    int id;
    missingId: {
      id = R.id.indicator;
      // A view with this id that is not an ImageView makes the cast throw ClassCastException.
      ImageView indicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout.
      return new XcItemNewsTabLayoutBinding((ConstraintLayout) rootView, indicator, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
