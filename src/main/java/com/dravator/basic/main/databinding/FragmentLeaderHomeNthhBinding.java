/*
 * Binds fragment_leader_home_nthh, a FrameLayout root with one required child FrameLayout.
 * container is the root itself, so only fl_leader_fragment_container can make bind fail. inflate
 * builds the tree without attaching it, attaches it only when asked, and then hands it to bind.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;

public final class FragmentLeaderHomeNthhBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flLeaderFragmentContainer;

  public FragmentLeaderHomeNthhBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull FrameLayout flLeaderFragmentContainer) {
    this.rootView = rootView;
    this.container = container;
    this.flLeaderFragmentContainer = flLeaderFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, because attachToRoot is false. Attaching is done
    // manually, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_leader_home_nthh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderHomeNthhBinding bind(@NonNull View rootView) {
    // The root view doubles as the "container" view.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    // With a single lookup, the labeled block only ever exits for fl_leader_fragment_container,
    // and that id is the one named in the NullPointerException.
    missingId: {
      id = R.id.fl_leader_fragment_container;
      FrameLayout flLeaderFragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flLeaderFragmentContainer == null) {
        break missingId;
      }

      return new FragmentLeaderHomeNthhBinding((FrameLayout) rootView, container,
          flLeaderFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
