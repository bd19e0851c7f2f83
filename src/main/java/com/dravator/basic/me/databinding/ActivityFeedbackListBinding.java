/*
 * Binds the activity_feedback_list layout: a LinearLayout root holding an included announcement
 * layout, a RecyclerView and a SmartRefreshLayout. bind resolves the three by id in order and
 * throws for the first one missing. For the included layout it wraps the found view in its own
 * binding class, so callers get typed access to that layout's children through
 * clFeedbackAnnouncement rather than through a raw view.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dravator.basic.me.R;

public final class ActivityFeedbackListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds a binding object, not a view; the included layout's root and children are reached
   * through it.
   */
  @NonNull
  public final LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityFeedbackListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutFeedbackAnnouncementBinding clFeedbackAnnouncement,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.clFeedbackAnnouncement = clFeedbackAnnouncement;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_feedback_announcement;
      View clFeedbackAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clFeedbackAnnouncement == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before recyclerView and
      // refreshLayout are looked up.
      LayoutFeedbackAnnouncementBinding binding_clFeedbackAnnouncement = LayoutFeedbackAnnouncementBinding.bind(clFeedbackAnnouncement);

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Cast to the refresh library's SmartRefreshLayout, so a view of another class under this id
      // throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityFeedbackListBinding((LinearLayout) rootView, binding_clFeedbackAnnouncement,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
