/*
 * Gives typed access to the views of the xc_add_feedback_layout resource. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up five child IDs in order and either
 * builds the immutable binding or throws, naming the first ID it could not find.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.altetro.android.R;

/**
 * Instances exist only through bind, so every field refers to a view that was actually present
 * under the root.
 */
public final class XcAddFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  private XcAddFeedbackLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull EditText etPhone, @NonNull RecyclerView rvList, @NonNull TitleBar titleBar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etPhone = etPhone;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static XcAddFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcAddFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the layout root; attaching through addView
    // below keeps bind's argument the root even when attachToParent is true.
    View root = inflater.inflate(R.layout.xc_add_feedback_layout, parent, false);
    // With attachToParent true, a null parent fails on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcAddFeedbackLayoutBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the ID that failed, so the message names that view. For example, if
    // et_input and et_phone are found but rv_list is not, id is R.id.rv_list.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new XcAddFeedbackLayoutBinding((ConstraintLayout) rootView, etInput, etPhone, rvList,
          titleBar, tvConfirm);
    }
    // Resolves the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
