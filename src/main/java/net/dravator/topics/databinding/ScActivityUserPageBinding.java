/*
 * Caches typed references to the user page layout's fourteen child views plus its
 * CoordinatorLayout root. Both inflate paths end in bind, which resolves the views by id in
 * declaration order. bind stops at the first absent view with a NullPointerException naming it, so
 * a returned binding has every field set. Screen code then reads the public fields directly.
 */
package net.dravator.topics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import net.dravator.topics.R;

/**
 * Binding for R.layout.sc_activity_user_page, a user's page: a collapsing header (avatar, name, fan and
 * follow counts, follow or settings button) over tabs and a pager, under a toolbar that fades in.
 */
public final class ScActivityUserPageBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns the same CoordinatorLayout that bind
   * was given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ConstraintLayout scUserHeaderBg;

  /**
   * Declared as a plain ImageView, so any ImageView subclass placed under group_sc_iv_avatar
   * satisfies the lookup.
   */
  @NonNull
  public final ImageView groupScIvAvatar;

  @NonNull
  public final TextView scUserName;

  @NonNull
  public final TextView scFansCount;

  @NonNull
  public final TextView scSubscribeCount;

  @NonNull
  public final TextView scFollow;

  @NonNull
  public final ImageView scSetting;

  @NonNull
  public final TabLayout tlTabs;

  /**
   * The androidx appcompat Toolbar, the type an AppCompatActivity's setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 scViewPager;

  /**
   * Private and called only from bind with values already null-checked, so the NonNull fields hold
   * for every instance.
   */
  private ScActivityUserPageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarLayout, @NonNull ConstraintLayout scUserHeaderBg, @NonNull ImageView groupScIvAvatar, @NonNull TextView scUserName, @NonNull TextView scFansCount, @NonNull TextView scSubscribeCount, @NonNull TextView scFollow, @NonNull ImageView scSetting, @NonNull TabLayout tlTabs, @NonNull Toolbar toolbar, @NonNull ImageView ivBack, @NonNull ImageView ivMore, @NonNull TextView tvTitle, @NonNull ViewPager2 scViewPager) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.scUserHeaderBg = scUserHeaderBg;
    this.groupScIvAvatar = groupScIvAvatar;
    this.scUserName = scUserName;
    this.scFansCount = scFansCount;
    this.scSubscribeCount = scSubscribeCount;
    this.scFollow = scFollow;
    this.scSetting = scSetting;
    this.tlTabs = tlTabs;
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
    this.scViewPager = scViewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent to derive layout params from, and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; attaching is left to the addView
    // call below.
    View root = inflater.inflate(R.layout.sc_activity_user_page, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScActivityUserPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any break leaves the block with id still set to the lookup that failed. The only other way
    // out is the return at its end, so the throw runs exactly when a view is missing.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.sc_user_header_bg;
      ConstraintLayout scUserHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (scUserHeaderBg == null) {
        break missingId;
      }

      id = R.id.group_sc_iv_avatar;
      ImageView groupScIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupScIvAvatar == null) {
        break missingId;
      }

      id = R.id.sc_user_name;
      TextView scUserName = ViewBindings.findChildViewById(rootView, id);
      if (scUserName == null) {
        break missingId;
      }

      id = R.id.sc_fans_count;
      TextView scFansCount = ViewBindings.findChildViewById(rootView, id);
      if (scFansCount == null) {
        break missingId;
      }

      id = R.id.sc_subscribe_count;
      TextView scSubscribeCount = ViewBindings.findChildViewById(rootView, id);
      if (scSubscribeCount == null) {
        break missingId;
      }

      // sc_follow is also an id in the question detail layout, and both layouts share the same
      // R.id constant. The lookup only searches below this rootView, so only this layout's view is
      // returned.
      id = R.id.sc_follow;
      TextView scFollow = ViewBindings.findChildViewById(rootView, id);
      if (scFollow == null) {
        break missingId;
      }

      id = R.id.sc_setting;
      ImageView scSetting = ViewBindings.findChildViewById(rootView, id);
      if (scSetting == null) {
        break missingId;
      }

      id = R.id.tl_tabs;
      TabLayout tlTabs = ViewBindings.findChildViewById(rootView, id);
      if (tlTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.sc_view_pager;
      ViewPager2 scViewPager = ViewBindings.findChildViewById(rootView, id);
      if (scViewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. Arguments follow the constructor's order,
      // and the cast throws ClassCastException if bind was given some other kind of root.
      return new ScActivityUserPageBinding((CoordinatorLayout) rootView, appbarLayout, scUserHeaderBg, groupScIvAvatar, scUserName, scFansCount, scSubscribeCount, scFollow, scSetting, tlTabs, toolbar, ivBack, ivMore, tvTitle, scViewPager);
    }
    // Example: with group_sc_iv_avatar absent, appbar_layout and sc_user_header_bg are found first
    // and id becomes R.id.group_sc_iv_avatar. The message then ends with that id's full
    // package:id/group_sc_iv_avatar name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
