/*
 * Builds one bottom-tab page of the main screen and keeps its pager, channel titles and title bar
 * in step. initData picks the tab's FootListBean from the app theme by the FOOT_INDEX argument;
 * initAll then wires the empty view, title bar, ViewPager and MagicIndicator, either right away or
 * on the first lazy-load resume. createFragmentList picks the page fragments from the tab's tool
 * type, while channel-driven tabs ask the presenter for a channel list that handleChannelResult
 * passes to loadChannelList or loadPullChannel. Those fill the lists channelDataList, mDataList,
 * fragmentList and moduleList in place, and the shared CommonNavigatorAdapter reads the first two.
 * Page selections go through onPageChangeListener into handleChannelPageChange, which opens link
 * channels, switches the transparent full-screen title mode and records statistics.
 */
package com.dravator.basic.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.linecorp.apng.ApngDrawable;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter;
import com.dravator.basic.core.base.BaseActivityExtKt;
import com.dravator.basic.core.base.BasePresenterFragment;
import com.dravator.basic.core.js.tools.ParseUrl;
import com.dravator.basic.core.o2o.O2OClientFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.utils.ScanUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.UrlUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.core.widget.TestFragment;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.core.widget.media.XYVideoManager;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.AppConfigInts;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.constants.Constants;
import com.dravator.basic.dao.model.events.ChangeChannel;
import com.dravator.basic.dao.model.events.ChangeMainPageEvent;
import com.dravator.basic.dao.model.events.ChannelListChangeEvent;
import com.dravator.basic.dao.model.events.LoginSuccessEvent;
import com.dravator.basic.dao.model.events.MainActivityBlackModeSetEvent;
import com.dravator.basic.dao.model.events.NightModeEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.NewsUtils;
import com.dravator.basic.dao.utils.ShortcutHelper;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.FootNavAdapter;
import com.dravator.basic.main.shortvideo.ShortVideoFullscreenFragment;
import com.dravator.basic.main.utils.ChannelStatisticManager;
import com.dravator.basic.main.utils.NewsListObserver;
import com.dravator.basic.main.widget.ChannelTitleView;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;
import com.dravator.basic.main.widget.CreateShortcutPopup;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.basic.main.widget.Main2ChannelTitleView;
import com.dravator.client.ClientUtils;
import com.dravator.module_uar.statistic.Module;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The route annotation lets ARouter create this fragment from its path string, as the class itself
 * does for its child pages in createFragmentList.
 */
@Route(path = "/main/MainFragment")
public class MainFragment extends BasePresenterFragment implements MainNewsFragmentWrapper.View {

    /**
     * Argument key for the bottom-tab index; initData reads it with Bundle.getInt, so a bundle
     * without the key yields tab 0.
     */
    public static final String FOOT_INDEX = "FOOT_INDEX";

    /**
     * Created once, after the first non-empty channel result, in handleChannelResult; released and
     * cleared in onDestroy.
     */
    private ChannelStatisticManager channelStatisticManager;
    protected CustomTitleBar customTitleBar;
    protected EmptyLayout emptyLayout;
    protected ImageView ivPublish;
    /**
     * Set in createFragmentList to one of the title bar's two indicators. Its Boolean tag is true
     * for the channel-row indicator and false for the nav-top-middle one, and getTitleView reads
     * it as isSecondary. A null tag skips all title colouring.
     */
    protected MagicIndicator magicIndicator;
    /**
     * The indicator last passed to ViewPagerHelper.bind, so initMagicIndicator binds the pager
     * only once per indicator even though it runs again after channel edits.
     */
    private MagicIndicator boundMagicIndicator;
    protected ViewPager viewPager;
    /**
     * Created once in initViewPager and reused; every rebuild of the page list goes through its
     * setFragments.
     */
    public NewsFragmentStateAdapter viewPagerAdapter;
    protected RelativeLayout rootMain;
    protected ImageView ivHomeBg;
    /**
     * 待展示栏目列表
     */
    protected List<ChannelBean> channelDataList = new ArrayList<>();
    /**
     * Page fragments handed to the adapter. For channel tabs, entry i belongs to channelDataList
     * entry i, because loadChannelList fills both in one pass.
     */
    protected List<Fragment> fragmentList = new ArrayList<>();
    /**
     * One statistics Module per page, appended in the same order as fragmentList.
     */
    protected List<Module> moduleList = new ArrayList<>();
    protected AppTheme mAppTheme;
    /**
     * Bottom-tab index from FOOT_INDEX. Tab 0 is the home tab and gets extra rules: only
     * subscribed or fixed channels, lazy loading skipped, custom background colour and festive
     * title styles.
     */
    protected int mIdx;
    /**
     * Alias to select on the next loadChannelList. It is set from the default channel, the channel
     * editor or onAddChannelClick, and cleared as soon as a shown channel matches it.
     */
    protected String selectChannelAlias;
    /**
     * Titles shown by the indicator; the navigator's getCount returns its size, so it must be
     * filled before the navigator is notified.
     */
    protected ArrayList<String> mDataList = new ArrayList<>();
    /**
     * Static, so it is shared by every instance. setCurrentPosition stores the last requested
     * sub-position here, and the paging-capsule outlink page receives it as "second_navigation";
     * -1 means nothing was requested.
     */
    private static int needSelectItem = -1;
    /**
     * 选中的位置
     */
    protected int selectPosition;
    /**
     * Footer entry for this tab. initData always makes it non-null, falling back to a news-type
     * bean.
     */
    protected FootListBean mFootListBean;
    /**
     * Last non-empty channel result. onChannelListChangeEvent replaces the contents of its list in
     * place rather than swapping the object.
     */
    protected ChannelListResult mChannelList;
    /**
     * Built on the first child-menu click and reused after that.
     */
    private CommonHomeToolbarPop toolbarPop;
    /**
     * Set by setPresenter or created on demand in requestChannelData; destroyed and cleared in
     * onDestroy.
     */
    protected MainNewsFragmentWrapper.Presenter presenter;

    /**
     * Looks up the views in the inflated layout. magicIndicator is not found here;
     * createFragmentList takes it from the title bar.
     */
    public void bindView(View view) {
        rootMain = view.findViewById(R.id.main_fragment_root);
        customTitleBar = view.findViewById(R.id.custom_title_bar);
        viewPager = view.findViewById(R.id.view_pager);
        emptyLayout = view.findViewById(R.id.empty_view);
        ivPublish = view.findViewById(R.id.iv_publish);
        ivHomeBg = view.findViewById(R.id.iv_bg);
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_main;
    }

    /**
     * Resolves the tab and its footer bean, then initializes now only if noLazyLoad says so; other
     * tabs wait for onLazyLoadResume. bindView has to come before initAll, because initAll touches
     * every bound view.
     */
    @Override
    public void initData() {
        mIdx = getArguments() == null ? 0 : getArguments().getInt(FOOT_INDEX);
        mAppTheme = AppThemeInstance.getInstance().getAppTheme();
        // An index outside the footer list leaves mFootListBean null. With 4 footer entries and
        // FOOT_INDEX 5, the fallback below creates an empty news-type bean.
        if (mIdx >= 0 && mIdx < mAppTheme.getFootList().size()) {
            mFootListBean = mAppTheme.getFootList().get(mIdx);
        }
        if (mFootListBean == null) {
            mFootListBean = new FootListBean();
            mFootListBean.setToolType(AppTheme.ToolType.news.name());
        }
        bindView(rootView);
        // Needs mFootListBean set, because noLazyLoad reads its tool type.
        if (noLazyLoad()) {
            initAll();
        }
        if (SiteUtil.isSiteLowerN()) {
            SystemBarUtils.clearStatusBarDarkMode(activity);
        }
    }


    /**
     * 滑动到的page的背景色是黑色的
     */
    public boolean isChannelNavigatorWhite() {
        if (channelDataList.isEmpty()) return false;
        int currentPage = viewPager.getCurrentItem();

        boolean isShortVideoFullscreenChannelSelect = false;
        if (fragmentList != null && currentPage >= 0 && currentPage < fragmentList.size()
                && fragmentList.get(currentPage) instanceof ShortVideoFullscreenFragment) {
            isShortVideoFullscreenChannelSelect = true;
        }
        int channelViewColor = AppThemeInstance.getInstance().getHomeChannelBackgroundColor();
        // The values 0 and -1 count as no custom colour here and in createFragmentList. A colour
        // such as 0xFF2255AA on tab 0 gives true, while the same colour on tab 1 does not.
        return isShortVideoFullscreenChannelSelect || isSelectLiveExplorationShopChannel || isFollowFestiveWhite() ||
                (mIdx == 0 && channelViewColor != 0 && channelViewColor != -1);
    }

    /**
     * Titles are drawn bold on every site except H.
     */
    public boolean isChannelNavigatorTitleBold() {
        return !SiteUtil.isSiteH();
    }

    /**
     * 是否选中进入到全屏频道
     */
    protected boolean isSelectShortVideoFullscreenChannel;

    /**
     * 是否选中进入到直播探店购物频道
     */
    protected boolean isSelectLiveExplorationShopChannel;

    /**
     * 当前选中的频道位置
     */
    protected int currentPosition;
    /**
     * Page to return to after a channel opens something outside the pager;
     * handleChannelOpenNewWindow fills it and scrollBack restores it.
     */
    protected int savePosition;

    /**
     * Empty here. initAll calls it between initCustomTitleBar and initViewPager, so an override
     * runs with the title bar already themed but before any pages exist.
     */
    public void initCustomTitleBarMode() {
    }


