/*
 * Binds the audio float-view layout, a RelativeLayout with one required child container, to typed
 * fields. Both inflate overloads inflate the layout and pass its root to bind, which finds the
 * content_wrap child or throws naming its id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class LayoutFloatViewAudioBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentWrap;

  public LayoutFloatViewAudioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentWrap) {
    this.rootView = rootView;
    this.contentWrap = contentWrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatViewAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatViewAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives; attaching follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_float_view_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatViewAudioBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    // With a single lookup, the exception below can only ever name content_wrap.
    missingId: {
      id = R.id.content_wrap;
      RelativeLayout contentWrap = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentWrap == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though content_wrap was found.
      return new LayoutFloatViewAudioBinding((RelativeLayout) rootView, contentWrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
