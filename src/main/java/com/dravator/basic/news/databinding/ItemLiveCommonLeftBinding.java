/*
 * Binds item_live_common_left, a RelativeLayout root containing a vPoint image view, into typed
 * fields. inflate inflates the layout and delegates to bind, which requires vPoint and reuses the
 * root as rlLeftWrapper.
 */
package com.dravator.basic.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.news.R;

public final class ItemLiveCommonLeftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLeftWrapper;

  @NonNull
  public final ImageView vPoint;

  public ItemLiveCommonLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlLeftWrapper, @NonNull ImageView vPoint) {
    this.rootView = rootView;
    this.rlLeftWrapper = rlLeftWrapper;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveCommonLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // still returning the root itself. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_live_common_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveCommonLeftBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    missingId: {
      // rlLeftWrapper is the root itself, so both fields refer to one view. A root of another type
      // throws ClassCastException before vPoint is searched for.
      RelativeLayout rlLeftWrapper = (RelativeLayout) rootView;

      id = R.id.vPoint;
      ImageView vPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      return new ItemLiveCommonLeftBinding((RelativeLayout) rootView, rlLeftWrapper, vPoint);
    }
    // vPoint is the only lookup, so reaching this line always means vPoint was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
