/*
 * Binds the personal header layout, whose ConstraintLayout root carries an image, a status label
 * and name, sign and time labels. Every inflate call passes through bind, which reads the root as
 * includePersonal and then requires five children by id, throwing NullPointerException with the
 * first missing id's name. root and includePersonal therefore reference the same ConstraintLayout.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutPersonalHeaderBinding implements ViewBinding {
  /**
   * The view at the root of the hierarchy.
   */
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout includePersonal;

  @NonNull
  public final ImageView ivQuestImg;

  @NonNull
  public final TextView qaStatus;

  @NonNull
  public final TextView tvQuestName;

  @NonNull
  public final TextView tvQuestSign;

  @NonNull
  public final TextView tvQuestTime;

  public LayoutPersonalHeaderBinding(ConstraintLayout root, ConstraintLayout includePersonal,
      ImageView ivQuestImg, TextView qaStatus, TextView tvQuestName, TextView tvQuestSign,
      TextView tvQuestTime) {
    this.root = root;
    this.includePersonal = includePersonal;
    this.ivQuestImg = ivQuestImg;
    this.qaStatus = qaStatus;
    this.tvQuestName = tvQuestName;
    this.tvQuestSign = tvQuestSign;
    this.tvQuestTime = tvQuestTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_personal_header, parent, false);
    // addView on parent is unguarded, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonalHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken before any id lookup, so a failure in a later lookup reports that child's id, not
      // this one; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout includePersonal = (ConstraintLayout) rootView;

      id = R.id.iv_quest_img;
      ImageView ivQuestImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivQuestImg == null) {
        break missingId;
      }

      id = R.id.qa_status;
      TextView qaStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qaStatus == null) {
        break missingId;
      }

      id = R.id.tv_quest_name;
      TextView tvQuestName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestName == null) {
        break missingId;
      }

      id = R.id.tv_quest_sign;
      TextView tvQuestSign = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestSign == null) {
        break missingId;
      }

      // If only tv_quest_time is absent, the four earlier lookups succeed and id is left as
      // R.id.tv_quest_time when the block is exited.
      id = R.id.tv_quest_time;
      TextView tvQuestTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestTime == null) {
        break missingId;
      }

      return new LayoutPersonalHeaderBinding((ConstraintLayout) rootView, includePersonal,
          ivQuestImg, qaStatus, tvQuestName, tvQuestSign, tvQuestTime);
    }
    // Reached only through a break, when id is the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
