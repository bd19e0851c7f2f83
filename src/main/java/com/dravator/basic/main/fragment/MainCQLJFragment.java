/*
 * Adapts the white home fragment to a title bar drawn over a fixed header image. The theme is
 * bound, the search box and icons are turned white, and the bar is made as tall as the status bar
 * plus 89dp. Tapping a tool of type epaper opens the customer-service page through ARouter instead
 * of using the base handling, and the tabs use a white CustomLinePageIndicator. The presenter
 * result callbacks do nothing here.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.service.QIYUKFService;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.utils.SystemBarUtils;
import com.dravator.basic.core.widget.CustomLinePageIndicator;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/MainCQLJFragment")
public class MainCQLJFragment extends MainWhiteFragment {

    /**
     * Only the epaper tool type is compared, by its enum name, and redirected; every other tool
     * type falls through to the base handler.
     */
    @Override
    public void customTitleBarClick(View view, NavListBean navListBean) {
        if (TextUtils.equals(navListBean.getToolType(), AppTheme.ToolType.epaper.name())) {
            QIYUKFService qiyukfService = (QIYUKFService) ARouter.getInstance().build("/qiyukf/KFService").navigation();
            qiyukfService.openServicePage();
            return;
        }
        super.customTitleBarClick(view, navListBean);
    }

    @Override
    public IPagerIndicator getPageIndicator() {
        //自定义lineHeight
        LinePagerIndicator indicator = new CustomLinePageIndicator(context);
        indicator.setColors(Color.WHITE);
        return indicator;
    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult mChannelListResult) {

    }


    @Override
    public void initCustomTitleBar() {
        isWhiteIconLocked = true;
        customTitleBar.bindTheme(mAppTheme, mIdx, new FragmentCallbackDispatcher(10, this));
        customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
        customTitleBar.searchTextView.setTextColor(context.getColor(R.color.white_p80));
        customTitleBar.searchBoxIcon.setImageResource(R.mipmap.ic_yiwu_search_white);
        customTitleBar.rightIcon1.setColorFilter(Color.WHITE);
        customTitleBar.navIcon1.setColorFilter(Color.WHITE);
        customTitleBar.rightIcon2.setColorFilter(Color.WHITE);
        ViewGroup.LayoutParams layoutParams = customTitleBar.rootLayout.getLayoutParams();
        // The root layout height is the status bar height in pixels plus dp2px(89). For example,
        // at density 3 with a 72px status bar it is 72 + 267 = 339px, so the header image covers
        // both the status bar and the title row.
        int commTitleHeight = SizeUtils.dp2px(89);
        int statusBarHeight = SystemBarUtils.getStatusBarHeight(context);
        layoutParams.height = statusBarHeight + commTitleHeight;
        customTitleBar.rootLayout.setLayoutParams(layoutParams);
        customTitleBar.rootLayout.setBackgroundResource(ResourceUtil.getDrawableId(context, "icon_main_header"));
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData mSGYHomeMergeData) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult mfhMiniProgramBeanResult) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData mSGYHomeMergeData, Observable mSGYHomeMergeDataObservable) {

    }

}
