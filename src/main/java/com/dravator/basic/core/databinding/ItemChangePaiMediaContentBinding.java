/*
 * Binds the item_change_pai_media_content layout: a RelativeLayout holding an ImageView,
 * iv_select_tag, and a TextView, tv_media_name. inflate creates the tree and passes its root to
 * bind. bind finds both children by id and fails with a NullPointerException naming the first one
 * it cannot find.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;

public final class ItemChangePaiMediaContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectTag;

  @NonNull
  public final TextView tvMediaName;

  public ItemChangePaiMediaContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectTag, @NonNull TextView tvMediaName) {
    this.rootView = rootView;
    this.ivSelectTag = ivSelectTag;
    this.tvMediaName = tvMediaName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that root is the inflated layout itself. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_change_pai_media_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangePaiMediaContentBinding bind(@NonNull View rootView) {
    int id;
    // iv_select_tag is searched before tv_media_name. If both are absent, id still names
    // iv_select_tag, because the second search never runs.
    missingId: {
      id = R.id.iv_select_tag;
      ImageView ivSelectTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTag == null) {
        break missingId;
      }

      id = R.id.tv_media_name;
      TextView tvMediaName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMediaName == null) {
        break missingId;
      }

      return new ItemChangePaiMediaContentBinding((RelativeLayout) rootView, ivSelectTag,
          tvMediaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
