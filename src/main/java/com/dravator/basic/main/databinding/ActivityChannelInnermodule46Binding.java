/*
 * Binds activity_channel_innermodule_46, a ConstraintLayout root whose children include a back
 * image, an avatar image, a title row, a MagicIndicator2, a CpnViewPager and a plain view with the
 * id empty. A binding comes from inflate, which hands the new tree to bind, or from calling bind
 * on an existing tree. bind resolves the six children in order and throws on the first one it
 * cannot find.
 */
package com.dravator.basic.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CpnViewPager;
import com.dravator.basic.main.widget.MagicIndicator2;

public final class ActivityChannelInnermodule46Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as plain View; bind keeps whatever view type carries this id, without casting.
   */
  @NonNull
  public final View empty;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final MagicIndicator2 magicIndicator;

  @NonNull
  public final CpnViewPager vpContent;

  public ActivityChannelInnermodule46Binding(@NonNull ConstraintLayout rootView,
      @NonNull View empty, @NonNull ImageView ivAvatar, @NonNull ImageView ivBack,
      @NonNull LinearLayout llTitle, @NonNull MagicIndicator2 magicIndicator,
      @NonNull CpnViewPager vpContent) {
    this.rootView = rootView;
    this.empty = empty;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.magicIndicator = magicIndicator;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelInnermodule46Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelInnermodule46Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_channel_innermodule_46, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelInnermodule46Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches the root's descendants, not the root itself, so an id placed on the
      // root would count as missing.
      id = R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // The custom widget classes are cast directly; a view of another class under this id raises
      // ClassCastException rather than the missing-view exception.
      MagicIndicator2 magicIndicator = (MagicIndicator2) ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vpContent;
      CpnViewPager vpContent = (CpnViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new ActivityChannelInnermodule46Binding((ConstraintLayout) rootView, empty, ivAvatar,
          ivBack, llTitle, magicIndicator, vpContent);
    }
    // id still holds the lookup that failed, for example R.id.llTitle when the title row is
    // absent, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
