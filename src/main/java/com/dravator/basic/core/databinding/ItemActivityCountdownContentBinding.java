/*
 * Binds the countdown content item layout, a RelativeLayout root with one required text view,
 * tvCountdownContent. inflate builds the layout and passes its root to bind, which returns a
 * binding only when that text view is present.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemActivityCountdownContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCountdownContent;

  public ItemActivityCountdownContentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCountdownContent) {
    this.rootView = rootView;
    this.tvCountdownContent = tvCountdownContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_activity_countdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCountdownContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // With a single lookup, the block can exit without returning only when tv_countdown_content is
    // absent, and the message names that id.
    missingId: {
      id = R.id.tv_countdown_content;
      TextView tvCountdownContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ItemActivityCountdownContentBinding((RelativeLayout) rootView, tvCountdownContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
