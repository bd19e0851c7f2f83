/*
 * Binds the views of the xc_popup_apply_userinfo_layout layout to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind finds each required child by id and hands all
 * of them to the constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. An instance holds no other state, and getRoot returns the same root object that bind
 * received.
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

public final class XcPopupApplyUserinfoLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bg is never looked up by id; bind fills it with the root itself, so bg and rootView always
   * refer to the same ConstraintLayout.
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

  public XcPopupApplyUserinfoLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached
   * for the caller to place.
   */
  @NonNull
  public static XcPopupApplyUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcPopupApplyUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking the inflater not to attach lets it build layout params from the
    // parent; attaching happens in the next step, and only on request.
    View root = inflater.inflate(R.layout.xc_popup_apply_userinfo_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcPopupApplyUserinfoLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than a missing-view error.
      ConstraintLayout bg = (ConstraintLayout) rootView;

      id = R.id.line;
      // findChildViewById searches below the root, so a view counts as present only if it is a
      // descendant carrying that id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        // Breaking out of the labeled block skips every later lookup and the constructor, and
        // jumps straight to the error path with id still equal to R.id.line.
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

      // Reached only when all eleven lookups returned non-null views, so every @NonNull field
      // receives a real view.
      return new XcPopupApplyUserinfoLayoutBinding((ConstraintLayout) rootView, bg, line, line2,
          line3, llBody, tvCancel, tvConfirm, txt1, txt2, txt3, txt4, txtTitle);
    }
    // The full resource name, such as "com.altetro.android:id/line", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view raises NullPointerException instead of leaving a field null. For example, if
    // tv_confirm is absent, the lookups from line through tv_cancel succeed, id is left at
    // R.id.tv_confirm, and that id's name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
