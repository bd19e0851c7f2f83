/*
 * Gives typed access to the activity_my_ckxx_msg layout: a ConstraintLayout root holding a
 * MagicIndicator and a ViewPager. inflate creates the root and hands it to bind, which resolves
 * both children by id. If either is absent, bind throws with that id's resource name. Nothing here
 * connects the indicator to the pager; whoever uses the binding does that.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dravator.basic.me.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyCkxxMsgBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The layout must declare MagicIndicator under msg_magic_indicator, or the cast in bind throws.
   */
  @NonNull
  public final MagicIndicator msgMagicIndicator;

  @NonNull
  public final ViewPager viewPageMsg;

  public ActivityMyCkxxMsgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator msgMagicIndicator, @NonNull ViewPager viewPageMsg) {
    this.rootView = rootView;
    this.msgMagicIndicator = msgMagicIndicator;
    this.viewPageMsg = viewPageMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done separately so bind gets the
    // layout's root.
    View root = inflater.inflate(R.layout.activity_my_ckxx_msg, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCkxxMsgBinding bind(@NonNull View rootView) {
    // On a missing view, leaves the block with that view's id for the error message.
    int id;
    // msg_magic_indicator is checked first, so when both children are missing the message names
    // it.
    missingId: {
      id = R.id.msg_magic_indicator;
      MagicIndicator msgMagicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
      if (msgMagicIndicator == null) {
        break missingId;
      }

      id = R.id.view_page_msg;
      ViewPager viewPageMsg = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPageMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityMyCkxxMsgBinding((ConstraintLayout) rootView, msgMagicIndicator,
          viewPageMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
