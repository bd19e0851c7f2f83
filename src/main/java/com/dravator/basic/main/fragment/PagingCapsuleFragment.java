/*
 * Shows a row of capsule-shaped channel tabs above a pager of channel fragments. initData builds a
 * ChannelListParams and requests the channel list; two site variants use a fixed code and every
 * other site uses the bundle's code. handleChannelResult then either shows the empty view or
 * passes the channels to loadChannelList. That method rebuilds four parallel lists (channels,
 * titles, fragments, statistic modules) so that index i means the same channel in each. It then
 * calls initMagicIndicator, which wires a new adapter, the tab navigator and the pager together.
 * The views found in initWidget must exist before the request starts, because the loading and
 * result steps write to them.
 */
package com.dravator.basic.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.NewsFragmentStateAdapter;
import com.dravator.basic.core.base.BaseFragment;
import com.dravator.basic.core.utils.Channel2FragmentUtils;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.BoldClipPagerTitleView;
import com.dravator.basic.main.widget.HuiZhouHomeViewPager;
import com.dravator.module_uar.statistic.Module;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * 类描述:顶部tab胶囊样式
 */
@Route(path = "/main/PagingCapsuleFragment")
public class PagingCapsuleFragment extends BaseFragment {

    /**
     * Bundle key that initBundle reads for the channel code, which is used when no site-specific
     * code applies.
     */
    public static final String KEY_CODE = "code";

    HuiZhouHomeViewPager viewPager;

    EmptyLayout empty_view;
    /**
     * Recreated by each initMagicIndicator call and handed fragmentList.
     */
    public NewsFragmentStateAdapter viewPagerAdapter;
    protected ChannelListResult mChannelList;
    /**
     * Tab titles, one per channel; the navigator takes its tab count from the size of this list.
     */
    protected ArrayList<String> mDataList = new ArrayList<String>();
    /**
     * Channels backing the pager, kept parallel to mDataList, fragmentList and moduleList;
     * onPageSelected reads it by page index.
     */
    protected List<ChannelBean> channelDataList = new ArrayList<ChannelBean>();
    protected List<Fragment> fragmentList = new ArrayList<>();
    protected List<Module> moduleList = new ArrayList<>();
    protected int pageType = 0;
    // 默认选中项 值小于等于0选中第一项 否则展示对于的项
    private int needSelectItem = -1;
    private MagicIndicator magicIndicator;
    private CommonNavigator commonNavigator;
    // 来源频道的code
    protected String code = "";
    private int currentPosition = 0;

