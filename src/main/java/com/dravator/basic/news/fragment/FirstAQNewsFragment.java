/*
 * Extends the first news list with a switch between its original channel and a local channel
 * picked by device location. After the first leader card result, when market checking is off and
 * local channel requests are enabled, it fetches a channel list. It then shows a rationale popup
 * and asks for location permission. Once granted, it locates the device and matches the address
 * code against each channel's alias. A match becomes the current channel and the list refreshes;
 * switch events from the bus then toggle between the original and that local channel, while
 * isRequestNews blocks them during a refresh.
 */
package com.dravator.basic.news.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.dao.model.events.AqShowSwitchChannelEvent;
import com.dravator.basic.dao.model.events.AqSwitchChannelEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/news/fragment/FirsAQtNewsFragment")
public class FirstAQNewsFragment extends FirstNewsFragment {

    /**
     * True until the first leader card result, which starts the local channel request; later
     * results only clear isRequestNews.
     */
    private boolean needRequestLocation = true;
    private boolean isAndroidMarketChecking;

    private String addressCode;
    private PopupWindow mPermissionPopup;

    /**
     * A deep copy of the starting channel, made through a JSON round trip, so later changes to the
     * channelBean object leave it untouched. Its id decides whether a channel counts as local.
     */
    private ChannelBean originChannel;
    private ChannelBean currentChannel;
    /**
     * The last local channel switched to; it stays null until a location match happens.
     */
    private ChannelBean localChannel;
    private boolean isLocal;
    /**
     * Blocks switch events from the moment a channel refresh starts until 500 ms after its data
     * arrives.
     */
    boolean isRequestNews = false;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        currentChannel = channelBean;
        originChannel = new Gson().fromJson(new Gson().toJson(channelBean), ChannelBean.class);
        isAndroidMarketChecking = AppThemeInstance.getInstance().isAndroidMarketChecking(context);
    }

    @Override
    public ChannelBean getCurrentChannel() {
        return currentChannel;
    }

    @Override
    public void requestLeaderCardData(List<NewsItemBean> listArray) {
        // Leader cards are only requested and shown while the original channel is active.
        if (!isLocal) {
            super.requestLeaderCardData(listArray);
        }
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean result) {
        if (!isLocal) {
            super.handleLeaderCardData(result);
        }
        // In market-checking mode no location flow runs at all.
        if (isAndroidMarketChecking) {
            return;
        }
        if (needRequestLocation) {
            needRequestLocation = false;
            // Only the first result starts the channel request, 500 ms later on the list's message
            // queue; each later result unlocks switching after the same delay.
            recyclerView.postDelayed(() -> requestLocalChannels(), 500);
        } else {
            recyclerView.postDelayed(() -> isRequestNews = false, 500);
        }
    }

    void requestLocalChannels() {
        // the config value wins when present, otherwise the site default decides
        if (AppConfigChecks.has("isOpenRequestLocalChannel")
                ? !AppConfigBooleans.getBoolean("isOpenRequestLocalChannel") : !SiteUtil.isLocalSite()) {
            return;
        }
        ChannelListParams channelListParams = new ChannelListParams();
        // The channel list code is fixed, and only a non-empty list moves on to the permission
        // step.
        channelListParams.setCode("local_anqing_101220601");
        ChannelUtil.requestChannelList(context, channelListParams, result -> {
            if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                reqLocationPermission(result.getList());
            }
        });
    }

    private void reqLocationPermission(final List<ChannelBean> channels) {
        // A stored denial stops every later attempt. The popup must actually show, which needs a
        // started view and a live activity, before permission is requested.
        boolean denied = SPUtils.getBooleanWithDefault(context, "KEY_LOCAL_PERMISSION_DENIED", false);
        if (!denied && showPopupWindow()) {
            FragmentActivity activity = getActivity();
            XXPermissions permissions = XXPermissions.with(activity);
            permissions.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            permissions.request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean isAll) {
                            // A partial grant is stored as a denial, so only a full grant of both
                            // location permissions starts location.
                            if (isAll) {
                                startLocation(channels);
                            } else {
                                SPUtils.putBoolean2(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                            }
                            dismissPopupWindow();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            SPUtils.putBoolean2(context, "KEY_LOCAL_PERMISSION_DENIED", true);
                            dismissPopupWindow();
                        }
                    });
        }
    }

    private boolean showPopupWindow() {
        // Returning false here also cancels the permission request in reqLocationPermission.
        if (!isAdded() || getView() == null ||
                !getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return false;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }

        ViewGroup viewGroup = (ViewGroup) activity.getWindow().getDecorView();

        // The popup is built once and then reused; onDestroyView clears it, so the next view
        // builds a fresh one against the current activity.
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(com.dravator.basic.core.R.layout.permission_description_popup, viewGroup, false);

            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);

            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true); // 设置popupwindow可点击
            mPermissionPopup.setOutsideTouchable(true);
        }
        TextView tvTitle = mPermissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_title);
        TextView tvMessage = mPermissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_message);
        tvTitle.setText("定位权限使用说明");
        tvMessage.setText(ConfigUtils.getLocationPermissionRationale());
        // Shown at the top of the decor view while the permission request runs; both permission
        // callbacks dismiss it.
        mPermissionPopup.showAtLocation(viewGroup, Gravity.TOP, 0, 0);
        return true;
    }

    private void dismissPopupWindow() {
        if (mPermissionPopup != null && mPermissionPopup.isShowing()) {
            mPermissionPopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissed and dropped before the view is torn down, so a later show builds a new popup.
        dismissPopupWindow();
        mPermissionPopup = null;
        super.onDestroyView();
    }

    private void startLocation(List<ChannelBean> channelBeans) {
        GetLocation.getLocationDefault(activity, (lat, lng, addressInfo) -> onLocationResolved(channelBeans, lat, lng, addressInfo));
    }

    /**
     * Returns null for the Kotlin Unit result. Nothing happens when the address or its code is
     * empty; otherwise the first channel whose alias code equals the address code wins.
     */
    public Unit onLocationResolved(List<ChannelBean> channelBeans, Double lat, Double lng, AddressInfo addressInfo) {
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.getAddressCode())) {
            addressCode = addressInfo.getAddressCode();
            for (ChannelBean channel : channelBeans) {
                String code = getAddressCodeByChannel(channel);
                if (StringUtils.equals(addressCode, code)) {
                    changeSubChannel(channel);
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Returns the fourth underscore-separated part of the alias, or empty when the alias is empty
     * or has three or fewer parts; for example, a_b_c_d gives d and a_b_c gives empty.
     */
    private String getChangeNameParam(ChannelBean bean) {
        if (bean == null) {
            return "";
        }
        try {
            String alias = bean.getAlias();
            if (!StringUtils.isEmpty(alias)) {
                String[] split = alias.split("_");
                if (split == null || split.length <= 3) {
                    return "";
                } else {
                    return split[3];
                }
            }
        } catch (Exception e) {
            Logger.e("getAddressCodeByChannel", Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * Returns the second underscore-separated part of the alias; for example, a_b_c gives b. An
     * alias with no underscore throws an index error, which is caught and logged, so the result is
     * empty.
     */
    private String getAddressCodeByChannel(ChannelBean bean) {
        if (bean == null) {
            return "";
        }
        try {
            String alias = bean.getAlias();
            if (!StringUtils.isEmpty(alias)) {
                return alias.split("_")[1];
            }
        } catch (Exception e) {
            Logger.e("getAddressCodeByChannel", Log.getStackTraceString(e));
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSwitchChannelBtn(AqSwitchChannelEvent event) {
        // Switch events are ignored while a channel refresh is pending.
        if (isRequestNews) {
            return;
        }
        //从本地城市切换回安庆的
        if (isLocal) {
            changeSubChannel(originChannel);
        } else {
            // Before any location match localChannel is null, and changeSubChannel then does
            // nothing.
            changeSubChannel(localChannel);
        }
    }

    /**
     * Ignores null and any channel whose fourth alias part is "0". An alias with fewer than four
     * parts gives an empty part, so that channel passes.
     */
    private void changeSubChannel(ChannelBean channel) {
        if (channel != null && !TextUtils.equals("0", getChangeNameParam(channel))) {
            // A channel whose id matches the original means a switch back; any other channel is
            // stored as the local one.
            boolean isOrigin = TextUtils.equals(channel.getId(), originChannel.getId());
            isLocal = !isOrigin;
            if (!isOrigin) {
                localChannel = channel;
            }
            currentChannel = channel;
            if (adapter instanceof NewsListAdapter) {
                ((NewsListAdapter) adapter).channel = channel;
            }
            isRequestNews = true;
            // With no more data the refresh layout is told to auto refresh; otherwise onRefresh is
            // called directly.
            if (noMoreData) {
                refreshLayout.autoRefresh();
            } else {
                this.onRefresh(refreshLayout);
            }
            showSwitchChannelBtn();
        }
    }

    /**
     * Tells subscribers which side is active, along with the current channel name and the local
     * channel name, which is empty when no local channel exists yet.
     */
    private void showSwitchChannelBtn() {
        EventBus.getDefault().post(new AqShowSwitchChannelEvent(isLocal,
                currentChannel.getName(),
                localChannel == null ? "" : localChannel.getName()));
    }

    @Override
    public void handleNewsList(List<NewsItemBean> listArray) {
        super.handleNewsList(listArray);
        // Only local channel lists unlock switching here; refreshes of the original channel are
        // unlocked in handleLeaderCardData.
        if (isLocal && !isAndroidMarketChecking && !needRequestLocation) {
            recyclerView.postDelayed(() -> isRequestNews = false, 500);
        }
    }

    @Override
    public void handleSignInActivity(int load, SignInActivityResponse response, ActivitySignInRuleBean activityRuleResult) {
        //not need
    }
}
