/*
 * Gives typed access to a list item rooted in a ConstraintLayout that holds a DashView, a nested
 * RelativeLayout, a time label and a plain view. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and passes it to bind. bind resolves the four children in a
 * fixed order and throws on the first one that is absent.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.xinhuasdk.widget.DashView;

public final class ItemTopicTimeBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DashView dashLine;

  /**
   * This child RelativeLayout field has no link to the ViewGroup parameter named parent in
   * inflate, even though the names match.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewCircle;

  public ItemTopicTimeBinding(ConstraintLayout rootLayout, DashView dashLine,
      RelativeLayout parent, TextView tvTime, View viewCircle) {
    this.rootLayout = rootLayout;
    this.dashLine = dashLine;
    this.parent = parent;
    this.tvTime = tvTime;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemTopicTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If dashLine and parent resolve but tv_time does not, id still holds R.id.tv_time when the
    // block exits. The exception therefore names that id, and the later view_circle lookup never
    // runs.
    missingId: {
      id = R.id.dashLine;
      DashView dashLine = (DashView) ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_circle;
      // This is fetched as a plain View with no cast, so any view type that carries this id is
      // accepted.
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      return new ItemTopicTimeBinding((ConstraintLayout) rootView, dashLine, parent, tvTime,
          viewCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without adding the view. Adding happens only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
