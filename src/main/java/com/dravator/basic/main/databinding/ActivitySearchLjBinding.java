/*
 * Binds the activity_search_lj layout, giving callers fourteen final view references found once at
 * bind time. Both inflate overloads funnel into bind, which looks up thirteen child ids one after
 * another and constructs the binding only when every one resolves; the first absent id aborts with
 * an exception naming it. Compared with ActivitySearchHotBinding, this layout has a hot-search
 * RecyclerView and TextView instead of a hot-search FrameLayout, and its rlTitle is a
 * RelativeLayout. The root view must be a RelativeLayout.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.main.R;

public final class ActivitySearchLjBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view given to bind, so the layout's top element has to
   * be a RelativeLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final FrameLayout flBodySearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHistoryClear;

  @NonNull
  public final ImageView ivSpeech;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlSearchHistory;

  /**
   * A RelativeLayout here, unlike the LinearLayout of the same name in ActivitySearchHotBinding;
   * casting one screen's title to the other's type would fail.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Resolved from R.id.rv_hot_search.
   */
  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final RecyclerView rvSearchRecords;

  @NonNull
  public final EditText searchkey;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvSearch;

  public ActivitySearchLjBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull FrameLayout flBodySearch,
      @NonNull ImageView ivClear, @NonNull ImageView ivHistoryClear,
      @NonNull ImageView ivSpeech, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlSearchHistory, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvHotSearch, @NonNull RecyclerView rvSearchRecords,
      @NonNull EditText searchkey, @NonNull TextView tvHotSearch, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.flBodySearch = flBodySearch;
    this.ivClear = ivClear;
    this.ivHistoryClear = ivHistoryClear;
    this.ivSpeech = ivSpeech;
    this.llContent = llContent;
    this.rlSearchHistory = rlSearchHistory;
    this.rlTitle = rlTitle;
    this.rvHotSearch = rvHotSearch;
    this.rvSearchRecords = rvSearchRecords;
    this.searchkey = searchkey;
    this.tvHotSearch = tvHotSearch;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchLjBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation: no parent means no container layout params and no
    // attachment, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
    // which is what bind must search; the parent is passed only for layout params. Attachment
    // follows by hand, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_lj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLjBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it still holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it, so the order of
    // lookups decides which id is reported when several views are missing, e.g. iv_clear before
    // tv_hot_search.
    missingId: {
      id = R.id.empty_view;
      // Returns null when the id is absent under the root, and the check after each lookup turns
      // that null into a jump out of the block.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.fl_body_search;
      FrameLayout flBodySearch = ViewBindings.findChildViewById(rootView, id);
      if (flBodySearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_history_clear;
      ImageView ivHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClear == null) {
        break missingId;
      }

      id = R.id.iv_speech;
      ImageView ivSpeech = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeech == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_search_history;
      RelativeLayout rlSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchHistory == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_hot_search;
      RecyclerView rvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvHotSearch == null) {
        break missingId;
      }

      id = R.id.rv_search_records;
      RecyclerView rvSearchRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchRecords == null) {
        break missingId;
      }

      id = R.id.searchkey;
      EditText searchkey = ViewBindings.findChildViewById(rootView, id);
      if (searchkey == null) {
        break missingId;
      }

      id = R.id.tv_hot_search;
      TextView tvHotSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSearch == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups found their views.
      return new ActivitySearchLjBinding((RelativeLayout) rootView, emptyView, flBodySearch,
          ivClear, ivHistoryClear, ivSpeech, llContent, rlSearchHistory, rlTitle, rvHotSearch,
          rvSearchRecords, searchkey, tvHotSearch, tvSearch);
    }
    // Resolves the int id to its full resource name so the message reads as a readable id, such as
    // one ending in id/tv_hot_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops binding at once rather than building an object with a null field that would fail later
    // at an unrelated call site.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
