/*
 * Binds app_auth_detail_layout to nine typed children: a rounded icon, the title bar and seven
 * text views. The inflate overloads build the view tree and hand its root to bind. bind looks up
 * each id in a fixed order and returns one immutable object with all nine. It stops at the first
 * absent view with a NullPointerException naming it, so a returned binding has every field set.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.altetro.android.R;

public final class AppAuthDetailLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, given out by getRoot; every public field below is a descendant of
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  private AppAuthDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView icon, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvName, @NonNull TextView tvProtocol, @NonNull TextView tvTime,
      @NonNull TextView tvTime2, @NonNull TextView txt2, @NonNull TextView txt3) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvProtocol = tvProtocol;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppAuthDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppAuthDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is the layout root; a supplied
    // parent only affects how the root's layout attributes are read.
    View root = inflater.inflate(R.layout.app_auth_detail_layout, parent, false);
    if (attachToParent) {
      // Manual attach step; it needs a non-null parent whenever attachToParent is true, and runs
      // before bind so bind sees the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppAuthDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookup order is icon, titleBar, tv_confirm, tv_name, tv_protocol, tv_time, tv_time2,
      // txt_2, txt_3; this order decides which name the error reports when several are absent.
      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt_3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // Built only after all nine lookups succeed, with the root cast to ConstraintLayout; another
      // root type throws ClassCastException.
      return new AppAuthDetailLayoutBinding((ConstraintLayout) rootView, icon, titleBar, tvConfirm,
          tvName, tvProtocol, tvTime, tvTime2, txt2, txt3);
    }
    // Converts the failed id into its resource name; for example, a layout lacking tv_time2 and
    // txt_3 reports tv_time2, the earlier one in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
