/*
 * Binds activity_verify, whose ConstraintLayout root holds eight views: six RLinearLayout or
 * FrameLayout blocks in ali and card groups, a TitleBar and a status TextView. inflate creates the
 * tree, optionally adds it to a parent and hands the root to bind. bind looks up the ids in order
 * and stops at the first one missing, and the exception names that id. The fields are final and
 * set once by the private constructor.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout llAliReal1;

  @NonNull
  public final RLinearLayout llAliReal2;

  /**
   * Typed FrameLayout, unlike the two ali blocks before it, because the field type follows the
   * view class used in the layout.
   */
  @NonNull
  public final FrameLayout llAliReal3;

  @NonNull
  public final RLinearLayout llCardReal1;

  @NonNull
  public final RLinearLayout llCardReal2;

  @NonNull
  public final FrameLayout llCardReal3;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRealStatus;

  private ActivityVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull RLinearLayout llAliReal1,
      @NonNull RLinearLayout llAliReal2, @NonNull FrameLayout llAliReal3,
      @NonNull RLinearLayout llCardReal1, @NonNull RLinearLayout llCardReal2,
      @NonNull FrameLayout llCardReal3, @NonNull TitleBar titleBar,
      @NonNull TextView tvRealStatus) {
    this.rootView = rootView;
    this.llAliReal1 = llAliReal1;
    this.llAliReal2 = llAliReal2;
    this.llAliReal3 = llAliReal3;
    this.llCardReal1 = llCardReal1;
    this.llCardReal2 = llCardReal2;
    this.llCardReal3 = llCardReal3;
    this.titleBar = titleBar;
    this.tvRealStatus = tvRealStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root, then adds it by hand. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the error path can report which view was absent.
    int id;
    missingId: {
      id = R.id.ll_ali_real_1;
      // Returns null when no view under rootView has this id, which sends control out of the
      // block.
      RLinearLayout llAliReal1 = ViewBindings.findChildViewById(rootView, id);
      if (llAliReal1 == null) {
        break missingId;
      }

      id = R.id.ll_ali_real_2;
      RLinearLayout llAliReal2 = ViewBindings.findChildViewById(rootView, id);
      if (llAliReal2 == null) {
        break missingId;
      }

      id = R.id.ll_ali_real_3;
      FrameLayout llAliReal3 = ViewBindings.findChildViewById(rootView, id);
      if (llAliReal3 == null) {
        break missingId;
      }

      id = R.id.ll_card_real_1;
      RLinearLayout llCardReal1 = ViewBindings.findChildViewById(rootView, id);
      if (llCardReal1 == null) {
        break missingId;
      }

      id = R.id.ll_card_real_2;
      RLinearLayout llCardReal2 = ViewBindings.findChildViewById(rootView, id);
      if (llCardReal2 == null) {
        break missingId;
      }

      id = R.id.ll_card_real_3;
      FrameLayout llCardReal3 = ViewBindings.findChildViewById(rootView, id);
      if (llCardReal3 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_real_status;
      TextView tvRealStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRealStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityVerifyBinding((ConstraintLayout) rootView, llAliReal1, llAliReal2,
          llAliReal3, llCardReal1, llCardReal2, llCardReal3, titleBar, tvRealStatus);
    }
    // Gives the full name, for example "com.altetro.android:id/tv_real_status". This works only for
    // ids that exist in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown in place of returning a binding that has null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
