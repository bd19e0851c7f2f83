/*
 * Lets one class act as the listener for many fragments by storing a mode and an untyped target,
 * then casting target inside each callback according to mode. Title-bar clicks use modes 9 to 28,
 * channel loading uses 2 and 8, adapter item clicks use 5, and banner or service item clicks use
 * 0. onResult ignores mode. If mode and target type don't match, the error only appears as a
 * ClassCastException when the callback fires.
 */
package com.dravator.basic.main.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.PrivacyUtil;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CustomTitleBar;
import com.dravator.carousel.OnItemClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.dao.model.others.WebBean;

/**
 * Implements five callback interfaces. mode picks both the handler and the type target must have,
 * so an instance only works for the callbacks its mode covers.
 */
public final class FragmentCallbackDispatcher implements OnItemClickListener, PrivacyUtil.Callback,
        ChannelUtil.OnChannelLoadedListener,
        com.chad.library.adapter.base.listener.OnItemClickListener,
        CustomTitleBar.ITitleClickListener {
    /**
     * Fixed at construction, and each callback reads it to choose a branch.
     */
    public final int mode;
    /**
     * Declared as Object so one field can hold any of the fragment or callback types that the
     * branches cast it to.
     */
    public final Object target;

    public FragmentCallbackDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onTitleClick(View v, NavListBean nav) {
        // Each branch casts target to the fragment type bound to that mode and forwards the view
        // and nav item unchanged.
        switch (mode) {
            case 9:
                ((MainBinZhouFragment) target).customTitleBarClick(v, nav);
                break;

            case 10:
                ((MainCQLJFragment) target).customTitleBarClick(v, nav);
                break;

            case 11:
                ((MainCanKaoFragment) target).customTitleBarClick(v, nav);
                break;

            case 12:
                ((MainDGFragment) target).customTitleBarClick(v, nav);
                break;

            case 13:
                ((MainEerDuoSiFragment) target).customTitleBarClick(v, nav);
                break;

            case 14:
                ((MainFNBFragment) target).customTitleBarClick(v, nav);
                break;

            case 15:
                ((MainFragment) target).customTitleBarClick(v, nav);
                break;

            case 16:
                ((MainGSHFragment) target).customTitleBarClick(v, nav);
                break;

            case 17:
                ((MainHeYiFragment) target).customTitleBarClick(v, nav);
                break;

            case 19:
                ((MainJXXW2Fragment) target).customTitleBarClick(v, nav);
                break;

            case 20:
                ((MainJYQHFragment) target).customTitleBarClick(v, nav);
                break;

            case 21:
                ((MainJiYunFragment) target).customTitleBarClick(v, nav);
                break;

            case 22:
                ((MainJiaXiuFragment) target).customTitleBarClick(v, nav);
                break;

            case 23:
                ((MainJingMenFragment) target).customTitleBarClick(v, nav);
                break;

            case 24:
                ((MainMASFragment) target).customTitleBarClick(v, nav);
                break;

            case 25:
                ((MainNMZXFragment) target).customTitleBarClick(v, nav);
                break;

            case 26:
                ((MainNTHFragment) target).customTitleBarClick(v, nav);
                break;

            case 27:
                ((MainNewsGNHFragment) target).customTitleBarClick(v, nav);
                break;

            case 28:
                ((MainPZHFragment) target).customTitleBarClick(v, nav);
                break;

            // Modes not listed above, such as 18 or any value below 9, land here, so target must
            // then be a MainQinLaiFragment.
            default:
                ((MainQinLaiFragment) target).customTitleBarClick(v, nav);
        }
    }

    @Override
    public void onChannelLoaded(ChannelListResult result) {
        // Modes 2 and 8 call static helpers that take the fragment as an argument. Every other
        // mode calls an instance method on MainHuiZhouFragment.
        switch (mode) {
            case 2:
                FlyCardFragment.Companion.bindChannelList((FlyCardFragment) target, result);
                break;

            case 8:
                MainBSGCFragment.handleChannelCallback((MainBSGCFragment) target, result);
                break;

            default:
                ((MainHuiZhouFragment) target).handleChannelResult(result);
        }
    }

    @Override
    public void onResult(boolean agreed) {
        // Mode is not consulted. Target must be a PrivacyDialogShowListener, and its owner
        // fragment supplies the Context used for navigation.
        UrlFragment fragment = ((UrlFragment.PrivacyDialogShowListener) target).owner;
        // When agreed is true the plain statement page opens. When it is false the same page opens
        // with a site query parameter appended.
        String privacyUrl = agreed
                ? "https://news-portal.example/html/privacyStatement.html"
                : "https://news-portal.example/html/privacyStatement.html?siteId=YOUR_SITE_ID";

        // Open the privacy statement in the in-app web page.
        ARouter.getInstance().build("/main/url").withParcelable("web_bean", new WebBean(13, null, privacyUrl))
            .withBoolean("getHtmlTitle", true)
            .withTransition(R.anim.activity_open, R.anim.activity_un_anim)
            .navigation(fragment.getContext());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Mode 5 names its fragment.
        switch (mode) {
            // Any mode other than 5 leaves this callback with no effect.
            case 5:
                LeaderListStyle4Fragment.onChildChannelClick((LeaderListStyle4Fragment) target, adapter, view, position);
                break;
        }
    }

    @Override
    public void onItemClick(Object item, int position) {
        switch (mode) {
            // Mode 0 treats the clicked item as a NewsItemBean and opens it with the owning
            // fragment's Context, passing null as the third argument.
            case 0:
                NewsItemBean newsBean = (NewsItemBean) item;
                ARouterUtils.openNewsWithAudio(((HjServiceFragment.BannerCallback) target).owner.getContext(), newsBean, null);
                break;

            // Every other mode forwards the raw item and position to GovernmentServiceFragment
            // without casting the item.
            default:
                ((GovernmentServiceFragment) target).onServiceItemClick(item, position);
        }
    }
}
