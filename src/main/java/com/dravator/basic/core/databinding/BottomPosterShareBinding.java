/*
 * Binds the three required children of the bottom_poster_share layout under a RelativeLayout root.
 * The inflate methods create the tree and pass it to bind, which finds each child by id, in order,
 * and either builds the binding or throws naming the first missing id.
 */
package com.dravator.basic.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.core.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class BottomPosterShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView shareContainerRecycler;

  @NonNull
  public final MagicIndicator shareMagicIndicator;

  @NonNull
  public final ViewPager2 viewPageShare;

  public BottomPosterShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView shareContainerRecycler, @NonNull MagicIndicator shareMagicIndicator,
      @NonNull ViewPager2 viewPageShare) {
    this.rootView = rootView;
    this.shareContainerRecycler = shareContainerRecycler;
    this.shareMagicIndicator = shareMagicIndicator;
    this.viewPageShare = viewPageShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is attached below solely when
    // attachToParent is true, and a null parent with true would fail at addView.
    View root = inflater.inflate(R.layout.bottom_poster_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPosterShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in this order: share_container_recycler first. If it and view_page_share are
      // both absent, only share_container_recycler is reported.
      id = R.id.share_container_recycler;
      RecyclerView shareContainerRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (shareContainerRecycler == null) {
        break missingId;
      }

      id = R.id.share_magic_indicator;
      MagicIndicator shareMagicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (shareMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_share;
      ViewPager2 viewPageShare = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPageShare == null) {
        break missingId;
      }

      // Reached only if all three children were found; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new BottomPosterShareBinding((RelativeLayout) rootView, shareContainerRecycler,
          shareMagicIndicator, viewPageShare);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
