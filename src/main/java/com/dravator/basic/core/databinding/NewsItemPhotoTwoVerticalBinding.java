/*
 * Binds the news_item_photo_two_vertical layout: a LinearLayout root that contains a RecyclerView.
 * The root also serves as rlItemRoot. inflate builds the layout and passes it to bind. bind looks
 * up rl_photo_two_vertical and builds the binding, or throws a NullPointerException naming that
 * id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class NewsItemPhotoTwoVerticalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the root itself, because rl_item_root is the root view; it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  @NonNull
  public final RecyclerView rlPhotoTwoVertical;

  public NewsItemPhotoTwoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlItemRoot, @NonNull RecyclerView rlPhotoTwoVertical) {
    this.rootView = rootView;
    this.rlItemRoot = rlItemRoot;
    this.rlPhotoTwoVertical = rlPhotoTwoVertical;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPhotoTwoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater only takes layout params from the parent. addView
    // then attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_photo_two_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPhotoTwoVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root is cast before the lookup. A non-LinearLayout root throws ClassCastException
      // before the RecyclerView is checked.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      id = R.id.rl_photo_two_vertical;
      // The single lookup in bind, so the error below can only ever report rl_photo_two_vertical.
      RecyclerView rlPhotoTwoVertical = ViewBindings.findChildViewById(rootView, id);
      if (rlPhotoTwoVertical == null) {
        break missingId;
      }

      return new NewsItemPhotoTwoVerticalBinding((LinearLayout) rootView, rlItemRoot,
          rlPhotoTwoVertical);
    }
    // The name is resolved from id, which the lookup set just before it failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
