/*
 * Binds a layout with a RelativeLayout root, a SpannableTextView title and a view_voice child,
 * each held in a final field. inflate creates the tree and passes its root to bind. bind casts the
 * root, looks up the two children in order, and builds the binding or throws naming the first ID
 * that matched nothing. rootView and rlItemRoot are one object.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.text.SpannableTextView;

public final class NewsItemNoPicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemRoot;

  @NonNull
  public final SpannableTextView tvNewsTitle;

  /**
   * Typed as plain View: bind does no cast for view_voice, so a view of any class carrying that ID
   * satisfies it.
   */
  @NonNull
  public final View viewVoice;

  public NewsItemNoPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemRoot, @NonNull SpannableTextView tvNewsTitle,
      @NonNull View viewVoice) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.viewVoice = viewVoice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemNoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemNoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A true attachToParent then relies
    // on a non-null parent for addView.
    View root = inflater.inflate(R.layout.news_item_no_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemNoPicBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its ID in id for the error message.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException first.
      RelativeLayout rlItemRoot = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      SpannableTextView tvNewsTitle = (SpannableTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.view_voice;
      View viewVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewVoice == null) {
        break missingId;
      }

      return new NewsItemNoPicBinding((RelativeLayout) rootView, rlItemRoot, tvNewsTitle,
          viewVoice);
    }
    // Example: with the title found but view_voice absent, id holds R.id.view_voice, giving
    // "Missing required view with ID: <package>:id/view_voice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
