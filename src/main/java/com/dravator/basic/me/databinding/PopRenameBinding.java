/*
 * Holds typed references to the views of the pop_rename layout: a RelativeLayout root, two
 * buttons, an image, an EditText and a TextView. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child by id and hands the results to the constructor. Every
 * field is final, so a binding always points at one fixed view tree.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class PopRenameBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText name;

  @NonNull
  public final TextView title;

  public PopRenameBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull ImageView clear, @NonNull Button confirm, @NonNull EditText name,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clear = clear;
    this.confirm = confirm;
    this.name = name;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the new root gets layout params suited to it; attaching is left
    // false here and done by addView below, so both paths build the tree the same way before bind
    // runs.
    View root = inflater.inflate(R.layout.pop_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRenameBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup last tried, so after any break it names the first
    // missing view in the order cancel, clear, confirm, name, title.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, even when
      // all five children were found.
      return new PopRenameBinding((RelativeLayout) rootView, cancel, clear, confirm, name, title);
    }
    // For example, if only the name field is absent, id is R.id.name here and the message ends
    // with that resource's full name, in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
