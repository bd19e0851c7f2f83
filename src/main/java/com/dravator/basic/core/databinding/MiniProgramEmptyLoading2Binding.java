/*
 * Binds the mini_program_empty_loading2 layout, whose LinearLayout root holds a logo image, a
 * progress bar, a name label and a percent label. inflate creates the tree without attaching it
 * during inflation and passes the root to bind. bind looks up the four children by id in the order
 * logo, progress bar, name, percent. The first child it cannot find stops the lookups and raises a
 * NullPointerException carrying that child's resource name. Otherwise the root and all four
 * children are stored in final fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class MiniProgramEmptyLoading2Binding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  public MiniProgramEmptyLoading2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ProgressBar progressBar, @NonNull TextView tvName, @NonNull TextView tvPercent) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params suited to that parent, while
    // attaching stays under the caller's control through attachToParent.
    View root = inflater.inflate(R.layout.mini_program_empty_loading2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramEmptyLoading2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before searching, so after a break the variable still identifies
    // the child that failed.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported when several children are missing:
      // only the first one in this sequence is named.
      id = R.id.tv_percent;
      TextView tvPercent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type fails with a
      // ClassCastException instead of the missing-view error.
      return new MiniProgramEmptyLoading2Binding((LinearLayout) rootView, ivLogo, progressBar,
          tvName, tvPercent);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
