/*
 * Wraps the item_examination_barrier_list layout, a CardView holding a cover image, TextViews for
 * name, description, sample, score, state and max barrier, and a divider view. inflate builds the
 * card and delegates to bind. bind checks eight children in a fixed order and throws on the first
 * one absent. The card is exposed twice, as root and cardRoot, both from the same cast of
 * rootView.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemExaminationBarrierListBinding implements ViewBinding {
  /**
   * Same object as cardRoot.
   */
  public final CardView root;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvMaxBarrier;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  public ItemExaminationBarrierListBinding(CardView root, CardView cardRoot, ImageView ivCover,
      TextView tvDesc, TextView tvExamName, TextView tvMaxBarrier, TextView tvSample,
      TextView tvScore, TextView tvState, View vLine) {
    this.root = root;
    this.cardRoot = cardRoot;
    this.ivCover = ivCover;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvMaxBarrier = tvMaxBarrier;
    this.tvSample = tvSample;
    this.tvScore = tvScore;
    this.tvState = tvState;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationBarrierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the card itself, not parent, comes back and goes to
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_examination_barrier_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationBarrierListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException
      // before the id checks run.
      CardView cardRoot = (CardView) rootView;

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_exam_name;
      TextView tvExamName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExamName == null) {
        break missingId;
      }

      id = R.id.tv_max_barrier;
      TextView tvMaxBarrier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBarrier == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Kept as a plain View without a cast, so any view type under v_line is accepted.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemExaminationBarrierListBinding((CardView) rootView, cardRoot, ivCover, tvDesc,
          tvExamName, tvMaxBarrier, tvSample, tvScore, tvState, vLine);
    }
    // id still holds the resource whose lookup came back null; for example, a layout without
    // tv_score stops after five successful lookups and reports tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
