/*
 * Binds R.layout.activity_style_card, whose RelativeLayout root contains one required FrameLayout.
 * inflate builds the tree and bind finds fl_body_search among the root's descendants, throwing a
 * NullPointerException with that resource name if it is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class ActivityStyleCardBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flBodySearch;

  public ActivityStyleCardBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flBodySearch) {
    this.rootView = rootView;
    this.flBodySearch = flBodySearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attachToParent true adds it to parent afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_style_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, a break here always means fl_body_search is missing, and id already
    // holds that ID for the message.
    missingId: {
      id = R.id.fl_body_search;
      FrameLayout flBodySearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      return new ActivityStyleCardBinding((RelativeLayout) rootView, flBodySearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
