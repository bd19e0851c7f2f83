/*
 * Binds a privacy layout whose root is a MotionLayout holding a card, a plain mask view and a
 * ViewStub. inflate inflates without attaching, adds the root to parent by hand when
 * attachToParent is true, and passes it to bind, which looks up the three children in order and
 * throws on the first one absent. The root is stored as both rootView and privacyRoot.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravator.basic.main.R;

public final class LayoutPrivacyViewBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final MaterialCardView privacyContent;

  @NonNull
  public final View privacyMask;

  @NonNull
  public final MotionLayout privacyRoot;

  @NonNull
  public final ViewStub privacyStub;

  public LayoutPrivacyViewBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialCardView privacyContent, @NonNull View privacyMask,
      @NonNull MotionLayout privacyRoot, @NonNull ViewStub privacyStub) {
    this.rootView = rootView;
    this.privacyContent = privacyContent;
    this.privacyMask = privacyMask;
    this.privacyRoot = privacyRoot;
    this.privacyStub = privacyStub;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_privacy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.privacy_content;
      MaterialCardView privacyContent = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (privacyContent == null) {
        break missingId;
      }

      id = R.id.privacy_mask;
      // Kept as a plain View, so no cast is made and any view type under privacy_mask is accepted.
      View privacyMask = ViewBindings.findChildViewById(rootView, id);
      if (privacyMask == null) {
        break missingId;
      }

      // The root is cast only after the first two lookups, so a missing privacy_content or
      // privacy_mask is reported before a wrong root type would throw ClassCastException.
      MotionLayout privacyRoot = (MotionLayout) rootView;

      id = R.id.privacy_stub;
      // A ViewStub removes itself from its parent once inflated, so this lookup finds it only
      // while the stub is still uninflated, as it is on a freshly inflated tree.
      ViewStub privacyStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (privacyStub == null) {
        break missingId;
      }

      return new LayoutPrivacyViewBinding((MotionLayout) rootView, privacyContent, privacyMask,
          privacyRoot, privacyStub);
    }
    // id holds the last id assigned before the break, which is the first of the three lookups that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
