/*
 * Binds the activity_selected_read_news_paper layout, exposing a RelativeLayout root with a close
 * ImageButton, a back ImageView, an LRecyclerView and a title TextView. The two inflate overloads
 * both end in bind, which resolves the four child ids in order and either returns a fully
 * populated binding or throws, naming the first id that was missing. Fields are final, so a
 * binding belongs to exactly one inflated tree.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravator.basic.main.R;

public final class ActivitySelectedReadNewsPaperBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * An ImageButton, unlike ivBack, which is a plain ImageView; bind looks each up with its own
   * declared type.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as LRecyclerView rather than the androidx RecyclerView, so the layout must declare that
   * class under rec_read.
   */
  @NonNull
  public final LRecyclerView recRead;

  @NonNull
  public final TextView tvTitle;

  public ActivitySelectedReadNewsPaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView ivBack, @NonNull LRecyclerView recRead,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBack = ivBack;
    this.recRead = recRead;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater hands back the layout root, not the
    // parent, for bind to search; the parent still informs layout params, and attaching by hand
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_selected_read_news_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedReadNewsPaperBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks straight to the throw, and with btn_close checked first,
    // a layout missing both btn_close and tv_title reports btn_close.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rec_read;
      LRecyclerView recRead = ViewBindings.findChildViewById(rootView, id);
      if (recRead == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeeded; the cast needs a RelativeLayout root.
      return new ActivitySelectedReadNewsPaperBinding((RelativeLayout) rootView, btnClose, ivBack,
          recRead, tvTitle);
    }
    // Turns the int id left by the failed lookup into a resource name, so the message names the
    // exact view, e.g. one ending in id/rec_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
