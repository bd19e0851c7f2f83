/*
 * Gives typed access to the views of the activity_light_house layout. Each inflate method builds
 * the view tree and passes its root to bind. bind finds each required child by id and hands them
 * all to the constructor, so a returned binding holds all five views. bind can also be called on a
 * tree inflated elsewhere, as long as its root is a LinearLayout and every id is present.
 */
package com.dravator.basic.me.databinding;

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

import com.dravator.basic.me.R;

public final class ActivityLightHouseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton leftBtn;

  @NonNull
  public final FrameLayout lightHouseContent;

  @NonNull
  public final ImageButton rightBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Takes the views as bind found them; the fields are final, so a binding keeps pointing at these
   * views for its whole life.
   */
  public ActivityLightHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageButton leftBtn,
      @NonNull FrameLayout lightHouseContent, @NonNull ImageButton rightBtn,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftBtn = leftBtn;
    this.lightHouseContent = lightHouseContent;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLightHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLightHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false even when attaching, so parent only supplies layout
    // params; addView then attaches the root, and a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_light_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLightHouseBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.left_btn;
      ImageButton leftBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.light_house_content;
      FrameLayout lightHouseContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lightHouseContent == null) {
        break missingId;
      }

      id = R.id.right_btn;
      ImageButton rightBtn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityLightHouseBinding((LinearLayout) rootView, leftBtn, lightHouseContent,
          rightBtn, titleTv);
    }
    // Example: if left_btn is found and light_house_content is absent, id still holds
    // R.id.light_house_content, so the message names that resource and not any later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
