/*
 * Binds the travel card detail screen on a ConstraintLayout root: inflate loads the layout, and
 * bind resolves seven views into final fields: the bottom address row, phone row, title bar,
 * address, rich-text content, distance and title. Both inflate overloads end in bind, so the
 * lookup rules are the same whichever entry point is used. Each view is required, and the first
 * one absent ends binding with a NullPointerException that names it.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.ruffian.library.widget.RLinearLayout;
import com.altetro.android.R;
import com.altetro.android.widget.RichText;

public final class TravelCardDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RLinearLayout llBottomAddress;

  @NonNull
  public final LinearLayout llTel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RichText tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private TravelCardDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RLinearLayout llBottomAddress, @NonNull LinearLayout llTel,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull RichText tvContent,
      @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBottomAddress = llBottomAddress;
    this.llTel = llTel;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelCardDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attachment happens in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.travel_card_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelCardDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findChildViewById searches below rootView, so these ids must belong to descendants, not to
    // the root itself. Checks run top to bottom: with ll_tel missing, id still holds R.id.ll_tel
    // when the block is left, and tv_address onward is never looked up.
    missingId: {
      id = R.id.ll_bottom_address;
      RLinearLayout llBottomAddress = ViewBindings.findChildViewById(rootView, id);
      if (llBottomAddress == null) {
        break missingId;
      }

      id = R.id.ll_tel;
      LinearLayout llTel = ViewBindings.findChildViewById(rootView, id);
      if (llTel == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      RichText tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null, which is what lets
      // every field be @NonNull.
      return new TravelCardDetailLayoutBinding((ConstraintLayout) rootView, llBottomAddress, llTel,
          titleBar, tvAddress, tvContent, tvDistance, tvTitle);
    }
    // This runs only after a break. id names the failed view, so the message is "Missing required
    // view with ID: " followed by a name of the package:id/ll_tel form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
