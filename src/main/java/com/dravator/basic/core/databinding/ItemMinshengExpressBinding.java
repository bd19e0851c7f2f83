/*
 * Wraps the item_minsheng_express layout, a ConstraintLayout holding four SpannableTextView fields
 * for answer, question, department and time. Either inflate overload builds the tree and delegates
 * to bind. bind looks up each text view by id in a fixed order and throws at the first absent one,
 * so callers receive either all four views or an exception naming the missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;

public final class ItemMinshengExpressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * All four text fields are cast to SpannableTextView in bind. A layout that declares one of
   * these ids as a plain TextView throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final SpannableTextView tvAnswer;

  @NonNull
  public final SpannableTextView tvAsk;

  @NonNull
  public final SpannableTextView tvDepart;

  @NonNull
  public final SpannableTextView tvTime;

  public ItemMinshengExpressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SpannableTextView tvAnswer, @NonNull SpannableTextView tvAsk,
      @NonNull SpannableTextView tvDepart, @NonNull SpannableTextView tvTime) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvAsk = tvAsk;
    this.tvDepart = tvDepart;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinshengExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach. When attachToParent is true, the root is added
    // afterwards, so a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_minsheng_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinshengExpressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run tv_answer, tv_ask, tv_depart, tv_time. For example, if tv_ask and tv_time are
    // both missing, only tv_ask is named, because the block exits at the first null.
    missingId: {
      id = R.id.tv_answer;
      SpannableTextView tvAnswer = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      SpannableTextView tvAsk = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_depart;
      SpannableTextView tvDepart = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDepart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      SpannableTextView tvTime = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemMinshengExpressBinding((ConstraintLayout) rootView, tvAnswer, tvAsk, tvDepart,
          tvTime);
    }
    // The int id of the failed lookup is turned into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
