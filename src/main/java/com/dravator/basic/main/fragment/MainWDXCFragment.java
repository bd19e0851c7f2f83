/*
 * Adapts the shared home fragment's custom title bar for this route. It changes the current tab's
 * top-nav entries from the personal tool type to the outlink type, and only then binds the theme.
 * It then resizes the left and right title slots and gives them its own click handlers, and styles
 * the search area depending on the festive flag. Tapping the right slot rotates its icon to 45
 * degrees and shows a toolbar popup anchored to that icon; dismissing the popup rotates it back to
 * 0.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import io.reactivex.Observable;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainWDXCFragment")
public class MainWDXCFragment extends MainFragment {
    private CommonHomeToolbarPop toolbarPop;

    @Override
    public void handleSGYHomeResult(SGYHomeMergeData sgyHomeMergeData, Observable shareAttachment) {

    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData sgyHomeMergeData) {

    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult result) {

    }

    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData homeMergeData) {

    }

    public void handleUserFrequentServiceResult(ServiceBeanResult result) {

    }
    @Override
    public void initCustomTitleBar() {
        // Reads the nav list of the tab at mIdx from the theme's footer list. The beans are edited
        // in place before mAppTheme is passed to bindThemeLite below, so that call sees the
        // rewritten tool types.
        List<NavListBean> navList = mAppTheme.getFootList().get(mIdx).getTopNav().getNavList();
        if (navList != null){
            for (NavListBean navListBean : navList) {
                // 将个人中心类型替换为外链类型
                if (navListBean != null && TextUtils.equals(AppTheme.ToolType.personal.name(), navListBean.getToolType())){
                    navListBean.setToolType(AppTheme.ToolType.outlink.name());
                }
            }
        }

        CustomTitleUtil.applyTitleBarBackground(customTitleBar.customContainer, mAppTheme, mIdx);
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new TitleBarCallbackDispatcher(3, this));
        // Widths are given in dp and converted to pixels: 45 dp for the left slot, 38 dp for the
        // right. Each click listener is set after bindThemeLite, and a view holds only one
        // OnClickListener, so these replace any listener the bind attached.
        ViewGroup.LayoutParams layoutParams = customTitleBar.navLayout1.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(45);
        customTitleBar.navLayout1.setLayoutParams(layoutParams);
        customTitleBar.navLayout1.setOnClickListener(this::handleTitleLeftClick);
        ViewGroup.LayoutParams params = customTitleBar.rightLayout1.getLayoutParams();
        params.width = SizeUtils.dp2px(38);
        customTitleBar.rightLayout1.setLayoutParams(params);
        customTitleBar.rightLayout1.setOnClickListener(this::handleTitleMoreClick);

        // In festive mode the right icon gets a transparent colour filter in place of an earlier
        // one and the search area keeps its background. Otherwise only the middle search area gets
        // the card-shaped background.
        if (AppThemeInstance.getInstance().isFestive()){
            customTitleBar.rightIcon1.setColorFilter(Color.TRANSPARENT);
        }else{
            customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        }
        customTitleBar.searchTextView.setText("输入你想找的资讯试试");
    }

    void handleTitleLeftClick(View view) {
        ARouterUtils.openTitleLeftPage(context);
    }
    void handleTitleMoreClick(View view) {
        // The icon rotates every time this is clicked, but the popup is built only on the first
        // click and then kept in toolbarPop for reuse.
        customTitleBar.rightIcon1.animate().rotation(45);
        if (toolbarPop == null) {
            toolbarPop = new CommonHomeToolbarPop(context , "xuanchenghomepageadd");
            toolbarPop.setAlignBackground(true);
            toolbarPop.setBackgroundColor(context.getColor(R.color.trans));
            // Pairs with the rotation above, so the icon returns to 0 degrees however the popup is
            // closed.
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
