/*
 * Binds the gift count input layout: inflate builds R.layout.view_gift_input_count under an
 * optional parent, and bind resolves the send button and the edit box, failing on the first
 * missing id. The binding keeps final references to the root RelativeLayout and to those two
 * views.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ViewGiftInputCountBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etComment;

  public ViewGiftInputCountBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etComment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etComment = etComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftInputCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation, so bind receives the layout root; the optional
    // addView follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gift_input_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftInputCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if btn_send is absent, id stays R.id.btn_send and the break skips et_comment
      // entirely, so the message names btn_send even when et_comment is missing too.
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws after both lookups have succeeded.
      return new ViewGiftInputCountBinding((RelativeLayout) rootView, btnSend, etComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
