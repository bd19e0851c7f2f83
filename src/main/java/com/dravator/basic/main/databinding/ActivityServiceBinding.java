/*
 * Binds the activity_service layout: a LinearLayout root with a FrameLayout, a title container, an
 * ImageButton and a TextView. Callers inflate through either inflate overload, both of which route
 * to bind, or pass an existing root to bind directly. bind looks up the four child ids in order
 * and constructs the binding only if every one resolves; otherwise it throws, naming the first id
 * not found.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from R.id.fl_content; as a FrameLayout it can host child views that callers add at
   * run time.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llTitleContainer;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView titleTv;

  public ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llTitleContainer, @NonNull ImageButton rightBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llTitleContainer = llTitleContainer;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root bind expects, while the
    // parent still supplies layout params; a null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past construction to the throw, with id left
    // at the failing view, so lookup order decides what is reported when several views are absent.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_title_container;
      LinearLayout llTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleContainer == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only once all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityServiceBinding((LinearLayout) rootView, flContent, llTitleContainer,
          rightBtn, titleTv);
    }
    // Resolves the int id to its full resource name, so a missing title is reported with a name
    // ending in id/title_tv rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
