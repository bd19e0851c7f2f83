/*
 * Binds the views of the activity_main layout: a ConstraintLayout root holding nine required
 * children. These are an ImageView, a plain View, three RRadioButtons, two RTextViews, a
 * RadioGroup and a NoSwipeViewPager. Both inflate methods end in bind, which finds each child by
 * id in a fixed order and passes them all to the private constructor. The first id not found
 * aborts binding with a NullPointerException naming that id.
 */
package com.altetro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRadioButton;
import com.ruffian.library.widget.RTextView;
import com.altetro.android.R;
import com.altetro.android.widget.NoSwipeViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RRadioButton rbMine;

  @NonNull
  public final RRadioButton rbNews;

  @NonNull
  public final RRadioButton rbService;

  /**
   * Typed as RTextView, unlike the three RRadioButton fields before it, so RadioButton methods are
   * not available on it.
   */
  @NonNull
  public final RTextView rbShop;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RTextView tvQrcode;

  @NonNull
  public final NoSwipeViewPager viewPager;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull View line, @NonNull RRadioButton rbMine, @NonNull RRadioButton rbNews,
      @NonNull RRadioButton rbService, @NonNull RTextView rbShop, @NonNull RadioGroup rgTab,
      @NonNull RTextView tvQrcode, @NonNull NoSwipeViewPager viewPager) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.rbMine = rbMine;
    this.rbNews = rbNews;
    this.rbService = rbService;
    this.rbShop = rbShop;
    this.rgTab = rgTab;
    this.tvQrcode = tvQrcode;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the root's layout params while the
    // inflater still returns the root itself, which is what bind expects. Attaching is done
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any null lookup breaks out to the throw below with id still set to that view. Missing views
    // are therefore reported one at a time, the earliest in this order first.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_mine;
      RRadioButton rbMine = ViewBindings.findChildViewById(rootView, id);
      if (rbMine == null) {
        break missingId;
      }

      id = R.id.rb_news;
      RRadioButton rbNews = ViewBindings.findChildViewById(rootView, id);
      if (rbNews == null) {
        break missingId;
      }

      id = R.id.rb_service;
      RRadioButton rbService = ViewBindings.findChildViewById(rootView, id);
      if (rbService == null) {
        break missingId;
      }

      id = R.id.rb_shop;
      RTextView rbShop = ViewBindings.findChildViewById(rootView, id);
      if (rbShop == null) {
        break missingId;
      }

      id = R.id.rg_tab;
      RadioGroup rgTab = ViewBindings.findChildViewById(rootView, id);
      if (rgTab == null) {
        break missingId;
      }

      id = R.id.tv_qrcode;
      RTextView tvQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvQrcode == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoSwipeViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, ivQrcode, line, rbMine, rbNews,
          rbService, rbShop, rgTab, tvQrcode, viewPager);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
