/*
 * Binds the my_shoot_item_comment layout, whose LinearLayout root holds a date label, a
 * FolderTextView for the content, and a link label. inflate creates the view tree with the parent
 * used only for layout params, attaches it when asked, and forwards the root to bind. bind
 * searches for the three children in order and fails fast on the first absent one. The
 * NullPointerException it then throws carries that child's resource name.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.FolderTextView;

public final class MyShootItemCommentBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final FolderTextView tvEndContent;

  @NonNull
  public final TextView tvLink;

  public MyShootItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull FolderTextView tvEndContent, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvEndContent = tvEndContent;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShootItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShootItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it by an
    // explicit addView call.
    View root = inflater.inflate(R.layout.my_shoot_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShootItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // The block labeled missingId gathers every lookup, so a single error path after it handles
    // any absent child.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_end_content;
      // The cast requires tv_end_content to be a FolderTextView or a subclass; a plain TextView at
      // this id triggers a ClassCastException.
      FolderTextView tvEndContent = (FolderTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEndContent == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this class only accepts roots of that type.
      return new MyShootItemCommentBinding((LinearLayout) rootView, tvDate, tvEndContent, tvLink);
    }
    // If tv_link were the first child missing, id would still be R.id.tv_link at this point, and
    // the message would end with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
