/*
 * Builds a tabbed search-results screen for one parent channel and search key. onCreateView reads
 * the arguments and then gets a channel list in one of three ways: an empty result when
 * sub-channel tabs are hidden, a cached ChannelUtil result, or a SearchMainChannelListener that
 * receives the result later. Every path ends in handleChannelResult. It filters the channels and
 * maps each source type to a result fragment, filling the parallel titles, fragments and modules
 * lists. It then installs them in the pager adapter and binds the MagicIndicator through
 * navigatorAdapter, which reads titles. The static currentPage is shared by all instances and
 * restores the last selected tab when the pager is rebuilt.
 */
package com.dravator.basic.main.search.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseFragmentAdapter;
import com.dravator.basic.core.base.BaseAbsFragment;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.events.SearchEvent;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.ChannelNavFont;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.MainChannelTitleView;
import com.dravator.module_uar.statistic.Module;

import java.lang.reflect.Field;
import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SearchMainFragment extends BaseAbsFragment implements MainNewsFragmentWrapper.View {
    /**
     * Static, so it outlives the fragment: page-change listeners write the selected index here,
     * and the next handleChannelResult uses it to preselect the same tab.
     */
    public static int currentPage = 0;
    public EmptyLayout emptyLayout;
    public TextView filterView;//筛选
    public MagicIndicator magicIndicator;
    public View dividerView;
    public ImageView addChannelIv;
    public ViewPager viewPager;
    public String channelId;
    public String searchKey;
    public boolean isHomeNews = false;
    /**
     * fragments, titles and modules are kept parallel: index i in each describes the same tab, so
     * handleChannelResult clears and refills all three together.
     */
    public final ArrayList fragments = new ArrayList<Fragment>();
    /**
     * Replaced by a new list on every handleChannelResult; navigatorAdapter.getCount reads it, so
     * the navigator is attached only after this list is filled.
     */
    public ArrayList titles;
    public final ArrayList modules = new ArrayList<Module>();

    public BaseFragmentAdapter pagerAdapter;
    public boolean showFilter = true;
    public SearchEvent searchEvent;//筛选条件

    public static SearchMainFragment newInstance(String channelId, String searchKey, boolean isHomeNews, boolean showFilter) {
        SearchMainFragment mainFragment = new SearchMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("search_key", searchKey);
        bundle.putBoolean("is_home_news", isHomeNews);
        bundle.putBoolean("isShowFilter", showFilter);
        mainFragment.setArguments(bundle);
        return mainFragment;
    }

    /**
     * Supplies the tab strip: one title view per entry in titles plus a themed underline
     * indicator, with the indicator raised 4dp on the lower-E site.
     */
    public final CommonNavigatorAdapter navigatorAdapter = new CommonNavigatorAdapter() {
        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator =new CustomLinePageIndicator(context);
            if (null != SearchMainFragment.this.magicIndicator) {
                indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
            }
            if (SiteUtil.isSiteLowerE()) {
                indicator.setYOffset(SizeUtils.dp2px(4));
            }
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int i) {
            MainChannelTitleView titleView = new MainChannelTitleView(context);
            titleView.setNeedBold(true);
            if (null != SearchMainFragment.this.magicIndicator) {
                // Text size and colours are styled only once magicIndicator is bound; before that
                // the title view keeps its own defaults.
                titleView.setTextSize(SiteUtil.isSiteLowerE() ? 16 : 15);
                ChannelNavFont font = AppThemeInstance.getInstance().getAppTheme().getStyle().getChannelNav();
                if (null != font) {
                    // Night mode uses fixed colour resources and ignores the theme; otherwise the
                    // theme's channel-nav colours are parsed, and a null font leaves the default
                    // colours.
                    if (NightMode.SingleHolder.INSTANCE.nightMode) {
                        titleView.setNormalColor(getResources().getColor(R.color.color_99));
                        titleView.setSelectedColor(getResources().getColor(R.color.color_dd));
                    } else {
                        titleView.setNormalColor(ResourceUtil.parseColorString(font.getDefaultColor()));
                        titleView.setSelectedColor(ResourceUtil.parseColorString(font.getActiveColor()));
                    }
                }
            }
            titleView.setText((CharSequence) titles.get(i));
            // i is captured per title, so each tab jumps straight to its own page; false turns off
            // the smooth-scroll animation.
            titleView.setOnClickListener(v -> viewPager.setCurrentItem(i, false));
            return titleView;
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_main_news, container, false);
        magicIndicator = mView.findViewById(R.id.magic_indicator_search);
        addChannelIv = mView.findViewById(R.id.add_channel_iv);
        filterView = mView.findViewById(R.id.tv_filter);
        viewPager = mView.findViewById(R.id.view_pager);
        emptyLayout = mView.findViewById(R.id.empty_view);
        dividerView = mView.findViewById(R.id.view_divider);
        // getArguments() is dereferenced without a check, so the fragment must be created with an
        // arguments bundle such as the one newInstance sets.
        channelId = getArguments().getString("channelId");
        searchKey = getArguments().getString("search_key");
        searchEvent= (SearchEvent) getArguments().getSerializable("search_event");
        isHomeNews = getArguments().getBoolean("is_home_news");
        showFilter = getArguments().getBoolean("isShowFilter");
        addChannelIv.setVisibility(View.GONE);
        filterView.setVisibility(showFilter ?View.VISIBLE: View.GONE);
        if (SiteUtil.isSiteLowerE()) {
            dividerView.setVisibility(View.VISIBLE);
        }
        if(showFilter){
            magicIndicator.setBackgroundColor(Color.WHITE);
            magicIndicator.setHorizontalFadingEdgeEnabled(true);

            magicIndicator.setFadingEdgeLength(SizeUtils.dp2px(20));
        }
        // Error type 2 is shown until a channel result is handled; both branches of
        // handleChannelResult switch it to 4 once the pager is filled.
        emptyLayout.setErrorType(2);
        // a configured value takes precedence over the site default
        if (AppConfigChecks.has("hideSearchSubChannelTab")
                ? AppConfigBooleans.getBoolean("hideSearchSubChannelTab") : SiteUtil.isSiteN()) {
            // An empty result forces the single-tab path in handleChannelResult, so the search
            // runs only on channelId itself.
            handleChannelResult(new ChannelListResult());
        } else {
            ChannelListParams mChannelListParams = new ChannelListParams();
            mChannelListParams.setPid(channelId);
            mChannelListParams.setUseCache(true);
            if (ChannelUtil.hasLoadedChannel(mChannelListParams.getPid())) {

                ChannelListResult result = ChannelUtil.channelResultMap.get(mChannelListParams.getPid());
                // A cached entry whose id is empty counts as unusable, so the channel list is
                // loaded again instead of building tabs from it.
                if (TextUtils.isEmpty(result.getId())) {
                    ChannelUtil.loadChannel(context, mChannelListParams, new SearchMainChannelListener(this));
                } else {
                    handleChannelResult(result);
                }
            } else {
                // When pid equals ChannelUtil.newsChannelId, the fragment registers as
                // ChannelUtil.loadedListener instead of starting its own load. An empty pid always
                // takes the direct loadChannel path.
                if (!TextUtils.isEmpty(mChannelListParams.getPid()) && TextUtils.equals(ChannelUtil.newsChannelId, mChannelListParams.getPid())) {
                    ChannelUtil.loadedListener = new SearchMainChannelListener(this);
                } else {
                    ChannelUtil.loadChannel(context, mChannelListParams, new SearchMainChannelListener(this));
                }
            }
        }

        // Index 0 tells SearchMainClickListener that the filter view was clicked.
        filterView.setOnClickListener(new SearchMainClickListener(this, 0));//筛选

        return mView;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so the back press is never consumed here.
        return false;
    }


    @Override
    public void setPresenter(MainNewsFragmentWrapper.Presenter presenter) {
    }

    @Override
    public void handleError(boolean isLoadMore, String msg, int errorCode, String from) {
    }

    @Override
    public void handleChannelResult(ChannelListResult listResult) {
        ChannelBean bean;
        // With no usable channels, one untitled tab is built that searches channelId directly. It
        // is marked virtual only for home news, and the indicator is hidden because there is
        // nothing to switch between.
        if (null == listResult || null == listResult.getList() || listResult.getList().isEmpty()) {
            titles = new ArrayList<String>();
            fragments.clear();
            titles.add("");
            modules.clear();
            modules.add(new Module(null, "", channelId));

            bean = new ChannelBean();
            bean.setId(channelId);
            bean.setVirtual(isHomeNews);
            fragments.add(SearchNewsFragment.newInstance(bean, searchKey, searchEvent));
            // The adapter is created once and then reused; later results only swap in new fragment
            // and title lists.
            if (null == pagerAdapter) {
                pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
            } else {
                pagerAdapter.setFragments(fragments, titles);
            }
            pagerAdapter.modules = modules;
            viewPager.setAdapter(pagerAdapter);
            if (null != magicIndicator) {
                CommonNavigator commonNavigator = new CommonNavigator(activity);
                commonNavigator.setAdapter(navigatorAdapter);
                magicIndicator.setNavigator(commonNavigator);
                ViewPagerHelper.bind(magicIndicator, viewPager);
            }
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int i) {
                    currentPage = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            emptyLayout.setErrorType(4);
            magicIndicator.setVisibility(View.GONE);
            return;
        }
        titles = new ArrayList<String>();
        fragments.clear();
        modules.clear();
        // Home-news searches on sites other than P get a leading combined tab, plus a programme
        // tab on the lower-O site, before any channel tabs. Their modules entries carry empty name
        // and id.
        if (isHomeNews && !SiteUtil.isSiteP()) {
            titles.add("综合");
            modules.add(new Module(null, "", ""));
            bean = new ChannelBean();
            bean.setId(channelId);
            bean.setVirtual(true);
            fragments.add(SearchNewsFragment.newInstance(bean, searchKey, searchEvent));
            if (SiteUtil.isSiteLowerO()) {
                titles.add("节目");
                modules.add(new Module(null, "", ""));
                fragments.add(SearchProgramFragment.newInstance(channelId, searchKey, searchEvent));
            }
        }
        for (ChannelBean channelBean : listResult.getList()) {
            Fragment tmpFragment = null;
            String alias = channelBean.getAlias();
            String channelI4 = channelBean.getDescription();
            // Channels with one of these aliases, or with a description containing "innerTest",
            // are skipped and get no tab.
            if ("mmpoliticalleader".equals(alias) || "qmppublish".equals(alias) || "qmpmy".equals(alias)
                    || "gy_mywz".equals(alias)
                    || "flycard".equals(alias)
                    || "xinhua_24_1_temp".equals(alias)
                    || "bendi".equals(alias)
                    || !TextUtils.isEmpty(channelI4) && channelI4.contains("innerTest")) {
                continue;
            }

            String channelType = channelBean.getSourceType();
            // On site P an "other" source type is handled before the switch, so it becomes a
            // news-list tab rather than falling to the default.
            if( SiteUtil.isSiteP()&& "other".equals(channelBean.getSourceType())) {
                tmpFragment = SearchNewsFragment.newInstance(channelBean, searchKey, searchEvent);
            }else {
                // A null source type is switched as an empty string and falls to the default.
                switch (channelType == null ? "" : channelType) {
                    case "live":
                        if (SiteUtil.isSiteLowerC()) {
                            // ARouter's navigation() returns the instance registered for the path,
                            // cast to Fragment; a null result simply yields no tab.
                            tmpFragment =
                                    (Fragment) ARouter.getInstance().build("/news/LiveNewSearchFragment")//搜索直播新样式
                                            .withString("searchKey", searchKey).navigation();
                        } else {
                            tmpFragment =
                                    (Fragment) ARouter.getInstance().build("/news/liveFragment")//搜索直播老样式
                                            .withString("searchKey", searchKey).navigation();
                        }
                        break;
                    case "newlive":
                        tmpFragment =
                                (Fragment) ARouter.getInstance().build("/news/LiveNewSearchFragment")//视频直播新样式
                                        .withString("searchKey", searchKey).navigation();
                        break;
                    case "rft":
                        // rftType 3 opens the search with type 1 and rftType 4 with type 2; any
                        // other rftType leaves tmpFragment null, so no tab is added.
                        if (channelBean.getRftType() == 3) {
                            tmpFragment = (Fragment) ARouter.getInstance().build("/rft/rftSerachFragment").withString("searchKey", searchKey).withInt("type", 1).navigation();//音频
                        } else if (channelBean.getRftType() == 4) {
                            tmpFragment = (Fragment) ARouter.getInstance().build("/rft/rftSerachFragment").withString("searchKey", searchKey).withInt("type", 2).navigation();//视频
                        }
                        break;
                    case "paipai":
                    case "mppp":
                        // Paipai and mppp channels share one fragment, configured by a bundle that
                        // carries the channel id, alias, json path and keyword.
                        Bundle bundle = new Bundle();
                        bundle.putString("channelId", channelBean.getId());
                        bundle.putString("channel_alias", channelBean.getAlias());
                        bundle.putString("json_path", channelBean.getJsonPath());
                        bundle.putString("keyword", searchKey);
                        tmpFragment = (Fragment) ARouter.getInstance().build("/subscribe/PaiFragment").withBundle("bundle", bundle).navigation();
                        break;
                    case "topic"://专题，默认列表
                    case "inner"://内链，默认列表
                        // Topic and inner channels with recommendation open get no tab. Otherwise
                        // channelType picks the fragment: 3 gives short video, 5 gives none (only
                        // when sub-channels are hidden), and every other value gives the news
                        // list.
                        if (channelBean.getIsOpenRecommend() == 1) {
                            tmpFragment = null;
                        } else if (channelBean.getIsShowSub() == 0) {
                            Bundle news = new Bundle();
                            news.putParcelable("channel", channelBean);
                            if(channelBean.getChannelType()==2){
                                tmpFragment = SearchNewsFragment.newInstance(channelBean, searchKey, searchEvent);
                            }else if( channelBean.getChannelType()==3){
                                tmpFragment =SearchNewsShortVideoFragment.newInstance(channelBean.getId(), channelBean.getName(), searchKey, searchEvent);
                            }else if( channelBean.getChannelType()==4){
                                tmpFragment = SearchNewsFragment.newInstance(channelBean, searchKey, searchEvent);
                            }else if( channelBean.getChannelType()==5){
                                tmpFragment=null;
                            }else {
                                tmpFragment = SearchNewsFragment.newInstance(channelBean, searchKey, searchEvent);
                            }
                        } else {
                            if(channelBean.getChannelType()==3) {
                                tmpFragment = SearchNewsShortVideoFragment.newInstance(channelBean.getId(), channelBean.getName(), searchKey, searchEvent);
                            }else {
                                tmpFragment = SearchNewsFragment.newInstance(channelBean, searchKey, searchEvent);
                            }
                        }
                        break;
                    case "mp":
                        tmpFragment = (Fragment) ARouter.getInstance().build("/subscribe/fragment/SubscribeNewsFragment").withString("searchKey", searchKey).withInt("type", 2).navigation();
                        break;
                    case "showlive":
                    case "link"://链接
                    case "party":
                    default:
                        // These listed types and any unrecognised type produce no fragment and are
                        // therefore dropped.
                        tmpFragment = null;
                        break;
                }
            }
            // Tabs are added only for non-null fragments, which keeps the three lists aligned. For
            // example, five channels where one alias is skipped and one is a link leave three
            // tabs.
            if (tmpFragment != null) {
                titles.add(channelBean.getName());
                modules.add(new Module(null, channelBean.getName(), channelBean.getId()));
                fragments.add(tmpFragment);
            }
        }

        if (null == pagerAdapter) {
            // A new adapter needs getChildFragmentManager, so it is created only while the
            // fragment is attached and the activity is alive. Otherwise the method returns with
            // the lists filled but the pager untouched.
            if (null == getHost() || !isAdded()) {
                return;
            }
            if (null == activity || activity.isDestroyed()) {
                return;
            }
            pagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), fragments, titles);
        } else {
            pagerAdapter.setFragments(fragments, titles);
        }
        pagerAdapter.modules = modules;
        viewPager.setAdapter(pagerAdapter);
        // presets the pager's current index without triggering a page change
        try {
            Field curItemField = ViewPager.class.getDeclaredField("mCurItem");
            curItemField.setAccessible(true);
            // Any exception is only printed; the explicit setCurrentItem below still restores a
            // non-zero page.
            curItemField.setInt(viewPager, currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A fresh CommonNavigator is built on every result so that it re-reads navigatorAdapter's
        // count from the new titles list.
        if (null != magicIndicator) {
            CommonNavigator commonNavigator = new CommonNavigator(activity);
            commonNavigator.setAdapter(navigatorAdapter);
            magicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(magicIndicator, viewPager);
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Records the selected tab in the shared static so a rebuilt pager reopens on it.
                currentPage = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Page 0 is the pager's default, so only a later page is selected explicitly, and the
        // indicator is told directly so its highlight matches.
        if (currentPage > 0) {
            viewPager.setCurrentItem(currentPage);
            magicIndicator.onPageSelected(currentPage);
        }
        emptyLayout.setErrorType(4);
        // A single tab hides the strip; two or more show it, even if it was hidden by an earlier
        // empty result.
        if (fragments.size() == 1) {
            magicIndicator.setVisibility(View.GONE);
        } else {
            magicIndicator.setVisibility(View.VISIBLE);
        }
    }

}