    private void initMagicIndicator() {
        viewPagerAdapter = new NewsFragmentStateAdapter(getChildFragmentManager());
        // Keeps two pages on each side of the current page alive instead of destroying them.
        viewPager.setOffscreenPageLimit(2);
        viewPagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The default background is set first so that leaving the full-screen video
                // channel restores it. Only that channel's alias switches to the white background
                // and clears status bar dark mode; every other page sets dark mode.
                magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
                // A position past the end of the channel list skips the alias check and falls
                // through to the default branch.
                if (channelDataList != null && position < channelDataList.size()) {
                    ChannelBean channelBean = channelDataList.get(position);
                    if ("smallvideo_fullscreen".equals(channelBean.getAlias())) {
                        magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg_white);
                        SystemBarUtils.clearStatusBarDarkMode(activity);
                        return;
                    }
                }
                SystemBarUtils.setStatusBarDarkMode(activity);
            }
        });

        magicIndicator.setBackgroundResource(R.drawable.beihai_shape_home_tab_bg);
        commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);

                // Unselected title color is dark grey, or white for the isSiteO variant; the part
                // under the indicator is clipped in the app theme color.
                int normalColor = Color.parseColor("#333333");
                if (SiteUtil.isSiteO()) {
                    //qhd
                    normalColor = Color.WHITE;
                }

                BoldClipPagerTitleView customBoldClipPagerTitleView = new BoldClipPagerTitleView(context);
                customBoldClipPagerTitleView.setEnableBold(false);
                customBoldClipPagerTitleView.setTypeface(FontManager.getInstance().getTypeface());
                customBoldClipPagerTitleView.setText(mDataList.get(index));
                customBoldClipPagerTitleView.setTextColor(normalColor);
                customBoldClipPagerTitleView.setClipColor(AppThemeInstance.getInstance().getAppThemeColor());
                // 17dp of horizontal padding on each side sets how wide the capsule is around the
                // title text.
                customBoldClipPagerTitleView.setPadding(UIUtil.dip2px(context, 17), 0, UIUtil.dip2px(context, 17), 0);
                // Tapping a title passes its index and this fragment to
                // ViewPagerPageClickListener.
                customBoldClipPagerTitleView.setOnClickListener(new ViewPagerPageClickListener(index, 28, PagingCapsuleFragment.this));
                // The clip title view is wrapped in a badge container, and the navigator receives
                // the container.
                badgePagerTitleView.setInnerPagerTitleView(customBoldClipPagerTitleView);
                return badgePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator is a white pill inset by 1dp: its height is 34dp minus 1dp at top
                // and bottom, and its radius is half that height, so the ends are fully round. For
                // example, at density 3 it is 102 - 6 = 96px tall with a 48px radius, offset 3px
                // in x and y.
                float strokeWidth = UIUtil.dip2px(context, 1);
                float height = UIUtil.dip2px(context, 34);
                indicator.setLineHeight(height - strokeWidth * 2);
                indicator.setRoundRadius((height - strokeWidth * 2) / 2);
                indicator.setYOffset(strokeWidth);
                indicator.setXOffset(strokeWidth);
                indicator.setColors(Color.WHITE);
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scrolls and selections to the indicator so the capsule follows
        // swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    private void loadNewChannelList(ChannelListParams channelListParams) {
        ChannelUtil.requestChannelList(context, channelListParams, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult data) {
                handleChannelResult(data);
            }
        });
    }

    public void handleChannelResult(ChannelListResult data) {
        // The empty view's state is reset first. A null result, null list or empty list then hides
        // the pager, sets another empty-view state and returns without touching the tab lists, so
        // any earlier tabs and fragments stay as they were.
        empty_view.setErrorType(4);
        if (data == null || data.getList() == null || data.getList().isEmpty()) {
            viewPager.setVisibility(View.GONE);
            empty_view.setErrorType(9);
            return;
        }
        viewPager.setVisibility(View.VISIBLE);
        mChannelList = data;
        // This local variable shadows the field; loadChannelList copies its items into the field.
        List<ChannelBean> channelDataList = mChannelList.getList();
        loadChannelList(channelDataList);
    }

    /**
     * @param currentPosition 位置
     */
    public void setCurrentPosition(int currentPosition) {
        // Negative positions are ignored. Before any fragments exist, the pager has no pages for
        // setCurrentItem to move to, so the index is written straight into the pager's
        // current-item field. Once fragments exist, a jump without animation is used.
        if (currentPosition >= 0) {
            if (fragmentList.size() == 0) {
                setViewPaperCurrentItem(currentPosition);
            } else {
                if (viewPager != null) {
                    viewPager.setCurrentItem(currentPosition, false);
                }
            }
        }
    }

    // Writes ViewPager's private mCurItem field directly via reflection
    private void setViewPaperCurrentItem(int currentPosition) {
        try {
            // Looks up ViewPager's private field by name through reflection. If lookup or access
            // fails, the stack trace is printed and the position is not applied.
            Field mCurItem = ViewPager.class.getDeclaredField("mCurItem");
            mCurItem.setAccessible(true);
            mCurItem.setInt(viewPager, currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public Fragment getChannelFragment(ChannelBean channelBean) {
        // Called once per channel by loadChannelList to build that channel's page.
        return Channel2FragmentUtils.createFragment(context, channelBean);
    }

    public void selectPage(int position) {
        if (this.viewPager != null) {
            int channelCount = 0;
            // Without an adapter the count stays 0, so no position is in range and nothing
            // changes. A valid jump also resets needSelectItem, so the preselection from the
            // bundle is applied only once.
            if (this.viewPager.getAdapter() != null) {
                channelCount = this.viewPager.getAdapter().getCount();
            }
            if (position >= 0 && position < channelCount) {
                this.viewPager.setCurrentItem(position, false);//参数：posi:目标项的位置，false;
                // 是否需要平滑过渡，true:切换到目前页面为止中间页面动画滚动过渡，false:直接跳到目标页面
                this.needSelectItem = -1;
            }
        }
    }

    public void loadChannelList(List<ChannelBean> channelDataList) {
        // All four lists are cleared and refilled together so their indexes stay aligned;
        // duplicate channels in the input become separate tabs.
        this.channelDataList.clear();
        mDataList.clear();
        fragmentList.clear();
        moduleList.clear();

        for (ChannelBean channelBean : channelDataList) {
            this.channelDataList.add(channelBean);
            mDataList.add(channelBean.getName());
            fragmentList.add(getChannelFragment(channelBean));
            // One statistic module per channel, built from its name and id, with the first
            // argument null.
            Module module = new Module(null, channelBean.getName(), channelBean.getId());
            moduleList.add(module);
        }
        // Runs after the lists are filled, because the navigator and the adapter read them.
        initMagicIndicator();
        // Only values above 0 cause a jump; for example, second_navigation=2 opens the third tab.
        // A value of 0 or -1 leaves the pager on its first tab.
        if (needSelectItem > 0) {
            selectPage(needSelectItem);
        }
    }

    /**
     * 默认选中项 值小于等于0选中第一项 否则展示对于的项
     */
    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getString returns null when the key is absent, and that null replaces the empty-string
        // default of code.
        code = bundle.getString(KEY_CODE);
        needSelectItem = bundle.getInt("second_navigation", -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_beihai_minsheng;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        viewPager = rootView.findViewById(R.id.view_pager);
        empty_view = rootView.findViewById(R.id.empty_view);
        magicIndicator = rootView.findViewById(R.id.magicIndicator);

        // Pushes the tab container down by the status bar height so the tabs are not drawn under
        // the status bar.
        FrameLayout container = rootView.findViewById(R.id.fl_tab_container);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
        layoutParams.topMargin = SystemBarUtils.getStatusBarHeight(context);
        container.setLayoutParams(layoutParams);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Runs after initWidget has found empty_view, which requestChannelData writes to first.
        requestChannelData();
    }

    public void requestChannelData() {
        empty_view.setErrorType(25);
        ChannelListParams channelListParams = new ChannelListParams();
        // Two site variants use fixed channel codes; all other sites use the code from the bundle.
        if (SiteUtil.isSiteLowerH()) {
            channelListParams.setCode("bhminsheng");
        } else if (SiteUtil.isSiteO()) {
            channelListParams.setCode("qhdqinjian");
        } else {
            channelListParams.setCode(code);
        }
        // Cached channel lists are allowed and local sorting is turned off.
        channelListParams.setUseCache(true);
        channelListParams.setUseLocalSort(false);
        loadNewChannelList(channelListParams);
    }
}
