/*
 * Binds a LinearLayout-rooted layout holding a RecyclerView, a TextView and a plain divider View.
 * inflate builds the view tree and passes it to bind. bind looks up the three children in that
 * order and returns a binding only if all exist. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle3Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopNews;

  @NonNull
  public final TextView tvTopNews;

  @NonNull
  public final View vTopBannerDivider;

  public LayoutTopNewsStyle3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTopNews, @NonNull TextView tvTopNews,
      @NonNull View vTopBannerDivider) {
    this.rootView = rootView;
    this.rvTopNews = rvTopNews;
    this.tvTopNews = tvTopNews;
    this.vTopBannerDivider = vTopBannerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. Attaching, when
    // asked, goes through addView and so requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_top_news_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle3Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID that failed. With v_top_banner_divider
    // absent, the message names v_top_banner_divider.
    missingId: {
      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.tv_top_news;
      TextView tvTopNews = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTopNews == null) {
        break missingId;
      }

      id = R.id.v_top_banner_divider;
      // Kept as plain View with no cast, so any view type carrying this ID satisfies the lookup.
      View vTopBannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTopBannerDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutTopNewsStyle3Binding((LinearLayout) rootView, rvTopNews, tvTopNews,
          vTopBannerDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
