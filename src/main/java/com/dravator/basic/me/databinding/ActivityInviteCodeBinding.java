/*
 * Binds the activity_invite_code layout, a ConstraintLayout root with eight required children,
 * into final public fields. A caller gets an instance from either inflate overload, or from bind
 * on a view it already has. Every path ends in bind, which resolves the children one by one and
 * fails on the first id it cannot find. The resulting object does no work of its own and only
 * holds view references.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ActivityInviteCodeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnInviteToRegister;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCompleteTips;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so any caller may build an instance. Unlike bind, it does no null checks on its
   * arguments.
   */
  public ActivityInviteCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull TextView btnInviteToRegister, @NonNull EditText etInviteCode, @NonNull View line,
      @NonNull TextView tvCompleteTips, @NonNull TextView tvInviteCode, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.btnInviteToRegister = btnInviteToRegister;
    this.etInviteCode = etInviteCode;
    this.line = line;
    this.tvCompleteTips = tvCompleteTips;
    this.tvInviteCode = tvInviteCode;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root keeps no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Attaching here rather than inside inflater.inflate keeps root
      // pointing at the layout itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so after a break it names the missing view. For example, a layout
    // without tv_tips breaks with id equal to R.id.tv_tips after six successful lookups, and
    // tv_title is never sought.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btn_invite_to_register;
      TextView btnInviteToRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteToRegister == null) {
        break missingId;
      }

      // These ids mix underscore and camel-case forms. Each must match the layout's id exactly, or
      // bind fails.
      id = R.id.et_inviteCode;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_complete_tips;
      TextView tvCompleteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTips == null) {
        break missingId;
      }

      id = R.id.tv_inviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a wrong root type.
      return new ActivityInviteCodeBinding((ConstraintLayout) rootView, btnCommit,
          btnInviteToRegister, etInviteCode, line, tvCompleteTips, tvInviteCode, tvTips, tvTitle);
    }
    // Builds the error text from the resource name, so the failure points at the layout id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
