/*
 * Binds the item_flash_jxxw layout, a RelativeLayout root whose one required child is a
 * Marquee2TextView title. As in the other flash item bindings here, the root is exposed as both
 * rootView and root, the same object.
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
import com.dravator.basic.core.widget.marquee.Marquee2TextView;

public final class ItemFlashJxxwBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  /**
   * Typed as Marquee2TextView, so callers get that widget's own methods without casting.
   */
  @NonNull
  public final Marquee2TextView tvTitle;

  public ItemFlashJxxwBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout root,
      @NonNull Marquee2TextView tvTitle) {
    this.rootView = rootView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashJxxwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flash_jxxw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashJxxwBinding bind(@NonNull View rootView) {
    RelativeLayout root = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_title;
      // If tv_title exists but is not a Marquee2TextView, this assignment throws
      // ClassCastException instead of reporting a missing view.
      Marquee2TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFlashJxxwBinding((RelativeLayout) rootView, root, tvTitle);
    }
    // getResourceName yields the package:id/tv_title form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
