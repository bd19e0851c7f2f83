/*
 * Shows a local news channel whose area sub-channels come from the parent channel's list, and
 * loads news for one selected area. On refresh, requestChildChannelList asks the presenter for the
 * area list; handleChannelListByCode then keeps or picks an area, and changeSubChannel reloads
 * page 1 for it. An area can also be chosen from the header popup or from a device location
 * lookup. Both paths post a ChangeChannel event through loadLocalData, which onChangeChannel turns
 * into a changeSubChannel call. currentChannel, childChannelList, addressCode and isManualSelected
 * are the state these paths share.
 */
package com.dravator.basic.news.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.http.dao.ACache;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.core.adapter.ChannelHeaderListAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.common.http.bean.AddressInfo;
import com.dravator.basic.dao.location.GetLocation;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.ChannelHeaderData;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.ParseNewsUtils;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.header.EerduosiHeader;
import com.dravator.basic.news.widget.header.SelectAreaPopup;
import com.dravator.luck.picture.lib.dialog.PermissionApplyInformDialog;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/news/fragment/LocalFragment")
public class LocalFragment extends NewsFragment {

    /**
     * Area code taken from the located address; it is compared with the last underscore segment of
     * each sub-channel alias.
     */
    private String addressCode;
    /**
     * Selected area sub-channel; null until the first area list is handled. It is kept across
     * refreshes so resetCurrentSubChannel can find the same alias in a new list.
     */
    private ChannelBean currentChannel;

