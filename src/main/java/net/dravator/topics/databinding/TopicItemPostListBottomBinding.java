/*
 * Wraps a list-item footer layout that holds three TextViews under a ConstraintLayout root.
 * Callers either inflate the layout, optionally attaching it to a parent, or bind an already
 * inflated view. Either way the result is one holder whose final fields point at the three
 * children.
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

public final class TopicItemPostListBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ljAddress;

  @NonNull
  public final TextView ljComment;

  @NonNull
  public final TextView ljPraise;

  public TopicItemPostListBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ljAddress, @NonNull TextView ljComment, @NonNull TextView ljPraise) {
    this.rootView = rootView;
    this.ljAddress = ljAddress;
    this.ljComment = ljComment;
    this.ljPraise = ljPraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater. Passing parent with false keeps its layout
    // parameters, and the explicit addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.topic_item_post_list_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListBottomBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order: address, comment, praise. Whichever fails first sets
    // the reported ID. If lj_address and lj_praise are both absent, only lj_address is named.
    missingId: {
      id = R.id.lj_address;
      TextView ljAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljAddress == null) {
        break missingId;
      }

      id = R.id.lj_comment;
      TextView ljComment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljComment == null) {
        break missingId;
      }

      id = R.id.lj_praise;
      TextView ljPraise = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ljPraise == null) {
        break missingId;
      }

      // This line is reached only when all three views were found, so every field of the holder is
      // non-null.
      return new TopicItemPostListBottomBinding((ConstraintLayout) rootView, ljAddress, ljComment,
          ljPraise);
    }
    // getResourceName turns the numeric ID back into its resource name for the exception text. It
    // throws if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
