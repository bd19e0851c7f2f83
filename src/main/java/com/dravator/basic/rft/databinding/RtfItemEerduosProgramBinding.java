/*
 * Holds typed references to the root LinearLayout of rtf_item_eerduos_program and to its ivImg and
 * tvName children. It also exposes llRtfRoot, which is the root itself. inflate builds the view
 * tree and passes it to bind, or bind can wrap a view that is already inflated. Bind resolves the
 * children by id in a fixed order and throws on the first one it cannot find, so every field of a
 * returned binding is non-null.
 */
package com.dravator.basic.rft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

public final class RtfItemEerduosProgramBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RCImageView ivImg;

  /**
   * Points at the same object as rootView, because the layout's root carries this id.
   */
  @NonNull
  public final LinearLayout llRtfRoot;

  @NonNull
  public final TextView tvName;

  public RtfItemEerduosProgramBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivImg, @NonNull LinearLayout llRtfRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.llRtfRoot = llRtfRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RtfItemEerduosProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RtfItemEerduosProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to the parent when asked, so bind always
    // receives the inflated root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rtf_item_eerduos_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RtfItemEerduosProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is assigned before each lookup so that after a break it identifies the first missing
    // child for the exception message below.
    missingId: {
      id = R.id.iv_img;
      RCImageView ivImg = (RCImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so this view can never be reported as
      // missing; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llRtfRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RtfItemEerduosProgramBinding((LinearLayout) rootView, ivImg, llRtfRoot, tvName);
    }
    // Converts the stored numeric id into its resource name so the exception names the child that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
