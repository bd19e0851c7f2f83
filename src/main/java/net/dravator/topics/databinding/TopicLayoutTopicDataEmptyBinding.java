/*
 * Wraps the view tree of layout topic_layout_topic_data_empty, whose root is a NestedScrollView
 * with no child views looked up. Both inflate overloads end in bind, which casts the root and
 * stores it.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import net.dravator.topics.R;

public final class TopicLayoutTopicDataEmptyBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public TopicLayoutTopicDataEmptyBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException. A root of any other view type fails the cast below
    // with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TopicLayoutTopicDataEmptyBinding((NestedScrollView) rootView);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopicLayoutTopicDataEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToParent false, so parent only supplies layout params, and the
    // view is added by hand. Passing true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.topic_layout_topic_data_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
