/*
 * This is a home fragment built on MainWhiteFragment that sets up its own title bar and adds a
 * channel for the user's bound street. initCustomTitleBar cuts the top navigation down to search
 * entries and optional logo entries, puts a weather entry first, and adds a flash or robot button
 * and a scan button; it then applies the white style. When the user is logged in, each channel
 * load appends a fixed channel built from the cached street binding. Login changes, channel
 * results and BindStreetEvent each either fetch the binding or reload the channel list and rebuild
 * the indicator. A flash-news request keeps at most five items and shows them in a bottom dialog.
 */
package com.dravator.basic.main.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.altetro.android.ui.home.HomeClickListener;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.GraySetting;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.FlashBottomNewsDialog;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.events.BindStreetEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.params.BaseParam;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.model.response.user.BindRankModularData;
import com.dravator.basic.dao.presenter.main.HomeDataMapper;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.services.NewsService;
import com.dravator.basic.dao.services.UserService;
import com.dravator.basic.dao.utils.DynamicUtil;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 首页
 */
@Route(path = "/main/MainFNBFragment")
public class MainFNBFragment extends MainWhiteFragment {

    private ImageView rightFlash;
    private ImageView ivScan;
    private TextView searchKeyword;
    private ImageView searchIcon;
    private LinearLayout searchContainer;
    private ImageView channelEdit;
    /**
     * Created on the first flash-news request and reused after that. flashNewsList is its content
     * and is refilled on each request.
     */
    private FlashBottomNewsDialog flashNewsDialog;
    private ArrayList<NewsItemBean> flashNewsList = new ArrayList<>();
    /**
     * Read in initCustomTitleBar. setTitleBarBackground uses it as the title bar's base color.
     */
    private int themeColor;

    @Override
    public void changePageState(boolean white) {
        boolean doSwitch;
        // White is chosen only if it was asked for and neither lock flag is set. A switch happens
        // only if whiteBackAlpha is not already 0 (for white) or 1 (for normal). Example:
        // white=true with isWhiteBackLocked set takes the normal branch, and switchNormalState
        // runs unless whiteBackAlpha is already 1.
        boolean toWhite = white && !isWhiteBackLocked && !isNoWhiteState;
        if (toWhite) {
            doSwitch = whiteBackAlpha != 0f;
        } else {
            doSwitch = whiteBackAlpha != 1f;
        }
        if (doSwitch) {
            if (toWhite) {
                switchWhiteState();
            } else {
                switchNormalState();
            }
        }

    }

    /**
     * This override has an empty body and does not call super, so the base class's title color
     * change does not run for this fragment.
     */
    @Override
    public void changeTitleColor(float alph) {
    }


    @Override
    public void switchNormalState() {
        // super runs first, so the white filter set after it wins over whatever the base class
        // applied to the edit icon.
        super.switchNormalState();
        channelEdit.setColorFilter(Color.WHITE);
    }


    @Override
    public void switchWhiteState() {
        // The base white state is applied first. Then the title bar icons turn white and the
        // search box gets a translucent white background, text and icon, overriding what the base
        // set.
        super.switchWhiteState();
        channelEdit.setColorFilter(Color.WHITE);
        rightFlash.setColorFilter(Color.WHITE);
        ivScan.setColorFilter(Color.WHITE);
        // The weather icon may not exist, so it is only tinted when present.
        if (customTitleBar.weatherIcon != null) {
            customTitleBar.weatherIcon.setColorFilter(Color.WHITE);
        }
        searchContainer.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        searchKeyword.setTextColor(context.getColor(R.color.white_p60));
        searchIcon.setColorFilter(context.getColor(R.color.white_p40));
        searchIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
    }

