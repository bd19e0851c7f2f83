/*
 * Binds a ConstraintLayout-rooted layout containing a LinearLayout, a RecyclerView and four plain
 * Views. inflate creates the tree and passes it to bind, which resolves each child by ID in order.
 * It returns a binding only when every child is present. The root is exposed twice, as rootView
 * and as rlItemRoot.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutTopNewsStyle14Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Same object as rootView, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rlItemRoot;

  @NonNull
  public final RecyclerView rvTopNews;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewTopBgLeft;

  @NonNull
  public final View viewTopBgRight;

  public LayoutTopNewsStyle14Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTop, @NonNull ConstraintLayout rlItemRoot,
      @NonNull RecyclerView rvTopNews, @NonNull View viewBottomLine, @NonNull View viewTopBg,
      @NonNull View viewTopBgLeft, @NonNull View viewTopBgRight) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.rlItemRoot = rlItemRoot;
    this.rvTopNews = rvTopNews;
    this.viewBottomLine = viewBottomLine;
    this.viewTopBg = viewTopBg;
    this.viewTopBgLeft = viewTopBgLeft;
    this.viewTopBgRight = viewTopBgRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopNewsStyle14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopNewsStyle14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is a separate addView call that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_top_news_style14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopNewsStyle14Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      // The root needs only a cast, not a lookup. The cast comes after ll_top is checked, so a
      // missing ll_top is reported before a wrong root type would throw ClassCastException.
      ConstraintLayout rlItemRoot = (ConstraintLayout) rootView;

      id = R.id.rv_top_news;
      RecyclerView rvTopNews = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTopNews == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // This and the next three lookups keep the result as plain View with no cast, so a view of
      // any type carrying these IDs is accepted.
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg_left;
      View viewTopBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBgLeft == null) {
        break missingId;
      }

      id = R.id.view_top_bg_right;
      View viewTopBgRight = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBgRight == null) {
        break missingId;
      }

      // rlItemRoot fills both the rootView and rlItemRoot parameters, so the two fields always
      // hold the same ConstraintLayout.
      return new LayoutTopNewsStyle14Binding(rlItemRoot, llTop, rlItemRoot,
          rvTopNews, viewBottomLine, viewTopBg, viewTopBgLeft, viewTopBgRight);
    }
    // id still holds the last ID tried, so with view_top_bg missing the message names view_top_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
