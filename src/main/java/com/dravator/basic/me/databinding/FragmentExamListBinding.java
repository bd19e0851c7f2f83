/*
 * Holds typed references to the fragment_exam_list layout: a ConstraintLayout root with an
 * EmptyLayout, an ImageView, an LRecyclerView from the jdsjlzx library and a TextView. inflate
 * builds the tree and passes its root to bind, which looks the four children up by ID in a fixed
 * order and wraps them in a final holder. A missing child stops the lookups and throws a
 * NullPointerException naming its ID, so a returned holder never has a null field.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

public final class FragmentExamListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LRecyclerView recyclerview;

  @NonNull
  public final TextView tvScoreDesc;

  public FragmentExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull ImageView ivBg,
      @NonNull LRecyclerView recyclerview, @NonNull TextView tvScoreDesc) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivBg = ivBg;
    this.recyclerview = recyclerview;
    this.tvScoreDesc = tvScoreDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this step. Attachment, when requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamListBinding bind(@NonNull View rootView) {
    int id;
    // The order is empty_view, iv_bg, recyclerview, tv_score_desc. With several views missing, the
    // earliest in this order is the one reported.
    missingId: {
      id = R.id.empty_view;
      EmptyLayout emptyView = (EmptyLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The layout entry must be an LRecyclerView or a subclass, or this cast throws
      // ClassCastException.
      LRecyclerView recyclerview = (LRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_score_desc;
      TextView tvScoreDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScoreDesc == null) {
        break missingId;
      }

      return new FragmentExamListBinding((ConstraintLayout) rootView, emptyView, ivBg, recyclerview,
          tvScoreDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
