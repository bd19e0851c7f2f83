/*
 * Wraps a text-only post-list item whose layout has a LinearLayout root and no child views
 * referenced by ID. bind therefore does only a null check and a cast before building the holder.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.dravator.topics.R;

public final class TopicItemPostListTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public TopicItemPostListTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicItemPostListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicItemPostListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it can provide layout parameters. addView attaches
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.topic_item_post_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopicItemPostListTextBinding bind(@NonNull View rootView) {
    // There are no child lookups that could fail, so this check is the only explicit guard. A null
    // root is reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a LinearLayout.
    return new TopicItemPostListTextBinding((LinearLayout) rootView);
  }
}
