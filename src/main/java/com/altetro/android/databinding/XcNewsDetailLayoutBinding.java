/*
 * Holds typed references to the views of the news detail layout so callers can use them without
 * their own findViewById calls. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or hands an already inflated view straight to bind. bind
 * looks up each required child by resource id and stops at the first one it cannot find, throwing
 * with that id's resource name. If it finds every child, it builds the binding, whose final fields
 * stay fixed from then on.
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

public final class XcNewsDetailLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Only stores the references. bind is the path that checks that each one exists before calling
   * this.
   */
  public XcNewsDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llNums, @NonNull RecyclerView rvNewsMore, @NonNull TitleBar titleBar,
      @NonNull RTextView tvCollect, @NonNull TextView tvEditor, @NonNull RTextView tvMore,
      @NonNull GradientTextView tvMoreText, @NonNull RTextView tvShare1, @NonNull RTextView tvShare2,
      @NonNull RTextView tvViews) {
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
  public static XcNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is left detached,
    // so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcNewsDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so the view handed to
    // bind is the layout's root rather than the parent. Passing parent still lets the inflater
    // build layout params for it. A true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.xc_news_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcNewsDetailLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break out of the labeled block it still
    // names the missing child, which is what the error message reports.
    int id;
    // Each lookup that returns null breaks out of this block, so reaching the return means all
    // eleven children were found.
    missingId: {
      id = R.id.ll_content;
      // A view that has this id but another class raises ClassCastException here rather than the
      // missing-view error.
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_nums;
      LinearLayout llNums = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNums == null) {
        break missingId;
      }

      id = R.id.rv_newsMore;
      RecyclerView rvNewsMore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvNewsMore == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      RTextView tvCollect = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_editor;
      TextView tvEditor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEditor == null) {
        break missingId;
      }

      id = R.id.tv_more;
      RTextView tvMore = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_text;
      GradientTextView tvMoreText = (GradientTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreText == null) {
        break missingId;
      }

      id = R.id.tv_share1;
      RTextView tvShare1 = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare1 == null) {
        break missingId;
      }

      // This id is spelled with a capital S and the lookup uses it as is, so the layout must use
      // the same spelling.
      id = R.id.tv_Share2;
      RTextView tvShare2 = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare2 == null) {
        break missingId;
      }

      id = R.id.tv_views;
      RTextView tvViews = (RTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      return new XcNewsDetailLayoutBinding((LinearLayout) rootView, llContent, llNums, rvNewsMore,
          titleBar, tvCollect, tvEditor, tvMore, tvMoreText, tvShare1, tvShare2, tvViews);
    }
    // Lookups run in the order above, so when several children are absent only the first one
    // checked is named. For example, with both ll_nums and tv_views missing, id still holds
    // ll_nums when the break happens, and the message names that.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
