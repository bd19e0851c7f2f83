/*
 * Binds the bank wealth-manager item layout to typed views: one AppCompatImageView, one
 * RichTextView and five AppCompatTextViews under a ConstraintLayout root. inflate builds the tree
 * from R.layout.item_bank_wealth_manager_layout and always routes through bind. bind resolves all
 * seven children by id in a fixed order and returns a binding only when every one is present.
 * Callers then read the public final fields to fill the item, and getRoot hands back the bound
 * root for adding to a list or container.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.rich.RichTextView;

public final class ItemBankWealthManagerLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView newsBankWealthBg;

  @NonNull
  public final AppCompatTextView newsBankWealthDuration;

  @NonNull
  public final RichTextView newsBankWealthLimit;

  @NonNull
  public final AppCompatTextView newsBankWealthName;

  @NonNull
  public final AppCompatTextView newsBankWealthRate;

  @NonNull
  public final AppCompatTextView newsBankWealthRemind;

  @NonNull
  public final AppCompatTextView newsBankWealthTag;

  public ItemBankWealthManagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView newsBankWealthBg,
      @NonNull AppCompatTextView newsBankWealthDuration,
      @NonNull RichTextView newsBankWealthLimit, @NonNull AppCompatTextView newsBankWealthName,
      @NonNull AppCompatTextView newsBankWealthRate,
      @NonNull AppCompatTextView newsBankWealthRemind, @NonNull AppCompatTextView newsBankWealthTag) {
    this.rootView = rootView;
    this.newsBankWealthBg = newsBankWealthBg;
    this.newsBankWealthDuration = newsBankWealthDuration;
    this.newsBankWealthLimit = newsBankWealthLimit;
    this.newsBankWealthName = newsBankWealthName;
    this.newsBankWealthRate = newsBankWealthRate;
    this.newsBankWealthRemind = newsBankWealthRemind;
    this.newsBankWealthTag = newsBankWealthTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankWealthManagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for building a detached item, with no parent for layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankWealthManagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the return value the layout's own root rather than
    // the parent, which bind needs. When attaching is wanted, addView does it and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_bank_wealth_manager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankWealthManagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // updated before each search, it holds the id that was not found. For example, a missing
    // news_bank_wealth_rate stops the walk before remind and tag are searched.
    missingId: {
      id = R.id.news_bank_wealth_bg;
      AppCompatImageView newsBankWealthBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthBg == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_duration;
      AppCompatTextView newsBankWealthDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthDuration == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_limit;
      RichTextView newsBankWealthLimit = (RichTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthLimit == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_name;
      AppCompatTextView newsBankWealthName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthName == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_rate;
      AppCompatTextView newsBankWealthRate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthRate == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_remind;
      AppCompatTextView newsBankWealthRemind = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthRemind == null) {
        break missingId;
      }

      id = R.id.news_bank_wealth_tag;
      AppCompatTextView newsBankWealthTag = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (newsBankWealthTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the inflated root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemBankWealthManagerLayoutBinding((ConstraintLayout) rootView, newsBankWealthBg,
          newsBankWealthDuration, newsBankWealthLimit, newsBankWealthName, newsBankWealthRate,
          newsBankWealthRemind, newsBankWealthTag);
    }
    // Turns the numeric id into its resource name so the NullPointerException message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
