/*
 * Gives typed access to the five children of the xc_delete_account_layout resource: an RCheckBox,
 * a TitleBar and three TextViews. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each ID in order and either builds the immutable binding or throws, naming
 * the first one not found.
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

public final class XcDeleteAccountLayoutBinding implements ViewBinding {
  /**
   * The same ConstraintLayout that bind received; getRoot hands it out.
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

  /**
   * Reachable only from bind, after every lookup has returned a view.
   */
  private XcDeleteAccountLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static XcDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcDeleteAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout root, keeping bind's input the root; attaching,
    // if requested, is done next.
    View root = inflater.inflate(R.layout.xc_delete_account_layout, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcDeleteAccountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to the ID just tried, so the throw after the block
    // reports that ID.
    missingId: {
      // chk_agree is checked first, so if it and any later view are both absent, the message names
      // chk_agree.
      id = R.id.chk_agree;
      // A view with this ID that is not an RCheckBox throws ClassCastException at this assignment.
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

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new XcDeleteAccountLayoutBinding((ConstraintLayout) rootView, chkAgree, titleBar,
          tvConfirm, tvProtocol, tvText);
    }
    // Builds the readable resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
