/*
 * Binds a layout_list_audio_a tree whose root is a RelativeLayout and holds its single FrameLayout
 * child, surface_container. inflate builds the tree and delegates to bind, which throws with the
 * missing id's resource name when that child is absent, so a returned binding always has both
 * references set.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutListAudioABinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout surfaceContainer;

  public LayoutListAudioABinding(RelativeLayout rootView,
      FrameLayout surfaceContainer) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListAudioABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so that inflate returns the layout root rather than parent; attaching
   * happens afterwards only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static LayoutListAudioABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_audio_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout; any other root type makes the cast on return throw
   * ClassCastException after the child lookup succeeds.
   */
  @NonNull
  public static LayoutListAudioABinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      return new LayoutListAudioABinding((RelativeLayout) rootView, surfaceContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
