/*
 * Binds delete_account_layout to five typed children: a checkbox, the title bar and three text
 * views. The inflate overloads create the views and pass the root to bind. bind looks up each id
 * in turn and returns one object holding all of them. A missing one ends the lookup with a
 * NullPointerException naming its resource.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RCheckBox;
import com.altetro.android.R;

public final class DeleteAccountLayoutBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the fields below sit under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RCheckBox chkAgree;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvText;

  private DeleteAccountLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RCheckBox chkAgree, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvProtocol, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.chkAgree = chkAgree;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvProtocol = tvProtocol;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree by passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.delete_account_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chk_agree;
      // The lookup needs an RCheckBox with this id below the root; the root itself is not
      // searched.
      RCheckBox chkAgree = ViewBindings.findChildViewById(rootView, id);
      if (chkAgree == null) {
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

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DeleteAccountLayoutBinding((ConstraintLayout) rootView, chkAgree, titleBar,
          tvConfirm, tvProtocol, tvText);
    }
    // id is left at the failing lookup; for example, chk_agree and titleBar found but tv_confirm
    // absent reports tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
