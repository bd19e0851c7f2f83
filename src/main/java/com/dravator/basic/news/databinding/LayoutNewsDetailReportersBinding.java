/*
 * Binds the layout_news_detail_reporters tree, a RelativeLayout root holding two RecyclerViews and
 * a TextView, to final fields. inflate creates the tree and delegates to bind. bind takes the root
 * itself as rlReportersContainer, then finds rv_report_reward, rv_reporters and tv_reporter in
 * that order. The first ID not found ends the search and is reported in a NullPointerException, so
 * a returned binding has every field non-null.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class LayoutNewsDetailReportersBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not a separate child: it is the root, so it and rootView are one object.
   */
  @NonNull
  public final RelativeLayout rlReportersContainer;

  @NonNull
  public final RecyclerView rvReportReward;

  @NonNull
  public final RecyclerView rvReporters;

  @NonNull
  public final TextView tvReporter;

  /**
   * Takes the views as given without checking them; only bind guarantees they are non-null.
   */
  public LayoutNewsDetailReportersBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlReportersContainer, @NonNull RecyclerView rvReportReward,
      @NonNull RecyclerView rvReporters, @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.rlReportersContainer = rlReportersContainer;
    this.rvReportReward = rvReportReward;
    this.rvReporters = rvReporters;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_detail_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailReportersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a RelativeLayout throws ClassCastException before any
      // child is searched.
      RelativeLayout rlReportersContainer = (RelativeLayout) rootView;

      id = R.id.rv_report_reward;
      RecyclerView rvReportReward = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReportReward == null) {
        break missingId;
      }

      id = R.id.rv_reporters;
      RecyclerView rvReporters = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReporters == null) {
        break missingId;
      }

      id = R.id.tv_reporter;
      TextView tvReporter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      return new LayoutNewsDetailReportersBinding((RelativeLayout) rootView, rlReportersContainer,
          rvReportReward, rvReporters, tvReporter);
    }
    // For example, if rv_report_reward and rv_reporters are found but tv_reporter is not, id holds
    // tv_reporter's ID here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
