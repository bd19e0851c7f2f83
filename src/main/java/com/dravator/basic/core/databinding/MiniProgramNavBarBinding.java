/*
 * Binds the mini_program_nav_bar layout, a ConstraintLayout root holding left and right
 * containers, back, home, close and more buttons, two divider views and a title. inflate inflates
 * the layout, optionally adds it to the parent, and passes the root to bind. bind fetches all nine
 * children in a fixed order and stops at the first missing one, which it reports by resource name
 * in a NullPointerException. Every child is required: a layout variant without any of them cannot
 * be bound by this class.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class MiniProgramNavBarBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftBack;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final ImageView leftHome;

  @NonNull
  public final View leftLine;

  @NonNull
  public final ImageView rightClose;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ImageView rightMore;

  @NonNull
  public final TextView titleText;

  public MiniProgramNavBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftBack,
      @NonNull LinearLayout leftContainer, @NonNull ImageView leftHome, @NonNull View leftLine,
      @NonNull ImageView rightClose, @NonNull LinearLayout rightContainer, @NonNull View rightLine,
      @NonNull ImageView rightMore, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.leftBack = leftBack;
    this.leftContainer = leftContainer;
    this.leftHome = leftHome;
    this.leftLine = leftLine;
    this.rightClose = rightClose;
    this.rightContainer = rightContainer;
    this.rightLine = rightLine;
    this.rightMore = rightMore;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramNavBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramNavBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take layout params from that
    // parent. The decision to attach is then made separately by attachToParent.
    View root = inflater.inflate(R.layout.mini_program_nav_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramNavBarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so on failure it holds the id of the child whose
    // lookup returned null.
    missingId: {
      id = R.id.leftBack;
      ImageView leftBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftBack == null) {
        break missingId;
      }

      id = R.id.leftContainer;
      LinearLayout leftContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.leftHome;
      ImageView leftHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftHome == null) {
        break missingId;
      }

      id = R.id.leftLine;
      // leftLine and rightLine are read as plain View with no cast, so any widget type is accepted
      // for them. Only their presence is checked.
      View leftLine = ViewBindings.findChildViewById(rootView, id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.rightClose;
      ImageView rightClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightClose == null) {
        break missingId;
      }

      id = R.id.rightContainer;
      LinearLayout rightContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightContainer == null) {
        break missingId;
      }

      // Checks run top to bottom: if both rightLine and titleText were missing, only rightLine
      // would be reported.
      id = R.id.rightLine;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.rightMore;
      ImageView rightMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightMore == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means this class only binds trees whose top element
      // is that type; any other type fails with a ClassCastException.
      return new MiniProgramNavBarBinding((ConstraintLayout) rootView, leftBack, leftContainer,
          leftHome, leftLine, rightClose, rightContainer, rightLine, rightMore, titleText);
    }
    // This line is reached only through a break, because a successful pass returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
