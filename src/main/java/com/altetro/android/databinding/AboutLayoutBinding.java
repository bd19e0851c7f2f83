/*
 * Turns the about screen's layout into a typed holder of its views. The inflate methods build the
 * view tree from the layout resource and pass its root to bind, which looks up a scroll view, a
 * title bar and three text views by id before calling the private constructor. Callers therefore
 * get either a binding whose fields are all non-null or a NullPointerException that names the
 * first id it could not find.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;

public final class AboutLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nsw;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvProtocolShiyong;

  @NonNull
  public final RTextView tvProtocolYinsi;

  @NonNull
  public final TextView tvVersion;

  private AboutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nsw,
      @NonNull TitleBar titleBar, @NonNull RTextView tvProtocolShiyong,
      @NonNull RTextView tvProtocolYinsi, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.nsw = nsw;
    this.titleBar = titleBar;
    this.tvProtocolShiyong = tvProtocolShiyong;
    this.tvProtocolYinsi = tvProtocolYinsi;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent's layout params
    // without adding the view yet. The addView below attaches it only when asked, so
    // attachToParent set to true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so after a break it names the first view
    // that was not found, in the order the lookups are written.
    int id;
    missingId: {
      id = R.id.nsw;
      NestedScrollView nsw = ViewBindings.findChildViewById(rootView, id);
      if (nsw == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_protocol_shiyong;
      RTextView tvProtocolShiyong = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolShiyong == null) {
        break missingId;
      }

      id = R.id.tv_protocol_yinsi;
      RTextView tvProtocolYinsi = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolYinsi == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout ends in a
      // ClassCastException rather than the missing-view error.
      return new AboutLayoutBinding((ConstraintLayout) rootView, nsw, titleBar, tvProtocolShiyong,
          tvProtocolYinsi, tvVersion);
    }
    // Example: if tv_protocol_yinsi is absent, the first three lookups succeed and the fourth
    // breaks with id still set to it. The message then ends with that id's full resource name, in
    // the package:id/tv_protocol_yinsi form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
