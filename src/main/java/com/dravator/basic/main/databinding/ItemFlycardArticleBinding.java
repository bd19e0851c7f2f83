/*
 * Gives typed access to the views of the item_flycard_article layout, so callers need no lookups
 * of their own. Either inflate overload builds the view tree from that layout and passes it to
 * bind. bind finds seven required children by id and passes them, with the root, to the
 * constructor. Every field is final and points into the tree whose top view is root. getRoot
 * returns that top view for placing in a container.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.dravator.basic.main.R;

public final class ItemFlycardArticleBinding implements ViewBinding {
  /**
   * This is the same view object given to bind, cast to ShadowLayout, so the layout's top element
   * must be of that type.
   */
  @NonNull
  public final ShadowLayout root;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivUpSlideGuidance;

  @NonNull
  public final LinearLayout llTxtContainer;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views as given and checks none of them. bind is the path that ensures each one was
   * found before construction.
   */
  public ItemFlycardArticleBinding(@NonNull ShadowLayout root, @NonNull ImageView ivCover,
      @NonNull ImageView ivUpSlideGuidance, @NonNull LinearLayout llTxtContainer,
      @NonNull TextView tvDesc, @NonNull TextView tvDetail, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.root = root;
    this.ivCover = ivCover;
    this.ivUpSlideGuidance = ivUpSlideGuidance;
    this.llTxtContainer = llTxtContainer;
    this.tvDesc = tvDesc;
    this.tvDetail = tvDetail;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlycardArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than the parent, which is what bind expects; the parent is used only to produce layout
    // parameters.
    View root = inflater.inflate(R.layout.item_flycard_article, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlycardArticleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first. The first child not found breaks out with id still naming it, and
    // no later lookups run. For example, if ivCover exists but iv_up_slide_guidance does not, the
    // message names iv_up_slide_guidance.
    missingId: {
      id = R.id.ivCover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_up_slide_guidance;
      ImageView ivUpSlideGuidance = ViewBindings.findChildViewById(rootView, id);
      if (ivUpSlideGuidance == null) {
        break missingId;
      }

      id = R.id.ll_txt_container;
      LinearLayout llTxtContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTxtContainer == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if
      // rootView is not a ShadowLayout.
      return new ItemFlycardArticleBinding((ShadowLayout) rootView, ivCover, ivUpSlideGuidance,
          llTxtContainer, tvDesc, tvDetail, tvTip, tvTitle);
    }
    // getResourceName turns the numeric id recorded at the failing lookup into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
