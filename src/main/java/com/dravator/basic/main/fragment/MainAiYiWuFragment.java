/*
 * Home-page fragment that reworks the shared title bar and channel strip, and drives an
 * online-time progress ring. Title-bar setup takes the theme's top-nav list, pulls the outlink
 * items named "ai" and "quanyi" into hand-built image buttons, strips the list down to a single
 * search entry, and adds a scan button with festive or normal styling. The ring advances once per
 * second through an RxJava interval held in disposables, using elapsed and duration. That interval
 * is cleared on pause events, date-change broadcasts, logout and view teardown. When the user is
 * logged in, a user-bound street channel is kept at the end of the channel list; it is refreshed
 * from the server and cached locally before the strip is rebuilt.
 */
package com.dravator.basic.main.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.OnlineManager;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.OnlineTimeEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.AddIntegralResponse;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CircleProgressImageView;
import com.dravator.basic.main.widget.MainChannelTitleView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path string, so route lookups must use the path rather than
 * the class name.
 */
@Route(path = "/main/MainYiWuFragment")
public class MainAiYiWuFragment extends MainFragment {
    private FrameLayout flTopBg;
    private TextView searchKeyword;
    private ImageView ivScan;
    private LinearLayout searchContainer;
    /**
     * Holds at most the timer interval. It is cleared rather than disposed, so the same container
     * can accept a new interval after a pause or reset.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private long elapsed = 0; // 已经过去的秒数
    /**
     * Defaults to zero; timerTick divides by it, which is why startTimer only starts the interval
     * when the value is positive.
     */
    private long duration; // 总时长
    private ImageView aiImg;
    private CircleProgressImageView onlineImg;
    /**
     * Registered in onResume and unregistered in onPause, so a date change resets the ring only
     * while the fragment is resumed.
     */
    private final BroadcastReceiver midnightReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 在这里处理接收到的广播
            if (Intent.ACTION_DATE_CHANGED.equals(intent.getAction())) {
                resetTimer();
            }
        }
    };

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_yiwu;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        flTopBg = view.findViewById(R.id.fl_top_bg);
    }

    @Override
    public CommonNavigatorAdapter initMagicNavigator() {
        // Reads mDataList on every call, so the title count and texts follow whatever list the
        // base class holds when the navigator is rebuilt.
        CommonNavigatorAdapter adapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                MainChannelTitleView simplePagerTitleView = new MainChannelTitleView(context);
                simplePagerTitleView.setTextSize(16);
                // The festive theme uses white shades for titles; otherwise normal titles are dark
                // grey and the selected colour depends on day or night.
                if (AppThemeInstance.getInstance().isFestive()) {
                    simplePagerTitleView.setNormalColor(getResources().getColor(R.color.white_p80));
                    simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                } else {
                    simplePagerTitleView.setNormalColor(context.getColor(R.color.black_60));
                    simplePagerTitleView.setSelectedColor(context.getColor(R.color.day_black_night_white));
                }
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setNeedBold(true);
                // The index is captured per title, so tapping a title moves the pager to that same
                // position.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Returning null means MagicIndicator draws no indicator under the selected title.
                return null;
            }
        };
        return adapter;
    }

    @Override
    public void initCustomTitleBar() {

        // Assumes the footer list has an entry at mIdx with a top nav. If its nav list is null,
        // nothing is removed and no search entry is added.
        List<NavListBean> navList = mAppTheme.getFootList().get(mIdx).getTopNav().getNavList();
        NavListBean scoreItem = null;
        NavListBean aiItem = null;
        if (navList != null) {
            Iterator<NavListBean> iterator = navList.iterator();
            while (iterator.hasNext()) {
                NavListBean item = iterator.next();
                if (item != null) {
                    // Only outlink items can become the ai or score button. If two items share a
                    // name, the later one wins.
                    boolean rightCondition = Objects.equals(item.getToolType(), AppTheme.ToolType.outlink.name());
                    if (rightCondition) {
                        if (TextUtils.equals(item.getName(),"ai")) {
                            aiItem = item;
                        }else if (TextUtils.equals(item.getName(),"quanyi")) {
                            scoreItem = item;
                        }
                    }
                    // 自定义按钮单独添加，导航列表中全部移除
                    iterator.remove();
                }
            }
            //所有项目都加搜索
            NavListBean searchNav = new NavListBean(AppTheme.ToolType.search.name());
            // Every non-null item was removed in the loop, so the list ends up holding only null
            // entries plus this search item. For example, [outlink ai, search, outlink quanyi]
            // becomes [search].
            navList.add(searchNav);
        }
        // bindTheme sees the stripped list, so the title bar itself builds only the search entry;
        // the ai and score buttons are added by hand below.
        customTitleBar.bindTheme(mAppTheme, mIdx, new MainAiYiWuFragmentListener(this));
        customTitleBar.customContainer.setVisibility(View.VISIBLE);
        // Gives the bar an 11dp left inset and no right inset, keeping the existing top and bottom
        // padding.
        customTitleBar.constraintLayout.setPadding((int) DeviceUtils.dpToPx(context, 11), customTitleBar.constraintLayout.getPaddingTop(), 0, customTitleBar.constraintLayout.getPaddingBottom());
        if (scoreItem != null) {
            // The loop reassigns scoreItem, so a final copy is needed for the lambda to capture
            // it.
            final NavListBean scoreNav = scoreItem;
            onlineImg = new CircleProgressImageView(context);
            onlineImg.setOnClickListener(v -> outLinkNavClick(scoreNav, v));

            // Falls back to a bundled score icon when the nav item has no icon address.
            if (TextUtils.isEmpty(scoreItem.getIcon())){
                DynamicUtil.setImageFromName(onlineImg,"icon_online_score.png");
            } else {
                customTitleBar.loadNavIcon(onlineImg,scoreItem.getIcon(), false, false);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(34));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            customTitleBar.navLayout1.addView(onlineImg, layoutParams);
            customTitleBar.navLayout1.setPadding(0, 0, 0, 0);
            customTitleBar.navLayout1.setVisibility(View.VISIBLE);
            // The ring timer starts here only if already logged in. Otherwise it starts later
            // through an OnlineTimeEvent.
            if (UserCache.getInstance().isLogin()) {
                startTimer();
            }
        }

        if (aiItem != null) {
            final NavListBean aiNav = aiItem;
            aiImg = new ImageView(context);
            aiImg.setOnClickListener(v -> aiNavClick(aiNav, v));
            customTitleBar.loadNavIcon(aiImg,aiItem.getIcon(), false, false);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36));
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            // A 6dp right margin separates the ai image from the bar's edge.
            layoutParams.setMargins(0, 0, SizeUtils.dp2px(6), 0);
            customTitleBar.rightLayout2.addView(aiImg, layoutParams);
            customTitleBar.rightLayout2.setPadding(0, 0, 0, 0);
            customTitleBar.rightLayout2.setVisibility(View.VISIBLE);
            // Hides the bar's default second right icon so only the ai image shows in that slot.
            customTitleBar.rightIcon2.setVisibility(View.GONE);
        }
        customTitleBar.customContainer.setBackgroundResource(R.color.trans);
        // The scan button is appended after whatever the middle layout already contains.
        searchContainer = customTitleBar.middleLayout;
        ivScan = new ImageView(context);
        ivScan.setOnClickListener(v -> scanClick(v));
        DynamicUtil.setImageFromName(ivScan,"icon_home_scan.png");
        LinearLayout.LayoutParams scanParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ivScan.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
        searchContainer.addView(ivScan, scanParams);
        searchKeyword = customTitleBar.searchTextView;
        searchKeyword.setTextSize(14);
        if (AppThemeInstance.getInstance().isFestive()) {
            // The festive icons are tinted white. The transparent filter below lets the icons keep
            // their own colours.
            ivScan.setColorFilter(Color.WHITE);
            customTitleBar.rightIcon1.setColorFilter(Color.WHITE);
            DynamicUtil.setImageFromName(ivHomeBg,"icon_home_festive_bg.png");
            searchKeyword.setTextColor(context.getColor(R.color.white_p60));
            customTitleBar.searchBoxIcon.setColorFilter(context.getColor(R.color.white_p80));
            searchContainer.setBackground(ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_white30));
        } else {
            ivScan.setColorFilter(Color.TRANSPARENT);
            customTitleBar.rightIcon1.setColorFilter(Color.TRANSPARENT);
            DynamicUtil.setImageFromName(ivHomeBg,"icon_home_bg.png");
            searchKeyword.setTextColor(context.getColor(R.color.black_60));
            customTitleBar.searchBoxIcon.setColorFilter(context.getColor(R.color.theme_first_text_color));
            searchContainer.setBackground(ResourceUtil.getDrawableById(context, R.drawable.shape_nav_top_search_bg_corner30_black4));
        }
        CustomTitleUtil.addHpbBackground(flTopBg, mAppTheme,0);

    }

    /**
     * Both nav click handlers open the item's outlink code through ARouterUtils; the clicked view
     * is not used.
     */
    void outLinkNavClick(NavListBean item, View v) {
        ARouterUtils.openUrl(context, item.getOutLinkCode());

    }

    void aiNavClick(NavListBean item, View v) {
        ARouterUtils.openUrl(context, item.getOutLinkCode());
    }
    void scanClick(View v) {
        // Hands the camera permission request and the scan flow to ScanUtils, with this fragment
        // as host.
        ScanUtils.Companion.requestCameraPermissionFragment(this);
    }

    /**
     * Each tick adds one second and sets the ring to elapsed/duration as a percentage. For
     * example, with duration 600 and elapsed 299, the tick gives 300 and 50.0. Once elapsed
     * reaches duration, clear stops the interval, so the ring stays full. Because the interval
     * fires at once, the first second counts immediately.
     */
    void timerTick(Long aLong) throws Exception {
        ++elapsed;
        float progress = elapsed * 100.0F / duration;
        onlineImg.updateProgress(progress, false);
        if (elapsed >= duration) {
            disposables.clear();
        }
    }

    /**
     * These presenter result callbacks do nothing here, so home, service and frequent-service data
     * is not shown by this fragment.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult result) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData homeMergeData, Observable observable) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData result) {
    }

    /**
     * When logged in and the cached bind data has a non-empty name, a fixed bound-street channel
     * is built from it and placed last before the base class loads the list. Logged-out users get
     * the list unchanged.
     */
    @Override
    public void loadChannelList(List<ChannelBean> result) {
        if (UserCache.getInstance().isLogin()) {
            BindRankModularData bindRankModularData = new LocalDataManager(context).getBindRankModularData();
            if (bindRankModularData != null && !TextUtils.isEmpty(bindRankModularData.getRankModilarName())) {
                ChannelBean channel = new ChannelBean();
                channel.setId(bindRankModularData.getRankModilarId());
                channel.setName(bindRankModularData.getRankModilarName());
                // This long code is the marker that insertBoundStreetChannelData and
                // requestStreetChannelAndUpdate search for when removing the channel.
                channel.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                channel.setAlias(bindRankModularData.getAlias());
                channel.setSourceType("");
                channel.setIsFixed(1);
                // A null result becomes a new list, so the bound-street channel alone can still be
                // shown.
                if (result == null) {
                    result = new ArrayList<>();
                }
                insertBoundStreetChannelData(channel, result);
            }
        }
        super.loadChannelList(result);
    }

    /**
     * Removes every channel whose long code contains the marker, then appends the new one, so
     * repeated loads keep exactly one. For example, [A, streetOld, B] becomes [A, B, streetNew].
     * The caller's list is changed in place.
     */
    private void insertBoundStreetChannelData(ChannelBean channelBean, List<ChannelBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (channelBean != null) {
            // Removing through the iterator avoids a ConcurrentModificationException while walking
            // the list.
            Iterator<ChannelBean> iterator = list.listIterator();
            while (iterator.hasNext()) {
                ChannelBean channel = iterator.next();
                if (channel.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                    iterator.remove();
                }
            }
            list.add(channelBean);
        }
    }

    @Override
    public void handleChannelResult(ChannelListResult result) {
        // The base result is handled first. The server is asked again only when the user is logged
        // in and the cached bind data is missing or its state equals 3.
        super.handleChannelResult(result);
        if (UserCache.getInstance().isLogin()) {
            BindRankModularData bindRankModularData = new LocalDataManager(MainAiYiWuFragment.this.context).getBindRankModularData();
            if (bindRankModularData == null || bindRankModularData.getState() == 3) {
                requestStreetChannelAndUpdate();
            }
        }
    }

    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        // Assumes position is a valid index into channelDataList.
        ChannelBean item = channelDataList.get(position);
        if (item.getIndex() == 0 || TextUtils.equals("live", item.getSourceType())) {
            // A transparent background lets the page background show through for the first channel
            // and for live channels. Every other channel gets white.
            viewPager.setBackgroundColor(Color.TRANSPARENT);
        } else {
            viewPager.setBackgroundColor(Color.WHITE);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the ring interval when the view is torn down, since onlineImg belonged to that
        // view.
        disposables.clear();
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        // Runs on both login and logout. An empty user id is treated as logout, and the ring is
        // reset to zero.
        requestStreetChannelAndUpdate();
        if (TextUtils.isEmpty(event.getUserId())) {//清理数据
            resetTimer();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // 注册广播接收者
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13, registerReceiver takes an export flag; older versions use the
            // two-argument form.
            requireContext().registerReceiver(midnightReceiver, new IntentFilter(Intent.ACTION_DATE_CHANGED), Context.RECEIVER_EXPORTED);
        }else{
            requireContext().registerReceiver(midnightReceiver, new IntentFilter(Intent.ACTION_DATE_CHANGED));

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // 取消注册广播接收者
        requireContext().unregisterReceiver(midnightReceiver);
    }

    private void requestStreetChannelAndUpdate() {
        // Records the alias of the channel now shown in selectChannelAlias before the list can
        // change.
        if (mChannelList != null && viewPager.getCurrentItem() < channelDataList.size()) {
            int index = viewPager.getCurrentItem();
            selectChannelAlias = channelDataList.get(index).getAlias();
        }
        // When logged out, the first channel carrying the marker is removed from mChannelList's
        // list and the strip is rebuilt once. The break ends the walk after that update.
        if (!UserCache.getInstance().isLogin()) {
            if (mChannelList != null) {
                List<ChannelBean> channelList = mChannelList.getList();
                if (channelList != null) {
                    Iterator<ChannelBean> iterator = channelList.listIterator();
                    while (iterator.hasNext()) {
                        ChannelBean channel = iterator.next();
                        if (channel.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                            iterator.remove();
                            updateChannelList(channelList);
                            break;
                        }
                    }
                }

            }
        } else {
            // When logged in, bind info is fetched on the io thread and delivered on the main
            // thread, tied to the view lifecycle. On success it is cached under "UserBoundStreet"
            // and the list is rebuilt through loadChannelList, which reads bind data from
            // LocalDataManager again. Errors are dropped, leaving the strip as it was.
            RetrofitManager.getInstance().retrofit
                    .create(UserService.class)
                    .getUserBindInfo(new BaseParam().getMapNotNull())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtils.bindViewLifecycle(this))
                    .subscribe(new Observer<BindRankModularData>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }
                        @Override
                        public void onNext(BindRankModularData bindRankModularData) {
                            if (bindRankModularData != null) {
                                new LocalDataManager(context).cache.put(bindRankModularData,"UserBoundStreet");
                                if (mChannelList != null) {
                                    updateChannelList(mChannelList.getList());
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
    }

    /**
     * Needs onlineImg to exist. It stops the interval, sets elapsed to zero and empties the ring,
     * but does not restart the timer; duration keeps its value.
     */
    private void resetTimer() {
        if (disposables != null && onlineImg != null) {
            disposables.clear();
            elapsed = 0; // 已经过去的秒数
            onlineImg.updateProgress(0, false);
        }
    }

    /**
     * If today's task is already done, the ring is filled without any timer. Otherwise any running
     * interval is cleared first so two never tick together, and progress is seeded from
     * OnlineManager.
     */
    private void startTimer() {
        if (onlineImg != null) {
            if (isTodayCompleted()) {
                onlineImg.updateProgress(100, false);
            } else {
                disposables.clear();
                elapsed = OnlineManager.getInstance().requestRecordSecond(); // 已经过去的秒数
                duration = OnlineManager.getInstance().getOnlineTaskSecond(); // 总时长
                if (duration > 0) {
                    // The zero initial delay makes the first tick fire at once.
                    Disposable subscribe = Observable.interval(0, 1, TimeUnit.SECONDS) // 每1秒执行一次
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> timerTick(aLong));
                    disposables.add(subscribe);
                }
            }
        }
    }

    /**
     * True only when a cached "keepOnLine" result exists, its time is non-empty, its first ten
     * characters match those of the current date-time, and its power equals 1.
     */
    private boolean isTodayCompleted() {
        LocalDataManager localDataManager = new LocalDataManager(Utils.getContext());
        AddIntegralResponse response = localDataManager.getAddIntegralResponse("keepOnLine");
        if (response != null && !TextUtils.isEmpty(response.getTime()) && DateUtils.getCurrentDateTime().substring(0, 10).equals(response.getTime().substring(0, 10))
                && response.getPower() == 1) {
            return true;
        }
        return false;
    }

    /**
     * An event value of 1 pauses the ring. Any other value restarts it, which re-reads elapsed and
     * duration from OnlineManager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onlineTimeEvent(OnlineTimeEvent onlineTimeEvent) {
        if (onlineTimeEvent.getEvent() == 1) {
            pauseTimer();
        } else {
            startTimer();

        }
    }


    /**
     * Any non-null bind-street event rebuilds the strip from the current channel list, so a
     * changed cached binding is picked up.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(BindStreetEvent event) {
        if (event != null) {
            if (mChannelList != null) {
                updateChannelList(mChannelList.getList());
            }
        }
    }

    /**
     * Reloads the channels, then re-creates the indicator so its titles match the new list.
     */
    private void updateChannelList(List<ChannelBean> list) {
        loadChannelList(list);
        initMagicIndicator();
    }

    /**
     * Stops ticking but keeps elapsed. A later startTimer re-seeds it from OnlineManager anyway.
     */
    private void pauseTimer() {
        if (disposables != null) {
            disposables.clear();
        }
    }

}
