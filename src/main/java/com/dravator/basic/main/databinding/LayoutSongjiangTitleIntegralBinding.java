/*
 * Binds a LinearLayout-rooted layout holding one text view under tv_songjiang_integral. inflate
 * inflates the resource without attaching, adds the root to parent by hand when attachToParent is
 * true, which needs a non-null parent, and calls bind, which looks up that view and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class LayoutSongjiangTitleIntegralBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSongjiangIntegral;

  public LayoutSongjiangTitleIntegralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSongjiangIntegral) {
    this.rootView = rootView;
    this.tvSongjiangIntegral = tvSongjiangIntegral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSongjiangTitleIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSongjiangTitleIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_songjiang_title_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSongjiangTitleIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure message can name nothing but this id.
      id = R.id.tv_songjiang_integral;
      TextView tvSongjiangIntegral = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSongjiangIntegral == null) {
        break missingId;
      }

      // The root is cast after the lookup; a root of another type throws ClassCastException here.
      return new LayoutSongjiangTitleIntegralBinding((LinearLayout) rootView, tvSongjiangIntegral);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
