/*
 * Binds the views of the activity_integral_detail layout into one object of final fields, so
 * callers reach each child without looking it up again. Both inflate overloads create the layout
 * and hand its root to bind. bind looks up ten required children in a fixed order and builds the
 * instance only when all of them are found. The first absent child stops the lookup and raises a
 * NullPointerException naming that child's resource, so a layout edit that drops or renames one of
 * these ids fails at bind time, not later when the view is used.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds view references only. Every field is final, so the set of views is fixed once bind
 * succeeds.
 */
public final class ActivityIntegralDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the root to
   * LinearLayout, so the layout's outer element must be one.
   */
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout emptyView;

  @NonNull
  public final TextView integral;

  @NonNull
  public final TextView integralRule;

  @NonNull
  public final TextView integralTitle;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the given views as they are and checks none of them, so any caller other than bind must
   * pass the matching children itself.
   */
  public ActivityIntegralDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout emptyView, @NonNull TextView integral, @NonNull TextView integralRule,
      @NonNull TextView integralTitle, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout rlBindPhone, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvBindPhone, @NonNull TextView tvLevel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.integral = integral;
    this.integralRule = integralRule;
    this.integralTitle = integralTitle;
    this.magicIndicator = magicIndicator;
    this.rlBindPhone = rlBindPhone;
    this.rlTop = rlTop;
    this.tvBindPhone = tvBindPhone;
    this.tvLevel = tvLevel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, and false keeps it from
    // attaching. Any attachment is done next by hand, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the code after it, and id still holds the id
    // that was being sought.
    missingId: {
      // Lookups run in this order. If integral_title is absent, id equals R.id.integral_title at
      // the break, the last six ids are never sought, and the message names integral_title.
      id = R.id.empty_view;
      // findChildViewById searches the children of rootView, not rootView itself, and yields null
      // when no view has the id.
      EmptyLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.integral;
      TextView integral = ViewBindings.findChildViewById(rootView, id);
      if (integral == null) {
        break missingId;
      }

      id = R.id.integral_rule;
      TextView integralRule = ViewBindings.findChildViewById(rootView, id);
      if (integralRule == null) {
        break missingId;
      }

      id = R.id.integral_title;
      TextView integralTitle = ViewBindings.findChildViewById(rootView, id);
      if (integralTitle == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl_bind_phone;
      RelativeLayout rlBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten views were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityIntegralDetailBinding((LinearLayout) rootView, emptyView, integral,
          integralRule, integralTitle, magicIndicator, rlBindPhone, rlTop, tvBindPhone, tvLevel,
          viewPager);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message tells which
    // layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