    @Override
    public void initCustomTitleBar() {
        isWhiteIconLocked = true;
        themeColor = AppThemeInstance.getInstance().getAppThemeColor();
        List<NavListBean> topNavList = mAppTheme.getFootList().get(mIdx).getTopNav().getNavList();
        if (topNavList != null) {
            Iterator<NavListBean> it = topNavList.iterator();
            while (it.hasNext()) {
                NavListBean in = it.next();
                if (in != null) {
                    // Keeps search entries, plus logo entries when SiteUtil.isShowTopNavLogo() is
                    // true, and removes every other entry. Null entries are skipped and stay in
                    // the list.
                    if (!Objects.equals(in.getToolType(), AppTheme.ToolType.search.name())
                            && (!SiteUtil.isShowTopNavLogo() || !Objects.equals(in.getToolType(), AppTheme.ToolType.logo.name()))) {
                        it.remove();
                    }
                }
            }
        }
        // 天气展示
        NavListBean weatherNavItem = new NavListBean(AppTheme.ToolType.weather.name());
        weatherNavItem.setIcon("ignore");
        List<NavListBean> navList = topNavList == null ? new ArrayList<>() : topNavList;
        // Index 0 puts the weather entry ahead of the search and logo entries that were kept.
        navList.add(0, weatherNavItem);
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new FragmentCallbackDispatcher(14, this));
        customTitleBar.constraintLayout.setPadding((int) DeviceUtils.dpToPx(context, 11), customTitleBar.constraintLayout.getPaddingTop(), 0, customTitleBar.constraintLayout.getPaddingBottom());
        rightFlash = new ImageView(context);
        // Smart robot sites get a button with HomeClickListener and the robot icon. Other sites
        // get the flash icon with FnbClickListener code 0.
        if (SiteUtil.isSmartRobotSite()) {
            rightFlash.setOnClickListener(new HomeClickListener(19));
            DynamicUtil.applyThemedIcon(rightFlash, "icon_home_fxn.png");
        } else {
            rightFlash.setOnClickListener(new FnbClickListener(this, 0));
            DynamicUtil.applyThemedIcon(rightFlash, "icon_home_flash.png");
        }
        // The button is 36dp high, centered vertically, with a 6dp left margin inside
        // rightLayout2. rightIcon2 is hidden in favor of it.
        RelativeLayout.LayoutParams rightParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, SizeUtils.dp2px(36));
        rightParam.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        rightParam.setMargins(SizeUtils.dp2px(6), 0, 0, 0);
        customTitleBar.rightLayout2.addView(rightFlash, rightParam);
        customTitleBar.rightLayout2.setPadding(0, 0, 0, 0);
        customTitleBar.rightLayout2.setVisibility(View.VISIBLE);
        customTitleBar.rightIcon2.setVisibility(View.GONE);

        searchContainer = customTitleBar.middleLayout;
        ivScan = new ImageView(context);
        ivScan.setOnClickListener(new FnbClickListener(this, 1));
        DynamicUtil.setImageFromName(ivScan, "icon_home_scan.png");
        LinearLayout.LayoutParams scanParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ivScan.setPadding(SizeUtils.dp2px(12), SizeUtils.dp2px(8), SizeUtils.dp2px(12), SizeUtils.dp2px(8));
        // The scan button is added last to the middle layout, so it comes after the search box's
        // existing children.
        searchContainer.addView(ivScan, scanParam);

        searchIcon = customTitleBar.searchBoxIcon;
        searchKeyword = customTitleBar.searchTextView;
        channelEdit = customTitleBar.addChannelIcon;
        // Must run after the assignments above, because switchWhiteState uses channelEdit,
        // rightFlash, ivScan, searchIcon, searchKeyword and searchContainer. Calling it earlier
        // would hit null fields.
        switchWhiteState();
    }

    /**
     * Loads the flash-news list from a fixed JSON URL. The dialog opens once the request ends,
     * whether it succeeded or failed. The view argument is not used.
     */
    public static void openFlashNewsFromTitleBar(com.dravator.basic.main.fragment.MainFNBFragment self, View v) {
        self.requestFlashNewsListResultJson("https://media.example/json/channel/kuaixun/list.json");
    }

    public static void onSmartRobotClick(View v) {
        // Opens the smart robot screen through its ARouter path. The view argument is not used.
        ARouter.getInstance().build("/main/SmartRobotActivity").navigation();
    }

    public static void clearTitleBarBackground(com.dravator.basic.main.fragment.MainFNBFragment self) {
        self.customTitleBar.setBackgroundColor(Color.TRANSPARENT);
    }

    public static void applyGrayOnFlashDialogShow(com.dravator.basic.main.fragment.MainFNBFragment self, DialogInterface dialog) {
        // Acts only after the dialog fragment has created its Dialog. applyGrayIfEnabled runs
        // first, and applyGray runs again on the same window when GraySetting reports applied.
        if (self.flashNewsDialog.getDialog() != null) {
            GraySetting.getInstance().applyGrayIfEnabled(self.flashNewsDialog.getDialog().getWindow());
            Window win = self.flashNewsDialog.getDialog().getWindow();
            GraySetting grayInst = GraySetting.getInstance();
            if (grayInst.applied) {
                GraySetting.applyGray(win);
            }
        }
    }

    @Override
    public void loadChannelList(List<ChannelBean> channelList) {
        // For a logged-in user whose cached binding has a name, a fixed channel is added to the
        // list passed in, before the base class loads it.
        if (UserCache.getInstance().isLogin()) {
            BindRankModularData bindRankModularData = new LocalDataManager(context).getBindRankModularData();
            if (bindRankModularData != null && !TextUtils.isEmpty(bindRankModularData.getRankModilarName())) {
                ChannelBean boundStreet = new ChannelBean();
                boundStreet.setId(bindRankModularData.getRankModilarId());
                boundStreet.setName(bindRankModularData.getRankModilarName());
                // This long code is how insertBoundStreetChannelData and
                // requestStreetChannelAndUpdate find the added channel again and remove it.
                boundStreet.setLongCode("CHANNEL_CODE_USER_BOUND_STREET");
                boundStreet.setAlias(bindRankModularData.getAlias());
                boundStreet.setSourceType("");
                boundStreet.setIsFixed(1);
                insertBoundStreetChannelData(boundStreet, channelList);
            }
        }
        super.loadChannelList(channelList);
    }


    @Override
    public void handleChannelResult(ChannelListResult result) {
        super.handleChannelResult(result);
        if (UserCache.getInstance().isLogin()) {
            BindRankModularData bindRankModularData = new LocalDataManager(context).getBindRankModularData();
            // After the base class handles the result, a logged-in user with no cached binding, or
            // with a binding in state 3, gets a fresh fetch of the binding info.
            if (bindRankModularData == null || bindRankModularData.getState() == 3) {
                requestStreetChannelAndUpdate();
            }
        }
    }

    @Override
    public void onLoginChangedEvent(LoginSuccessEvent event) {
        super.onLoginChangedEvent(event);
        // Runs on every login change. requestStreetChannelAndUpdate covers both the logged-in and
        // the logged-out case.
        requestStreetChannelAndUpdate();
    }

    private void insertBoundStreetChannelData(ChannelBean channelData, List<ChannelBean> list) {
        // If list is null, the new channel goes into a local list that the caller never sees.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (channelData != null) {
            ListIterator<ChannelBean> iterator = list.listIterator();
            while (iterator.hasNext()) {
                ChannelBean item = iterator.next();
                // Matching uses contains, so any long code that includes the marker is removed.
                // Together with the append below, repeated loads leave a single bound-street
                // channel at the end.
                if (item.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                    iterator.remove();
                }
            }
            list.add(channelData);
        }
    }

    private void requestStreetChannelAndUpdate() {
        if (mChannelList != null && viewPager.getCurrentItem() < channelDataList.size()) {
            // Read only when the pager's current item is a valid index into the shown channels.
            selectChannelAlias = channelDataList.get(viewPager.getCurrentItem()).getAlias();
        }
        // Logged out: removes the first bound-street channel from the stored list, rebuilds the
        // indicator once and returns. If there is no such channel, nothing is rebuilt.
        if (!UserCache.getInstance().isLogin()) {
            if (mChannelList != null) {
                List<ChannelBean> list = mChannelList.getList();
                if (list != null) {
                    ListIterator<ChannelBean> iterator = list.listIterator();
                    while (iterator.hasNext()) {
                        ChannelBean item = iterator.next();
                        if (item.getLongCode().contains("CHANNEL_CODE_USER_BOUND_STREET")) {
                            iterator.remove();
                            updateChannelList(list);
                            return;
                        }
                    }
                }
            }
            return;
        }
        BaseParam baseParam = new BaseParam();
        // Logged in: fetches the binding on the io scheduler and delivers it on the main thread,
        // tied to the view lifecycle through RxUtils.
        RetrofitManager.getInstance().retrofit.create(UserService.class)
                .getUserBindInfo(baseParam.getMapNotNull()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this)).subscribe(new Observer<BindRankModularData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BindRankModularData data) {
                        if (data != null) {
                            LocalDataManager localDataManager = new LocalDataManager(context);
                            // The binding is cached under UserBoundStreet. Then the stored channel
                            // list is reloaded so that loadChannelList can add or replace the
                            // bound-street channel.
                            localDataManager.cache.putObject(data, "UserBoundStreet");

                            if (mChannelList != null) {
                                updateChannelList(mChannelList.getList());
                            }
                        }
                    }

                    // Errors are ignored, and the channel list stays as it was.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateBindStreetEvent(BindStreetEvent bindStreetEvent) {
        // Any non-null event reloads the stored channel list, which runs the bound-street insert
        // in loadChannelList again.
        if (bindStreetEvent != null) {
            if (mChannelList != null) {
                updateChannelList(mChannelList.getList());
            }
        }
    }

    private void updateChannelList(List<ChannelBean> channelList) {
        // 更新频道指示器数据
        loadChannelList(channelList);
        initMagicIndicator();
    }

    public void requestFlashNewsListResultJson(String url) {
        // The URL is fetched on io, mapped through HomeDataMapper(6), and delivered on the main
        // thread. onNext refills flashNewsList. Then doFinally creates or reuses the dialog and
        // passes it the list as the contentList argument.
        RetrofitManager.getInstance().retrofit.create(NewsService.class).requestNewsContentAsync(url)
                .subscribeOn(Schedulers.io())
                .map(new HomeDataMapper(6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewLifecycle(this))
                .doFinally(() -> {
                    if (flashNewsDialog == null) {
                        flashNewsDialog = new FlashBottomNewsDialog();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("contentList", flashNewsList);
                    flashNewsDialog.setArguments(bundle);
                    // Does not show the dialog if it is already showing or the activity is
                    // finishing. context is cast to AppCompatActivity to get its fragment manager.
                    if (!flashNewsDialog.isDialogShowing() && !((AppCompatActivity) context).isFinishing()) {
                        flashNewsDialog.showDialog(((AppCompatActivity) context).getSupportFragmentManager());
                    }
                    flashNewsDialog.showListener = new DialogGrayShowListener(this, 1);
                })
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(NewsContentResult contentResult) {
                        List<NewsItemBean> list = contentResult.getList();
                        // Cleared before filling, so the results of two requests never mix. A null
                        // or empty list leaves the dialog with no items. After an error onNext
                        // does not run, so the list keeps its previous items.
                        flashNewsList.clear();
                        if (list != null && !list.isEmpty()) {
                            // Example: with 8 items, subList(0, 5) keeps items 0 to 4. With 3
                            // items, all of them are copied.
                            if (list.size() > 5) {
                                flashNewsList.addAll(list.subList(0, 5));
                            } else {
                                flashNewsList.addAll(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    @Override
    public void setTitleBarBackground(float alpha) {
        // Math.floor removes the fraction, so any alpha below 1 becomes 0 and the bar is fully
        // transparent. Example: 0.7 becomes 0, while 1.0 stays 1 and gives the solid theme color.
        // changePageState compares this stored value against 0 and 1.
        whiteBackAlpha = (float) Math.floor(alpha);
        customTitleBar.setBackgroundColor(ColorUtils.setAlphaComponent(themeColor, whiteBackAlpha));
    }

    public static void onScanClick(com.dravator.basic.main.fragment.MainFNBFragment self, View v) {
        ScanUtils.Companion.requestCameraPermissionFragment(self);
    }

    /**
     * 设置沉浸状态栏模式
     */
    @Override
    public void setStatusMode(boolean darkFinal) {
        // darkFinal is ignored, and the status bar's dark mode is always cleared.
        SystemBarUtils.clearStatusBarDarkMode(activity);
    }

    public void resetChannelPosition() {
        // Moves the pager to whiteStateIndex. If that index is within fragmentList and the page
        // there is a BaseNewsListFragment, it scrolls that page to the top and posts a follow-up
        // task on the title bar 10 ms later.
        setDefaultPosition(whiteStateIndex);
        if (fragmentList != null && !fragmentList.isEmpty() && whiteStateIndex >= 0 && whiteStateIndex < fragmentList.size()) {
            Fragment it = fragmentList.get(whiteStateIndex);
            if (it instanceof BaseNewsListFragment) {
                ((BaseNewsListFragment) it).scrollToTop();
                if (customTitleBar != null) {
                    customTitleBar.postDelayed(new FragmentDelayTask(4, this), 10);
                }
            }
        }
    }

    /**
     * This and the home data callbacks below have empty bodies, so this fragment ignores the
     * results passed to them.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData result) {
    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData result, Observable serviceBeanResultObservable) {
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData result) {
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {
    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult data) {
    }
}
