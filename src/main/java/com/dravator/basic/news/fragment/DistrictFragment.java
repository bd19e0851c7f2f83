/*
 * Shows a district news feed built on the general news list. It loads the child channels of this
 * fragment's channel and puts the parent channel first. It then picks the current sub-channel,
 * either restored from the "local_channel_bean" preference or defaulting to the parent, and loads
 * its news. A header with a selector and weather icon opens a location-selection screen, and
 * selections come back as ChangeChannel events that are saved and reloaded. A delayed second
 * channel request can start a location flow: a rationale popup, a permission request and a
 * location fix, ending in an offer to switch to the channel whose alias code matches the located
 * address code.
 */
package com.dravator.basic.news.fragment;

import android.Manifest;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.WeatherUtil;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.ChangeLocationPop;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 区县频道页面
 */
@Route(path = "/news/fragment/DistrictFragment")
public class DistrictFragment extends NewsFragment {
    /**
     * Address code from the latest location fix; it is written in the location callback and read
     * later in onNext on the main thread.
     */
    private String addressCode;
    private View localHeader;
    private View emptyView;
    /**
     * Independent copy of the fragment's own channel, made by a Gson round trip; it is passed to
     * the location-selection screen as "channel".
     */
    private ChannelBean originChannel;
    /**
     * Selected sub-channel; null until it is restored from preferences or chosen in
     * handleChannelListByCode.
     */
    private ChannelBean currentChannel;
    private TextView tvSelect;
    private ImageView icWeather;
    /**
     * Permission rationale popup; it is built once in showPopupWindow, reused, and dropped in
     * onDestroyView.
     */
    private PopupWindow mPermissionPopup;

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The list pattern is only set when the adapter is a NewsListAdapter; other adapters are
        // left unchanged.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).channelListPattern = 108;
        }
    }

    @Override
    public void initHeadView() {
        super.initHeadView();
        // headView may be absent, so the carousel styling is skipped when either the header or the
        // container is missing.
        View carouselContainer = headView != null ? headView.findViewById(com.dravator.basic.news.R.id.carousel_container) : null;
        if (carouselContainer != null) {
            carouselContainer.setPadding(0, SizeUtils.dp2px(6), 0, 0);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setColor(context.getColor(com.dravator.basic.news.R.color.white));
            // Radii come in x/y pairs clockwise from top-left, so the first four 12dp values round
            // only the two top corners and leave the bottom square.
            drawable.setCornerRadii(new float[]{SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), SizeUtils.dp2px(12), 0, 0, 0, 0});
            carouselContainer.setBackground(drawable);
        }
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Keeps the district header visible while the empty view is shown, so the selector stays
        // reachable on an empty feed.
        adapter.setHeaderWithEmptyEnable(true);
        recyclerView.setBackgroundColor(context.getColor(com.dravator.basic.news.R.color.black_p2));
        Gson gson = new Gson();
        // Serializing and then parsing produces a new ChannelBean instance, so originChannel is a
        // separate object from channelBean.
        originChannel = gson.fromJson(gson.toJson(channelBean), ChannelBean.class);
        // An empty or missing preference leaves currentChannel null, which makes
        // handleChannelListByCode pick the default channel.
        String channelStr = SPUtils.getString(context, "local_channel_bean");
        if (!TextUtils.isEmpty(channelStr)) {
            currentChannel = gson.fromJson(channelStr, ChannelBean.class);
        }
        loadHeader();
    }

    @Override
    public void onLazyLoadResume() {
        // The main channel list is requested at once; the local-channel and location flow starts
        // 200ms later, after the view has been posted.
        showLoading();
        onRefresh(refreshLayout);
        recyclerView.postDelayed(() -> {
            requestLocalChannels();
        }, 200);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging so the next result replaces the list instead of appending to it.
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        requestChildChannelList();
    }

    @Override
    public void requestChildChannelList() {
        // Uses the same parameters as requestLocalChannels; the presenter delivers the result to
        // handleChannelListByCode.
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelBean.getAlias());
        params.setJsonPath(channelBean.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channelBean.getLongCode());
        presenter.loadChannelList(params);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult body) {
        // The parent channel is put at index 0, so the list is never empty and
        // getDefaultSelectedChannel returns the parent.
        childChannelList = body.getList();
        if (childChannelList == null) {
            childChannelList = new ArrayList<>();
        }
        if (childChannelList.isEmpty()) {
            childChannelList.add(channelBean);
        } else {
            childChannelList.add(0, channelBean);
        }
        // With no saved channel, the default (the parent) is selected and its news loaded straight
        // away.
        if (currentChannel == null) {
            currentChannel = getDefaultSelectedChannel();
            changeSubChannel(currentChannel);
        } else {
            boolean channelExistInServer = false;
            // Matches by id against every entry, the parent included, so a saved parent channel
            // also counts as present.
            for (ChannelBean temp : childChannelList) {
                if (TextUtils.equals(temp.getId(), currentChannel.getId())) {
                    channelExistInServer = true;
                }
            }
            if (channelExistInServer) {
                // A still-valid saved channel is posted as an event rather than loaded directly,
                // so subscribers such as onChangeChannel re-save and load it.
                EventBus.getDefault().post(new ChangeChannel(currentChannel));
            } else {
                // A saved channel that the server no longer lists is cleared from preferences
                // before falling back to the default.
                SPUtils.putString2(context, "local_channel_bean", null);
                changeSubChannel(getDefaultSelectedChannel());
            }
        }
    }

    /**
     * 比较入参长度，取子串
     * @param addressCode 比较码
     * @return 取出前x位
     */
    private static String clipToLevel(String addressCode) {
        // Null becomes "", which never equals a real clipped code in startLocation. When city
        // level applies, "123456" becomes "1234"; codes shorter than 4 characters, or any code
        // when city level is off, are returned unchanged.
        if (addressCode == null) {
            return "";
        }

        // a configured value takes precedence over the site default
        if ((AppConfigChecks.has("isAdCodeUseCityLevel")
                ? AppConfigBooleans.getBoolean("isAdCodeUseCityLevel")
                : SiteUtil.isAdCodeUseCityLevel()) && addressCode.length() >= 4) {
            return addressCode.substring(0, 4);
        }
        return addressCode;
    }

    /**
     * Resets paging, then points the adapter, header text and weather icon at the new channel
     * before requesting its first page.
     */
    private void changeSubChannel(ChannelBean temp) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        currentChannel = temp;
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).channel = currentChannel;
        }
        if (tvSelect != null) {
            tvSelect.setText(currentChannel.getName());
        }
        if (icWeather != null) {
            // The weather city code is the last "_" segment of the alias: "a_b_c" gives "c", and
            // an alias with no "_" is used whole. An empty alias skips the weather load.
            String alias = currentChannel.getAlias();
            String cityCode = "";
            if (!TextUtils.isEmpty(alias)) {
                String[] split = alias.split("_");
                if (split != null && split.length > 0) {
                    cityCode = split[split.length - 1];
                }
            }
            if (!TextUtils.isEmpty(cityCode)) {
                WeatherUtil.loadWeatherByCity(icWeather, cityCode);
            }
        }
        presenter.loadChannelNews(true, true, false, true, currentChannel, pageNum);
    }

    @Override
    public void handleNewsListResult(NewsContentResult body) {
        // Load-more is enabled before the result is handled and disabled again if the adapter is
        // still empty afterwards, which also shows the empty view.
        refreshLayout.setEnableLoadMore(true);
        handleNewsListSelf(body);
        if (adapter.getData().isEmpty()) {
            refreshLayout.setEnableLoadMore(false);
            showEmptyRecyclerNoData(null);
        }
    }

    @Override
    public void showEmptyRecyclerNoData(String tips) {
        // Clears the list first so the empty view is what appears under the header.
        adapter.setList(new ArrayList());
        if (emptyView == null) {
            // The empty view is inflated once; tapping it triggers a full refresh through
            // handleEmptyRetry.
            emptyView = getLayoutInflater().inflate(R.layout.layout_empty_no_data_news_list, null, false);
            emptyView.setOnClickListener(v -> handleEmptyRetry(v));
        }
        adapter.setEmptyView(emptyView);
    }

    private void loadHeader() {
        // The header and its listeners are built once. Later calls only make sure it is attached.
        if (localHeader == null) {
            localHeader = getLayoutInflater().inflate(R.layout.layout_header_district, null);
            tvSelect = localHeader.findViewById(R.id.tv_select);
            icWeather = localHeader.findViewById(R.id.ic_weather);
            int color = AppThemeInstance.getInstance().getAppThemeColor();
            Drawable drawable = context.getDrawable(R.drawable.ic_district_change);
            if (drawable != null) {
                // Tints the change icon with the app theme color so it matches the selector text.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
            tvSelect.setTextColor(color);
            tvSelect.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // Weather uses the same last-segment rule as changeSubChannel, so a restored channel
            // shows weather before its news arrives.
            if (currentChannel != null) {
                String alias = currentChannel.getAlias();
                String cityCode = "";
                if (!TextUtils.isEmpty(alias)) {
                    String[] split = alias.split("_");
                    if (split != null && split.length > 0) {
                        cityCode = split[split.length - 1];
                    }
                }
                if (!TextUtils.isEmpty(cityCode)) {
                    WeatherUtil.loadWeatherByCity(icWeather, cityCode);
                }
            }
            tvSelect.setOnClickListener(this::handleHeaderClick);
        }
        // Adds the header at position 0 only when it is not already attached, so repeated calls
        // never duplicate it.
        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(localHeader) < 0) {
            adapter.addHeaderView(localHeader, 0);
        }
    }

    void handleEmptyRetry(View v) {
        onRefresh(refreshLayout);
    }

    void handleHeaderClick(View v) {
        // Opens selection only after the channel list has loaded and a channel is selected. It
        // passes both the current channel and the untouched copy of the parent.
        if (childChannelList != null && !childChannelList.isEmpty() && currentChannel != null) {
            ARouter.getInstance().build("/main/selectLocationActivity")
                    .withParcelable("current_channel", currentChannel)
                    .withParcelable("channel", originChannel)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChannel(ChangeChannel event) {
        // Accepts a channel that is a direct child of this fragment's channel (pid match) or the
        // channel itself (id match). Events for other channels are ignored.
        if (event == null) {
            return;
        }
        ChannelBean channel = event.getChannelBean();
        if (channel != null && (TextUtils.equals(channel.getPid(), channelBean.getId()) || TextUtils.equals(channel.getId(), channelBean.getId()))) {
            // Persisted as JSON under the same key initWidget reads, so the choice survives a
            // restart.
            SPUtils.putString2(context, "local_channel_bean", new Gson().toJson(channel));
            changeSubChannel(channel);
        }
    }

    /**
     * A configured flag overrides the site default; when the effective value is false, no
     * local-channel or location flow starts.
     */
    private void requestLocalChannels() {
        // a configured value takes precedence over the site default
        if (AppConfigChecks.has("isOpenRequestLocalChannel")
                ? !AppConfigBooleans.getBoolean("isOpenRequestLocalChannel")
                : !SiteUtil.isOpenRequestLocalChannel()) {
            return;
        }
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelBean.getAlias());
        params.setJsonPath(channelBean.getChannelInfoJsonPath());
        params.setUseCache(true);
        params.setLongCode(channelBean.getLongCode());
        // ChannelUtil calls back into handleLocalChannelsResult, not the presenter path used for
        // the main list.
        ChannelUtil.requestChannelList(context, params, this::handleLocalChannelsResult);
    }

    private void handleLocalChannelsResult(ChannelListResult body) {
        // Only a non-empty channel list starts the permission flow; otherwise there is nothing to
        // match a location against.
        if (body != null && body.getList() != null && !body.getList().isEmpty()) {
            reqLocationPermission(body.getList());
        }
    }

    /**
     * Returns null only before any channel list has been handled.
     */
    private ChannelBean getDefaultSelectedChannel() {
        if (childChannelList != null && !childChannelList.isEmpty()) {
            return childChannelList.get(0);
        }
        return null;
    }

    private void reqLocationPermission(List<ChannelBean> channels) {
        // A stored denial stops the permission request from being shown again on later loads.
        if (SPUtils.getBooleanWithDefault(context, "KEY_LOCAL_PERMISSION_DENIED", false)) {
            return;
        }
        // If the rationale popup cannot be shown because the view is not started or the activity
        // is finishing, the permission request is skipped entirely.
        if (!showPopupWindow()) {
            return;
        }
        FragmentActivity activity = getActivity();
        XXPermissions permissions = XXPermissions.with(activity);
        permissions.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        permissions.request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant is stored as a denial just like a refusal. Both
                        // callbacks dismiss the rationale popup.
                        if (all) {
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

    /**
     * The location result goes through Observable.just onto the main thread, bound to the view
     * lifecycle, so the popup is only built while the view exists.
     */
    private void startLocation(List<ChannelBean> channels) {
        GetLocation.getLocationDefault(activity, (latitude, longitude, addressInfo) -> {
            if (addressInfo != null) {
                addressCode = addressInfo.getAddressCode();
                Observable.just(1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(RxUtils.bindViewLifecycle(this))
                        .subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(Integer integer) {
                                // A missing address code or an empty list ends the check with no
                                // prompt.
                                if (StringUtils.isEmpty(addressCode) || channels == null || channels.isEmpty()) {
                                    return;
                                }
                                String normalize = clipToLevel(addressCode);
                                // Compares clipped codes, so with city level on, "123456" matches
                                // a channel coded "123499". Only the first matching channel is
                                // offered.
                                for (ChannelBean channelBean : channels) {
                                    // getAddressCodeByChannel never returns null, so an alias
                                    // without a second segment yields "" and matches nothing.
                                    String addressCodeByChannel = getAddressCodeByChannel(channelBean);
                                    if (addressCodeByChannel != null && normalize.equals(clipToLevel(addressCodeByChannel))) {

                                        // If the current channel already has the located code, no
                                        // prompt is shown.
                                        if (normalize.equals(clipToLevel(getAddressCodeByChannel(currentChannel)))) {
                                            return;
                                        }

                                        String channelName = channelBean.getName();
                                        ChannelChangeAction action = new ChannelChangeAction(channelBean);
                                        ChangeLocationPop popup = new ChangeLocationPop(context, 0, 0);
                                        ((TextView) popup.findViewById(R.id.tv_location)).setText("当前定位" + channelName + "，是否切换？");
                                        GradientDrawable gd = new GradientDrawable();//创建drawable
                                        gd.setColor(Color.WHITE);
                                        gd.setCornerRadius(SizeUtils.dp2px(6));
                                        TextView changeTv = (TextView) popup.findViewById(R.id.tv_change);
                                        changeTv.setBackground(gd);
                                        // The change button gets a listener carrying the switch
                                        // action; the cancel button gets one carrying null. The
                                        // popup is anchored to the header selector.
                                        changeTv.setOnClickListener(popup.new OnPopupClickListener(action));
                                        popup.findViewById(R.id.tv_cancel).setOnClickListener(popup.new OnPopupClickListener(null));
                                        popup.setBackgroundColor(context.getColor(R.color.trans));
                                        popup.showPopupWindow(tvSelect);
                                        return;
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
            return null;
        });
    }

    /**
     * Returns true only when the popup was actually shown; reqLocationPermission relies on this to
     * decide whether to ask for permission.
     */
    private boolean showPopupWindow() {
        if (!isAdded() || getView() == null || !getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return false;
        }
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }

        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        if (mPermissionPopup == null) {
            // Inflated against the decor view for layout params but not attached to it; the
            // PopupWindow hosts it.
            View popupView = LayoutInflater.from(activity).inflate(com.dravator.basic.core.R.layout.permission_description_popup, decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(popupView);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }

        ((TextView) mPermissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_title)).setText("定位权限使用说明");
        ((TextView) mPermissionPopup.getContentView().findViewById(com.dravator.basic.core.R.id.tv_permission_description_message)).setText(ConfigUtils.getLocationPermissionRationale());
        // The texts are reset on each call, and the popup is shown at the top of the window while
        // the system permission dialog is open.
        mPermissionPopup.showAtLocation(decorView, android.view.Gravity.TOP, 0, 0);
        return true;
    }

    private void dismissPopupWindow() {
        if (mPermissionPopup != null && mPermissionPopup.isShowing()) {
            mPermissionPopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // The popup is dismissed and dropped before the view goes away, so it is not left showing
        // on the window and a new one is built for the next view.
        dismissPopupWindow();
        mPermissionPopup = null;
        super.onDestroyView();
    }

    /**
     * Returns the second "_" segment of the alias: "x_123456_y" gives "123456". A null channel, an
     * empty alias or an alias with no "_" gives ""; the missing-segment case is caught and logged.
     */
    private String getAddressCodeByChannel(ChannelBean channelBean) {
        if (channelBean == null) {
            return "";
        }
        try {
            String alias = channelBean.getAlias();

            if (!StringUtils.isEmpty(alias)) {
                return alias.split("_")[1];
            }
        } catch (Exception e) {
            Logger.e("getAddressCodeByChannel", Log.getStackTraceString(e));
        }
        return "";
    }

    /**
     * Reports the selected sub-channel rather than the fragment's parent channel.
     */
    @Override
    public ChannelBean getCurrentChannel() {
        return currentChannel;
    }

    /**
     * The leader card, sign-in and frequent-service results that the base class handles are
     * ignored on this page.
     */
    @Override
    public void handleLeaderCardData(LeaderHomeCardBean cardBean) {
    }

    @Override
    public void handleSignInActivity(int mSignStatus, SignInActivityResponse mSignInActivityResponse, ActivitySignInRuleBean mActivitySignInRuleBean) {
    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult body) {

    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult body) {

    }


}
