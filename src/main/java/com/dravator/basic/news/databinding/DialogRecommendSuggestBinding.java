/*
 * Binds the comment EditText and the cancel and send text views of the dialog_recommend_suggest
 * layout to fields, with a ConstraintLayout root. inflate builds the layout and passes it to bind.
 * bind looks up et_comment, tv_cancel and tv_send in that order and throws on the first not found,
 * so a returned binding always has all three.
 */
package com.dravator.basic.news.databinding;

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

import com.dravator.basic.news.R;

public final class DialogRecommendSuggestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  public DialogRecommendSuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etComment, @NonNull TextView tvCancel, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecommendSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView means a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_recommend_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecommendSuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before the lookup is what lets the shared throw below report this view if it is
      // missing.
      id = R.id.et_comment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new DialogRecommendSuggestBinding((ConstraintLayout) rootView, etComment, tvCancel,
          tvSend);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable, for example ending in id/tv_send when only the send view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
