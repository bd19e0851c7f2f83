/*
 * Holds typed references to the views of the activity_setting layout, so callers avoid repeated id
 * lookups. An instance comes either from inflate, which builds R.layout.activity_setting and hands
 * the result to bind, or from bind called directly on a view already inflated from that layout.
 * bind looks up all 26 child views by id in a fixed order. It throws a NullPointerException naming
 * the first id it cannot find, so a returned binding has every field set. Instances keep no other
 * state, and getRoot returns the LinearLayout the layout was built on.
 */
package com.dravator.basic.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravator.basic.common.widget.MyToggleButton;
import com.dravator.basic.me.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout's root view. bind casts the view it is given to LinearLayout, so the layout root
   * must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * The five MyToggleButton fields are each filled from the id whose snake_case spelling matches
   * the field name. Because bind casts the found view, a view of another class under one of those
   * ids makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final MyToggleButton btnNightSwitch;

  @NonNull
  public final MyToggleButton btnPushSwitch;

  @NonNull
  public final MyToggleButton btnRecommendSwitch;

  @NonNull
  public final MyToggleButton btnSmallVideoSwitch;

  @NonNull
  public final MyToggleButton btnWifiSwitch;

  /**
   * Each of the seventeen RelativeLayout fields is filled from the id of the same name in
   * snake_case. For example, rlAboutUs comes from R.id.rl_about_us and rlShareThirdInfo comes from
   * R.id.rl_share_third_info.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlBroadcastSetting;

  @NonNull
  public final RelativeLayout rlCleanCache;

  @NonNull
  public final RelativeLayout rlDefaultMainFragment;

  @NonNull
  public final RelativeLayout rlEyeCareMode;

  @NonNull
  public final RelativeLayout rlFontSizeSetting;

  @NonNull
  public final RelativeLayout rlNightSwitch;

  @NonNull
  public final RelativeLayout rlPersonalInfo;

  @NonNull
  public final RelativeLayout rlPersonalInfoExport;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlPrivacySetting;

  @NonNull
  public final RelativeLayout rlPushSwitch;

  @NonNull
  public final RelativeLayout rlRecommendSwitch;

  @NonNull
  public final RelativeLayout rlScan;

  @NonNull
  public final RelativeLayout rlShareThirdInfo;

  @NonNull
  public final RelativeLayout rlSmallVideoSwitch;

  @NonNull
  public final RelativeLayout rlWifiSwitch;

  /**
   * The three TextView fields follow the same naming rule, for example tvCleanCache from
   * R.id.tv_clean_cache.
   */
  @NonNull
  public final TextView tvCleanCache;

  @NonNull
  public final TextView tvDefaultMainFragment;

  @NonNull
  public final TextView tvRelatedAgreements;

  /**
   * Stores the given views as they are, with no checks of its own. Only bind guarantees that none
   * is null, so a caller using this constructor directly must supply real views itself.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull MyToggleButton btnNightSwitch, @NonNull MyToggleButton btnPushSwitch,
      @NonNull MyToggleButton btnRecommendSwitch, @NonNull MyToggleButton btnSmallVideoSwitch,
      @NonNull MyToggleButton btnWifiSwitch, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlBroadcastSetting, @NonNull RelativeLayout rlCleanCache,
      @NonNull RelativeLayout rlDefaultMainFragment, @NonNull RelativeLayout rlEyeCareMode,
      @NonNull RelativeLayout rlFontSizeSetting, @NonNull RelativeLayout rlNightSwitch,
      @NonNull RelativeLayout rlPersonalInfo, @NonNull RelativeLayout rlPersonalInfoExport,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlPrivacySetting,
      @NonNull RelativeLayout rlPushSwitch, @NonNull RelativeLayout rlRecommendSwitch,
      @NonNull RelativeLayout rlScan, @NonNull RelativeLayout rlShareThirdInfo,
      @NonNull RelativeLayout rlSmallVideoSwitch, @NonNull RelativeLayout rlWifiSwitch,
      @NonNull TextView tvCleanCache, @NonNull TextView tvDefaultMainFragment,
      @NonNull TextView tvRelatedAgreements) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnNightSwitch = btnNightSwitch;
    this.btnPushSwitch = btnPushSwitch;
    this.btnRecommendSwitch = btnRecommendSwitch;
    this.btnSmallVideoSwitch = btnSmallVideoSwitch;
    this.btnWifiSwitch = btnWifiSwitch;
    this.rlAboutUs = rlAboutUs;
    this.rlBroadcastSetting = rlBroadcastSetting;
    this.rlCleanCache = rlCleanCache;
    this.rlDefaultMainFragment = rlDefaultMainFragment;
    this.rlEyeCareMode = rlEyeCareMode;
    this.rlFontSizeSetting = rlFontSizeSetting;
    this.rlNightSwitch = rlNightSwitch;
    this.rlPersonalInfo = rlPersonalInfo;
    this.rlPersonalInfoExport = rlPersonalInfoExport;
    this.rlPrivacy = rlPrivacy;
    this.rlPrivacySetting = rlPrivacySetting;
    this.rlPushSwitch = rlPushSwitch;
    this.rlRecommendSwitch = rlRecommendSwitch;
    this.rlScan = rlScan;
    this.rlShareThirdInfo = rlShareThirdInfo;
    this.rlSmallVideoSwitch = rlSmallVideoSwitch;
    this.rlWifiSwitch = rlWifiSwitch;
    this.tvCleanCache = tvCleanCache;
    this.tvDefaultMainFragment = tvDefaultMainFragment;
    this.tvRelatedAgreements = tvRelatedAgreements;
  }

  /**
   * Satisfies ViewBinding while exposing the root with its narrower LinearLayout type, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on parent
   * otherwise.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The parent is therefore used
    // only to build the root's layout params, and whether the root is attached depends on
    // attachToParent alone.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Every lookup must succeed before anything
   * is built.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id of
    // the view that was not found.
    int id;
    // Each step writes id first, then breaks out of the block on null. Because the lookups run in
    // a fixed order, only the first missing id is reported. For example, if btn_logout is found
    // but btn_night_switch is not, the block exits with id equal to R.id.btn_night_switch and no
    // later ids are checked.
    missingId: {
      id = R.id.btn_logout;
      // findChildViewById returns null when no view with this id exists under rootView, which is
      // the signal each following if statement tests.
      Button btnLogout = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_night_switch;
      MyToggleButton btnNightSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnNightSwitch == null) {
        break missingId;
      }

      id = R.id.btn_push_switch;
      MyToggleButton btnPushSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnPushSwitch == null) {
        break missingId;
      }

      id = R.id.btn_recommend_switch;
      MyToggleButton btnRecommendSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.btn_small_video_switch;
      MyToggleButton btnSmallVideoSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.btn_wifi_switch;
      MyToggleButton btnWifiSwitch = (MyToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (btnWifiSwitch == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_broadcast_setting;
      RelativeLayout rlBroadcastSetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBroadcastSetting == null) {
        break missingId;
      }

      id = R.id.rl_clean_cache;
      RelativeLayout rlCleanCache = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlCleanCache == null) {
        break missingId;
      }

      id = R.id.rl_default_main_fragment;
      RelativeLayout rlDefaultMainFragment = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.rl_eye_care_mode;
      RelativeLayout rlEyeCareMode = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEyeCareMode == null) {
        break missingId;
      }

      id = R.id.rl_font_size_setting;
      RelativeLayout rlFontSizeSetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlFontSizeSetting == null) {
        break missingId;
      }

      id = R.id.rl_night_switch;
      RelativeLayout rlNightSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNightSwitch == null) {
        break missingId;
      }

      id = R.id.rl_personal_info;
      RelativeLayout rlPersonalInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfo == null) {
        break missingId;
      }

      id = R.id.rl_personal_info_export;
      RelativeLayout rlPersonalInfoExport = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalInfoExport == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_privacy_setting;
      RelativeLayout rlPrivacySetting = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacySetting == null) {
        break missingId;
      }

      id = R.id.rl_push_switch;
      RelativeLayout rlPushSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlPushSwitch == null) {
        break missingId;
      }

      id = R.id.rl_recommend_switch;
      RelativeLayout rlRecommendSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.rl_scan;
      RelativeLayout rlScan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScan == null) {
        break missingId;
      }

      id = R.id.rl_share_third_info;
      RelativeLayout rlShareThirdInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlShareThirdInfo == null) {
        break missingId;
      }

      id = R.id.rl_small_video_switch;
      RelativeLayout rlSmallVideoSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSmallVideoSwitch == null) {
        break missingId;
      }

      id = R.id.rl_wifi_switch;
      RelativeLayout rlWifiSwitch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlWifiSwitch == null) {
        break missingId;
      }

      id = R.id.tv_clean_cache;
      TextView tvCleanCache = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCleanCache == null) {
        break missingId;
      }

      id = R.id.tv_default_main_fragment;
      TextView tvDefaultMainFragment = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultMainFragment == null) {
        break missingId;
      }

      id = R.id.tv_related_agreements;
      TextView tvRelatedAgreements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedAgreements == null) {
        break missingId;
      }

      // Reached only when all 26 lookups have succeeded. The root cast happens here, after the
      // children are found, so a root of the wrong type is detected last.
      return new ActivitySettingBinding((LinearLayout) rootView, btnLogout, btnNightSwitch,
          btnPushSwitch, btnRecommendSwitch, btnSmallVideoSwitch, btnWifiSwitch, rlAboutUs,
          rlBroadcastSetting, rlCleanCache, rlDefaultMainFragment, rlEyeCareMode, rlFontSizeSetting,
          rlNightSwitch, rlPersonalInfo, rlPersonalInfoExport, rlPrivacy, rlPrivacySetting,
          rlPushSwitch, rlRecommendSwitch, rlScan, rlShareThirdInfo, rlSmallVideoSwitch,
          rlWifiSwitch, tvCleanCache, tvDefaultMainFragment, tvRelatedAgreements);
    }
    // Converts the numeric id into its full resource name, in package:id/btn_night_switch form for
    // the example above, so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, which is why no
    // binding returned by bind ever holds a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
