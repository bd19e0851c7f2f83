/*
 * Sets up the title bar for this home screen: a weather entry followed by the search entries, plus
 * a "more" button that opens a toolbar popup. initCustomTitleBar reshapes the top navigation list
 * before binding the theme under dispatcher code 25. It then styles the search box for the festive
 * or normal theme. The popup is created on the first tap and reused after that, and the button
 * icon rotates while the popup is open.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainNMZXFragment")
public class MainNMZXFragment extends MainFragment {

    /**
     * Created on the first tap of the right-hand button and reused for later taps.
     */
    private CommonHomeToolbarPop toolbarPop;

    @Override
    public void initCustomTitleBar() {
        FootListBean footListBean = mAppTheme.getFootList().get(mIdx);
        List<NavListBean> list = footListBean.getTopNav().getNavList();
        if (list != null) {
            // Keeps only the search entries and any null entries. Removal goes through the
            // iterator so the list is not modified during a for-each loop. For example, [search,
            // share, null] becomes [search, null].
            for (Iterator<NavListBean> iterator = list.iterator(); iterator.hasNext(); ) {
                NavListBean navListBean = iterator.next();
                if (navListBean != null && !Objects.equals(navListBean.getToolType(), AppTheme.ToolType.search.name()))
                    iterator.remove();
            }
        }
        // A weather entry with the icon value "ignore" is placed first, so [search, null] becomes
        // [weather, search, null].
        NavListBean weather = new NavListBean(AppTheme.ToolType.weather.name());
        weather.setIcon("ignore");
        if (null == list) {
            list = new ArrayList<>();
        }
        list.add(0, weather);
        customTitleBar.bindTheme(mAppTheme, mIdx, new FragmentCallbackDispatcher(25, this));
        // The right slot is fixed at 38dp wide and opens the toolbar popup when tapped.
        ViewGroup.LayoutParams layoutParams = customTitleBar.rightLayout1.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(38);
        customTitleBar.rightLayout1.setLayoutParams(layoutParams);
        customTitleBar.rightLayout1.setOnClickListener(this::showToolbarPop);
        customTitleBar.rightLayout1.setVisibility(View.VISIBLE);
        customTitleBar.rightIcon1.setVisibility(View.VISIBLE);
        customTitleBar.rightIcon1.setImageDrawable(context.getDrawable(R.drawable.ic_tool_more));
        customTitleBar.searchTextView.setText("输入你想找的资讯试试");
        // The festive theme uses white text and icons on a translucent search box with the status
        // bar background image; otherwise the theme text color is used on a card-style box.
        if (AppThemeInstance.getInstance().isFestive()) {
            customTitleBar.searchBoxIcon.setColorFilter(context.getColor(R.color.white));
            customTitleBar.titleBarBgLayer.setBackgroundResource(R.drawable.status_bar_bg);
            customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_white10);
            customTitleBar.searchTextView.setTextColor(context.getColor(R.color.white));
        } else {
            customTitleBar.searchBoxIcon.setColorFilter(context.getColor(R.color.theme_first_text_color));
            customTitleBar.searchTextView.setTextColor(context.getColor(R.color.theme_first_text_color));
            customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        }
    }

    /**
     * 首页
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData o) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable personRecomm) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }
    /**
     * The icon turns 45 degrees while the popup is open, and the dismiss listener turns it back to
     * 0. The popup is built once with the "zhunxinghomepageadd" key, a transparent background and
     * background alignment, then anchored to the icon each time it is shown.
     */
    void showToolbarPop(View view) {
        customTitleBar.rightIcon1.animate().rotation(45);
        if (toolbarPop == null) {
            toolbarPop = new CommonHomeToolbarPop(context, "zhunxinghomepageadd");
            toolbarPop.setAlignBackground(true);
            toolbarPop.setBackgroundColor(context.getColor(R.color.trans));
            toolbarPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customTitleBar.rightIcon1.animate().rotation(0);
                }
            });
        }
        toolbarPop.showPopupWindow(customTitleBar.rightIcon1);
    }
}
