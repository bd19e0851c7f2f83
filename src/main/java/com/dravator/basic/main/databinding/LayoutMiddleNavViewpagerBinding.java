package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.ItemViewPage2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the <code>layout/layout_middle_nav_viewpager.xml</code> layout.
 * <p>
 * This class allows direct access to the view hierarchy and provides type-safe access to views.
 *
 * @see ViewBinding
 */
public final class LayoutMiddleNavViewpagerBinding
    implements ViewBinding {

  /**
   * The root view of the layout.
   */
  public final LinearLayout rootLayout;

  /**
   * A view with ID: <code>indicator</code> from your layout.
   */
  @NonNull
  public final MagicIndicator indicator;

  /**
   * A view with ID: <code>item_viewpage2</code> from your layout.
   */
  @NonNull
  public final ItemViewPage2 itemViewpage2;

  /**
   * The root view of the layout, bound as the item root.
   */
  @NonNull
  public final LinearLayout rlItemRoot;

  /**
   * When built by bind, rootLayout and rlItemRoot are the same root view. No argument is
   * null-checked here.
   */
  public LayoutMiddleNavViewpagerBinding(LinearLayout rootLayout, MagicIndicator indicator,
      ItemViewPage2 itemViewpage2, LinearLayout rlItemRoot) {
    this.rootLayout = rootLayout;
    this.indicator = indicator;
    this.itemViewpage2 = itemViewpage2;
    this.rlItemRoot = rlItemRoot;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_middle_nav_viewpager, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiddleNavViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order, indicator then item_viewpage2. The first null stops the block, so
      // only indicator is reported if both views are absent.
      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.item_viewpage2;
      ItemViewPage2 itemViewpage2 = (ItemViewPage2) ViewBindings.findChildViewById(rootView, id);
      if (itemViewpage2 == null) {
        break missingId;
      }

      // The root type is checked only after both lookups succeed. A wrong root type throws a
      // ClassCastException here, not the missing-ID message.
      LinearLayout rlItemRoot = (LinearLayout) rootView;

      return new LayoutMiddleNavViewpagerBinding((LinearLayout) rootView, indicator, itemViewpage2,
          rlItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
