/*
 * Gives typed access to the views of the xc_activity_search_layout resource, so callers need no
 * findViewById calls of their own. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind can also be called directly on a view already inflated from that layout. bind
 * looks up sixteen child IDs in a fixed order and stops at the first one it cannot find, throwing
 * with that ID's resource name. Otherwise it passes every view to the private constructor, and the
 * final fields never change after that.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRadioButton;
import com.altetro.android.R;
import com.altetro.android.widget.NoSwipeViewPager;

public final class XcActivitySearchLayoutBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final REditText etInput;

  /**
   * A ConstraintLayout Group helper: it holds no children, but setting its visibility changes the
   * views it references.
   */
  @NonNull
  public final Group groupLabel;

  /**
   * Same kind of helper as groupLabel, referencing its own set of views.
   */
  @NonNull
  public final Group groupResult;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView labels1;

  @NonNull
  public final RecyclerView labels2;

  @NonNull
  public final RLinearLayout llSearchResult;

  @NonNull
  public final NoSwipeViewPager mViewPager;

  @NonNull
  public final RRadioButton rbTab1;

  @NonNull
  public final RRadioButton rbTab2;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtReMenSouSuo;

  @NonNull
  public final TextView txtZuiJinSouSuo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private XcActivitySearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull REditText etInput, @NonNull Group groupLabel, @NonNull Group groupResult,
      @NonNull ImageView ivClear, @NonNull ImageView ivDelete, @NonNull RecyclerView labels1,
      @NonNull RecyclerView labels2, @NonNull RLinearLayout llSearchResult,
      @NonNull NoSwipeViewPager mViewPager, @NonNull RRadioButton rbTab1,
      @NonNull RRadioButton rbTab2, @NonNull RadioGroup rgTab, @NonNull TitleBar titleBar,
      @NonNull TextView tvSearch, @NonNull TextView txtReMenSouSuo,
      @NonNull TextView txtZuiJinSouSuo) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.groupLabel = groupLabel;
    this.groupResult = groupResult;
    this.ivClear = ivClear;
    this.ivDelete = ivDelete;
    this.labels1 = labels1;
    this.labels2 = labels2;
    this.llSearchResult = llSearchResult;
    this.mViewPager = mViewPager;
    this.rbTab1 = rbTab1;
    this.rbTab2 = rbTab2;
    this.rgTab = rgTab;
    this.titleBar = titleBar;
    this.tvSearch = tvSearch;
    this.txtReMenSouSuo = txtReMenSouSuo;
    this.txtZuiJinSouSuo = txtZuiJinSouSuo;
  }

  /**
   * Returns the layout root; this is the view to pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root gets no parent for layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static XcActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for parent's type. With false the
    // inflater returns the layout root rather than parent, so bind always receives the root;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.xc_activity_search_layout, parent, false);
    // parent is dereferenced only on this path, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcActivitySearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it. At that point id
    // still holds the ID that failed, so one error path serves all sixteen lookups.
    missingId: {
      // The lookups run in this order, so when several views are missing, the message names the
      // first one in this sequence. For example, with et_input present and group_label absent, id
      // equals R.id.group_label at the break.
      id = R.id.et_input;
      // If a view with this ID exists but is not an REditText, the cast implied by this assignment
      // throws ClassCastException instead of taking the missing-ID path.
      REditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_label;
      Group groupLabel = ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_result;
      Group groupResult = ViewBindings.findChildViewById(rootView, id);
      if (groupResult == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.labels_1;
      RecyclerView labels1 = ViewBindings.findChildViewById(rootView, id);
      if (labels1 == null) {
        break missingId;
      }

      id = R.id.labels_2;
      RecyclerView labels2 = ViewBindings.findChildViewById(rootView, id);
      if (labels2 == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      RLinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoSwipeViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.rb_tab1;
      RRadioButton rbTab1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab1 == null) {
        break missingId;
      }

      id = R.id.rb_tab2;
      RRadioButton rbTab2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTab2 == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.txt_reMenSouSuo;
      TextView txtReMenSouSuo = ViewBindings.findChildViewById(rootView, id);
      if (txtReMenSouSuo == null) {
        break missingId;
      }

      id = R.id.txt_zuiJinSouSuo;
      TextView txtZuiJinSouSuo = ViewBindings.findChildViewById(rootView, id);
      if (txtZuiJinSouSuo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new XcActivitySearchLayoutBinding((ConstraintLayout) rootView, etInput, groupLabel,
          groupResult, ivClear, ivDelete, labels1, labels2, llSearchResult, mViewPager, rbTab1,
          rbTab2, rgTab, titleBar, tvSearch, txtReMenSouSuo, txtZuiJinSouSuo);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in id/ plus
    // the missing view's entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking one of these IDs surfaces as NullPointerException, so callers that want to
    // handle that case must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
