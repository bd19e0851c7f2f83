/*
 * Collects the eight TextViews vr_model_1 to vr_model_8 of the dialog_vr_landscape layout under
 * its FrameLayout root. The inflate overloads create the tree and pass it to bind. bind checks the
 * ids in ascending order from 1 to 8, stops at the first one that is absent and reports it by
 * resource name. When all eight exist it returns a binding whose fields match the ids by number.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class DialogVrLandscapeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView vrModel1;

  @NonNull
  public final TextView vrModel2;

  @NonNull
  public final TextView vrModel3;

  @NonNull
  public final TextView vrModel4;

  @NonNull
  public final TextView vrModel5;

  @NonNull
  public final TextView vrModel6;

  @NonNull
  public final TextView vrModel7;

  @NonNull
  public final TextView vrModel8;

  /**
   * Argument order matches the field numbers, so vrModel3 must be the view bound to vr_model_3;
   * the constructor itself checks neither the pairing nor null.
   */
  public DialogVrLandscapeBinding(@NonNull FrameLayout rootView, @NonNull TextView vrModel1,
      @NonNull TextView vrModel2, @NonNull TextView vrModel3, @NonNull TextView vrModel4,
      @NonNull TextView vrModel5, @NonNull TextView vrModel6, @NonNull TextView vrModel7,
      @NonNull TextView vrModel8) {
    this.rootView = rootView;
    this.vrModel1 = vrModel1;
    this.vrModel2 = vrModel2;
    this.vrModel3 = vrModel3;
    this.vrModel4 = vrModel4;
    this.vrModel5 = vrModel5;
    this.vrModel6 = vrModel6;
    this.vrModel7 = vrModel7;
    this.vrModel8 = vrModel8;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVrLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVrLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attachment is done by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_vr_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVrLandscapeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so when a search finds nothing the break leaves id on
    // that view's id for the message below.
    missingId: {
      id = R.id.vr_model_1;
      TextView vrModel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel1 == null) {
        break missingId;
      }

      id = R.id.vr_model_2;
      TextView vrModel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel2 == null) {
        break missingId;
      }

      id = R.id.vr_model_3;
      TextView vrModel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel3 == null) {
        break missingId;
      }

      id = R.id.vr_model_4;
      TextView vrModel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel4 == null) {
        break missingId;
      }

      id = R.id.vr_model_5;
      TextView vrModel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel5 == null) {
        break missingId;
      }

      id = R.id.vr_model_6;
      TextView vrModel6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel6 == null) {
        break missingId;
      }

      id = R.id.vr_model_7;
      TextView vrModel7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel7 == null) {
        break missingId;
      }

      id = R.id.vr_model_8;
      TextView vrModel8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vrModel8 == null) {
        break missingId;
      }

      // Only reached when all eight were found; the FrameLayout cast means rootView must be this
      // layout's root type.
      return new DialogVrLandscapeBinding((FrameLayout) rootView, vrModel1, vrModel2, vrModel3,
          vrModel4, vrModel5, vrModel6, vrModel7, vrModel8);
    }
    // Example: if vr_model_1 through vr_model_4 exist and vr_model_5 is absent, id is
    // R.id.vr_model_5, the message names it, and vr_model_6 to 8 are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
