/*
 * Wraps the item_examination_score_list layout, a CardView showing an exam name, description and
 * score above a divider. inflate creates the card and passes it to bind. bind looks up four
 * children in order and throws for the first one missing; otherwise every field is non-null.
 * cardRoot and root are the same view.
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

public final class ItemExaminationScoreListBinding implements ViewBinding {
  public final CardView root;

  @NonNull
  public final CardView cardRoot;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExamName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final View vLine;

  public ItemExaminationScoreListBinding(CardView root, CardView cardRoot, TextView tvDesc,
      TextView tvExamName, TextView tvScore, View vLine) {
    this.root = root;
    this.cardRoot = cardRoot;
    this.tvDesc = tvDesc;
    this.tvExamName = tvExamName;
    this.tvScore = tvScore;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExaminationScoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card rather than parent because attachToRoot is false; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_examination_score_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExaminationScoreListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup.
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

      id = R.id.tv_score;
      TextView tvScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Left uncast, so any view type under v_line satisfies the check.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemExaminationScoreListBinding((CardView) rootView, cardRoot, tvDesc, tvExamName,
          tvScore, vLine);
    }
    // id names the lookup that broke out of the block; if only v_line were absent, the three
    // TextViews were found and the message names v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
