/*
 * Shows one leader's profile: a header with name, post and photo that collapses under a toolbar,
 * above a two-tab pager. `initData` binds the views and sizes the header around the status bar. It
 * then builds the tab strip and fills the header at once from the leader passed in the intent,
 * while asking the presenter for full details. `handleLeaderDetail` refreshes the header from the
 * response, creates the pager adapter, ties the tab strip to it and opens the second tab.
 * `onResume` and `onPause` report page start and end statistics, but only while a leader was
 * passed in.
 */
package com.dravator.basic.main.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.NightMode;
import com.dravator.basic.core.base.NewsCardActivity;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.logic.main.RequestLeaderDetailLogic;
import com.dravator.basic.dao.model.params.main.LeaderDetailParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.main.LeaderBean;
import com.dravator.basic.dao.model.response.main.LeaderDetailBean;
import com.dravator.basic.dao.presenter.main.LeaderDetailPresenter;
import com.dravator.basic.dao.utils.DataConversionUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.main.LeaderDetailWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.LeaderChannelAdapter;
import com.dravator.basic.main.widget.Main2ChannelTitleView;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/main/LeaderDetailActivity")
public class LeaderDetailActivity extends NewsCardActivity<LeaderDetailPresenter>
        implements LeaderDetailWrapper.View {

    private View mIvBack;
    private ConstraintLayout clContainer;
    private AppBarLayout appbar;
    private ImageView ivTitleBg;
    private CollapsingToolbarLayout collapsingLayout;
    private TextView tvTitle;
    private MagicIndicator indicator;
    private View divider;

    ViewPager viewPager;

    private LinearLayout llLeaderDetail;
    private View leaderIconCard;
    private Toolbar toolbar;
    private ImageView ivBack;

    /**
     * Default titles of the two tabs. `initData` may swap them for another pair before the
     * navigator is built, and the adapter reads this field on every call, so the count and titles
     * follow whichever array is current.
     */
    private String[] channels = new String[]{"简历", "报道"};

    /**
     * Set through `setPresenter` and cast to the concrete class. It must already be set when
     * `initData` runs, because `initData` sends the detail request through it.
     */
    private LeaderDetailPresenter presenter;
    private LeaderBean leaderData;
    private ChannelBean channelBean;
    private TextView tvName;
    private TextView tvPost;
    private ImageView ivImg;

    @Override
    public boolean fullScreen() {
        return true;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_leader_detail;
    }

    private void bindView(View rootView) {
        toolbar = rootView.findViewById(R.id.toolbar);
        ivBack = rootView.findViewById(R.id.iv_back);
        indicator = rootView.findViewById(R.id.magic_indicator);
        divider = rootView.findViewById(R.id.v_divider);
        viewPager = rootView.findViewById(R.id.viewPager);
        tvName = rootView.findViewById(R.id.tv_name);
        tvPost = rootView.findViewById(R.id.tv_post);
        ivImg = rootView.findViewById(R.id.iv_img);
        clContainer = rootView.findViewById(R.id.cl_container);
        appbar = rootView.findViewById(R.id.appbar);
        tvTitle = rootView.findViewById(R.id.tv_title);
        ivTitleBg = rootView.findViewById(R.id.iv_title_bg);
        collapsingLayout = rootView.findViewById(R.id.collapsing_layout);
        llLeaderDetail = rootView.findViewById(R.id.ll_leader_detail);
        leaderIconCard = rootView.findViewById(R.id.card_view_img);
        mIvBack = rootView.findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(v -> myClick(v));
    }

    @Override
    public void initData() {
        bindView(rootView);

        // In night mode the dark status-bar style is cleared; otherwise the dark style is set, so
        // the status-bar icons contrast with the background.
        if (NightMode.SingleHolder.INSTANCE.nightMode) {
            SystemBarUtils.clearStatusBarDarkMode(this);
        } else {
            SystemBarUtils.setStatusBarDarkMode(this);
        }

        // The screen is full-screen, so the toolbar lies under the status bar and is made taller
        // by that bar's height. For example, a 150px toolbar with a 72px status bar becomes 222px.
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        int height2 = layoutParams.height;
        layoutParams.height = height2 + SystemBarUtils.getStatusBarHeight(this);
        toolbar.setLayoutParams(layoutParams);

        if (SiteUtil.useResumeChannelTitles()) {
            channels = new String[]{"履历介绍", "相关新闻"};
        }

        if (SiteUtil.centerLeaderDetail()) {
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) llLeaderDetail.getLayoutParams();
            layoutParams2.gravity = Gravity.CENTER_VERTICAL;
            llLeaderDetail.setLayoutParams(layoutParams2);
        }

        // Pushes the header container below the 44dp bar plus the status bar, and grows the
        // collapsing layout by the same amount so the container still fits. At density 3 with a
        // 72px bar: margin 132+72=204px, and a 600px container gives a collapsing height of 804px.
        // This only works if the container's height is a fixed pixel value.
        CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) clContainer.getLayoutParams();
        int clHeight = params.height + (int) DeviceUtils.dpToPx(this, 44f) + SystemBarUtils.getStatusBarHeight(this);
        params.topMargin = (int) DeviceUtils.dpToPx(this, 44f) + SystemBarUtils.getStatusBarHeight(this);
        clContainer.setLayoutParams(params);
        collapsingLayout.getLayoutParams().height = clHeight;

        initAppBarScrollListener();

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(mCommonNavAdapter);
        indicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // The drawable is used only for its width: a 16dp gap that appears only between tab
        // titles, because of SHOW_DIVIDER_MIDDLE.
        titleContainer.setDividerDrawable(new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return (int) DeviceUtils.dpToPx(LeaderDetailActivity.this, 16);
            }
        });

        LeaderDetailParams params2 = new LeaderDetailParams();

        // Without LEADER_DATA, no request is sent, the header stays empty and no statistics are
        // reported.
        leaderData = getIntent().getParcelableExtra("LEADER_DATA");
        channelBean = getIntent().getParcelableExtra("CHANNEL_DATA");
        if (leaderData != null) {
            params2.setLeaderId(leaderData.getId());
            presenter.requestWithParam(params2, RequestLeaderDetailLogic.class);

            tvName.setText(leaderData.getLeaderName());
            tvTitle.setText(leaderData.getLeaderName());
            tvPost.setText(leaderData.getAdministrativeLevel());
            // An empty icon URL hides the whole photo card. Otherwise Glide loads the URL, or only
            // a cached copy when `shouldSkipLoad` is true, showing the default user image until
            // then.
            if (TextUtils.isEmpty(leaderData.getLeaderIcon())) {
                leaderIconCard.setVisibility(View.GONE);
            } else {
                leaderIconCard.setVisibility(View.VISIBLE);
                Glide.with(this).load(leaderData.getLeaderIcon())
                        .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context)))
                        .placeholder(R.drawable.ic_user_default)
                        .into(ivImg);
            }
        }
    }

    /**
     * Created with the activity, so it exists before `initData` attaches it to the navigator.
     */
    private final CommonNavigatorAdapter mCommonNavAdapter = new CommonNavigatorAdapter() {

        @Override
        public int getCount() {
            return channels.length;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(LeaderDetailActivity.this);
            // Mode 2 is the library's fixed-width line mode, so the indicator is drawn 20dp wide
            // in the app theme colour instead of spanning the title.
            int mode = 2;
            indicator.setMode(mode);
            indicator.setLineWidth(DeviceUtils.dpToPx(context, 20));
            indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            Main2ChannelTitleView simplePagerTitleView = new Main2ChannelTitleView(context);
            boolean needBold = true;
            simplePagerTitleView.setNeedBold(needBold);
            int selectedColor = context.getColor(R.color.leader_nav_title_selected);
            simplePagerTitleView.setSelectedColor(selectedColor);
            int normalColor = context.getColor(R.color.color_black60_66);
            simplePagerTitleView.setNormalColor(normalColor);
            simplePagerTitleView.setText(channels[index]);
            float textSize = 18;
            simplePagerTitleView.setTextSize(textSize);

            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            // Zero padding leaves the 16dp divider gap as the only spacing between titles.
            simplePagerTitleView.setPadding(left, top, right, bottom);

            // Each title gets its own listener that holds its index, so a tap selects the matching
            // pager page.
            simplePagerTitleView.setOnClickListener(new ChannelTabClickListener(index));
            return simplePagerTitleView;
        }
    };

    /**
     * Fades in the collapsed title and its background as the app bar scrolls up. Progress is
     * |offset| / total scroll range, so it runs from 0 when expanded to 1 when collapsed. Above
     * 0.9 it snaps to fully opaque: with a range of 400, an offset of -380 gives 0.95 and alpha 1,
     * while -200 gives 0.5.
     */
    private void initAppBarScrollListener() {
        float _ENABLE_ALPHA = 0.9f;
        appbar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            float progress = ((float) Math.abs(verticalOffset)) / appbar.getTotalScrollRange();

            tvTitle.setAlpha(progress > _ENABLE_ALPHA ? 1 : progress);
            ivTitleBg.setAlpha(progress > _ENABLE_ALPHA ? 1 : progress);
        });
    }

    @Override
    public void setPresenter(LeaderDetailWrapper.Presenter presenter) {
        this.presenter = (LeaderDetailPresenter) presenter;
    }

    @Override
    public void handleError(boolean isNet, String errorMessage, int errorCode, String errorJson) {

    }

    @Override
    public void handleLeaderDetail(LeaderDetailBean leaderDetailBean) {
        tvName.setText(leaderDetailBean.getLeaderName());
        tvTitle.setText(leaderDetailBean.getLeaderName());
        tvPost.setText(leaderDetailBean.getAdministrativeLevel());
        String url = leaderDetailBean.getLeaderIcon();

        if (TextUtils.isEmpty(url)) {
            leaderIconCard.setVisibility(View.GONE);
        } else {
            leaderIconCard.setVisibility(View.VISIBLE);
            Glide.with(this).load(url)
                    .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(context)))
                    .placeholder(R.drawable.ic_user_default)
                    .into(ivImg);
        }
        // The tab strip and its divider are shown only when the flag is 1. No other value hides
        // them here, so they keep whatever visibility they already had.
        if (leaderDetailBean.getIsShowDetail() == 1) {
            indicator.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }
        // A new adapter is built for every response, and the indicator is bound only after the
        // adapter is set. Selecting item 1 opens the second tab.
        viewPager.setAdapter(new LeaderChannelAdapter(getSupportFragmentManager(), leaderDetailBean));
        ViewPagerBindHelper.bindViewPager(indicator, viewPager);
        viewPager.setCurrentItem(1);
    }

    private class ChannelTabClickListener implements View.OnClickListener {

        private int index;

        public ChannelTabClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem(index);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (leaderData != null) {
            // Closes the statistics period opened in `onResume`, using `enterTime` and the same
            // map built from the channel and leader.
            AppStatisticUtils.getInstance().pageEnd(enterTime,
                    DataConversionUtil.leaderToMap(null, null, channelBean, leaderData));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (leaderData != null) {
            AppStatisticUtils.getInstance().pageStart(
                    DataConversionUtil.leaderToMap(null, null, channelBean, leaderData));
        }
    }
    void myClick(View view) {
        // Only the back button is routed here, and it closes the screen.
        if (view.getId() == R.id.iv_back) {
            finish();
        }

    }

}
