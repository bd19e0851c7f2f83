/*
 * Holds references to the ConstraintLayout root of list_item_punch_the_clock and its five
 * TextViews. Either inflate overload creates the view tree and passes its root to bind. bind
 * resolves tv_comment_rate, tv_praise_rate, tv_read_rate, tv_share_rate and tv_title in that
 * order, and returns a binding only when every lookup succeeds.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ListItemPunchTheClockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCommentRate;

  @NonNull
  public final TextView tvPraiseRate;

  @NonNull
  public final TextView tvReadRate;

  @NonNull
  public final TextView tvShareRate;

  @NonNull
  public final TextView tvTitle;

  public ListItemPunchTheClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCommentRate, @NonNull TextView tvPraiseRate,
      @NonNull TextView tvReadRate, @NonNull TextView tvShareRate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCommentRate = tvCommentRate;
    this.tvPraiseRate = tvPraiseRate;
    this.tvReadRate = tvReadRate;
    this.tvShareRate = tvShareRate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to the constructor; this is the view a caller places
    // in the hierarchy.
    return rootView;
  }

  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPunchTheClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which bind requires. Passing
    // true would return the parent, and the lookups and root cast in bind would then apply to the
    // parent.
    View root = inflater.inflate(R.layout.list_item_punch_the_clock, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPunchTheClockBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tv_comment_rate;
      // Each lookup searches the root's children by id, and a null result stops binding at the
      // first absent view.
      TextView tvCommentRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCommentRate == null) {
        break missingId;
      }

      id = R.id.tv_praise_rate;
      TextView tvPraiseRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseRate == null) {
        break missingId;
      }

      id = R.id.tv_read_rate;
      TextView tvReadRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReadRate == null) {
        break missingId;
      }

      id = R.id.tv_share_rate;
      TextView tvShareRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShareRate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups pass; a root of another type throws a
      // ClassCastException at this point.
      return new ListItemPunchTheClockBinding((ConstraintLayout) rootView, tvCommentRate,
          tvPraiseRate, tvReadRate, tvShareRate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
