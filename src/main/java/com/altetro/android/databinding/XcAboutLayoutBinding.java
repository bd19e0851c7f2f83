/*
 * View binding for R.layout.xc_about_layout. inflate inflates the layout and passes its root to
 * bind. bind looks up five required child views by id, stores them in final fields and throws if
 * any one is missing. The root view must be a ConstraintLayout, because bind casts it to that
 * type.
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

public final class XcAboutLayoutBinding implements ViewBinding {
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

  private XcAboutLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView nsw,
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
  public static XcAboutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its layout params are not taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcAboutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand, so the returned root is
    // the inflated layout and not the parent. Passing attachToParent as true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.xc_about_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcAboutLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup that fails breaks out of the block with id still holding that view's id, so only
    // the first missing view is reported.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new XcAboutLayoutBinding((ConstraintLayout) rootView, nsw, titleBar,
          tvProtocolShiyong, tvProtocolYinsi, tvVersion);
    }
    // Turns the numeric id into its resource name, such as a package:id/tv_version form, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
