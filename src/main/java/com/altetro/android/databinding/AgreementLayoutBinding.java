/*
 * Binds agreement_layout to two typed children: a RichText view and the title bar. inflate creates
 * the views and forwards the root to bind. bind checks each id and returns one object holding root
 * and children. If either child is absent, it throws instead of returning a partial binding.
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

public final class AgreementLayoutBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; the fields below are found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichText text;

  @NonNull
  public final TitleBar titleBar;

  private AgreementLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RichText text,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, and the caller attaches the returned root if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, which is what bind expects;
    // a true flag would return the parent.
    View root = inflater.inflate(R.layout.agreement_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call to run.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.text;
      // The lookup is typed by the variable, so a view with id text that is not a RichText does
      // not satisfy this step.
      RichText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Succeeds only if the root is a ConstraintLayout, otherwise the cast throws.
      return new AgreementLayoutBinding((ConstraintLayout) rootView, text, titleBar);
    }
    // id holds whichever lookup failed last; text is checked first, so a layout missing both views
    // reports text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
