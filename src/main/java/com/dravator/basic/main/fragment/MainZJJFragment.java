/*
 * Sets up a home page's title bar: it applies the themed background, binds theme items through a
 * callback dispatcher, styles the search box and adds a "more" icon on the right. Tapping the icon
 * rotates it 45 degrees and shows a popup anchored to it. The popup is created on the first tap
 * and reused afterwards, and its dismiss listener turns the icon back to 0 degrees. The presenter
 * result callbacks are empty, and no page indicator is supplied.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import io.reactivex.Observable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainZJJFragment")
public class MainZJJFragment extends MainFragment {

    private CommonHomeToolbarPop toolbarPop;

    @Override
    public void initCustomTitleBar() {
        // The background is applied for the current theme and foot index before the theme items
        // are bound.
        CustomTitleUtil.applyTitleBarBackground(customTitleBar.customContainer, mAppTheme, mIdx);
        customTitleBar.bindThemeLite(mAppTheme, mIdx,
                new TitleBarCallbackDispatcher(6, this));

        customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_corner8);
        // Sets the search box hint text.
        customTitleBar.searchTextView.setText("搜索服务与内容");
        customTitleBar.searchTextView.setTextColor(context.getColor(R.color.black_30));

        ImageView addIcon = new ImageView(context);
        addIcon.setImageResource(R.drawable.ic_tool_more_zjj);
        // The tap handler receives the icon itself, so the popup can anchor to it and rotate it.
        addIcon.setOnClickListener(new PopClickListener(5, this, addIcon));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        // Centres the icon vertically within rightLayout2.
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addIcon.setLayoutParams(lp);
        // rightLayout2 is made visible before the icon is added to it.
        customTitleBar.rightLayout2.setVisibility(View.VISIBLE);
        customTitleBar.rightLayout2.addView(addIcon);
    }

    /**
     * Static entry that forwards to the private toggleToolbarPop of the given instance; the View
     * argument is passed on unchanged.
     */
    public static void handleToolMoreClick(MainZJJFragment thiz, ImageView addIcon, View v) {
        thiz.toggleToolbarPop(addIcon, v);
    }

    private void toggleToolbarPop(ImageView addIcon, View v) {

        // Each call animates the rotation to 45 degrees, including when the popup is already open.
        addIcon.animate().rotation(45f);

        // The popup is built once and kept in toolbarPop; later taps only show it again, and the
        // dismiss listener set here stays in place for every showing.
        if (toolbarPop == null) {
            // The popup is given a string key when it is created.
            toolbarPop = new CommonHomeToolbarPop(context, "zhangjiajiehomepageadd");
            toolbarPop.setAlignBackground(true);
            toolbarPop.setBackgroundColor(context.getColor(R.color.trans));
            toolbarPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    addIcon.animate().rotation(0f);
                }
            });
        }

        // Shows the popup anchored to the add icon.
        toolbarPop.showPopupWindow(addIcon);
    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult serviceBeanResult) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable observable) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult miniProgramBeanResult) {

    }

    @Override
    public IPagerIndicator getPageIndicator() {
        // Returns null, so this page supplies no pager indicator.
        return null;
    }
}
