/*
 * Binds the topic_fragment_postlist layout, a ConstraintLayout with seven required children: a
 * plain View, two ImageViews, a LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView.
 * inflate creates the layout and passes its root to bind. bind finds the children by id in
 * declaration order and returns them in one holder, or throws naming the first missing id. The
 * holder keeps references only; the views stay owned by the inflated hierarchy.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.dravator.topics.R;

public final class TopicFragmentPostlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any widget with the id empty_view_content without a cast.
   */
  @NonNull
  public final View emptyViewContent;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ljRightSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBbsName;

  /**
   * Fields are set exactly as passed; only bind guarantees non-null arguments.
   */
  public TopicFragmentPostlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View emptyViewContent, @NonNull ImageView ivPublish, @NonNull ImageView ljRightSelect,
      @NonNull LinearLayout llSelect, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvBbsName) {
    this.rootView = rootView;
    this.emptyViewContent = emptyViewContent;
    this.ivPublish = ivPublish;
    this.ljRightSelect = ljRightSelect;
    this.llSelect = llSelect;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvBbsName = tvBbsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopicFragmentPostlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses false so the new root is returned rather than parent, while parent still supplies layout
   * params. With attachToParent true, parent must be non-null for addView.
   */
  @NonNull
  public static TopicFragmentPostlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.topic_fragment_postlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView is cast to ConstraintLayout unchecked and each found child to its field type, so the
   * root of a different layout fails with ClassCastException. The search stops at the first null.
   */
  @NonNull
  public static TopicFragmentPostlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      id = R.id.empty_view_content;
      View emptyViewContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContent == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.lj_right_select;
      ImageView ljRightSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ljRightSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The ids recyclerView and refreshLayout are camel case, unlike the snake-case ids of the
      // other children. Each lookup must match the layout's id name exactly.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bbs_name;
      TextView tvBbsName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBbsName == null) {
        break missingId;
      }

      return new TopicFragmentPostlistBinding((ConstraintLayout) rootView, emptyViewContent,
          ivPublish, ljRightSelect, llSelect, recyclerView, refreshLayout, tvBbsName);
    }
    // A missing ll_select leaves id set to R.id.ll_select, producing a message ending in
    // id/ll_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
