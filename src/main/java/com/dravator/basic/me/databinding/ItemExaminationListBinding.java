/*
 * Wraps the item_examination_list layout, a CardView with TextViews for exam name, description,
 * sample, score, maximum score and state, plus a divider view. inflate builds the card and hands
 * it to bind. bind resolves seven children in order, then either returns a binding with every view
 * non-null or throws naming the first missing id. root and cardRoot point to the same card.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemExaminationListBinding implements ViewBinding {
  public final CardView root;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvMaxScore;

  @NonNull
  public final TextView tvSample;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  public ItemExaminationListBinding(CardView root, CardView cardRoot, TextView tvDesc,
      TextView tvExamName, TextView tvMaxScore, TextView tvSample, TextView tvScore,
      TextView tvState, View vLine) {
    this.root = root;
    this.cardRoot = cardRoot;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvMaxScore = tvMaxScore;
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
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the card itself; parent only supplies layout
    // params, and the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_examination_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the throw,
    // with id set to the lookup that failed.
    missingId: {
      // The root cast runs first, so a root that is not a CardView fails with ClassCastException
      // before any id is checked.
      CardView cardRoot = (CardView) rootView;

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

      id = R.id.tv_max_score;
      TextView tvMaxScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaxScore == null) {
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
      // No cast is applied, so v_line may be a view of any type.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvMaxScore, tvSample, tvScore, tvState, vLine);
    }
    // For instance, if tv_max_score is absent, tv_desc and tv_exam_name were found, id equals
    // R.id.tv_max_score, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
