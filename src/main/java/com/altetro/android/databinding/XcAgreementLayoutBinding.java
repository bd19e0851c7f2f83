/*
 * Gives typed access to the two children of the xc_agreement_layout resource: a RichText and a
 * TitleBar. Both inflate overloads end in bind, which either finds both views and builds the
 * binding or throws with the resource name of the first one missing.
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

public final class XcAgreementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RichText text;

  @NonNull
  public final TitleBar titleBar;

  private XcAgreementLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RichText text,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.text = text;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static XcAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcAgreementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; attachment, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.xc_agreement_layout, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcAgreementLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text is looked up before titleBar, so if both are missing, the message names text.
      id = R.id.text;
      RichText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new XcAgreementLayoutBinding((ConstraintLayout) rootView, text, titleBar);
    }
    // id still holds whichever lookup failed, which this line turns into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
