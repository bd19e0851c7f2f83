/*
 * Binds the fragment_rft_program_vod_list_hor layout, whose root is itself a SmartRefreshLayout,
 * to typed fields. Besides the root, ten views are looked up beneath it: two divider views, a
 * program row, two lists, a horizontal refresh container, a scroll view and three text views.
 * inflate creates the tree and calls bind. bind either returns a full binding or throws for the
 * first missing id.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.core.widget.refresh.CustomHorizontalRefreshLayout;
import com.dravator.basic.rft.R;

@SuppressWarnings("ALL")
public final class FragmentRftProgramVodListHorBinding implements ViewBinding {

  /**
   * Holds the same SmartRefreshLayout object as refreshLayout, since bind passes rootView for
   * both.
   */
  public final SmartRefreshLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llProgram;

  @NonNull
  public final RecyclerView programRecyclerview;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up by id: bind uses rootView directly, so any setting applied through this field or
   * root affects the one layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomHorizontalRefreshLayout refreshLayoutWhole;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSnippet;

  /**
   * Stores the arguments unchecked; the non-null guarantee comes from bind, which only calls this
   * after every lookup succeeded.
   */
  public FragmentRftProgramVodListHorBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull View line, @NonNull View line1, @NonNull LinearLayout llProgram,
      @NonNull RecyclerView programRecyclerview, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull CustomHorizontalRefreshLayout refreshLayoutWhole, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMore, @NonNull TextView tvTitle, @NonNull TextView tvTitleSnippet) {
    this.root = rootView;
    this.line = line;
    this.line1 = line1;
    this.llProgram = llProgram;
    this.programRecyclerview = programRecyclerview;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.refreshLayoutWhole = refreshLayoutWhole;
    this.scrollView = scrollView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTitleSnippet = tvTitleSnippet;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; the root is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rft_program_vod_list_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRftProgramVodListHorBinding bind(@NonNull View rootView) {
    // Carries the id under lookup, so an early exit still knows which view was absent.
    int id;
    // A null from any lookup breaks here and skips the return. For example, if line and line1 are
    // found but ll_program is not, id stays R.id.ll_program for the message.
    missingId: {
      id = R.id.line;
      // Plain View fields need no cast, so line and line1 accept any view type carrying these ids.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.ll_program;
      LinearLayout llProgram = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llProgram == null) {
        break missingId;
      }

      id = R.id.program_recyclerview;
      RecyclerView programRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (programRecyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // Lookups resume after the root is reused as refreshLayout; findChildViewById searches only
      // beneath rootView, so a missing refreshLayout_whole still breaks with this id.
      id = R.id.refreshLayout_whole;
      CustomHorizontalRefreshLayout refreshLayoutWhole =
          (CustomHorizontalRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutWhole == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_snippet;
      TextView tvTitleSnippet = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSnippet == null) {
        break missingId;
      }

      // Both rootView casts here and above require the layout's root to be a SmartRefreshLayout.
      return new FragmentRftProgramVodListHorBinding((SmartRefreshLayout) rootView, line, line1,
          llProgram, programRecyclerview, recyclerView, refreshLayout, refreshLayoutWhole,
          scrollView, tvMore, tvTitle, tvTitleSnippet);
    }
    // Resolves the failed id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
