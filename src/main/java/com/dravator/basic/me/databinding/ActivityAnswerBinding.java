/*
 * Binds the activity_answer layout, whose LinearLayout root must contain a ViewPager with ID
 * viewpager; inflate hands off to bind, which returns the holder or throws a NullPointerException
 * naming the missing ID.
 */
package com.dravator.basic.me.databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.me.R;

public final class ActivityAnswerBinding implements androidx.viewbinding.ViewBinding {
  public final android.widget.LinearLayout root;

  @androidx.annotation.NonNull
  public final ViewPager viewpager;

  public ActivityAnswerBinding(android.widget.LinearLayout root, ViewPager viewpager) {
    this.root = root;
    this.viewpager = viewpager;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityAnswerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityAnswerBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The parent is used only for layout params here; addView below attaches when asked, and needs
    // a non-null parent.
    View rootView = inflater.inflate(R.layout.activity_answer, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityAnswerBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // With one required child, this is the only ID the error message can name.
      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityAnswerBinding((android.widget.LinearLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
