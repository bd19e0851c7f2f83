/*
 * Binds the fragment_pragram_date_item layout, a RelativeLayout root holding a View with id line
 * and a TextView tv_date. inflate creates the tree without letting the inflater attach it, then
 * bind resolves both ids. bind throws a NullPointerException naming whichever id is found missing
 * first.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class FragmentPragramDateItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * Held as a plain View, so any view class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  public FragmentPragramDateItemBinding(@NonNull RelativeLayout root, @NonNull View line,
      @NonNull TextView tvDate) {
    this.root = root;
    this.line = line;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentPragramDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPragramDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds root to parent manually, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_pragram_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPragramDateItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // line is looked up before tv_date, so when both are absent the message names line.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only after both views are found, so a root of another type
      // throws ClassCastException.
      return new FragmentPragramDateItemBinding((RelativeLayout) rootView, line, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
