/*
 * Binds R.layout.layout_news_detail_text_reporters, a LinearLayout root with one TextView, to
 * typed fields. bind checks that the single child exists and otherwise throws NullPointerException
 * naming it.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutNewsDetailTextReportersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvReporter;

  public LayoutNewsDetailTextReportersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReporter) {
    this.rootView = rootView;
    this.tvReporter = tvReporter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root is returned for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_detail_text_reporters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsDetailTextReportersBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit; a null result leaves id as
    // R.id.tv_reporter for the message.
    missingId: {
      id = R.id.tv_reporter;
      TextView tvReporter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReporter == null) {
        break missingId;
      }

      // The root cast happens only after the child is found, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new LayoutNewsDetailTextReportersBinding((LinearLayout) rootView, tvReporter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
