/*
 * Holds typed references into the fj_edittext_count layout: a LinearLayout root containing an
 * InputText and a TextView. inflate builds the tree and passes it to bind, which finds etContent
 * and then tvNum. It throws naming the first missing id, and otherwise wraps the three views;
 * getRoot returns the root.
 */
package com.dravator.xinhuasdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.xinhuasdk.R;
import com.dravator.xinhuasdk.widget.text.InputText;

public final class FjEdittextCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputText etContent;

  @NonNull
  public final TextView tvNum;

  private FjEdittextCountBinding(@NonNull LinearLayout rootView, @NonNull InputText etContent,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FjEdittextCountBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.etContent;
      // InputText is the project's own widget, so the view with this id must be that class or a
      // subclass, or the cast throws.
      InputText etContent = (InputText) ViewBindings.findChildViewById(view, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (tvNum == null) {
        break missingId;
      }

      return new FjEdittextCountBinding((LinearLayout) view, etContent, tvNum);
    }
    // If etContent is missing, id still equals R.id.etContent and tvNum is never looked up.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FjEdittextCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent may only be true with a non-null parent.
    View view = inflater.inflate(R.layout.fj_edittext_count, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