    /**
     * Jumps without animation to a channel picked in the editor, then passes the same position to
     * the navigator's onPageSelected so the titles restyle for it at once.
     */
    public void changeChannelFromEdit(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
            if (magicIndicator.getNavigator() != null) {
                magicIndicator.getNavigator().onPageSelected(position);
            }
        }
    }

    /**
     * Renames the first shown channel whose id equals the changed channel's id or its pid,
     * updating both the title in mDataList and the bean. If the title already matches, it returns
     * without any redraw. For example, an event with pid "7" and name "Local" renames shown entry
     * 2 when that entry's id is "7".
     */
    public void changeChannelName(ChannelBean curreChannel) {
        if (mChannelList == null) return;
        List<ChannelBean> channelList = mChannelList.getList();
        if (channelList == null || channelList.isEmpty()) return;
        for (int pos = 0; pos < channelDataList.size(); pos++) {
            ChannelBean currentChannel = channelDataList.get(pos);
            // The pid check lets a renamed sub-channel rename the top-level entry that holds it.
            if (StringUtils.equals(currentChannel.getId(), curreChannel.getPid())
                    || StringUtils.equals(currentChannel.getId(), curreChannel.getId())) {
                if (mDataList != null && mDataList.size() > pos
                        && TextUtils.equals(mDataList.get(pos), curreChannel.getName())) {
                    return;
                }
                if (mDataList != null && mDataList.size() > pos) {
                    mDataList.set(pos, curreChannel.getName());
                    currentChannel.setName(curreChannel.getName());
                    break;
                }
            }
        }
        // Writes back the list mChannelList already holds; the renamed bean lives inside it.
        mChannelList.setList(channelList);
        // Every navigator set in this class is a CommonNavigator, so the cast holds. The refresh
        // is posted so it runs on the navigator's message queue after the current event finishes.
        CommonNavigator commonNavigator = (CommonNavigator) magicIndicator.getNavigator();
        commonNavigator.post(() -> commonNavigator.notifyDataSetChanged());
    }

    /**
     * 选中全屏频道
     */
    public void selectFullscreenChannel() {
        viewPager.post(() -> {
            if (viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.BELOW);
                viewPager.setLayoutParams(layoutParams);
            }
        });
    }


    /**
     * On the home tab the title bar shrinks to zero top height; other tabs keep 49 and also clear
     * the custom container's background.
     */
    public void selectShortVideoFullscreenChannel() {
        if (mIdx == 0) {
            selectShortVideoFullscreenChannel(0);
        } else {
            selectShortVideoFullscreenChannel(49);
            customTitleBar.customContainer.setBackgroundColor(Color.TRANSPARENT);
        }
        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")
                || SiteUtil.isSiteR() || SiteUtil.isSiteA()) {
            // 只有一个频道时隐藏顶部栏
            if (channelDataList != null && channelDataList.size() == 1) {
                if (customTitleBar != null) {
                    customTitleBar.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Turns on full-screen short-video mode. It posts the black-mode event for the hosting
     * activity, makes the title bar transparent and tints the add-channel icon white.
     * notifyDataSetChanged rebuilds every title through getTitleView, where
     * isChannelNavigatorWhite is now true because the current page is the full-screen fragment.
     */
    public void selectShortVideoFullscreenChannel(int topHeight) {
        isSelectShortVideoFullscreenChannel = true;
        EventBus.getDefault().post(new MainActivityBlackModeSetEvent(true));
        customTitleBar.setTopHeight(topHeight);
        customTitleBar.addChannelIcon.setColorFilter(Color.WHITE);
        customTitleBar.setBackgroundColor(Color.TRANSPARENT);
        magicIndicator.getNavigator().notifyDataSetChanged();
        selectFullscreenChannel();
    }

    /**
     * Reverses selectShortVideoFullscreenChannel. Instead of only notifying, it gives the
     * indicator a fresh CommonNavigator built on the same cached adapter. ViewPagerHelper forwards
     * pager events to the indicator, which passes them to whichever navigator it holds, so no
     * rebinding is needed.
     */
    public void unselectShortVideoFullscreenChannel() {
        isSelectShortVideoFullscreenChannel = false;
        EventBus.getDefault().post(new MainActivityBlackModeSetEvent(false));
        customTitleBar.setTopHeight(49);
        customTitleBar.addChannelIcon.setColorFilter(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(getMagicNavigator());
        magicIndicator.setNavigator(commonNavigator);
        resetViewPagerLayout();
    }

    /**
     * Puts the pager back below the title bar, undoing selectFullscreenChannel; it is posted the
     * same way.
     */
    public void resetViewPagerLayout() {
        viewPager.post(() -> {
            if (viewPager.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewPager.getLayoutParams();
                layoutParams.addRule(RelativeLayout.BELOW, R.id.custom_title_bar);
                viewPager.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Empty here. handleShortVideoFullscreenChannelSelect calls it for a normal page when
     * full-screen mode was not active.
     */
    public void unselectShortVideoFullscreenChannelForDynamic() {
    }

    /**
     * Pull mode shows a single channel: the page list is replaced by the fragment of
     * rowList[position]. Nothing happens when the pull label already shows that name. mDataList
     * and channelDataList are left as they are.
     */
    private void loadPullChannel(List<ChannelBean> rowList, int position) {
        if (customTitleBar.getPullChannelTV() != null && !customTitleBar.getPullChannelTV().getText().toString().equals(rowList.get(position).getName())) {
            moduleList.clear();
            fragmentList.clear();
            customTitleBar.getPullChannelTV().setText(rowList.get(position).getName());
            Fragment fragment;
            ChannelBean channelBean = rowList.get(position);
            // A channel with an empty sourceType gets no fragment, so the adapter is given an
            // empty list.
            if (!TextUtils.isEmpty(channelBean.getSourceType())) {
                Module module = new Module(mFootListBean.getToolType(), channelBean.getName(), channelBean.getId());
                moduleList.add(module);
                fragment = getChannelFragment(channelBean);
                fragmentList.add(fragment);
            }
            viewPagerAdapter.setFragments(fragmentList);
        }
    }


    /**
     * Rebuilds the shown channels from a server or editor list. It orders fixed channels first,
     * filters out unsubscribed ones on the home tab, finds the page to select, then fills the four
     * parallel lists together and hands the fragments to the adapter.
     */
    public void loadChannelList(List<ChannelBean> childList) {
        // The lists are cleared in place, never replaced, because the navigator adapter and
        // ChannelStatisticManager keep references to channelDataList.
        channelDataList.clear();
        mDataList.clear();
        fragmentList.clear();
        moduleList.clear();
        List<ChannelBean> mChildList = new ArrayList<>();
        int index = 0;
        boolean isAndroidMarketChecking = AppThemeInstance.getInstance().isAndroidMarketChecking(context);
        for (ChannelBean data : childList) {
            if (data != null) {
                // During store review on these sites, the live channel and one alias are left out
                // of the list completely.
                if (isAndroidMarketChecking && SiteUtil.isSiteX() && TextUtils.equals(data.getAlias(), "zhibo") && TextUtils.equals(data.getSourceType(), "live")) {
                    continue;
                }
                if (isAndroidMarketChecking && SiteUtil.isSiteLowerO() && TextUtils.equals(data.getAlias(), "zhibo2")) {
                    continue;
                }
                // Fixed channels are inserted at the front in their original order through a
                // running insert index. [A, B(fixed), C, D(fixed)] becomes [B, D, A, C].
                if (data.getIsFixed() == 1) {
                    mChildList.add(index, data);
                    index++;
                    continue;
                }
                mChildList.add(data);
            }
        }
        // Captured before the loop, because the loop may fill selectChannelAlias with the default
        // channel's alias.
        boolean noSelectChannel = TextUtils.isEmpty(selectChannelAlias);
        String defChannelCode = ChannelUtil.getDefaultChannelCode();
        for (int i = 0; i < mChildList.size(); i++) {
            ChannelBean data = mChildList.get(i);
            if (data != null) {
                // Only the home tab filters: a channel must be default-subscribed or fixed. Its
                // index is its position in the sorted list, except that the site's default channel
                // gets 0 and becomes the selection target when nothing else was requested.
                if (mIdx == 0) {
                    if (data.getIsDefaultSub() != 1 && data.getIsFixed() != 1) continue;
                    data.setIndex(i);
                    if (TextUtils.equals(data.getAlias(), defChannelCode)) {
                        data.setIndex(0);
                        if (noSelectChannel) {
                            selectChannelAlias = data.getAlias();
                        }
                    }
                }
                // 预加载较大的频道图片
                if (shouldUseChannelLogo(data)) {
                    String thumb = data.getThumb();
                    String logoTwo = data.getLogoTwo();
                    preLoadChannelLogoImage(context, thumb);
                    preLoadChannelLogoImage(context, logoTwo);
                }
                channelDataList.add(data);
                // Records where the requested alias landed in the shown list, then clears the
                // alias so later duplicates and later loads ignore it. A match that is neither
                // subscribed nor fixed is not selected, even on tabs that do not filter.
                if (!TextUtils.isEmpty(selectChannelAlias)
                        && selectChannelAlias.equals(data.getAlias())
                        && (data.getIsDefaultSub() == 1 || data.getIsFixed() == 1)) {
                    selectPosition = channelDataList.size() - 1;
                    selectChannelAlias = null;
                }
            }
        }
        // When the default selection is not the first shown channel, the first channel's index is
        // set to -1.
        if (noSelectChannel && selectPosition > 0) {
            channelDataList.get(0).setIndex(-1);
        }
        // One title, fragment and Module per shown channel, in the same order, which keeps index i
        // aligned across all four lists.
        for (int i = 0; i < channelDataList.size(); i++) {
            ChannelBean data = channelDataList.get(i);
            if (data == null) continue;
            mDataList.add(data.getName());
            fragmentList.add(getChannelFragment(data));
            Module module = new Module(mFootListBean.getToolType(), data.getName(), data.getId());
            moduleList.add(module);
        }
        // Writes the target page straight into the pager by reflection before the adapter receives
        // the fragments. setDefaultPosition then runs the normal setCurrentItem and records
        // currentPosition.
        if (noSelectChannel)
            setViewPaperCurrentItem(selectPosition);
        viewPagerAdapter.setFragments(fragmentList);
        if (noSelectChannel) {
            setDefaultPosition(selectPosition);
            // Titles are rebuilt from the new mDataList. The selection is pushed to the navigator
            // only when it is not page 0, and selectPosition is reset so the next load starts from
            // 0.
            getMagicNavigator().notifyDataSetChanged();
            if (selectPosition != 0) {
                if (magicIndicator.getNavigator() != null) {
                    magicIndicator.getNavigator().onPageSelected(selectPosition);
                }
            }
            selectPosition = 0;
        } else {
            // Explicit-alias path: the pager jumps without animation and the navigator is not
            // touched here; onChannelListChangeEvent calls initMagicIndicator afterwards. If the
            // alias matched nothing, selectPosition still holds its earlier value.
            viewPager.setCurrentItem(selectPosition, false);
            selectPosition = 0;
        }

    }

    /**
     * Replaces the titles with a fixed string-array resource; createFragmentList then creates one
     * page per entry, so the array length sets the page count.
     */
    private void initPoliticsData() {
        mDataList.clear();
        mDataList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_politics_type)));
    }

    /**
     * Same pattern for the rft tab's fixed titles.
     */
    private void initRFTData() {
        mDataList.clear();
        mDataList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_rft_type)));
    }

    /**
     * Same pattern for the wemedia tab's fixed titles.
     */
    private void initWeMediaData() {
        mDataList.clear();
        mDataList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_wemedia_type)));
    }

    /**
     * Same pattern for the bbs tab's fixed titles.
     */
    private void initStraitCircleData() {
        mDataList.clear();
        mDataList.addAll(Arrays.asList(context.getResources().getStringArray(R.array.main_strait_circle)));
    }

    /**
     * The order matters: createFragmentList, called from initViewPager, uses the title bar views
     * and chooses magicIndicator, and initMagicIndicator needs both the pager and that indicator.
     */
    private void initAll() {
        initEmptyView();
        initCustomTitleBar();
        initCustomTitleBarMode();
        initViewPager();
        initSpeciallyRecommend();
    }


    /**
     * Puts the empty layout in state 4, the same code handleChannelResult sets before it checks a
     * result. A click retries without the cache and shows the pager again, since handleError hid
     * it; the footer bean is read again from the theme.
     */
    public void initEmptyView() {
        emptyLayout.setErrorType(4);
        emptyLayout.setOnLayoutClickListener(v -> {
            requestChannelData(mAppTheme.getFootList().get(mIdx), false);
            viewPager.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Cached adapter shared by every CommonNavigator this fragment creates, so replacing the
     * navigator keeps the same title logic.
     */
    protected CommonNavigatorAdapter mCommonNavAdapter;

    /**
     * Creates the adapter on first use only.
     */
    public CommonNavigatorAdapter getMagicNavigator() {
        return mCommonNavAdapter != null ? mCommonNavAdapter : (mCommonNavAdapter = initMagicNavigator());
    }

    /**
     * Builds titles from mDataList. Channel tabs also read channelDataList at the same index, so
     * when channelDataList is not empty it must be at least as long as mDataList. Channels that
     * qualify get an image logo; the others get a styled text title whose colours depend on the
     * indicator tag, festive style, night mode, theme and site.
     */
    public CommonNavigatorAdapter initMagicNavigator() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Tabs with fixed titles (politics, rft, wemedia, bbs) have an empty
                // channelDataList, so they always take the text path.
                if (channelDataList != null && !channelDataList.isEmpty()) {
                    ChannelBean channelBean = channelDataList.get(index);
                    boolean shouldUseChannelLogo = shouldUseChannelLogo(channelBean);
                    if (shouldUseChannelLogo) {
                        return getChannelLogo(context, index, channelBean);
                    }
                }

                // Each text title is a ChannelTitleView holding a ConstraintLayout, with a
                // Main2ChannelTitleView centred on all four sides. The layout leaves room for an
                // optional dot or icon constrained to the text.
                ChannelTitleView channelTitleView = new ChannelTitleView(context);
                if (SiteUtil.isSiteN() || SiteUtil.isSiteG()) {
                    if (index == 0) {
                        channelTitleView.setPadding(SizeUtils.dp2px(9), 0, 0, 0);
                    }
                }

                ConstraintLayout constraintLayout = new ConstraintLayout(context);
                Main2ChannelTitleView titleView = new Main2ChannelTitleView(context);

                ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                if (SiteUtil.isSiteN() || SiteUtil.isSiteG()) {
                    params.topMargin = SizeUtils.dp2px(-1);
                }
                constraintLayout.addView(titleView, params);
                channelTitleView.setContentView(constraintLayout);

                // Festive title styles apply to the home tab. Style 1 uses dividers between
                // titles. Styles 2 and 3 add a dot or curved icon, but only when category
                // indicators are enabled. Style 4 adds a bottom icon and also applies on any tab
                // for sites h0 and y.
                boolean useIndicators = ConfigUtils.shouldShowCategoryIndicators();
                boolean logoutWhiteBg = isChannelNavigatorWhite();
                boolean isFestiveStyle1 = mIdx == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == 1;
                boolean isFestiveStyle2 = mIdx == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -1 && useIndicators;
                boolean isFestiveStyle3 = mIdx == 0 && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -2 && useIndicators;
                boolean isFestiveStyle4 = (mIdx == 0 || SiteUtil.isSiteLowerH0() || SiteUtil.isSiteLowerY()) && AppThemeInstance.getInstance().getHomeTitleChannelStyle() == -3 && useIndicators;
                // Without a tagged indicator all colouring and indicator views are skipped, and
                // only the text, bold, click and selection listener below are set.
                if (magicIndicator != null && magicIndicator.getTag() != null) {
                    int themeColor = AppThemeInstance.getInstance().getAppThemeColor();
                    boolean isSecondary = (boolean) magicIndicator.getTag();
                    View circle;
                    // No dot or icon style: only text colours are chosen. A true tag uses
                    // night-mode, festive, site or theme nav colours; a false tag uses the top-nav
                    // colour for the tab's tool type.
                    if (!isFestiveStyle2 && !isFestiveStyle3 && !isFestiveStyle4) {
                        if (isSecondary) {
                            if (NightMode.SingleHolder.INSTANCE.nightMode) {
                                titleView.setNormalColor(getResources().getColor(R.color.color_99));
                                titleView.setSelectedColor(getResources().getColor(R.color.color_dd));
                            } else if (isFestiveStyle1) {
                                titleView.setNormalColor(getResources().getColor(R.color.theme_first_text_color));
                                titleView.setSelectedColor(themeColor);
                            } else if (SiteUtil.isSiteW()) {
                                titleView.setNormalColor(getResources().getColor(R.color.white_p80));
                                titleView.setSelectedColor(getResources().getColor(R.color.white));
                            } else {
                                titleView.setNormalColor(ResourceUtil.parseColorString(mAppTheme.getStyle().getChannelNav().getDefaultColor()));
                                // Most sites select in the theme colour; sites B, v, e and h
                                // select in black.
                                titleView.setSelectedColor(!SiteUtil.isSiteB() && !SiteUtil.isSiteLowerV() && !SiteUtil.isSiteLowerE() && !SiteUtil.isSiteLowerH()
                                        ? themeColor : context.getColor(R.color.black));
                            }
                        } else {
                            // The normal colour is picked as a colour string: a fixed grey in
                            // solemn mode, the rft or wemedia tab colour for those tool types, the
                            // top-nav default on a white theme, and plain white otherwise.
                            String nomalColor;
                            if (AppThemeInstance.getInstance().isSolemn()) {
                                nomalColor = "#474747";
                            } else if (AppTheme.ToolType.rft == AppTheme.ToolType.valueOf(mFootListBean.getToolType())) {
                                nomalColor = mAppTheme.getStyle().getRft().getTabDefaultColor();
                            } else if (AppTheme.ToolType.wemedia == AppTheme.ToolType.valueOf(mFootListBean.getToolType())) {
                                nomalColor = mAppTheme.getStyle().getWemedia().getTabDefaultColor();
                            } else if (AppThemeInstance.getInstance().isWhiteTheme()) {
                                nomalColor = mAppTheme.getStyle().getTopNav().getDefaultColor();
                            } else {
                                nomalColor = "#ffffff";
                            }
                            // Festive white wins over everything above: 80 % white for normal and
                            // white for selected. Without it, a white theme selects in black.
                            int normalColor = isFollowFestiveWhite() ? context.getColor(R.color.white_p80) : ResourceUtil.parseColorString(nomalColor);
                            int selectedColor = !isFollowFestiveWhite() && AppThemeInstance.getInstance().isWhiteTheme() ? Color.BLACK : context.getColor(R.color.white);
                            // Site z's third tab (index 2) always uses a 40 % black and black
                            // scheme.
                            if (SiteUtil.isSiteLowerZ() && mIdx == 2) {
                                normalColor = context.getColor(R.color.black_40);
                                selectedColor = Color.BLACK;
                            }
                            titleView.setNormalColor(normalColor);
                            titleView.setSelectedColor(selectedColor);
                        }
                        // With no indicator view, setIndicatorVisibility and the tint code further
                        // down leave it alone.
                        circle = null;
                    } else {
                        if (isFestiveStyle2) {
                            //绘制小圆点
                            circle = new View(context);
                            // Theme colour code 0 picks the blue dot; any other code picks the red
                            // one.
                            if (AppThemeInstance.getInstance().getThemeColorCode() == 0) {
                                circle.setBackgroundResource(R.drawable.shape_channel_indicator_point_blue);
                            } else {
                                circle.setBackgroundResource(R.drawable.shape_channel_indicator_point_red);
                            }
                        } else if (isFestiveStyle3) {
                            //绘制指示图标
                            ImageView ivIndicator = new ImageView(context);
                            ivIndicator.setImageResource(R.drawable.ic_channel_indicator_radian);
                            circle = ivIndicator;
                        } else {
                            //绘制指示图标
                            ImageView ivIndicator = new ImageView(context);
                            if (SiteUtil.isSiteLowerQ() || SiteUtil.isSiteLowerY()) {
                                ivIndicator.setImageResource(R.drawable.ic_channel_indicator_bottom_gnh);
                            } else if (SiteUtil.isSiteLowerO()) {
                                ivIndicator.setImageResource(R.drawable.ic_channel_indicator_bottom_radian_eeds);
                            } else if (SiteUtil.isSiteT() || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteP() || SiteUtil.isSiteR()) {
                                ivIndicator.setImageResource(R.drawable.ic_channel_indicator_bottom_radian_white);
                            } else if (SiteUtil.isSiteN() || SiteUtil.isSiteG()) {
                                // These sites show an animated APNG indicator loaded from a mipmap
                                // through the footer adapter's helper.
                                FootNavAdapter.loadApngFromResource(context, ivIndicator, R.mipmap.pzh_channel_indicator, 1);
                            } else if (SiteUtil.isSiteLowerI()) {
                                ivIndicator.setImageResource(R.drawable.ic_channel_indicator_bottom_radian_bz);
                            } else {
                                ivIndicator.setImageResource(R.drawable.ic_channel_indicator_bottom_radian);
                            }
                            circle = ivIndicator;
                        }
                        // The fixed id lets setIndicatorVisibility find this view again. It starts
                        // invisible and only the selected title shows it.
                        circle.setId(R.id.circle);
                        circle.setVisibility(View.INVISIBLE);
                        ConstraintLayout.LayoutParams layoutParams;
                        // Style 4 (except on N and G): a wrap-content icon centred under the text,
                        // 3 dp below on site m and 2 dp below elsewhere. Some sites also raise the
                        // text to 16 dp.
                        if (isFestiveStyle4 && !SiteUtil.isSiteN() && !SiteUtil.isSiteG()) {
                            if (SiteUtil.isSiteLowerI() || SiteUtil.isSiteLowerM() || SiteUtil.isSiteLowerY()) {
                                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                            }
                            layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.leftToLeft = layoutParams.rightToRight = layoutParams.topToBottom = R.id.channelNameTv;
                            if (SiteUtil.isSiteLowerM()) {
                                layoutParams.topMargin = SizeUtils.dp2px(3);
                            } else {
                                layoutParams.topMargin = SizeUtils.dp2px(2);
                            }
                        } else if (isFestiveStyle4) {
                            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                            layoutParams = new ConstraintLayout.LayoutParams(SizeUtils.dp2px(28), ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.leftToLeft = layoutParams.rightToRight = layoutParams.topToBottom = R.id.channelNameTv;
                            layoutParams.topMargin = SizeUtils.dp2px(-1);
                            ((ImageView) circle).setAdjustViewBounds(true);
                        } else {
                            // Styles 2 and 3 on other sites: an 8×8 dp view pinned to the text's
                            // top-right corner, 2 dp in from the right edge.
                            layoutParams = new ConstraintLayout.LayoutParams(SizeUtils.dp2px((float) 8), SizeUtils.dp2px((float) 8));
                            layoutParams.topToTop = layoutParams.rightToRight = R.id.channelNameTv;
                            layoutParams.rightMargin = SizeUtils.dp2px(2);
                        }
                        // The icon's constraints refer to this id, so it has to be set before
                        // layout runs.
                        titleView.setId(R.id.channelNameTv);
                        constraintLayout.addView(circle, layoutParams);

                        // Home-tab style 4 on these sites uses white text on a coloured bar. The
                        // other branches pick black or grey normal colours, with site overrides
                        // for the selected colour.
                        if (mIdx == 0 && isFestiveStyle4 && (SiteUtil.isSiteLowerI() || SiteUtil.isSiteO() || SiteUtil.isSiteN() || SiteUtil.isSiteG()
                                || SiteUtil.isSiteLowerF0() || SiteUtil.isSiteP() || SiteUtil.isSiteR())) {
                            titleView.setNormalColor(getResources().getColor(R.color.white_p80));
                            titleView.setSelectedColor(getResources().getColor(R.color.white));
                        } else {
                            if (SiteUtil.isSiteLowerM()) {
                                titleView.setNormalColor(getResources().getColor(R.color.black));
                            } else {
                                titleView.setNormalColor(getResources().getColor(R.color.color_80));
                            }
                            if (SiteUtil.isSiteT()) {
                                titleView.setSelectedColor(getResources().getColor(R.color.black));
                                titleView.setNormalColor(getResources().getColor(R.color.black));
                            } else if (SiteUtil.isSiteLowerQ() || SiteUtil.isSiteLowerY()) {
                                titleView.setSelectedColor(getResources().getColor(R.color.black));
                                titleView.setNormalColor(getResources().getColor(R.color.black_60));
                            } else if (SiteUtil.isSiteLowerO() || SiteUtil.isSiteI() || SiteUtil.isSiteLowerH0()) {
                                titleView.setSelectedColor(getResources().getColor(R.color.black));
                            } else {
                                // Style 2 selects in color_34; styles 3 and 4 select in the theme
                                // blue.
                                titleView.setSelectedColor(getResources().getColor(!isFestiveStyle3 && !isFestiveStyle4 ? R.color.color_34 : R.color.color_theme_blue));
                            }
                        }
                    }
                    // Style 1 puts a thin divider to the right of every title except the last,
                    // white on a white navigator and grey otherwise.
                    if (isFestiveStyle1 && index != mDataList.size() - 1) {
                        Drawable rightDrawable;
                        if (logoutWhiteBg) {
                            rightDrawable = context.getDrawable(R.drawable.shape_divider_white_10_1);
                        } else {
                            rightDrawable = context.getDrawable(R.drawable.shape_divider_gray_10_1);
                        }
                        if (rightDrawable != null) {
                            // setCompoundDrawables uses the drawable's bounds as given, so the
                            // bounds must be set to its minimum size or nothing is drawn.
                            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                            titleView.setCompoundDrawablePadding((int) (DeviceUtils.dpToPx(context, 11)));
                            titleView.setCompoundDrawables(null, null, rightDrawable, null);
                        }
                    }
                    if (isFestiveStyle1) {
                        // Style 1 pads each title 11 dp on the left, and the last one on the right
                        // as well, so the dividers sit evenly between titles.
                        titleView.setPadding((int) (DeviceUtils.dpToPx(context, 11)), 0, index == mDataList.size() - 1 ? (int) (DeviceUtils.dpToPx(context, 11)) : 0, 0);
                    }
                    // The white-navigator case runs after every branch above, so in full-screen or
                    // festive-white mode it overrides their colours and tints any icon white.
                    if (logoutWhiteBg) {
                        titleView.setNormalColor(getResources().getColor(R.color.white_p80));
                        titleView.setSelectedColor(getResources().getColor(R.color.white));
                        if (circle instanceof ImageView) {
                            ((ImageView) circle).setColorFilter(Color.WHITE);
                        }
                    } else if (circle instanceof ImageView) {
                        // Without white mode, image icons are tinted white on sites O, N and i and
                        // in the theme colour on sites I, A, m and T. Plain dot views are never
                        // tinted.
                        if (SiteUtil.isSiteO() || SiteUtil.isSiteN() || SiteUtil.isSiteLowerI()) {
                            ((ImageView) circle).setColorFilter(context.getColor(R.color.white));
                        } else if (SiteUtil.isSiteI() || SiteUtil.isSiteA() || SiteUtil.isSiteLowerM() || SiteUtil.isSiteT()) {
                            ((ImageView) circle).setColorFilter(themeColor);
                        }
                    }
                    // Called last so an override sees the final colours and the indicator view.
                    setChannelNavigatorGradient(titleView, circle, index);
                }
                titleView.setText(mDataList.get(index));
                titleView.setNeedBold(isChannelNavigatorTitleBold());
                // A tap selects the page with ViewPager's default smooth scroll.
                titleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                // These site paddings are set after any style-1 padding and so replace it.
                if (SiteUtil.isSiteLowerE()) {
                    titleView.setPadding((int) (DeviceUtils.dpToPx(context, 8)), 0, (int) (DeviceUtils.dpToPx(context, 8)), 0);
                }
                if (SiteUtil.isSiteLowerH()) {
                    titleView.setPadding((int) (DeviceUtils.dpToPx(context, index == 0 ? 16 : 8)), 0, (int) (DeviceUtils.dpToPx(context, 8)), 0);
                }
                // The config key decides if it exists; without it the rule holds only on sites R
                // and A. When it holds and the tab shows just one channel whose alias contains the
                // full-screen video marker, that title is blanked.
                boolean footerFullVideoShowTitle = true;
                if (AppConfigChecks.has("footerFullVideoShowTitle")) {
                    footerFullVideoShowTitle = AppConfigBooleans.getBoolean("footerFullVideoShowTitle");
                } else if (!SiteUtil.isSiteR() && !SiteUtil.isSiteA()) {
                    footerFullVideoShowTitle = false;
                }
                if (footerFullVideoShowTitle && channelDataList.size() == 1 && channelDataList.get(index).getAlias().contains("smallvideo_fullscreen")) {
                    titleView.setText("");
                }
                // 部分地方频道title添加定位图标
                if (channelDataList != null && !channelDataList.isEmpty()) {
                    String alias = channelDataList.get(index).getAlias();
                    // && binds tighter than ||, so this reads as (non-empty alias containing the
                    // first name) or alias equal to one of the other three.
                    if (!TextUtils.isEmpty(alias) && alias.contains("local_anqing") || "local_eerduosi".equals(alias)
                            || "local_zhizhiguiyang".equals(alias) || "local_wulanchabu".equals(alias)) {
                        titleView.setDrawableRight(R.drawable.ic_qiqu_location);
                    }
                }

                // Passes selection and scroll progress to the inner text view, and shows the dot
                // or icon only while this title is selected.
                channelTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int position, int totalCount) {
                        titleView.onSelected(position, totalCount);
                        setIndicatorVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int position, int totalCount) {
                        titleView.onDeselected(position, totalCount);
                        setIndicatorVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onLeave(int position, int totalCount, float leavePercent, boolean leftToRight) {
                        titleView.onLeave(position, totalCount, leavePercent, leftToRight);
                    }

                    @Override
                    public void onEnter(int position, int totalCount, float enterPercent, boolean leftToRight) {
                        titleView.onEnter(position, totalCount, enterPercent, leftToRight);
                    }

                    // Only the dot and icon styles added a view with this id; other styles have
                    // none to toggle.
                    private void setIndicatorVisibility(int visibility) {
                        if (isFestiveStyle2 || isFestiveStyle3 || isFestiveStyle4) {
                            View indicator = constraintLayout.findViewById(R.id.circle);
                            if (indicator != null) {
                                indicator.setVisibility(visibility);
                            }
                        }
                    }
                });

                // On site q, the title's intercept-click callback offers a home-screen shortcut,
                // but only for the channel that is already on screen.
                if (SiteUtil.isSiteLowerQ()) {
                    channelTitleView.setOnInterceptClickListener(new ChannelTitleView.OnInterceptClickListener() {
                        @Override
                        public void onInterceptClick() {
                            if (viewPager != null && channelDataList != null && index >= 0 && index < channelDataList.size()
                                    && viewPager.getCurrentItem() == index) {
                                createShortcut(channelDataList.get(index));
                            }
                        }
                    });
                }

                return channelTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return getPageIndicator();
            }

        };
    }

    /**
     * 是否显示频道logo
     *
     * @param channelBean 频道信息
     * @return 是否显示logo
     */
    private boolean shouldUseChannelLogo(ChannelBean channelBean) {
        if (channelBean == null) {
            return false;
        }
        String alias = channelBean.getAlias();
        String description = channelBean.getDescription();

        return TextUtils.equals("nxw", alias)
                || SiteUtil.isSiteJ() && TextUtils.equals("xx", alias)
                || !TextUtils.isEmpty(description) && description.contains("showlogo")
                || !TextUtils.isEmpty(alias) && alias.startsWith("showlogo");
    }

    /**
     * 获取频道logo
     *
     * @param context     上下文
     * @param index       频道索引
     * @param channelBean 频道信息
     * @return logo view
     */
    private @NonNull CommonPagerTitleView getChannelLogo(@NonNull Context context, int index, ChannelBean channelBean) {
        if (channelBean == null) {
            return new ChannelTitleView(context);
        }
        int fontSize = ConfigUtils.getChannelTitleFontSize();
        int size = fontSize + (AppConfigChecks.has("channelLogoTitleFontSizeDiff") ? AppConfigInts.getInt("channelLogoTitleFontSizeDiff") :
                (SiteUtil.isSiteLowerQ() ? 2 : -1));
        int height = SizeUtils.sp2px(size);
        String description = channelBean.getDescription();
        int width = 0;
        if (!TextUtils.isEmpty(description)) {
            HashMap queryParams = UrlUtils.parseQueryParams(description, "w", "h");
            int w = UrlUtils.parseIntParam("w", queryParams);
            int h = UrlUtils.parseIntParam("h", queryParams);
            // A missing or non-positive w or h leaves the width at 0, which means wrap_content.
            if ((w > 0 && h > 0)) {
                width = w * height / h;
            }
        }
        ChannelTitleView titleView = new ChannelTitleView(context);
        titleView.setPadding(SizeUtils.dp2px(10), 0, SizeUtils.dp2px(10), 0);
        ImageView imageView = new ImageView(context);
        imageView.setId(View.generateViewId());
        imageView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width, height);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.topMargin = SizeUtils.sp2px(AppConfigChecks.has("channelLogoTitleTopMargin") ? AppConfigInts.getInt("channelLogoTitleTopMargin") :
                (SiteUtil.isSiteT() || SiteUtil.isSiteR() ? 0 : 1));
        // Tapping the logo switches pages without animation, unlike the text titles.
        imageView.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(index, false);
            }
        });

        // The image sits centred in a ConstraintLayout sized to the computed width and height;
        // site q nudges it up by 1 dp.
        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        ConstraintLayout.LayoutParams params =
                new ConstraintLayout.LayoutParams(width == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : width, height);
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        if (SiteUtil.isSiteLowerQ()) {
            params.topMargin = SizeUtils.dp2px(-1);
        }
        constraintLayout.addView(imageView, params);
        titleView.setContentView(constraintLayout);
        //绘制指示图标
        ImageView ivIndicator = new ImageView(context);
        ivIndicator.setVisibility(View.INVISIBLE);
        // On site q a bottom icon is pinned 3 dp above the bottom and made white when the
        // navigator is white; onSelected and onDeselected toggle it.
        if (SiteUtil.isSiteLowerQ()) {
            ivIndicator.setAdjustViewBounds(true);
            ivIndicator.setImageResource(R.drawable.ic_channel_indicator_bottom_gnh);
            ivIndicator.setId(R.id.circle);
            ivIndicator.setVisibility(View.INVISIBLE);
            ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams1.leftToLeft = layoutParams1.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams1.bottomMargin = SizeUtils.dp2px(3);
            constraintLayout.addView(ivIndicator, layoutParams1);

            if (isChannelNavigatorWhite()) {
                ivIndicator.setColorFilter(Color.WHITE);
            }
        }

        String thumb = channelBean.getThumb();
        String logoTwo = channelBean.getLogoTwo();
        // The selected state shows logoTwo when it exists and falls back to thumb.
        String selectUrl = TextUtils.isEmpty(logoTwo) ? thumb : logoTwo;

        // Glide refuses to start a load for a destroyed activity, so in that case the title is
        // returned without images or a selection listener.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                return titleView; // 如果 Activity 已销毁，则返回 Title
            }
        }

        Glide.with(context).load(thumb).into(imageView);
        // Swaps between the selected and normal logo images. The destroyed check is repeated
        // because these callbacks can fire long after creation.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int position, int totalCount) {
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                    Glide.with(context).load(selectUrl).into(imageView);
                }
                ivIndicator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int position, int totalCount) {
                if (!(context instanceof Activity) || !((Activity) context).isDestroyed()) {
                    Glide.with(context).load(thumb).into(imageView);
                }
                ivIndicator.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onLeave(int position, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int position, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });

        // Same shortcut offer as for text titles: on site q, tapping the channel that is already
        // current opens the popup.
        if (SiteUtil.isSiteLowerQ()) {
            titleView.setOnInterceptClickListener(new ChannelTitleView.OnInterceptClickListener() {
                @Override
                public void onInterceptClick() {
                    if (viewPager != null && channelDataList != null && index >= 0 && index < channelDataList.size()
                            && viewPager.getCurrentItem() == index) {
                        createShortcut(channelDataList.get(index));
                    }
                }
            });
        }
        return titleView;
    }

    /**
     * Warms Glide's caches at original size with high priority. DiskCacheStrategy.ALL also stores
     * the source data, so getChannelLogo's later loads can decode from disk at their own size.
     */
    private static void preLoadChannelLogoImage(Context context, String url) {
        Glide.with(context)
                .load(url)
                .priority(Priority.HIGH)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .preload();
    }

    public MagicIndicator getMagicIndicatorContent() {
        return customTitleBar.getMagicIndicatorContent();
    }

    /**
     * 是否跟随节日样式须为白字
     */
    private boolean isFollowFestiveWhite() {
        if (SiteUtil.isSiteLowerL() || SiteUtil.isSiteLowerH0()) {
            return false;
        }
        return AppThemeInstance.getInstance().isFestive() || ConfigUtils.isNewFestive();
    }

    /**
     * Gives the indicator a new CommonNavigator on the shared adapter each time it runs, which
     * also rebuilds all titles.
     */
    public void initMagicIndicator() {
        if (magicIndicator != null) {
            CommonNavigator commonNavigator = new CommonNavigator(context);
            commonNavigator.setAdapter(getMagicNavigator());
            magicIndicator.setNavigator(commonNavigator);

            // 二级频道标题居中展示
            if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "174a69b480468152c1d19b4c8cc61a98") &&
                    TextUtils.equals(mAppTheme.getFootList().get(mIdx).getName(), "法规文件")) {
                customTitleBar.tabContentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                linearParams.gravity = Gravity.CENTER_HORIZONTAL;
                linearParams.weight = 0;
                magicIndicator.setLayoutParams(linearParams);
            }

            // Ties the indicator to the pager's scrolling and selection, once per indicator.
            if (boundMagicIndicator != magicIndicator) {
                ViewPagerHelper.bind(magicIndicator, viewPager);
                boundMagicIndicator = magicIndicator;
            }
            // Deferred to the indicator's message queue; when it runs it reads the pager's current
            // item and re-highlights and redraws the titles for it.
            magicIndicator.post(new Runnable() {
                @Override
                public void run() {
                    int currentItem = viewPager.getCurrentItem();
                    commonNavigator.onPageSelected(currentItem);
                    commonNavigator.getAdapter().notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Only the home tab on sites e, U and h0. It fetches one channel's news list after a
     * one-second delay, off the main thread, and NewsListObserver renders the result into
     * rootMain. bindToLifecycle ties the subscription to this fragment's lifecycle.
     */
    private void initSpeciallyRecommend() {
        if (mIdx == 0 && rootMain != null && (SiteUtil.isSiteLowerE() || SiteUtil.isSiteU() || SiteUtil.isSiteLowerH0())) {
            NewsUtils.getChannelNewsList("tebietuijian_homefloat")
                    .delay(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindToLifecycle())
                    .subscribe(new NewsListObserver(rootMain));
        }
    }

    /**
     * The adapter is reused across calls. createFragmentList runs before setAdapter so the first
     * pages are in place, and it also picks magicIndicator, which initMagicIndicator needs. An
     * offscreen limit of 10 keeps up to ten pages on each side of the current one alive.
     */
    public void initViewPager() {
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        }
        createFragmentList(mIdx);
        viewPagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        viewPager.setOffscreenPageLimit(10);
        initMagicIndicator();

    }

    /**
     * Chooses this tab's pages from its tool type. Most cases create fragments at once. News tabs
     * with a channel row, and the level or pull nav modes, only request channel data here and
     * leave fragmentList empty until handleChannelResult fills it. index is always mIdx from
     * initViewPager.
     */
    public void createFragmentList(int index) {
        fragmentList.clear();
        moduleList.clear();
        Fragment fragment = null;
        switch (AppTheme.ToolType.valueOf(mFootListBean.getToolType())) {
            case news:
                int channelShow = mFootListBean.getChannelShow();
                // Channel row mode: the title bar's tab strip is shown, and the add-channel icon
                // only on the home tab.
                if (channelShow == 1) {
                    if (!SiteUtil.isSiteLowerC0()) {
                        customTitleBar.tabContentLayout.setVisibility(View.VISIBLE);
                        customTitleBar.addChannelIcon.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
                        if (SiteUtil.isSiteA()) {
                            ViewGroup.LayoutParams lp = customTitleBar.addChannelIcon.getLayoutParams();
                            lp.width = SizeUtils.dp2px(60);
                            customTitleBar.addChannelIcon.setLayoutParams(lp);
                        }
                        if (SiteUtil.isSiteLowerE()) {
                            ViewGroup.LayoutParams lp = customTitleBar.tabContentLayout.getLayoutParams();
                            // Sites e and h make the strip 4 dp taller by adding to the existing
                            // height value.
                            lp.height = lp.height + SizeUtils.dp2px(4);
                            customTitleBar.tabContentLayout.setLayoutParams(lp);
                            customTitleBar.tabContentLayout.setPadding(SizeUtils.dp2px(6), 0, 0, 0);
                        }
                        if (SiteUtil.isSiteLowerH()) {
                            ViewGroup.LayoutParams lp = customTitleBar.tabContentLayout.getLayoutParams();
                            lp.height = lp.height + SizeUtils.dp2px(4);
                            customTitleBar.tabContentLayout.setLayoutParams(lp);
                        }

                        // Festive background and a white icon unless the site customizes the
                        // festive bar or is excluded. Otherwise the home tab uses the custom
                        // channel colour (0 and −1 mean none, as in isChannelNavigatorWhite), and
                        // other tabs use a fixed dark background.
                        if (!ConfigUtils.shouldCustomizeFestiveTitleBarBg() && !SiteUtil.isSiteLowerC() && !SiteUtil.isSiteN()
                                && !SiteUtil.isSiteW() && !SiteUtil.isSiteLowerQ()
                                && (AppThemeInstance.getInstance().isFestive() || ConfigUtils.isNewFestive())) {
                            customTitleBar.tabContentLayout.setBackgroundResource(R.drawable.home_magic_bg);
                            customTitleBar.addChannelIcon.setColorFilter(Color.WHITE);
                        } else {
                            int homeChannelBackgroundColor = AppThemeInstance.getInstance().getHomeChannelBackgroundColor();
                            if (index == 0) {
                                if (SiteUtil.isSiteLowerQ() && (ConfigUtils.isNewFestive() || AppThemeInstance.getInstance().isFestive())) {
                                    customTitleBar.addChannelIcon.setColorFilter(Color.WHITE);
                                }
                                if (homeChannelBackgroundColor != 0 && homeChannelBackgroundColor != -1) {
                                    customTitleBar.tabContentLayout.setBackgroundColor(homeChannelBackgroundColor);
                                    customTitleBar.addChannelIcon.setColorFilter(Color.WHITE);
                                }
                            } else {
                                customTitleBar.tabContentLayout.setBackgroundResource(R.color.color_bg_ff_1d1d1e);
                            }
                        }
                    }

                    // Tag true marks the channel-row indicator; the pages arrive through
                    // requestChannelData → handleChannelResult → loadChannelList.
                    magicIndicator = getMagicIndicatorContent();
                    magicIndicator.setTag(true);
                    requestChannelData(mFootListBean);
                } else if (channelShow == 2) {
                    // Mode 2 reads the channel type from the tab's top nav. title gives one news
                    // page for the tab's channel. level loads channels into the middle indicator.
                    // pull loads channels and handleChannelResult routes them to loadPullChannel.
                    // With no type, a placeholder page is shown.
                    NavListBean.ChannelType newsType = getNewsChannelType(mFootListBean.getTopNav().getNavList());
                    if (newsType != null) {
                        switch (newsType) {
                            case title:
                                Bundle mBundle = new Bundle();
                                ChannelBean channelBean = new ChannelBean();
                                channelBean.setId(mFootListBean.getChannelId());
                                channelBean.setJsonPath(null);
                                channelBean.setAlias(null);
                                mBundle.putParcelable("channel", channelBean);
                                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(mBundle).navigation();
                                Module module = new Module(mFootListBean.getToolType(), mFootListBean.getName(), channelBean.getId());
                                moduleList.add(module);
                                fragmentList.add(fragment);
                                break;
                            case level:
                                magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                                magicIndicator.setTag(false);
                                requestChannelData(mFootListBean);
                                break;
                            case pull:
                                requestChannelData(mFootListBean);
                                break;
                            default:
                                break;
                        }
                    } else {
                        fragment = TestFragment.newInstance(mFootListBean.getName(), null);
                        Module module = new Module(mFootListBean.getToolType());
                        moduleList.add(module);
                        fragmentList.add(fragment);
                    }
                } else if (channelShow == 0) {
                    Bundle mBundle = new Bundle();
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setId(mFootListBean.getChannelId());
                    channelBean.setJsonPath(null);
                    channelBean.setAlias(null);
                    mBundle.putParcelable("channel", channelBean);
                    boolean isShiTingFragment = "视听".equals(mFootListBean.getName())
                            && SiteUtil.isSiteLowerP();
                    if (isShiTingFragment) {
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/STNewsListFragment").with(mBundle).navigation();
                    } else {
                        fragment = (Fragment) ARouter.getInstance().build("/news/fragment/NewsFragment").with(mBundle).navigation();
                    }
                    Module module = new Module(mFootListBean.getToolType(), mFootListBean.getName(), channelBean.getId());
                    moduleList.add(module);
                    fragmentList.add(fragment);
                }
                break;
            case video:
                fragment = (Fragment) ARouter.getInstance().build("/news/videoFragment").navigation();
                Module module1 = new Module(mFootListBean.getToolType());
                moduleList.add(module1);
                fragmentList.add(fragment);
                break;
            case bbs:
                // Defaults to style 2. The config key wins, otherwise site B uses 1. Style 1
                // creates one page per title: side for the first, question-ask for the second,
                // follow for the rest.
                int showStraitCircleType = 2;
                if (AppConfigChecks.has("xyShowStraitCircleType")) {
                    showStraitCircleType = AppConfigInts.getInt("xyShowStraitCircleType");
                } else if (SiteUtil.isSiteB()) {
                    showStraitCircleType = 1;
                }
                if (showStraitCircleType == 1) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    initStraitCircleData();
                    for (int i = 0; i < mDataList.size(); i++) {
                        if (i == 0) {
                            fragment = (Fragment) ARouter.getInstance().build("/topics/SideFragment").navigation();
                        } else if (i == 1) {
                            fragment = (Fragment) ARouter.getInstance().build("/topics/QuestionAskFragment").navigation();
                        } else {
                            fragment = (Fragment) ARouter.getInstance().build("/topics/FollowFragment").navigation();
                        }
                        moduleList.add(new Module(mFootListBean.getToolType()));
                        fragmentList.add(fragment);
                    }
                } else {
                    if (AppThemeInstance.getInstance().getBbsStyle() == 0) {
                        fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicFragment").navigation();
                    } else {
                        fragment = (Fragment) ARouter.getInstance().build("/topics/InteractionTopicStyle2Fragment").navigation();
                    }
                    moduleList.add(new Module(mFootListBean.getToolType()));
                    fragmentList.add(fragment);
                }
                break;
            case wemedia:
                // Site E hides the whole title bar and shows a single page, skipping the wemedia
                // types below.
                if (SiteUtil.isSiteE()) {
                    customTitleBar.setVisibility(View.GONE);
                    fragment = (Fragment) ARouter.getInstance().build("/subscribe/fragment/GuiYangPlusFragment").navigation();
                    Module module = new Module(mFootListBean.getToolType());
                    moduleList.add(module);
                    fragmentList.add(fragment);
                    break;
                }
                // Type 1 creates one subscribe page per title, each given its title index as
                // "type".
                if (mFootListBean.getWemediaType() == 1) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    initWeMediaData();
                    for (int i = 0; i < mDataList.size(); i++) {
                        fragment = (Fragment) ARouter.getInstance().build("/subscribe/subscribeFragment").withInt("type", i).navigation();
                        Module module = new Module(mFootListBean.getToolType());
                        moduleList.add(module);
                        fragmentList.add(fragment);
                    }
                } else {
                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setId(mFootListBean.getChannelId());
                    channelBean.setJsonPath(null);
                    channelBean.setAlias(null);
                    fragment = (Fragment) ARouter.getInstance().build("/subscribe/mediaFragment").withParcelable("channel", channelBean).navigation();
                    Module module = new Module(mFootListBean.getToolType());
                    moduleList.add(module);
                    fragmentList.add(fragment);
                }
                break;
            case rft:
                // Types 3 and 4 are single pages. Type 5 runs i from 1 so that page 2 is radio and
                // every other page is rft, each named by mDataList[i − 1]; a two-entry array gives
                // [rft, radio].
                if (mFootListBean.getWemediaType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    fragment = Channel2FragmentUtils.createRftFragment(bundle);
                    moduleList.add(new Module(mFootListBean.getToolType()));
                    fragmentList.add(fragment);
                } else if (mFootListBean.getWemediaType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    fragment = Channel2FragmentUtils.createRadioFragment(bundle);
                    moduleList.add(new Module(mFootListBean.getToolType()));
                    fragmentList.add(fragment);
                } else if (mFootListBean.getWemediaType() == 5) {
                    magicIndicator = customTitleBar.getMagicIndicatorNavTopMiddle();
                    magicIndicator.setTag(false);
                    initRFTData();

                    for (int i = 1; i <= mDataList.size(); i++) {
                        if (i == 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            fragment = Channel2FragmentUtils.createRadioFragment(bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            fragment = Channel2FragmentUtils.createRftFragment(bundle);
                        }

                        moduleList.add(new Module(mFootListBean.getToolType(), mDataList.get(i - 1), null));
                        fragmentList.add(fragment);
                    }
                } else {
                    TestFragment testFragment = TestFragment.newInstance(mFootListBean.getName(), null);
                    fragmentList.add(testFragment);
                }
                break;
            case epaper:
                fragment = (Fragment) ARouter.getInstance().build("/main/paperFragment").navigation();
                Module module3 = new Module(mFootListBean.getToolType());
                moduleList.add(module3);
                fragmentList.add(fragment);
                break;
            case personal:
                if (SiteUtil.isSiteL() || TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                    fragment = (Fragment) ARouter.getInstance().build("/me/meStyleWDXCFragment").navigation();
                } else if (SiteUtil.isSiteE() || SiteUtil.isSiteP() ||
                        SiteUtil.isSiteLowerL() || SiteUtil.isSiteLowerZ() ||
                        SiteUtil.isSiteLowerE() || SiteUtil.isSiteX()) {
                    fragment = (Fragment) ARouter.getInstance().build("/me/MeStyle3Fragment").withBoolean("isShowBack", false).navigation();
                } else if (SiteUtil.isSiteA()) {
                    fragment = (Fragment) ARouter.getInstance().build("/me/MeHuiZhouFragment")
                            .withBoolean("isShowBack", false).navigation();
                } else {
                    List<String> tplAndTop = mFootListBean.getTplAndTop();
                    if (tplAndTop != null && !tplAndTop.isEmpty() && TextUtils.equals(tplAndTop.get(0), "personalCover2")) {
                        fragment = (Fragment) ARouter.getInstance().build("/me/meStyle2Fragment").navigation();
                    } else {
                        fragment = (Fragment) ARouter.getInstance().build("/me/meFragment").navigation();
                    }
                }
                Module module2 = new Module(mFootListBean.getToolType());
                moduleList.add(module2);
                fragmentList.add(fragment);
                break;
            case paipai:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 210);
                fragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", bundle).navigation();
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            case scene:
                fragment = (Fragment) ARouter.getInstance().build("/news/fragment/liveNewFragment").navigation();
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            case topic:
                fragment = (Fragment) ARouter.getInstance().build("/news/topicFragment").navigation();
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            case burst:
                fragment = (Fragment) ARouter.getInstance().build("/me/burstFragment").navigation();
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            case serve:
                // The tab name is replaced by the name of the last navCenter entry in the top nav,
                // if there is one.
                String tabName = mFootListBean.getName();
                if (mFootListBean.getTopNav() != null) {
                    List<NavListBean> navList = mFootListBean.getTopNav().getNavList();
                    if (navList != null && !navList.isEmpty()) {
                        for (NavListBean nav : navList) {
                            if (nav != null && TextUtils.equals(AppTheme.ToolType.navCenter.name(), nav.getToolType())) {
                                tabName = nav.getName();
                            }
                        }
                    }
                }
                String route = "/main/serviceListFragment";
                // During store review every site gets the generic service list route.
                if (!AppThemeInstance.getInstance().isAndroidMarketChecking(activity)) {
                    if (SiteUtil.isSiteLowerZ()) {
                        route = "/main/HJServiceListFragment";
                    } else if (SiteUtil.isSiteR()) {
                        route = "/main/SjServiceFragment";
                    } else if (SiteUtil.isSiteLowerC()) {
                        route = "/main/GovernmentServiceFragment";
                    }
                }
                fragment = (Fragment) ARouter.getInstance().build(route)
                        .withString("tabName", tabName).navigation();
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            case outlink:
                // Outlink pages start with the title bar content hidden; some branches below show
                // it again.
                customTitleBar.constraintLayout.setVisibility(View.GONE);
                String outLinkCode = mFootListBean.getOutLinkCode();
                //服务
                if (AppThemeInstance.getInstance().isAndroidMarketChecking(context)) {
                    if ((SiteUtil.isSiteP() || SiteUtil.isSiteA() || SiteUtil.isSiteN()) && index == 1) {
                        fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment").withBoolean("hideHeader", true).navigation();
                        moduleList.add(new Module(mFootListBean.getToolType()));
                        fragmentList.add(fragment);
                        break;
                    }
                    else if (SiteUtil.isSiteJ() && !TextUtils.isEmpty(outLinkCode) && outLinkCode.contains("MediaConvergenceXinhua-MSB")) {
                        fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment").navigation();
                        moduleList.add(new Module(mFootListBean.getToolType()));
                        fragmentList.add(fragment);
                        break;
                    }
                    else if (SiteUtil.isSiteLowerN() && !TextUtils.isEmpty(outLinkCode) && outLinkCode.contains(Constants.circleName)) {
                        fragment = (Fragment) ARouter.getInstance().build("/main/serviceListFragment").navigation();
                        moduleList.add(new Module(mFootListBean.getToolType()));
                        fragmentList.add(fragment);
                        break;
                    }
                }
                // O2O分站
                if (ClientUtils.isClientUrl(outLinkCode) && !outLinkCode.contains("nory=3") && ConfigUtils.isO2OEnabled()) {
                    fragment = O2OClientFragment.newInstance(outLinkCode, !outLinkCode.contains("nory=1"), false);
                    customTitleBar.constraintLayout.setVisibility(View.VISIBLE);
                    customTitleBar.setTopHeight(0);
                    customTitleBar.customContainer.setVisibility(View.VISIBLE);
                    try {
                        customTitleBar.customContainer.setBackgroundColor(Color.parseColor(Utils.getString(com.dravator.basic.core.R.string.o2o_theme_color)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (outLinkCode.startsWith("innerPage:service")) {
                    if (!TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "bc862147aba7fe5516a9a2b29ac082be")) {
                        customTitleBar.constraintLayout.setVisibility(View.VISIBLE);
                        customTitleBar.customContainer.setVisibility(View.VISIBLE);
                        customTitleBar.customContainer.setBackgroundColor(Color.WHITE);
                        customTitleBar.setTopHeight(49);
                        customTitleBar.middleContainer.setVisibility(View.VISIBLE);
                        customTitleBar.middleTextView.setVisibility(View.VISIBLE);
                        customTitleBar.middleTextView.setText(mFootListBean.getName());
                        if (TextUtils.equals("bc862147aba7fe5516a9a2b29ac082be", "b24dddf30e1509708ced47750259336e")) {
                            customTitleBar.middleTextView.setTextColor(Color.BLACK);
                        } else {
                            customTitleBar.middleTextView.setTextColor(AppThemeInstance.getInstance().getAppThemeColor());
                        }
                    }
                    // innerPage links are turned into fragments by Channel2FragmentUtils from a
                    // ChannelBean built on the link code.
                    Fragment linkFragment = Channel2FragmentUtils.createLinkFragment(context, new ChannelBean(outLinkCode), null);
                    fragment = linkFragment;
                } else if (outLinkCode.startsWith("innerPage:alias-dgactivity") || outLinkCode.startsWith("innerPage:alias-quxian")) {
                    Fragment linkFragment = Channel2FragmentUtils.createLinkFragment(context, new ChannelBean(outLinkCode), null);
                    fragment = linkFragment;
                } else if (outLinkCode.equals("mmpoliticalleader")) {
                    customTitleBar.constraintLayout.setVisibility(View.VISIBLE);
                    customTitleBar.customContainer.setVisibility(View.VISIBLE);
                    customTitleBar.customContainer.setBackgroundColor(Color.WHITE);
                    customTitleBar.setTopHeight(49);
                    customTitleBar.middleContainer.setVisibility(View.VISIBLE);
                    customTitleBar.middleTextView.setVisibility(View.VISIBLE);
                    customTitleBar.middleTextView.setText(mFootListBean.getName());
                    customTitleBar.middleTextView.setTextColor(Color.BLACK);

                    ChannelBean channelBean = new ChannelBean();
                    channelBean.setAlias("mmpoliticalleader");
                    fragment = Channel2FragmentUtils.createAliasFragment(context, channelBean);
                } else if (outLinkCode.equals("bhminsheng") || outLinkCode.equals("qhdqinjian")
                        || outLinkCode.contains("pagingCapsule")) {
                    // Capsule pages get the code extracted from the link plus the static
                    // needSelectItem, which is −1 until setCurrentPosition has run.
                    String code = UrlUtils.extractCodeParam(outLinkCode);
                    fragment = (Fragment) ARouter.getInstance().build("/main/PagingCapsuleFragment")
                            .withString("code", code).withInt("second_navigation", needSelectItem).navigation();
                } else {
                    // Any other link is a web page with the tab name appended as hgWebShareTitle,
                    // joined with & when a query already exists: "page?x=1" becomes
                    // "page?x=1&hgWebShareTitle=Name".
                    String replaceUrl = outLinkCode + (outLinkCode.contains("?") ? "&" : "?")
                            + "hgWebShareTitle=" + mFootListBean.getName();
                    WebBean webBean = new WebBean(14, mFootListBean.getName(), replaceUrl);
                    fragment = UrlChannelFragment.newInstance(webBean, index);
                }
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            case qmp:
                ChannelBean mingcBean = new ChannelBean();
                mingcBean.setId(mFootListBean.getChannelId());
                if (SiteUtil.isSiteE() || SiteUtil.isSiteP()) {
                    mingcBean.setAlias("gyrmwz");
                } else {
                    mingcBean.setAlias("xinhua_gyqmp");
                }
                fragment = Channel2FragmentUtils.createAliasFragment(context, mingcBean);
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            case showlive:
                break;
            case lighthouse:
                fragment = (Fragment) ARouter.getInstance().build("/me/videoListFragment").navigation(context);
                moduleList.add(new Module(mFootListBean.getToolType()));
                fragmentList.add(fragment);
                break;
            default:
                fragment = TestFragment.newInstance(mFootListBean.getName(), null);
                Module module = new Module(mFootListBean.getToolType());
                moduleList.add(module);
                fragmentList.add(fragment);
                break;
        }
        // Removes null fragments left by any builder above, so the adapter never receives a null
        // page.
        fragmentList.removeAll(Collections.singleton(null));
    }

    /**
     * Returns the channel type of the last nav entry whose tool type is channel, or null when
     * there is none. Enum.valueOf throws for a name that is not a constant.
     */
    private NavListBean.ChannelType getNewsChannelType(List<NavListBean> navList) {
        String channelType = null;
        if (navList != null && !navList.isEmpty()) {
            for (NavListBean nav : navList) {
                if (nav != null && !TextUtils.isEmpty(nav.getToolType())
                        && AppTheme.ToolType.valueOf(nav.getToolType()) == AppTheme.ToolType.channel) {
                    channelType = nav.getChannelType();
                }
            }
        }
        if (!TextUtils.isEmpty(channelType)) {
            return NavListBean.ChannelType.valueOf(channelType);
        }
        return null;
    }

    /**
     * Empty here. getTitleView calls it after all colours are set, with the text view, its
     * indicator view (possibly null) and the title index.
     */
    public void setChannelNavigatorGradient(Main2ChannelTitleView view, View indicatorView, int index) {
    }

    public List<Fragment> getFragmentList() {
        return fragmentList;
    }

    /**
     * A line indicator is used only when more than one title is shown, festive white is off and
     * the site is neither h0 nor y. It also needs a non-home tab, or a home tab whose style is
     * none of 1, −1, −2 and −3 with category indicators enabled. || binds last, so non-home tabs
     * skip the indicator config check.
     */
    public IPagerIndicator getPageIndicator() {
        if (mDataList.size() != 1 && !isFollowFestiveWhite() && !SiteUtil.isSiteLowerH0() && !SiteUtil.isSiteLowerY()) {
            if (mIdx != 0 || AppThemeInstance.getInstance().getHomeTitleChannelStyle() != 1
                    && AppThemeInstance.getInstance().getHomeTitleChannelStyle() != -1
                    && AppThemeInstance.getInstance().getHomeTitleChannelStyle() != -2
                    && AppThemeInstance.getInstance().getHomeTitleChannelStyle() != -3
                    && ConfigUtils.shouldShowCategoryIndicators()) {
                CustomLinePageIndicator indicator = new CustomLinePageIndicator(context);
                // An untagged indicator keeps the line's default colours.
                if (magicIndicator != null && magicIndicator.getTag() != null) {
                    if (isChannelNavigatorWhite()) {
                        indicator.setColors(getResources().getColor(R.color.white));
                        return indicator;
                    }
                    int color;
                    if (AppThemeInstance.getInstance().isWhiteTheme()) {
                        color = AppThemeInstance.getInstance().getAppThemeColor();
                    } else if (mIdx == 0) {
                        color = AppThemeInstance.getInstance().getAppThemeColor();
                    } else if (SiteUtil.isSiteLowerZ() && mIdx == 2) {
                        color = AppThemeInstance.getInstance().getAppThemeColor();
                    } else {
                        // −1 as an ARGB int is 0xFFFFFFFF, opaque white.
                        color = -1;
                    }
                    indicator.setColors(color);
                }
                return indicator;
            }
        }
        return null;
    }

    /**
     * Opens the channel editor. It remembers the visible channel's alias so loadChannelList
     * selects it again afterwards. selectIndex is that channel's position in the full server list,
     * or −1 when indexOf does not find it. Nothing happens without a loaded channel list.
     */
    public void onAddChannelClick() {
        if (mChannelList != null && !mChannelList.getList().isEmpty()) {
            // Pull mode leaves channelDataList empty, so the server list stands in for it.
            List<ChannelBean> shownList = channelDataList.isEmpty() ? mChannelList.getList() : channelDataList;
            selectChannelAlias = shownList.get(viewPager.getCurrentItem()).getAlias();
            Bundle bundle = new Bundle();
            bundle.putInt("selectIndex", mChannelList.getList().indexOf(shownList.get(viewPager.getCurrentItem())));
            bundle.putParcelableArrayList("channelList", new ArrayList<>(mChannelList.getList()));
            bundle.putString("channelId", mFootListBean.getChannelId());
            RouteMeta routeMeta = ARouterUtils.buildPostcard(null, "/news/changeChannel");
            Intent intent = new Intent(context, routeMeta.getDestination());
            intent.putExtras(bundle);
            // On RESULT_OK the edit result is read from a static slot in ChannelUtil and cleared
            // after use; onChannelListChangeEvent accepts null.
            BaseActivityExtKt.launchFragmentWithResult(this, intent, new Function1<ActivityResult, Unit>() {
                @Override
                public Unit invoke(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        ChannelListChangeEvent event = ChannelUtil.channelListChangeEvent;
                        onChannelListChangeEvent(event);
                        // 清空缓存事件
                        ChannelUtil.channelListChangeEvent = null;
                    }
                    return null;
                }
            });
        } else {
            Logger.logInfo(TAG, "customTitleBarClick() type:logo  mChanneList is null");
        }
    }


    /**
     * The title bar draws its nav items from the theme for this tab and sends every tap to
     * customTitleBarClick.
     */
    public void initCustomTitleBar() {
        customTitleBar.bindTheme(mAppTheme, mIdx, (view, navListBean) -> customTitleBarClick(view, navListBean));
    }

    /**
     * Runs the action for a tapped title-bar nav item.
     */
    public void customTitleBarClick(View view, NavListBean navListBean) {
        String toolType = navListBean.getToolType();
        if (!TextUtils.isEmpty(toolType)) {
            // A tool type that is not an AppTheme.ToolType constant name is ignored.
            AppTheme.ToolType type;
            try {
                type = AppTheme.ToolType.valueOf(toolType);
            } catch (IllegalArgumentException illegalArgumentException) {
                return;
            }
            // 按导航类型的枚举序号分发
            switch (type.ordinal()) {
                // Case labels are enum ordinals, so reordering the ToolType constants changes
                // which action each item triggers.
                case 1:
                case 16:
                    onAddChannelClick();
                    break;
                case 3:
                    ARouterUtils.openUserCenter(context);
                    break;
                // This action requires login; without it the login screen opens instead.
                case 4:
                    if (UserCache.getInstance().isLogin()) {
                        ARouter.getInstance().build("/me/burstActivity").navigation();
                    } else {
                        ARouterUtils.openLogin(activity, null, null);
                    }
                    break;
                // Site B opens a fixed web page with its HTML title; other sites open the
                // newspaper screen.
                case 5:
                    if (SiteUtil.isSiteB()) {
                        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", "http://epaper.example/")).withBoolean("getHtmlTitle", true).navigation();
                    } else {
                        ARouterUtils.openNewspaper(false);
                    }
                    break;
                case 6:
                    onSearchClick();
                    break;
                // Passes the whole channel list to the channel-select screen.
                case 7:
                    if (mChannelList != null && mChannelList.getList() != null) {
                        ARouter.getInstance().build("/main/selectChannelActivity")
                                .withParcelableArrayList("channel", (ArrayList) mChannelList.getList()).navigation();
                    }
                    break;
                case 24:
                    // A permission not yet granted shows an explanation dialog first. Confirming
                    // continues exactly as the granted case does.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        AppStatisticUtils.getInstance().actionCustom(getString(R.string.client_scan));
                        ScanUtils.Companion.requestCameraPermissionFragment(this);
                    } else {
                        String ten = "需要授予相机和存储权限，以正常使用扫一扫和图片选择功能。";
                        CommonDialog.Builder builder = new CommonDialog.Builder(activity);
                        builder.dialog.content = ten;
                        builder.setContentMargins(40, 40, 40, 40);
                        CommonDialog dialog = builder.dialog;
                        dialog.confirmText = "确认";
                        dialog.cancelText = "取消";
                        dialog.clickListener = new CommonDialog.OnDialogClickListener() {
                            @Override
                            public void onConfirmClick() {
                                AppStatisticUtils.getInstance().actionCustom(getString(R.string.client_scan));
                                ScanUtils.Companion.requestCameraPermissionFragment(MainFragment.this);
                            }

                            @Override
                            public void onCancelClick() {

                            }

                            @Override
                            public void onContentInput(String s) {

                            }
                        };
                        dialog.showDialog();
                    }
                    break;
                case 26:
                    onWeatherClick();
                    break;
                // On site c0, a link marked showInCurrentPage=1 posts a main-page switch to index
                // 1. The child-menu code or "sy_gongneng" opens the popup, and any other code is
                // opened as a URL.
                case 29:
                    if ((SiteUtil.isSiteLowerC0()) && !TextUtils.isEmpty(navListBean.getOutLinkCode()) &&
                            navListBean.getOutLinkCode().contains("showInCurrentPage=1")) {
                        EventBus.getDefault().post(new ChangeMainPageEvent(1));
                    } else if (!TextUtils.isEmpty(navListBean.getOutLinkCode()) && (TextUtils.equals(getChildChannelMenu(), navListBean.getOutLinkCode())
                            || TextUtils.equals("sy_gongneng", navListBean.getOutLinkCode()))) {
                        onChildChannelMenuClick(view, navListBean.getOutLinkCode());
                    } else {
                        ARouterUtils.openUrl(context, navListBean.getOutLinkCode());
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * Shows the shortcut popup anchored to the title bar; confirming creates a home-screen
     * shortcut for the given channel.
     */
    final void createShortcut(ChannelBean channelBean) {
        CreateShortcutPopup popup = new CreateShortcutPopup(getContext());
        popup.clickListener = new CreateShortcutPopup.OnClickListener() {
            @Override
            public void onClick() {
                ShortcutHelper.createShortCut(requireActivity(), channelBean, null, false);
            }
        };
        popup.showAnchored(customTitleBar);
    }

    /**
     * Out-link code that opens the child-channel popup instead of a URL; customTitleBarClick
     * compares against this value.
     */
    public String getChildChannelMenu() {
        return "child_channel_menu";
    }

    /**
     * Rotates the tapped icon 45° and shows the popup, which turns it back on dismiss. The popup
     * is built on the first call and reused, so its code and the view rotated back on dismiss come
     * from that first call.
     */
    public void onChildChannelMenuClick(View view, String mNewsFrag) {
        if (view != null) {
            view.animate().rotation(45);
        }
        if (toolbarPop == null) {
            toolbarPop = new CommonHomeToolbarPop(context, mNewsFrag);
            toolbarPop.setAlignBackground(true);
            toolbarPop.setBackgroundColor(Color.TRANSPARENT);
            toolbarPop.setOnDismissListener(new razerdp.basepopup.BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (view != null) {
                        view.animate().rotation(0);
                    }
                }
            });
        }
        toolbarPop.showPopupWindow(view);

    }

    /**
     * Selects a channel page and a position inside it. When pages already exist, it switches at
     * once and passes the inner position to the page.
     */
    public void setThirdChannelCurrentPosition(int channelPosition, int currentPosition) {
        if (channelPosition < 0) return;
        selectPosition = channelPosition;
        if (fragmentList.size() > 0 && viewPagerAdapter != null) {
            boolean isSamePage = viewPager.getCurrentItem() == channelPosition;
            viewPager.setCurrentItem(channelPosition, false);
            Fragment parentFragment = fragmentList.get(viewPager.getCurrentItem());
            if (parentFragment instanceof ChildChannelFragment) {
                ((ChildChannelFragment) parentFragment).setCurrentPosition(currentPosition);
            } else if (parentFragment instanceof MainFragment) {
                ((MainFragment) parentFragment).setCurrentPosition(currentPosition);
            }
            // ViewPager does not fire onPageSelected for the item it already shows, so the handler
            // is called directly in that case.
            if (isSamePage) handleChannelPageChange(channelPosition);
        } else {
            //设置viewpager监听选中，防止三级频道已选中
            viewPager.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom,
                                           int oldLeft, int oldTop, int oldRight, int oldBottom) {

                    PagerAdapter pagerAdapter = viewPager.getAdapter();
                    if (pagerAdapter instanceof NewsFragmentStateAdapter) {
                        if (((NewsFragmentStateAdapter) pagerAdapter).fragments.size() > 0) {
                            Fragment parentFragment = ((NewsFragmentStateAdapter) pagerAdapter).currentFragment;

                            if (parentFragment instanceof ChildChannelFragment) {
                                if (SiteUtil.isSiteLowerL() && currentPosition == 3)
                                    isSelectLiveExplorationShopChannel = true;
                                ((ChildChannelFragment) parentFragment).setCurrentPosition(currentPosition);
                                selectPosition = channelPosition;
                            }
                            handleChannelPageChange(channelPosition);
                            viewPager.removeOnLayoutChangeListener(this);
                        }
                    }
                }
            });
        }
    }

    /**
     * Records the request in the static needSelectItem. With no pages yet, the position is written
     * directly into the pager by reflection. A single capsule page handles it internally;
     * otherwise it is a plain page switch.
     */
    public void setCurrentPosition(int position) {
        if (position < 0) return;
        needSelectItem = position;
        if (fragmentList.size() == 0) {
            selectPosition = position;
            setViewPaperCurrentItem(selectPosition);
        } else if (fragmentList.size() == 1 && fragmentList.get(0) instanceof PagingCapsuleFragment) {
            ((PagingCapsuleFragment) fragmentList.get(0)).setCurrentPosition(position);
        } else {
            setDefaultPosition(position);
        }
    }

    public void onSearchClick() {
        FootListBean footListBean = mAppTheme.getFootList().get(mIdx);
        // The search screen receives the current page as a 1-based number, plus whether this is
        // the home tab.
        ARouterUtils.openSearch(footListBean, viewPager.getCurrentItem() + 1, mIdx == 0, "");
    }

    /**
     * Site A opens a fixed weather web page. Other sites act only when a site channel id is
     * configured, using the name of the first weather nav item as the URL; an empty name opens
     * nothing.
     */
    public void onWeatherClick() {

        String weatherType = AppTheme.ToolType.weather.name();
        if (SiteUtil.isSiteA()) {
            ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", "https://wxc.gd121.cn/html/weixinportal/binfen6/#/main")).withBoolean("getHtmlTitle", true).navigation();
            return;
        }
        String siteChannelId = ConfigUtils.getSiteChannelId();
        if (!TextUtils.isEmpty(siteChannelId)) {
            for (NavListBean nav : mAppTheme.getFootList().get(mIdx).getTopNav().getNavList()) {
                if (TextUtils.equals(nav.getToolType(), weatherType)) {
                    String weatherUrl = nav.getName();
                    if (!TextUtils.isEmpty(weatherUrl)) {
                        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(4, "", weatherUrl)).withBoolean("getHtmlTitle", true).navigation();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Applies a channel-editor result, only for the home tab when it is a news tab.
     */
    public void onChannelListChangeEvent(ChannelListChangeEvent event) {
        String toolType = mAppTheme.getFootList().get(mIdx).getToolType();

        if (event != null && AppTheme.ToolType.news.name().equals(toolType) && mIdx == 0) {
            if (event.getSelectChannel() != null) {
                selectChannelAlias = event.getSelectChannel().getAlias();
            }

            // A changed list replaces mChannelList's contents in place, is cached with local
            // sorting, and is reloaded; selectChannelAlias, set above, picks the page. The
            // indicator is then rebuilt because loadChannelList's alias path does not notify it.
            if (event.isChangeChannel) {
                List<ChannelBean> rowList = event.getChannelList();
                if (rowList != null && !rowList.isEmpty()) {
                    List<ChannelBean> list = mChannelList.getList();
                    list.clear();
                    list.addAll(rowList);

                    ChannelListParams params = new ChannelListParams(mAppTheme.getFootList().get(mIdx).getChannelId());
                    params.setUseLocalSort(true);
                    presenter.cacheChannelList(params, mChannelList);

                    loadChannelList(rowList);
                    // 刷新指示器
                    initMagicIndicator();
                }
            } else {
                // Unchanged list: the picked channel is found with ChannelBean equality and
                // selected only if it is shown.
                if (event.getSelectChannel() != null) {
                    int selectPosition = channelDataList.indexOf(event.getSelectChannel());
                    if (selectPosition >= 0) changeChannelFromEdit(selectPosition);
                }
            }
        }
    }

    /**
     * Turns a channel-list result into one synthetic channel that shows its sub-channels: style 1,
     * inner source, description "foot". Its name is not set.
     */
    public ChannelBean buildShiTingChannel(ChannelListResult mChannelList) {
        if (mChannelList == null)
            return null;
        ChannelBean channelBean = new ChannelBean();
        channelBean.setId(mChannelList.getId());
        channelBean.setAlias(mChannelList.getAlias());
        channelBean.setChannelType(mChannelList.getChannelType());
        channelBean.setIsShowSub(1);
        channelBean.setSubChannelShowStyle(1);
        channelBean.setSourceType("inner");
        channelBean.setDescription("foot");
        return channelBean;
    }

    /**
     * For special-alias results: hides the title bar and shows just that synthetic channel as the
     * only page. mDataList stays empty, so the navigator has no titles.
     */
    public void displayTopBgChannelContainer(ChannelListResult mChannelList) {
        ChannelBean channelBean = buildShiTingChannel(mChannelList);
        if (channelBean == null) return;
        if (customTitleBar != null) {
            customTitleBar.setVisibility(View.GONE);
        }
        channelDataList.clear();
        mDataList.clear();
        fragmentList.clear();
        moduleList.clear();
        channelDataList.add(channelBean);
        fragmentList.add(getChannelFragment(channelBean));
        Module module = new Module(mFootListBean.getToolType(), channelBean.getName(), channelBean.getId());
        moduleList.add(module);
        viewPagerAdapter.setFragments(fragmentList);
        viewPager.setCurrentItem(0, false);
    }


    public boolean shouldUseTopBgChannelContainer(ChannelListResult mChannelList) {
        return mChannelList != null && Channel2FragmentUtils.isSpecialAlias(mChannelList.getAlias());
    }

    /**
     * All channel pages are created here, so an override changes how every channel becomes a
     * fragment.
     */
    public Fragment getChannelFragment(ChannelBean channelBean) {
        return Channel2FragmentUtils.createFragment(context, channelBean);
    }

    /**
     * 频道地址打开新窗口 判断是否为该地址 并返回判断后的缓存频道位置
     */
    public void handleChannelOpenNewWindow(int position) {
        // Runs before handleChannelPageChange updates currentPosition, so savePosition captures
        // the page the user came from. Going from page 2 to a flycard on page 3 opens the card,
        // and 500 ms later the pager returns to page 2.
        if (channelDataList != null && !channelDataList.isEmpty() && position >= 0 && position < channelDataList.size()) {
            ChannelBean channelBean = channelDataList.get(position);
            if ("flycard".equals(channelBean.getAlias())) {
                savePosition = currentPosition;
                ARouterUtils.openFlyCard(context, channelBean);
                scrollBack();
                return;
            }
            // Channel type 5 or source "link" makes the channel a link. Marked links open a new
            // window and return on arrival. innerModule links are parsed and return at once.
            // Out-links return when parsed, and otherwise open as a URL. Other links stay as
            // ordinary pages.
            boolean isJumpUrl = channelBean.getChannelType() == 5 || "link".equals(channelBean.getSourceType());
            if (isJumpUrl) {
                String linkUrl = channelBean.getLinkUrl();
                if (!TextUtils.isEmpty(linkUrl)) {
                    if (linkUrl.contains("xhOpenNewWindow=1")) {
                        savePosition = currentPosition;
                        openNewLinkUrl(linkUrl);
                    } else if (linkUrl.startsWith("innerModule:")) {
                        savePosition = currentPosition;
                        ParseUrl.Companion.parseInnerModule(context, linkUrl);
                        scrollBack();
                    } else if (linkUrl.contains("_xhOutLink=xh")) {
                        savePosition = currentPosition;
                        boolean result = ParseUrl.Companion.parseXhOutLink(context, linkUrl, null);
                        if (result) {
                            scrollBack();
                        } else {
                            openNewLinkUrl(linkUrl);
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the link with auto-login and returns to the saved page only when navigation reports
     * arrival.
     */
    private void openNewLinkUrl(String link) {
        ARouterUtils.openUrlWithAutoLogin(context, link, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                scrollBack();
            }
        });
    }

    /**
     * Switches back to savePosition after 500 ms without animation; the delay lets the newly
     * opened screen start before the pager moves.
     */
    private void scrollBack() {
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(savePosition, false);
            }
        }, 500);
    }


    public void handleAQSwitchChannel(int position) {

    }


    /**
     * 栏目选中回调
     */
    protected final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            handleChannelPageChange(position);
        }
    };

    /**
     * 切换频道
     *
     * @param position 频道
     */
    public void handleChannelPageChange(int position) {
        // Order matters: the link and full-screen handlers read currentPosition as the previous
        // page before it is updated here.
        handleChannelOpenNewWindow(position);
        handleShortVideoFullscreenChannelSelect(position);
        handleAQSwitchChannel(position);
        currentPosition = position;

        // Titles and positions share indices, so the selected title is recorded as the channel
        // name.
        if (mDataList != null && !mDataList.isEmpty() && position < mDataList.size()) {
            // 行为分析埋点
            String channelName = mDataList.get(position);
            HashMap map = new HashMap();
            map.put("channel_name", channelName);
            AppStatisticUtils.getInstance().switchChannel(map);

            // 自定义埋点-主页栏目点击事件
            if (mChannelList != null && position < channelDataList.size()) {
                ChannelBean channelBean = channelDataList.get(position);
                // Channel type and id are joined by string concatenation: type 5 and id "12" give
                // "512".
                AppStatisticUtils.getInstance().pageCustomColumn(mFootListBean.getName(), channelName, channelBean.getChannelType() + channelBean.getId());
            }
        }
    }

    /**
     * 处理短视频全屏频道选择
     */
    public void handleShortVideoFullscreenChannelSelect(int position) {
        // Tabs without a channel list return here, so fixed-title tabs never change the
        // full-screen mode.
        if (position < 0 || position >= channelDataList.size()) return;
        boolean isSelectShortVideoFullscreenChannel = false;
        // The local flag shadows the field; the field still holds the previous mode. && binds
        // before ||, so the live-shop flag forces the mode on by itself.
        if (fragmentList != null && position < fragmentList.size()
                && fragmentList.get(position) instanceof ShortVideoFullscreenFragment
                || this.isSelectLiveExplorationShopChannel) {
            isSelectShortVideoFullscreenChannel = true;
        }

        // Three cases: enter full-screen mode, leave it if it was on, or call the dynamic hook
        // when moving between normal pages.
        if (isSelectShortVideoFullscreenChannel) {
            selectShortVideoFullscreenChannel();
        } else if (this.isSelectShortVideoFullscreenChannel) {
            unselectShortVideoFullscreenChannel();
        } else {
            unselectShortVideoFullscreenChannelForDynamic();
        }
    }

    /**
     * 设置viewpager选中位置
     */
    public void setDefaultPosition(int position) {
        // Switches without animation and records the position even when the pager is missing.
        if (viewPager != null)
            viewPager.setCurrentItem(position, false);
        currentPosition = position;
    }

    /**
     * Writes ViewPager's private mCurItem field directly, so no scroll happens and no page-change
     * listener runs. Any reflection failure is printed and ignored.
     */
    public void setViewPaperCurrentItem(int selectPosition) {
        try {
            Field field = ViewPager.class.getDeclaredField("mCurItem");
            field.setAccessible(true);
            field.setInt(viewPager, selectPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean isEventBus() {
        return true;
    }

    /**
     * Shows the server message, hides the pager and puts the empty layout in error state 1, whose
     * click handler retries.
     */
    @Override
    public void handleError(boolean isRefresh, String requestName, int code, String msg) {
        HToast.showToast(msg);
        viewPager.setVisibility(View.GONE);
        emptyLayout.setErrorType(1);
    }

    /**
     * Resets the empty layout, then shows state 9 with the pager hidden for a null or empty list.
     * Otherwise it stores the result and picks one of three displays: single special page, pull
     * channel, or full channel list.
     */
    @Override
    public void handleChannelResult(ChannelListResult mChannelList) {
        emptyLayout.setErrorType(4);
        if (mChannelList == null || mChannelList.getList() == null || mChannelList.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            emptyLayout.setErrorType(9);
            return;
        }
        this.mChannelList = mChannelList;
        if (shouldUseTopBgChannelContainer(mChannelList)) {
            displayTopBgChannelContainer(mChannelList);
            return;
        }

        if (mFootListBean.getChannelShow() == 2
                && getNewsChannelType(mFootListBean.getTopNav().getNavList()) == NavListBean.ChannelType.pull) {
            loadPullChannel(mChannelList.getList(), 0);
        } else {
            loadChannelList(mChannelList.getList());
        }

        // Created only once. It receives the live channelDataList reference, which later loads
        // change in place.
        if (channelStatisticManager == null) {
            if (viewPager != null && viewPagerAdapter != null && channelDataList != null) {
                channelStatisticManager = new ChannelStatisticManager(this, viewPager, viewPagerAdapter, channelDataList);
            }
        }
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult mServiceResult) {

    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData data) {

    }

    public void handleSGYHomeResult(SGYHomeMergeData homeMergeData, Observable scrollHomeObservable) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    public void handleSGYServiceResult(SGYHomeMergeData homeMergeData) {

    }

    /**
     * Outlink tabs with a single web or O2O page pass Back to that page, as does the current page
     * of a news tab on site n. Every other case returns false.
     */
    @Override
    public boolean onBackPressed() {
        if (mFootListBean == null) {
            return false;
        }
        if (AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(mFootListBean.getToolType())) {
            if (fragmentList != null && fragmentList.size() == 1) {
                Fragment fragment = fragmentList.get(0);
                if (fragment instanceof O2OClientFragment) {
                    return ((O2OClientFragment) fragment).onBackPressed();
                }
                if (fragment instanceof UrlChannelFragment) {
                    return ((UrlChannelFragment) fragment).onBackPressed();
                }
            }
        } else if (AppTheme.ToolType.news == AppTheme.ToolType.valueOf(mFootListBean.getToolType()) && SiteUtil.isSiteLowerN()) {
            if (fragmentList != null && !fragmentList.isEmpty()) {
                if (currentPosition >= 0 && currentPosition < fragmentList.size()) {
                    Fragment fragment = fragmentList.get(currentPosition);
                    if (fragment instanceof O2OClientFragment) {
                        return ((O2OClientFragment) fragment).onBackPressed();
                    }
                    if (fragment instanceof UrlChannelFragment) {
                        return ((UrlChannelFragment) fragment).onBackPressed();
                    }
                }
            }
        }
        return false;
    }

    /**
     * Refreshes the title-bar avatar after a login event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginChangedEvent(LoginSuccessEvent loginSuccessEvent) {
        if (loginSuccessEvent != null) {
            if (customTitleBar != null) {
                customTitleBar.refreshAvatar();
            }
        }

    }

    /**
     * Removes every child page in one transaction. commitAllowingStateLoss avoids the exception a
     * normal commit throws after state has been saved. The lists themselves are left unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNightMode(NightModeEvent bean) {
        if (fragmentList != null && !fragmentList.isEmpty()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            for (Fragment fragment : fragmentList) {
                ft.remove(fragment);
            }
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * 更改频道名称
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangeChannel(ChangeChannel event) {
        // Renames only when a navigator exists, because changeChannelName redraws it.
        if (event == null) return;
        ChannelBean channel = event.getChannelBean();
        if (channel == null) return;
        if (magicIndicator != null && magicIndicator.getNavigator() != null)
            changeChannelName(channel);
    }

    /**
     * 表示懒加载已经被触发
     */
    @Override
    public void onLazyLoadResume() {
        super.onLazyLoadResume();
        // noLazyLoad splits initialization, so a tab runs initAll either from initData or here,
        // not from both.
        if (!noLazyLoad()) {
            initAll();
        }
    }

    /**
     * Read as: home tab, or an outlink tab, or tab 1 on site y; && binds before ||.
     */
    private boolean noLazyLoad() {
        return mIdx == 0 || mFootListBean != null
                && AppTheme.ToolType.outlink == AppTheme.ToolType.valueOf(mFootListBean.getToolType())
                || (SiteUtil.isSiteLowerY() && mIdx == 1);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When this page is hidden, every playing video is released unless the floating window is
        // showing.
        if (!getUserVisibleHint() && !FloatWindow.isShowing()) {
            XYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Pauses the title bar's animated APNG icons with the page, and onResumeLoaded restarts
        // them.
        if (customTitleBar != null && !customTitleBar.apngDrawables.isEmpty()) {
            for (ApngDrawable drawable : customTitleBar.apngDrawables) {
                drawable.stop();
            }
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        if (customTitleBar != null && !customTitleBar.apngDrawables.isEmpty()) {
            for (ApngDrawable drawable : customTitleBar.apngDrawables) {
                drawable.start();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the statistics manager, empties the page lists and destroys the presenter so
        // later calls create fresh ones.
        if (channelStatisticManager != null) {
            channelStatisticManager.onDestroy(this);
            channelStatisticManager = null;
        }
        moduleList.clear();
        fragmentList.clear();
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    /**
     * Shows the loading state and asks the presenter for the children of the tab's channel id,
     * with local sorting and optional cache use. The answer arrives in handleChannelResult or
     * handleError.
     */
    public void requestChannelData(FootListBean footListBean, boolean useCache) {
        showLoading();
        if (presenter == null) {
            presenter = new MainNewsFragmentPresenter(getContext(), this);
        }
        ChannelListParams channelListParams = new ChannelListParams();
        channelListParams.setPid(footListBean.getChannelId());
        channelListParams.setUseCache(useCache);
        channelListParams.setUseLocalSort(true);
        presenter.requestChannelList(channelListParams);
    }

    public void requestChannelData(FootListBean footListBean) {
        // The default request may be served from the cache; the retry in initEmptyView skips it.
        requestChannelData(footListBean, true);
    }

    public void showLoading() {
        //频道loading页
        if (ConfigUtils.isMultiTabSite()) {
            emptyLayout.setErrorType(25);
            return;
        }
        emptyLayout.setErrorType(2);
    }

}
