/*
 * Holds typed references to the views of the sc_item_post_list_bottom layout: a ConstraintLayout
 * root with three TextViews and an ScTopicListView. Callers can inflate the layout through either
 * inflate overload, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks each child up once and stores it in a final field, so a binding stays tied to the
 * view tree it was built from.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.dravator.topics.R;
import net.dravator.topics.widget.topic.ScTopicListView;

public final class ScItemPostListBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView scComment;

  @NonNull
  public final TextView scPraise;

  @NonNull
  public final TextView scShare;

  @NonNull
  public final ScTopicListView scViewTopicList;

  public ScItemPostListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView scComment, @NonNull TextView scPraise, @NonNull TextView scShare,
      @NonNull ScTopicListView scViewTopicList) {
    this.rootView = rootView;
    this.scComment = scComment;
    this.scPraise = scPraise;
    this.scShare = scShare;
    this.scViewTopicList = scViewTopicList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the parent only
    // supplies layout params here and addView below does the attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.sc_item_post_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing the exception names the first
    // one. For example, if both sc_praise and sc_share are absent, the message names sc_praise.
    missingId: {
      id = R.id.sc_comment;
      TextView scComment = ViewBindings.findChildViewById(rootView, id);
      if (scComment == null) {
        break missingId;
      }

      id = R.id.sc_praise;
      TextView scPraise = ViewBindings.findChildViewById(rootView, id);
      if (scPraise == null) {
        break missingId;
      }

      id = R.id.sc_share;
      TextView scShare = ViewBindings.findChildViewById(rootView, id);
      if (scShare == null) {
        break missingId;
      }

      id = R.id.sc_view_topic_list;
      ScTopicListView scViewTopicList = ViewBindings.findChildViewById(rootView, id);
      if (scViewTopicList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ScItemPostListBottomBinding((ConstraintLayout) rootView, scComment, scPraise,
          scShare, scViewTopicList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
