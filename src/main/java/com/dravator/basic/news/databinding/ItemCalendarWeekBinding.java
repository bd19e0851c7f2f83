/*
 * Holds direct references to the views of the item_calendar_week layout: a LinearLayout root, an
 * inner LinearLayout, a MaterialCardView and three TextViews. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the five child ids in a fixed order and
 * then calls the constructor, or it throws if any child is absent. Every field is final and set
 * once, so a binding keeps pointing at the tree it was built from.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.news.R;

public final class ItemCalendarWeekBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final MaterialCardView mcvDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvWeek;

  public ItemCalendarWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDay,
      @NonNull MaterialCardView mcvDay, @NonNull TextView tvDay, @NonNull TextView tvLunar,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.mcvDay = mcvDay;
    this.tvDay = tvDay;
    this.tvLunar = tvLunar;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, while parent can
    // still supply layout params. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_calendar_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarWeekBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception names the missing one.
    int id;
    missingId: {
      // The lookups run in the order llDay, mcvDay, tvDay, tvLunar, tvWeek. If several views are
      // absent, the message names the first one in this order. These ids are camelCase, unlike the
      // snake_case ids in the other bindings here.
      id = R.id.llDay;
      LinearLayout llDay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.mcvDay;
      MaterialCardView mcvDay = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is not looked up, only cast. A root that is not a LinearLayout fails with a
      // ClassCastException, not the missing-view message.
      return new ItemCalendarWeekBinding((LinearLayout) rootView, llDay, mcvDay, tvDay, tvLunar,
          tvWeek);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
