/*
 * Inflates or wraps the layout that holds a ViewPager2, and exposes its LinearLayout root and the
 * pager as fields. Both inflate overloads end in bind. bind looks the pager up by ID and throws if
 * it is absent, so a binding never holds a null pager.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.main.R;

/**
 * A view binding for the <code>layout/layout_item_viewpager2.xml</code> layout.
 * <p>
 * This class allows direct access to the view hierarchy and provides type-safe access to views.
 *
 * @see ViewBinding
 */
public final class LayoutItemViewpager2Binding
    implements ViewBinding {

  /**
   * The root view of the layout.
   */
  public final LinearLayout rootLayout;

  /**
   * A view with ID: <code>viewPager2_channel</code> from your layout.
   */
  @NonNull
  public final ViewPager2 viewPager2Channel;

  public LayoutItemViewpager2Binding(LinearLayout rootLayout, ViewPager2 viewPager2Channel) {
    this.rootLayout = rootLayout;
    this.viewPager2Channel = viewPager2Channel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutItemViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so parent only supplies layout params. It is added by
    // hand when asked, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_viewpager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemViewpager2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the ID that was not
    // found.
    missingId: {
      id = R.id.viewPager2_channel;
      ViewPager2 viewPager2Channel = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2Channel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other view type throws
      // ClassCastException here.
      return new LayoutItemViewpager2Binding((LinearLayout) rootView, viewPager2Channel);
    }
    // Turns the missing ID into its full resource name, so the exception message names the view
    // that was not found rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
