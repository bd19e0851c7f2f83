/*
 * Binds the play image and the duration and title text views of the item_live_switch layout under
 * a LinearLayout root. The inflate overloads build the view and pass it to bind, which checks the
 * three ids in order. It returns a binding when all are present and throws naming the first
 * missing one otherwise.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.me.R;

public final class ItemLiveSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * The image view is the first parameter and the root the second, so arguments must follow this
   * order, not the field order.
   */
  public ItemLiveSwitchBinding(@NonNull ImageView ivPlay, @NonNull LinearLayout rootView,
      @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The explicit addView below needs it
    // to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id still naming that view. For example, if iv_play is
    // present and tv_duration is absent, the error names tv_duration and tv_title is skipped.
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, with ivPlay before the root, and the root
      // must be a LinearLayout.
      return new ItemLiveSwitchBinding(ivPlay, (LinearLayout) rootView, tvDuration, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
