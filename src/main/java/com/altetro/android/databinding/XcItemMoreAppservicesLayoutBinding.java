/*
 * Binds a RecyclerView and a text view from R.layout.xc_item_more_appservices_layout to final
 * fields. inflate builds the layout and hands its root to bind. bind finds rv_AppService and then
 * tv_blockName, and creates the binding only when both exist.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.altetro.android.R;

public final class XcItemMoreAppservicesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvAppService;

  @NonNull
  public final TextView tvBlockName;

  private XcItemMoreAppservicesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAppService, @NonNull TextView tvBlockName) {
    this.rootView = rootView;
    this.rvAppService = rvAppService;
    this.tvBlockName = tvBlockName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XcItemMoreAppservicesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XcItemMoreAppservicesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, not parent, and that root is the view
    // bind searches and casts.
    View root = inflater.inflate(R.layout.xc_item_more_appservices_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XcItemMoreAppservicesLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The ids keep their mixed case, rv_AppService and tv_blockName, and must match the layout's
    // ids exactly. If tv_blockName is missing, the message names it after rv_AppService was found.
    missingId: {
      id = R.id.rv_AppService;
      RecyclerView rvAppService = ViewBindings.findChildViewById(rootView, id);
      if (rvAppService == null) {
        break missingId;
      }

      id = R.id.tv_blockName;
      TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockName == null) {
        break missingId;
      }

      return new XcItemMoreAppservicesLayoutBinding((ConstraintLayout) rootView, rvAppService,
          tvBlockName);
    }
    // getResourceName gives the id's full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
