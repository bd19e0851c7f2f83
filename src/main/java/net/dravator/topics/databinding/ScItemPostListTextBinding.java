/*
 * Binds the sc_item_post_list_text layout. Its only exposed view is the LinearLayout root, so bind
 * needs no child lookups and just wraps the view it is given.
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

public final class ScItemPostListTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ScItemPostListTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScItemPostListTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScItemPostListTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the parent only contributes layout params.
    View root = inflater.inflate(R.layout.sc_item_post_list_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScItemPostListTextBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView. Any non-null view that
    // is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScItemPostListTextBinding((LinearLayout) rootView);
  }
}
