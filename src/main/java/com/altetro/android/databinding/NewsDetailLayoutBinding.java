/*
 * Exposes the news_detail_layout tree as typed, final references to its LinearLayout root and
 * eleven named descendants. inflate creates the tree, optionally adds it to a parent, and hands it
 * to bind. bind resolves every descendant by ID in a fixed sequence and constructs the instance
 * only when all eleven are present. Otherwise it throws a NullPointerException naming the first
 * missing ID. Callers rely on the declared types: tvEditor is a plain TextView, tvMoreText is the
 * app's GradientTextView, and the other text fields are RTextView.
 */
package com.altetro.android.databinding;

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

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;
import com.altetro.android.widget.GradientTextView;

public final class NewsDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNums;

  @NonNull
  public final RecyclerView rvNewsMore;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RTextView tvCollect;

  @NonNull
  public final TextView tvEditor;

  /**
   * tvMore and tvMoreText are distinct views with different types, found under tv_more and
   * tv_more_text.
   */
  @NonNull
  public final RTextView tvMore;

  @NonNull
  public final GradientTextView tvMoreText;

  @NonNull
  public final RTextView tvShare1;

  @NonNull
  public final RTextView tvShare2;

  @NonNull
  public final RTextView tvViews;

  private NewsDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNums, @NonNull RecyclerView rvNewsMore, @NonNull TitleBar titleBar,
      @NonNull RTextView tvCollect, @NonNull TextView tvEditor, @NonNull RTextView tvMore,
      @NonNull GradientTextView tvMoreText, @NonNull RTextView tvShare1,
      @NonNull RTextView tvShare2, @NonNull RTextView tvViews) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llNums = llNums;
    this.rvNewsMore = rvNewsMore;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvEditor = tvEditor;
    this.tvMore = tvMore;
    this.tvMoreText = tvMoreText;
    this.tvShare1 = tvShare1;
    this.tvShare2 = tvShare2;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can compute layout params. Attaching is done by
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that the code after the labeled block can report which ID
    // failed.
    int id;
    missingId: {
      id = R.id.ll_content;
      // Each findChildViewById call searches the descendants of rootView. A null result breaks out
      // of the block at once, so no later IDs are checked.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_nums;
      LinearLayout llNums = ViewBindings.findChildViewById(rootView, id);
      if (llNums == null) {
        break missingId;
      }

      id = R.id.rv_newsMore;
      RecyclerView rvNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (rvNewsMore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      RTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      GradientTextView tvMoreText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_share1;
      RTextView tvShare1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      // This ID is spelled tv_Share2 with a capital S, unlike tv_share1, and the lookup must match
      // the layout's spelling exactly.
      id = R.id.tv_Share2;
      RTextView tvShare2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tv_views;
      RTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new NewsDetailLayoutBinding((LinearLayout) rootView, llContent, llNums, rvNewsMore,
          titleBar, tvCollect, tvEditor, tvMore, tvMoreText, tvShare1, tvShare2, tvViews);
    }
    // Example: if the first ten lookups succeed and tv_views is absent, id equals R.id.tv_views,
    // and the exception message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
