/*
 * Gives typed access to the views of the activity_beans_detail layout, including the toolbar found
 * under common_toolbar, which is wrapped in its own ToolbarCommonBinding. inflate builds the view
 * tree and passes it to bind. bind looks up fifteen children in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names its ID. Only when all fifteen are
 * found does it construct the holder around a ConstraintLayout root.
 */
package com.dravator.basic.me.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.databinding.ToolbarCommonBinding;
import com.dravator.basic.me.R;

public final class ActivityBeansDetailBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Top view of the layout; bind casts the inflated root to ConstraintLayout, so the layout must
   * keep that root type.
   */
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @androidx.annotation.NonNull
  public final ImageView background;

  @androidx.annotation.NonNull
  public final CardView balanceBackground;

  /**
   * Holds a binding object, not a view, built by ToolbarCommonBinding.bind from the toolbar's root
   * view.
   */
  @androidx.annotation.NonNull
  public final ToolbarCommonBinding commonToolbar;

  @androidx.annotation.NonNull
  public final CardView detailBackground;

  @androidx.annotation.NonNull
  public final FrameLayout fragmentContainer;

  @androidx.annotation.NonNull
  public final ImageView ivArrowTime;

  @androidx.annotation.NonNull
  public final ImageView ivArrowType;

  @androidx.annotation.NonNull
  public final LinearLayout llTime;

  @androidx.annotation.NonNull
  public final LinearLayout llType;

  @androidx.annotation.NonNull
  public final TextView tvAccountDetail;

  @androidx.annotation.NonNull
  public final TextView tvBalance;

  @androidx.annotation.NonNull
  public final TextView tvBeansPrompt;

  @androidx.annotation.NonNull
  public final TextView tvMonth;

  @androidx.annotation.NonNull
  public final TextView tvType;

  @androidx.annotation.NonNull
  public final TextView tvYour;

  /**
   * Stores each reference unchecked; bind is the path that guarantees none of them is null.
   */
  public ActivityBeansDetailBinding(androidx.constraintlayout.widget.ConstraintLayout root, ImageView background, CardView balanceBackground, ToolbarCommonBinding commonToolbar, CardView detailBackground, FrameLayout fragmentContainer, ImageView ivArrowTime, ImageView ivArrowType, LinearLayout llTime, LinearLayout llType, TextView tvAccountDetail, TextView tvBalance, TextView tvBeansPrompt, TextView tvMonth, TextView tvType, TextView tvYour) {
    this.root = root;
    this.background = background;
    this.balanceBackground = balanceBackground;
    this.commonToolbar = commonToolbar;
    this.detailBackground = detailBackground;
    this.fragmentContainer = fragmentContainer;
    this.ivArrowTime = ivArrowTime;
    this.ivArrowType = ivArrowType;
    this.llTime = llTime;
    this.llType = llType;
    this.tvAccountDetail = tvAccountDetail;
    this.tvBalance = tvBalance;
    this.tvBeansPrompt = tvBeansPrompt;
    this.tvMonth = tvMonth;
    this.tvType = tvType;
    this.tvYour = tvYour;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return root;
  }

  @androidx.annotation.NonNull
  public static ActivityBeansDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityBeansDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // The parent, when given, only supplies layout params during inflation; attaching is done by
    // addView afterwards, which needs a non-null parent when attachToRoot is true.
    View rootView = inflater.inflate(R.layout.activity_beans_detail, root, false);
    if (attachToRoot) {
      root.addView(rootView);
    }
    return bind(rootView);
  }

  @androidx.annotation.NonNull
  public static ActivityBeansDetailBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id
    // pointing at the view that was missing.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.balance_background;
      CardView balanceBackground = ViewBindings.findChildViewById(rootView, id);
      if (balanceBackground == null) {
        break missingId;
      }

      id = R.id.common_toolbar;
      View commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }
      // Runs after the null check, so ToolbarCommonBinding.bind is never handed a missing view; if
      // that call throws, the later lookups are never reached.
      ToolbarCommonBinding binding_commonToolbar = ToolbarCommonBinding.bind(commonToolbar);

      id = R.id.detail_background;
      CardView detailBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailBackground == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow_time;
      ImageView ivArrowTime = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow_type;
      ImageView ivArrowType = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowType == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both ll_time and tv_month were missing, the error
      // would name ll_time, the one checked first.
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_account_detail;
      TextView tvAccountDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDetail == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_beans_prompt;
      TextView tvBeansPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansPrompt == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_your;
      TextView tvYour = ViewBindings.findChildViewById(rootView, id);
      if (tvYour == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the argument order must match the
      // constructor's parameter order exactly, since several neighbours share a type.
      return new ActivityBeansDetailBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          background, balanceBackground, binding_commonToolbar, detailBackground, fragmentContainer,
          ivArrowTime, ivArrowType, llTime, llType, tvAccountDetail, tvBalance, tvBeansPrompt,
          tvMonth, tvType, tvYour);
    }
    // getResourceName turns the numeric ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
