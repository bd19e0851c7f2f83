/*
 * Finds the fourteen named child views of the fragment_search_entry layout and keeps them, with
 * its NestedScrollView root, in final fields so callers reach each view without searching again.
 * Both inflate overloads create the layout and hand its root to bind. bind searches for every
 * child by ID in a fixed order and builds the holder only once all of them are found. The first ID
 * that cannot be found stops the search and is reported by resource name in a
 * NullPointerException, so a holder never exists with a view missing.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class FragmentSearchEntryBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the view it receives to this type, so the view passed
   * to bind must be that root.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final CardView cvEntry;

  @NonNull
  public final CardView cvRelatedTerm;

  @NonNull
  public final RCImageView ivImg;

  @NonNull
  public final LinearLayout llEntryContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRelatedTerm;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvSub3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views exactly as given and checks nothing; bind is the path that ensures each one
   * was found under the root first.
   */
  public FragmentSearchEntryBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvEntry,
      @NonNull CardView cvRelatedTerm, @NonNull RCImageView ivImg,
      @NonNull LinearLayout llEntryContainer, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChange,
      @NonNull TextView tvDesc, @NonNull TextView tvMore, @NonNull TextView tvRelatedTerm,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvSub3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvEntry = cvEntry;
    this.cvRelatedTerm = cvRelatedTerm;
    this.ivImg = ivImg;
    this.llEntryContainer = llEntryContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvChange = tvChange;
    this.tvDesc = tvDesc;
    this.tvMore = tvMore;
    this.tvRelatedTerm = tvRelatedTerm;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvSub3 = tvSub3;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance on every call, typed as NestedScrollView so callers need no
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root comes back detached and the caller must add it
   * to a container.
   */
  @NonNull
  public static FragmentSearchEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the call would return the parent
    // instead of the layout root, and bind needs the root; a non-null parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_search_entry, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws
    // NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEntryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the ID that failed. If
    // cv_entry is found but cv_related_term is not, the break happens at the second check, and the
    // exception names cv_related_term even when later views are also missing.
    missingId: {
      id = R.id.cv_entry;
      // findChildViewById searches the descendants of rootView; null means no view with this ID
      // exists under it.
      CardView cvEntry = ViewBindings.findChildViewById(rootView, id);
      if (cvEntry == null) {
        break missingId;
      }

      id = R.id.cv_related_term;
      CardView cvRelatedTerm = ViewBindings.findChildViewById(rootView, id);
      if (cvRelatedTerm == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RCImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_entry_container;
      LinearLayout llEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEntryContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_related_term;
      TextView tvRelatedTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedTerm == null) {
        break missingId;
      }

      id = R.id.tv_sub_1;
      TextView tvSub1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = R.id.tv_sub_2;
      TextView tvSub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub2 == null) {
        break missingId;
      }

      id = R.id.tv_sub_3;
      TextView tvSub3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSub3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new FragmentSearchEntryBinding((NestedScrollView) rootView, cvEntry, cvRelatedTerm,
          ivImg, llEntryContainer, recyclerView, refreshLayout, tvChange, tvDesc, tvMore,
          tvRelatedTerm, tvSub1, tvSub2, tvSub3, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/tv_title
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller gets either a complete
    // holder or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
