/*
 * Binds add_feedback_layout to five typed children: two text inputs, a list, the title bar and a
 * confirm text view. The inflate overloads create the tree and pass its root to bind, which checks
 * every required id. A complete binding comes back only when all five views exist under the root.
 * The first absent one aborts the lookup with a NullPointerException naming its resource.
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

public final class AddFeedbackLayoutBinding implements ViewBinding {
  /**
   * Root view exposed through getRoot; the five public fields are its children, fixed once bind
   * returns.
   */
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

  private AddFeedbackLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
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
    return rootView;
  }

  @NonNull
  public static AddFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached tree; equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view equal to the layout root, while
    // a non-null parent still lends its layout parameters to that root.
    View root = inflater.inflate(R.layout.add_feedback_layout, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the root is added as the parent's last child before
      // the children are looked up.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.et_input;
      // ViewBindings.findChildViewById searches the children of the root and their subtrees, never
      // the root itself, and returns null when nothing matches or the type is wrong.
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new AddFeedbackLayoutBinding((ConstraintLayout) rootView, etInput, etPhone, rvList,
          titleBar, tvConfirm);
    }
    // getResourceName turns the failing int id back into its full resource name, so the message
    // reads with et_phone rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
