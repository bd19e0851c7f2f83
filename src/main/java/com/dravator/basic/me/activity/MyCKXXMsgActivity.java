/*
 * Message centre with two tabs. Each tab's page is a fragment created from an ARouter path and
 * shown in a ViewPager under a MagicIndicator tab strip. initFragments builds the fragments and
 * their adapter, then a CommonNavigator whose adapter supplies one title per entry of mTitles and
 * a theme-coloured underline. ViewPagerBindHelper then links the indicator with the pager.
 * initWidget sets up the title bar, whose back button finishes the screen.
 */
package com.dravator.basic.me.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.TypefaceTransitionPagerTitleView;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.ViewPagerBindHelper;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.MyCKXXMsgFragmentAdapter;
import com.dravator.basic.me.databinding.ActivityMyCkxxMsgBinding;

import java.util.Arrays;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

@Route(path = "/me/MyCKXXMsgActivity")
public class MyCKXXMsgActivity extends BaseTitleActivity<ActivityMyCkxxMsgBinding> implements ViewPager.OnPageChangeListener {
    /**
     * Tab titles. Their order must match the fragment order in initFragments, and their length is
     * the tab count that getCount reports.
     */
    private final String[] mTitles = new String[]{"推送", "翻译提醒"};
    private MyCKXXMsgFragmentAdapter mFragmentAdapter;
    private Fragment[] mFragments;

    /**
     * Creates a new adapter on each call. The indicator and title views are built with the context
     * the navigator passes in.
     */
    private CommonNavigatorAdapter getCommonAdapter() {
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY gives the underline a fixed width of 20dp, converted to pixels for
                // this display, instead of the tab's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(DeviceUtils.dpToPx(context, 20));
                linePagerIndicator.setColors(AppThemeInstance.getInstance().getAppThemeColor());
                return linePagerIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The selected title is black and the others black_40. Each title's click listener
                // is created with that tab's index.
                TypefaceTransitionPagerTitleView typefaceTransitionPagerTitleView = new TypefaceTransitionPagerTitleView(context);
                typefaceTransitionPagerTitleView.setSelectedColor(context.getColor(R.color.black));
                typefaceTransitionPagerTitleView.setNormalColor(context.getColor(R.color.black_40));
                typefaceTransitionPagerTitleView.setText(mTitles[index]);
                typefaceTransitionPagerTitleView.setTextSize(18);
                typefaceTransitionPagerTitleView.setOnClickListener(new TabClickListener(this, index, 1));
                return typefaceTransitionPagerTitleView;
            }
        };
        return commonNavigatorAdapter;
    }


    @Override

    public void initData(Bundle savedInstanceState) {
        // The fragments and tabs are built after the base class's own initData.
        super.initData(savedInstanceState);
        initFragments();
    }


    private void initFragments() {
        // Fragment order is page order: index 0 is the MyMessageFragment route and index 1 the
        // TranslationMessageFragment route, matching mTitles.
        mFragments = new Fragment[]{
                createFragment("/me/MyMessageFragment"),
                createFragment("/me/TranslationMessageFragment")
        };
        mFragmentAdapter = new MyCKXXMsgFragmentAdapter(getSupportFragmentManager(), Arrays.asList(mFragments));
        viewBinding.viewPageMsg.setAdapter(mFragmentAdapter);
        viewBinding.viewPageMsg.addOnPageChangeListener(this);
        viewBinding.msgMagicIndicator.setVisibility(View.VISIBLE);
        // Adjust mode spreads the two titles evenly across the indicator's width.
        CommonNavigator commonNavigator =new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(getCommonAdapter());
        viewBinding.msgMagicIndicator.setNavigator(commonNavigator);
        // Runs last, once both the pager and the indicator have their adapters.
        ViewPagerBindHelper.bindViewPager(viewBinding.msgMagicIndicator,viewBinding.viewPageMsg);
    }

    /**
     * Thin wrapper over ARouterUtils.createFragment for the route paths used in initFragments.
     */
    private static Fragment createFragment(String path) {
        return ARouterUtils.createFragment(path);
    }


    /**
     * These three page callbacks are registered in initFragments but do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The title bar has a back icon and the my-messages title, and the divider is hidden.
        titleBar.setLeftBtn(R.drawable.ic_back_black, new ActivityClickListener(21, this));
        titleBar.setTitle(R.string.me_my_msg);
        viewDivider.setVisibility(View.GONE);
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Static entry so code outside the class can close the screen through the private
     * onBackClicked.
     */
    public static void forwardBackClick(MyCKXXMsgActivity activity, View view) {
        activity.onBackClicked(view);
    }

}
