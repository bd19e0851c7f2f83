/*
 * Binds the mini_program_empty_loading layout, whose LinearLayout root holds a logo, a
 * SimpleViewSwitcher used as the loading indicator, and a name label. inflate inflates the layout
 * with the parent only as a layout-params source, adds the root to the parent if asked, and then
 * calls bind. bind checks the three children in order. A missing child ends the lookups with a
 * NullPointerException that names it, and a complete set is returned as one instance with final
 * fields.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.view.SimpleViewSwitcher;
import com.dravator.basic.core.R;

public final class MiniProgramEmptyLoadingBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SimpleViewSwitcher loadingProgress;

  @NonNull
  public final TextView tvName;

  public MiniProgramEmptyLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SimpleViewSwitcher loadingProgress, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.loadingProgress = loadingProgress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView call below, not by the inflater, so requesting it
    // with a null parent fails at that call.
    View root = inflater.inflate(R.layout.mini_program_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramEmptyLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early skips the constructor and falls through to the error path
    // that follows it.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingProgress;
      // The cast requires the view with this id to be a SimpleViewSwitcher or a subclass; a
      // different widget type causes a ClassCastException.
      SimpleViewSwitcher loadingProgress = (SimpleViewSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MiniProgramEmptyLoadingBinding((LinearLayout) rootView, ivLogo, loadingProgress,
          tvName);
    }
    // id here equals whichever of ivLogo, loadingProgress or tvName was searched last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