    /**
     * Resets paging to page 1 in refresh mode, then loads news for the given area. currentChannel
     * must be set before requestRemoteServiceList, which builds its request from that channel's
     * alias.
     */
    private void changeSubChannel(ChannelBean channelBeanItem) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        currentChannel = channelBeanItem;
        //部分站点获取服务列表
        if (SiteUtil.isRemoteServiceListSite()) {
            requestRemoteServiceList();
        }
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).channel = currentChannel;
        }
        // Reads the parent channelBean alias, not the sub-channel's, so the flag is false only
        // under the local_eerduosi parent.
        boolean isCancelFocus = !StringUtils.equals("local_eerduosi", channelBean.getAlias());
        boolean hasHeader = true;
        boolean isRefreshFocus = true;
        presenter.loadChannelNews(isCancelFocus, isRefreshFocus, false, hasHeader, currentChannel, pageNum);
    }

    /**
     * Returns the part of the alias after its last underscore, or an empty string for an empty or
     * null alias or on any exception. For example, "city_area_123" gives "123", and an alias with
     * no underscore is returned whole.
     */
    private String getAddressCodeByChannel(ChannelBean channelBeanItem) {
        String itemAlias;
        try {
            itemAlias = channelBeanItem.getAlias();
            if (StringUtils.isEmpty(itemAlias)) {
                return "";
            }
            // 别名最后一段为区域编码
            String[] aliasArray = itemAlias.split("_");
            // split drops trailing empty pieces, so "a_b_" gives "b". An alias made only of
            // underscores splits to an empty array, and the index error is caught below, giving an
            // empty string.
            itemAlias = aliasArray[aliasArray.length - 1];
        } catch (Exception e) {
            Logger.e("getAddressCodeByChannel", Log.getStackTraceString(e));
            return "";
        }
        return itemAlias;
    }

    /**
     * After a new list arrives, swaps currentChannel for the list entry with the same alias, so
     * the selected flag and the header refer to objects in the current list. With no match it
     * falls back to the first entry, or on the GuanShanHu site to the default area entry.
     */
    private void resetCurrentSubChannel() {
        if (currentChannel == null || childChannelList == null || childChannelList.isEmpty()) {
            return;
        }
        ChannelBean match = null;
        for (ChannelBean item : childChannelList) {
            if (StringUtils.equals(item.getAlias(), currentChannel.getAlias())) {
                match = item;
                break;
            }
        }
        if (match == null) {
            int index = 0;
            if (SiteUtil.isGuanShanHuSite()) {
                for (ChannelBean item : childChannelList) {
                    String itemAddressCode = getAddressCodeByChannel(item);
                    String itemName = item.getName();
                    if (TextUtils.equals(codeGuangShanHu, itemAddressCode) || TextUtils.equals(strGuangShanHu, itemName)) {
                        index = childChannelList.indexOf(item);
                        break;
                    }
                }
            }

            // index stays 0 when the site check fails or no entry matches the default area.
            match = childChannelList.get(index);
        }
        currentChannel = match;
        match.setSelected(true);
        if (eerduosiHeader != null) {
            eerduosiHeader.setCurrentAreaData(currentChannel);
        }
    }

    /**
     * Set when the user picks an area in the header popup. From then on, location results no
     * longer change the area for the life of this fragment.
     */
    private boolean isManualSelected = false;

    // 默认区域的编码和名称
    private final String codeGuangShanHu = "520114";
    private final String strGuangShanHu = "观山湖区";

    /**
     * Used only for the first selection. It returns null for a null or empty list, which
     * handleChannelListByCode never passes on because it returns early in that case.
     */
    private ChannelBean getDefaultSelectedChannel() {
        // 定义并明确一个最终索引，默认为第一个 (0)
        int defaultIndex = 0;

        // 只有在特定站点时，才需要遍历查找特定区域
        if (SiteUtil.isGuanShanHuSite() && childChannelList != null && childChannelList.size() > 0) {
            // 开始遍历，查找观山湖区
            for (ChannelBean item : childChannelList) {
                String itemAddressCode = getAddressCodeByChannel(item);
                String itemName = item.getName();

                // 判断是否为目标地区
                if (TextUtils.equals(codeGuangShanHu, itemAddressCode) || TextUtils.equals(strGuangShanHu, itemName)) {
                    // 找到目标后，记录其索引
                    defaultIndex = childChannelList.indexOf(item);
                    // 找到后立即中断循环
                    break;
                }
            }
            // 如果遍历结束也没找到，defaultIndex 会保持为初始值 0
        }

        // 最后，根据确定的索引返回对应的频道
        if (childChannelList != null && childChannelList.size() > 0) {
            return childChannelList.get(defaultIndex);
        }

        // 如果 childChannelList 为空，返回 null
        return null;
    }

    @Override
    public ChannelBean getCurrentChannel() {
        return currentChannel;
    }

    /**
     * The header receives the list before the empty check, so a null or empty result still reaches
     * the header. The first list selects the default area; later lists keep the current area
     * through resetCurrentSubChannel.
     */
    @Override
    public void handleChannelListByCode(ChannelListResult channelListResult) {
        childChannelList = channelListResult.getList();
        if (eerduosiHeader != null) {
            eerduosiHeader.setAreaData(childChannelList);
        }
        if (childChannelList == null || childChannelList.size() <= 0) {
            return;
        }
        if (currentChannel == null) {
            // 尚未选择频道时使用默认频道
            changeSubChannel(getDefaultSelectedChannel());
            if (eerduosiHeader != null) {
                eerduosiHeader.setCurrentAreaData(currentChannel);
            }
        } else {
            resetCurrentSubChannel();
            // This reload of page 1 for the kept area is how a pull-to-refresh ends, since
            // onRefresh only requests the area list.
            changeSubChannel(currentChannel);
        }
    }

    /**
     * Load-more is enabled before the result is handled. It is switched off again and the empty
     * state shown when the adapter still has no items, with headers kept visible through
     * setHeaderWithEmptyEnable.
     */
    @Override
    public void handleNewsListResult(NewsContentResult result) {
        refreshLayout.setEnableLoadMore(true);
        handleNewsListSelf(result);

        if (adapter.getData().size() == 0) {
            refreshLayout.setEnableLoadMore(false);
            showEmptyRecyclerNoData(null);
        }
    }

    /**
     * The parent channel alias decides which header is added at position 0. With header-plus-empty
     * enabled, the area selector stays visible even when the list is empty.
     */
    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        adapter.setHeaderWithEmptyEnable(true);
        if (isEerDouSiLocalStyle()) {
            loadEerDuoSiHeader();
        } else {
            loadCommHeader();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only applies when the adapter is a NewsListAdapter; other adapters keep their own
        // pattern.
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).channelListPattern = 108;
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        //分割线样式
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.showLastDivider = true;
        // The divider drawables come from a CallbackDispatcher bound to this fragment.
        builder.drawableProvider = new CallbackDispatcher(0, this);
        return builder.build();
    }

    /**
     * Position 0 gets the divider_news_list_tran drawable and every other position gets
     * divider_news_list. The method is static and takes the fragment explicitly.
     */
    public static Drawable getDividerDrawable(LocalFragment fragment, int position, RecyclerView parent) {
        if (position == 0) {
            return fragment.context.getDrawable(R.drawable.divider_news_list_tran);
        }
        return fragment.context.getDrawable(R.drawable.divider_news_list);
    }

    /**
     * Handles ChangeChannel events on the main thread. Events with no channel are ignored, and any
     * other channel reloads page 1 for that area. Header picks and location matches both end here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeChannel(ChangeChannel event) {
        if (event == null) {
            return;
        }
        ChannelBean channelBeanItem = event.getChannelBean();
        if (channelBeanItem != null) {
            changeSubChannel(channelBeanItem);
        }
    }

    /**
     * This and the three handlers below are left empty, so those results have no effect in this
     * fragment.
     */
    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {

    }

    @Override
    public void handleSignInActivity(int type, SignInActivityResponse response, ActivitySignInRuleBean ruleBean) {

    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    /**
     * Created only for the EerDuoSi local style and stays null otherwise, which is why every use
     * checks for null.
     */
    private EerduosiHeader eerduosiHeader;


    /**
     * True for three parent aliases: local_eerduosi, qx and local_wulanchabu.
     */
    public boolean isEerDouSiLocalStyle() {
        return channelBean != null && (StringUtils.equals("local_eerduosi", channelBean.getAlias())
                || StringUtils.equals("qx", channelBean.getAlias())
                || StringUtils.equals("local_wulanchabu", channelBean.getAlias()));
    }


    /**
     * The header view and its listener are created once and reused. It is added to the adapter
     * only when not already in the header layout, so repeated initWidget calls do not add it
     * twice.
     */
    private void loadEerDuoSiHeader() {
        if (eerduosiHeader == null) {
            eerduosiHeader = new EerduosiHeader(requireActivity(), null);
            eerduosiHeader.setRecycleView(recyclerView);
            eerduosiHeader.setListener(new SelectAreaPopup.OnClickListener() {
                @Override
                public void onAreaSelected(ChannelBean channelBean) {
                    isManualSelected = true;
                    // A null pick clears the saved local channel and any other pick stores it
                    // under the same key. The pick is then broadcast through loadLocalData.
                    ACache cache = new LocalDataManager(requireContext()).cache;
                    if (channelBean == null) {
                        cache.remove("UserInfo_verUp1_localChannelInfo");
                    } else {
                        cache.put(channelBean, "UserInfo_verUp1_localChannelInfo");
                    }
                    loadLocalData(channelBean);
                }
            });
        }
        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(eerduosiHeader) < 0) {
            adapter.addHeaderView(eerduosiHeader, 0);
            if (adapter instanceof NewsListAdapter) {
                ((NewsListAdapter) adapter).hasChannelFlag = true;
            }
        }
    }

    private View emptyView;

    private View localHeader;

    /**
     * Inflated once; its select button opens the area selector page, and the same membership check
     * as the other header prevents duplicates.
     */
    private void loadCommHeader() {
        if (localHeader == null) {
            localHeader = getLayoutInflater().inflate(R.layout.layout_header_local, null);
            localHeader.findViewById(R.id.tv_select).setOnClickListener(v -> openLocationSelector(v));
        }
        if (adapter.getHeaderLayout() == null || adapter.getHeaderLayout().indexOfChild(localHeader) < 0) {
            adapter.addHeaderView(localHeader, 0);
        }
    }


    /**
     * 请求定位权限
     */
    private void reqLocationPermission() {
        // Runs the permission check 200 ms later on the RecyclerView's message queue; exceptions
        // raised while posting are logged.
        try {
            // reqLocationPermission方法中发起新的Runnable
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    checkLocationPermission();
                }
            }, 200);

        } catch (Exception e) {
            Logger.e("reqLocationPermission", Log.getStackTraceString(e));
        }
    }

    /**
     * 检测定位权限
     */
    private void checkLocationPermission() {
        // Both fine and coarse location must be granted to locate directly; missing either one
        // shows the explanation dialog and requests both.
        boolean hasPermissionFine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean hasPermissionCoarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;

        if (!hasPermissionFine || !hasPermissionCoarse) {
            showPermissionDialog();
        } else {
            startLocation();
        }
    }

    /**
     * 显示应用权限使用说明
     */
    private void showPermissionDialog() {
        // The explanation dialog stays open while the system request runs. requestEachCombined
        // emits one combined result for both permissions, and the dialog is dismissed either way;
        // a denial leaves the area unchanged.
        PermissionApplyInformDialog dialog = new PermissionApplyInformDialog(context,
                "应用权限使用说明", ConfigUtils.getLocationPermissionRationale());
        dialog.show();

        new RxPermissions(activity)
                .requestEachCombined(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                // 在主线程处理授权结果
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(permission -> {
                    if (permission.granted) {
                        startLocation();
                    }
                    dialog.dismiss();
                });
    }

    /**
     * 开始定位
     */
    private void startLocation() {
        // A null address is ignored. Otherwise its code is stored and matched against the area
        // list, and the callback returns null as its result.
        GetLocation.getLocation(activity, "", ConfigUtils.getLocationPermissionRationale(),
                (dLng, dLat, addressInfo) -> {
                    if (addressInfo != null) {
                        Logger.e("LocalFragment", "addressInfo:" + addressInfo);
                        addressCode = addressInfo.getAddressCode();
                        loadLocationChannelData();
                    }
                    return null;
                });
    }

    /**
     * The same handling of a located address as startLocation's callback, for
     * LocationResultCallback.
     */
    public static Object dispatchLocationResult(LocalFragment fragment, Double lat, Double lng, AddressInfo addressInfo) {
        // The coordinates are not used; only the address code drives the area match.
        if (addressInfo != null) {
            fragment.addressCode = addressInfo.getAddressCode();
            fragment.loadLocationChannelData();
        }
        return null;
    }

    /**
     * 加载选择的区域频道区域
     */
    private void loadLocalData(ChannelBean item) {
        // currentChannel is not changed here. The event's handler reloads the news, while the
        // header shows the picked area at once, including null.
        EventBus.getDefault().post(new ChangeChannel(item));
        if (eerduosiHeader != null) {
            eerduosiHeader.setCurrentAreaData(item);
        }
    }

    /**
     * 加载定位后的频道区域
     */
    private void loadLocationChannelData() {
        // Does nothing after a manual pick, without an address code, or before an area list has
        // loaded. An exact code match wins first. Otherwise only the GuanShanHu site falls back to
        // the default area, and other sites keep their current area.
        if (isManualSelected || StringUtils.isEmpty(addressCode)) {
            return;
        }
        if (childChannelList == null || childChannelList.isEmpty()) {
            return;
        }

        for (ChannelBean item : childChannelList) {
            String itemAddressCode = getAddressCodeByChannel(item);
            if (StringUtils.equals(addressCode, itemAddressCode)) {
                loadLocalData(item);
                return;
            }
        }

        if (SiteUtil.isGuanShanHuSite()) {
            // 只是定位之后，如果没有对应到频道，设置为观山湖区
            for (ChannelBean item : childChannelList) {
                String itemAddressCode = getAddressCodeByChannel(item);
                String itemName = item.getName();
                if (TextUtils.equals(codeGuangShanHu, itemAddressCode) || TextUtils.equals(strGuangShanHu,itemName)) {
                    loadLocalData(item);
                    break;
                }
            }
        }
    }

    /**
     * 打开地市选择页面
     */
    private void openLocationSelector(View v) {
        // 频道列表为空或未选中频道时不打开
        if (childChannelList == null || childChannelList.size() == 0 || currentChannel == null) {
            // The selector page receives both the selected area and the parent channel, so it
            // needs a loaded list and a selection.
            return;
        }
        ARouter.getInstance().build("/main/selectLocationActivity")
                .withParcelable("current_channel", currentChannel)
                .withParcelable("channel", channelBean)
                .navigation();
    }

    private void requestRemoteServiceList() {
        // Runs only for the first page, so load-more requests do not fetch the service list again.
        if (pageNum > 1) {
            return;
        }
        NewsService newsService = RetrofitManager.getInstance().retrofit.create(NewsService.class);
        // The JSON path is built from the current area's alias plus "_service".
        String code = currentChannel.getAlias() + "_service";
        String url = "https://cdn.example/json/channel/" + code + "/list.json";
        newsService.requestNewsContentAsync(url).subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, NewsContentResult>() {
                    @Override
                    public NewsContentResult apply(ResponseBody responseBody) {
                        // Parsing and filtering run on the io thread. Every item whose content
                        // type is not 21 is removed, and the result is delivered on the main
                        // thread, tied to the view lifecycle.
                        NewsContentResult newsContentResult = ParseNewsUtils.parseNewsContent(responseBody);
                        List<NewsItemBean> list = newsContentResult.getList();
                        if (list == null || list.isEmpty()) {
                            return newsContentResult;
                        }
                        Iterator<NewsItemBean> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getContentType() != 21) {
                                iterator.remove();
                            }
                        }
                        return newsContentResult;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(LocalFragment.this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(NewsContentResult newsContentResult) {
                        handleServiceList(newsContentResult);
                    }

                    // Errors are dropped, so a failed request leaves the service header as it was.
                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleServiceList(NewsContentResult result) {
        // When the market-check mode is on and the list is non-empty, the fetched items are
        // replaced by a single scan entry.
        initHeadView();
        boolean isCheckForTest = AppThemeInstance.getInstance().isAndroidMarketChecking(activity);
        List<NewsItemBean> list = result.getList();
        if (list != null && !list.isEmpty() && isCheckForTest) {
            NewsItemBean newsItemBean = new NewsItemBean();
            ServiceBean serviceBean = new ServiceBean();
            serviceBean.setServicename(getString(R.string.client_scan));
            serviceBean.setIcon("ic_me_cancel_record");
            serviceBean.setUrl("innerModule:7");
            serviceBean.setType(1);
            newsItemBean.setContentType(21);
            newsItemBean.setServiceBean(serviceBean);
            list.clear();
            list.add(newsItemBean);
        }
        ChannelHeaderListAdapter adapter;
        // The site setting decides whether the service row sits above or below the banner.
        if (SiteUtil.isServiceAboveBanner()) {
            adapter = aboveBannerHeaderListAdapter;
        } else {
            adapter = belowBannerHeaderListAdapter;
        }
        if (list != null && !list.isEmpty()) {
            // A non-empty list adds or replaces the type 20004 entry and shows any banner row that
            // now has items; an empty list removes that entry. The empty layout is rechecked at
            // the end either way.
            adapter.addOrReplace(false, new ChannelHeaderData(20004, list));
            if (aboveBannerHeaderListAdapter.getItemCount() > 0) {
                rvOnBanner.setVisibility(View.VISIBLE);
            }
            if (belowBannerHeaderListAdapter.getItemCount() > 0) {
                rvBelowBanner.setVisibility(View.VISIBLE);
            }
        } else {
            adapter.removeByType(20004);
        }
        handleEmptyLayout();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        noMoreData(false);
        isRefresh = true;
        pageNum = 1;
        requestChildChannelList();
    }

    @Override
    public void requestChildChannelList() {
        // The request is built from the parent channel and allows a cached result.
        ChannelListParams param = new ChannelListParams();
        param.setCode(channelBean.getAlias());
        param.setJsonPath(channelBean.getChannelInfoJsonPath());
        param.setUseCache(true);
        param.setLongCode(channelBean.getLongCode());
        presenter.loadChannelList(param);
    }

    @Override
    public void onLazyLoadResume() {
        showLoading();
        onRefresh(refreshLayout);
        reqLocationPermission();
    }

}
