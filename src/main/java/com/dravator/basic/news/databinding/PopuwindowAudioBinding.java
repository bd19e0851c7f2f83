/*
 * Binds the popuwindow_audio layout: a RelativeLayout root containing a RecyclerView and a
 * TextView. bind looks up both children by id and throws if either is missing. Otherwise it builds
 * an instance that stores the root twice, once as rootLayout and once as rootView.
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

public final class PopuwindowAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView rcvAudioList;

  /**
   * Refers to the same RelativeLayout as rootLayout, because bind passes the cast root for both.
   * Changes made through either field act on one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvPopTop;

  public PopuwindowAudioBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RecyclerView rcvAudioList, @NonNull RelativeLayout rootView,
      @NonNull TextView tvPopTop) {
    this.rootLayout = rootLayout;
    this.rcvAudioList = rcvAudioList;
    this.rootView = rootView;
    this.tvPopTop = tvPopTop;
  }

  /**
   * Returns rootLayout, not the field named rootView, although both hold the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PopuwindowAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuwindowAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popuwindow_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuwindowAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_audio_list;
      RecyclerView rcvAudioList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcvAudioList == null) {
        break missingId;
      }

      // The root fills the rootView field directly with no id lookup, so no missing-view check
      // applies to it.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_pop_top;
      TextView tvPopTop = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPopTop == null) {
        break missingId;
      }

      return new PopuwindowAudioBinding((RelativeLayout) rootView, rcvAudioList, rootView1,
          tvPopTop);
    }
    // id holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
