/*
 * Shows the user's points: the balance and level at the top and a tabbed pager of points fragments
 * below, or a prompt to bind a phone when none is bound. initData binds the views, sets up the
 * toolbar, and builds the tab strip and the pager once. onResume checks the binding each time the
 * screen comes back, so returning from the bind-phone route switches from the prompt to the data.
 * Loading goes through a lazily created IntegralDetailActivityPresenter that calls back
 * handlePersonalIntegral or handleError. onDestroy tears the presenter down.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.core.adapter.BaseFragmentAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.CustomColorTransitionPagerTitleView;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.logic.user.PersonalIntegralLogic;
import com.dravator.basic.dao.model.response.user.PersonalIntegralResponse;
import com.dravator.basic.dao.presenter.user.IntegralDetailActivityPresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.user.IntegralDetailActivityWrapper;
import com.dravator.basic.me.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/me/activity/IntegralDetailActivity")
public class IntegralDetailActivity extends BaseActivity<IntegralDetailActivityPresenter> implements IntegralDetailActivityWrapper.View {
    private MagicIndicator magicIndicator;
    ViewPager viewPager;
    private ImageButton left_btn;
    private TextView title_tv;
    private TextView mTvRule;
    private TextView mTvIntegral;
    private TextView mTvLevel;
    private TextView mTvBindPhone;
    private RelativeLayout rlBindPhone;
    private EmptyLayout emptyView;
    private RelativeLayout rlTop;

    /**
     * Built only while still null, inside initMagicIndicator.
     */
    private BaseFragmentAdapter viewPagerAdapter;

    @Override
    public int getContentView() {
        return R.layout.activity_integral_detail;
    }

    @Override
    public void initData() {
        bindView(rootView);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(IntegralDetailActivity.this);
        initToolbar();
        initMagicIndicator();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Setting it to null after destroy means requestData builds a new presenter if it runs
        // again.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume rather than once, so while a phone is bound the points
        // request fires each time the screen returns, and the layout flips as soon as the binding
        // status changes.
        if (UserCache.getInstance().isBindPhone()) {
            rlBindPhone.setVisibility(View.GONE);
            rlTop.setVisibility(View.VISIBLE);
            requestData();
        } else {
            emptyView.showState(9, getResources().getString(R.string.bind_phone_prompt));
            rlBindPhone.setVisibility(View.VISIBLE);
            rlTop.setVisibility(View.GONE);
        }
    }

    private void bindView(View view) {
        left_btn = view.findViewById(R.id.left_btn);
        title_tv = view.findViewById(R.id.title_tv);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.view_pager);
        mTvRule = view.findViewById(R.id.integral_rule);
        mTvIntegral = view.findViewById(R.id.integral);
        mTvLevel = view.findViewById(R.id.tv_level);
        mTvBindPhone = view.findViewById(R.id.tv_bind_phone);
        rlBindPhone = view.findViewById(R.id.rl_bind_phone);
        emptyView = view.findViewById(R.id.empty_view);
        rlTop = view.findViewById(R.id.rl_top);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Static and free of instance state, so initToolbar can attach it directly as a
     * method-reference click listener; openBindPhone below is used the same way.
     */
    public static void openRule(View view) {
        ARouterUtils.navigate(null, null, "/me/activity/IntegralRuleActivity");
    }

    public static void openBindPhone(View view) {
        ARouter.getInstance().build("/me/bindPhone").navigation();
    }

    private void initToolbar() {
        left_btn.setVisibility(View.VISIBLE);
        left_btn.setImageResource(R.drawable.ic_left_back_black);
        left_btn.setOnClickListener(this::onBackClick);

        title_tv.setText(getText(R.string.string_mine_integral));
        mTvRule.setOnClickListener(IntegralDetailActivity::openRule);
        // The button's background must be a GradientDrawable for this cast; setting its colour
        // tints the bind button with the theme accent colour.
        GradientDrawable drawable = (GradientDrawable) mTvBindPhone.getBackground();
        drawable.setColor(AppThemeInstance.getInstance().getThemeAccentColor());
        mTvBindPhone.setOnClickListener(IntegralDetailActivity::openBindPhone);
    }

    /**
     * The same SiteUtil.isIntegralDetailOnly() check picks both the titles and the fragments,
     * which keeps the tab count equal to the page count. When true there is one tab and one page;
     * otherwise there are two of each, with the IntegralFragment page always last.
     */
    private void initMagicIndicator() {
        String[] titles;
        if (SiteUtil.isIntegralDetailOnly()) {
            titles = new String[]{"积分明细"};
        } else {
            titles = new String[]{"每日任务", "积分明细"};
        }
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, so every index passed to getTitleView falls within
                // titles.
                return titles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new CustomLinePageIndicator(context);
                indicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CustomColorTransitionPagerTitleView simplePagerTitleView = new CustomColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(IntegralDetailActivity.this.context.getColor(R.color.color_center_text_99_66));
                simplePagerTitleView.setSelectedColor(IntegralDetailActivity.this.context.getColor(R.color.color_text_00_ff));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setText(titles[index]);
                // Tapping a tab moves the pager to that tab's index; ViewPagerHelper.bind below
                // passes pager scrolling back to the indicator.
                simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
                simplePagerTitleView.setPadding(DisplayUtil.dp2px(20), 0, DisplayUtil.dp2px(20), 0);
                return simplePagerTitleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
        List<Fragment> fragments = new ArrayList<>();
        if (SiteUtil.isIntegralDetailOnly()) {
            fragments.add((Fragment) ARouter.getInstance().build("/me/activity/IntegralFragment").navigation());
        } else {
            fragments.add((Fragment) ARouter.getInstance().build("/me/IntegralDaysTaskFragment").navigation());
            ARouter.getInstance().getClass();
            fragments.add((Fragment) ARouter.getInstance().build("/me/activity/IntegralFragment").navigation());
        }
        // When viewPagerAdapter already exists, the fragments just built are not used, and the
        // existing adapter is set again.
        if (viewPagerAdapter == null) {
            viewPagerAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        }
        viewPager.setAdapter(viewPagerAdapter);
    }

    private void requestData() {
        // setPresenter may already have supplied a presenter; one is created here only if none
        // exists.
        if (presenter == null) {
            presenter = new IntegralDetailActivityPresenter(this, this);
        }
        // The result comes back through handlePersonalIntegral on success or handleError on
        // failure.
        presenter.request(PersonalIntegralLogic.class);
    }

    @Override
    public void setPresenter(IntegralDetailActivityWrapper.Presenter presenter) {
        this.presenter = (IntegralDetailActivityPresenter) presenter;
    }

    @Override
    public void handlePersonalIntegral(PersonalIntegralResponse data) {
        mTvIntegral.setText(String.valueOf(data.getAvailableIntegral()));
        String text;
        if (!TextUtils.isEmpty(data.getGradeName())) {
            // For grade 3 with a non-empty grade name, the text is now_level + "3", two spaces,
            // the fixed label and the grade name; with an empty or null name, only the grade
            // number follows now_level.
            text = getString(R.string.now_level) + data.getGrade() + "  段位：" + data.getGradeName();
        } else {
            text = getString(R.string.now_level) + data.getGrade();
        }
        mTvLevel.setText(text);
        mTvLevel.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleError(boolean local, String apiName, int errorType, String msg) {
        // Only failures of PersonalIntegralLogic reset the header, showing a balance of "0" and
        // hiding the level; errors from other API names are ignored.
        if (TextUtils.equals(apiName, PersonalIntegralLogic.class.getName())) {
            mTvIntegral.setText("0");
            mTvLevel.setVisibility(View.GONE);
        }
    }

}
