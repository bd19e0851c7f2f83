/*
 * Binds the record layout: a LinearLayout root containing a play image, a surface container and a
 * duration label. bind uses the root view directly as llRecordParent and resolves the other three
 * children by id in order, throwing with the resource name of the first id it cannot find. Both
 * inflate methods end in bind, so they share its checks.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutRecordBinding implements ViewBinding {
  /**
   * The view at the root of the hierarchy.
   */
  public final LinearLayout root;

  @NonNull
  public final ImageView ivRecordPlay;

  @NonNull
  public final LinearLayout llRecordParent;

  @NonNull
  public final RelativeLayout surfaceContainer;

  /**
   * A text view to wrap the text representing the record duration.
   */
  @NonNull
  public final TextView tvRecordDuration;

  public LayoutRecordBinding(LinearLayout root, ImageView ivRecordPlay,
      LinearLayout llRecordParent, RelativeLayout surfaceContainer, TextView tvRecordDuration) {
    this.root = root;
    this.ivRecordPlay = ivRecordPlay;
    this.llRecordParent = llRecordParent;
    this.surfaceContainer = surfaceContainer;
    this.tvRecordDuration = tvRecordDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent afterwards only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_record_play;
      ImageView ivRecordPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordPlay == null) {
        break missingId;
      }

      // llRecordParent is the root itself, not a child, so it needs no null check and is the same
      // object as root.
      LinearLayout llRecordParent = (LinearLayout) rootView;

      id = R.id.surface_container;
      // Requires a RelativeLayout under this id; a different type fails the cast instead of
      // reporting a missing view.
      RelativeLayout surfaceContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_record_duration;
      TextView tvRecordDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordDuration == null) {
        break missingId;
      }

      return new LayoutRecordBinding((LinearLayout) rootView, ivRecordPlay, llRecordParent,
          surfaceContainer, tvRecordDuration);
    }
    // If, for example, only tv_record_duration is absent, id still holds R.id.tv_record_duration
    // here and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
