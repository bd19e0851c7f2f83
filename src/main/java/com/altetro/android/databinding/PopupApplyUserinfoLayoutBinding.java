/*
 * Wraps the popup_apply_userinfo_layout view tree in an object whose public final fields point at
 * the root and at eleven named child views, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind checks each required id in a fixed order and either builds
 * the binding or throws for the first id it cannot find. An instance holds nothing but these
 * references, all set once in the private constructor.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class PopupApplyUserinfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of looking up a child, so anything
   * done to bg applies to the whole popup.
   */
  @NonNull
  public final ConstraintLayout bg;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtTitle;

  private PopupApplyUserinfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bg, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull LinearLayout llBody, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3,
      @NonNull TextView txt4, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.llBody = llBody;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplyUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes in the XML are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplyUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent is used here only to build layout params and the
    // attach is done by hand below. attachToParent may be true only with a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.popup_apply_userinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if an id is missing the exception is thrown with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static PopupApplyUserinfoLayoutBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break leaves the labelled block, it still holds
    // the id that failed. For example, if line and line2 are found but line3 is not, id is
    // R.id.line3 and the message names line3.
    int id;
    missingId: {
      // Throws ClassCastException if the inflated root is not a ConstraintLayout, before any id is
      // checked.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.ll_body;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of another class throws ClassCastException instead of taking the break.
      LinearLayout llBody = ViewBindings.findChildViewById(rootView, id);
      if (llBody == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the same root object is passed twice, as
      // rootView and as bg.
      return new PopupApplyUserinfoLayoutBinding((ConstraintLayout) rootView, bg, line, line2, line3,
          llBody, tvCancel, tvConfirm, txt1, txt2, txt3, txt4, txtTitle);
    }
    // This is reached only through a break. The message carries the full resource name, for
    // example "com.altetro.android:id/line".
    String missingId = rootView.getResources().getResourceName(id);
    // A mismatch between layout and binding surfaces as a NullPointerException, so handlers for
    // other exception types will not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
