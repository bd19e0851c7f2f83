/*
 * Gives typed access to five required children of the rft_audio_item layout under a RelativeLayout
 * root. inflate builds the tree unattached and passes its root to bind, which looks up each child
 * by id and constructs the holder. bind can also wrap a view inflated elsewhere, so an existing
 * tree can be bound without inflating again.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;

public final class RftAudioItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flReport;

  @NonNull
  public final TextView reportDes;

  @NonNull
  public final ImageView reportPlayState;

  @NonNull
  public final ImageView reportThumb;

  @NonNull
  public final TextView reportTime;

  public RftAudioItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flReport,
      @NonNull TextView reportDes, @NonNull ImageView reportPlayState,
      @NonNull ImageView reportThumb, @NonNull TextView reportTime) {
    this.rootView = rootView;
    this.flReport = flReport;
    this.reportDes = reportDes;
    this.reportPlayState = reportPlayState;
    this.reportThumb = reportThumb;
    this.reportTime = reportTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not turned into layout params, so
    // the caller sets them when placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RftAudioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. With attachToParent true, parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.rft_audio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RftAudioItemBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    // Lookups go fl_report, report_des, report_play_state, report_thumb, report_time, and the
    // first null leaves id pointing at that view. For example, a tree without report_thumb and
    // report_time is reported as missing report_thumb.
    missingId: {
      id = R.id.fl_report;
      FrameLayout flReport = ViewBindings.findChildViewById(rootView, id);
      if (flReport == null) {
        break missingId;
      }

      id = R.id.report_des;
      TextView reportDes = ViewBindings.findChildViewById(rootView, id);
      if (reportDes == null) {
        break missingId;
      }

      id = R.id.report_play_state;
      ImageView reportPlayState = ViewBindings.findChildViewById(rootView, id);
      if (reportPlayState == null) {
        break missingId;
      }

      id = R.id.report_thumb;
      ImageView reportThumb = ViewBindings.findChildViewById(rootView, id);
      if (reportThumb == null) {
        break missingId;
      }

      id = R.id.report_time;
      TextView reportTime = ViewBindings.findChildViewById(rootView, id);
      if (reportTime == null) {
        break missingId;
      }

      return new RftAudioItemBinding((RelativeLayout) rootView, flReport, reportDes,
          reportPlayState, reportThumb, reportTime);
    }
    // The stored id is resolved to its full resource name and thrown as NullPointerException, so
    // no holder with an absent view is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
