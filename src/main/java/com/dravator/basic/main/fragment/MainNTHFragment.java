/*
 * Customises the shared news home title bar for this page, then leaves every home and service
 * result handler empty so that only the base fragment's behaviour remains. initCustomTitleBar
 * first rewrites the personal nav entries as outlink entries, then binds the theme. After that it
 * resizes the left and right slots and wires their clicks. The left slot opens the integral page.
 * The right slot lazily builds one toolbar popup that is reused on later taps, and its plus icon
 * rotates while the popup is open.
 */
package com.dravator.basic.main.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.config.AppTheme;
import com.dravator.basic.dao.model.response.config.FootListBean;
import com.dravator.basic.dao.model.response.config.NavListBean;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.main.CustomTitleUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.widget.CommonHomeToolbarPop;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

@Route(path = "/main/MainNTHFragment")
public class MainNTHFragment extends MainFragment {


    /**
     * Created on the first tap of the right slot and reused afterwards, so its dismiss listener is
     * attached only once.
     */
    private CommonHomeToolbarPop toolbarPop;


    /**
     * The five result handlers are deliberately empty, so presenter results have no effect on this
     * page.
     */
    @Override
    public void handleHomeResult(MainNewsFragmentPresenter.HomeMergeData mergeData) {
        // nothing to do
    }


    @Override
    public void handleSGYHomeResult(SGYHomeMergeData mergeData, Observable vote) {
        // nothing to do
    }

    @Override
    public void handleSGYServiceResult(SGYHomeMergeData mergeData) {
        // nothing to do
    }

    @Override
    public void handleSGYUserFrequentServiceResult(MiniProgramBeanResult data) {
        // nothing to do
    }

    @Override
    public void handleUserFrequentServiceResult(ServiceBeanResult data) {
        // nothing to do
    }


    @Override
    public void initCustomTitleBar() {


        // Only navList is checked for null; the foot list entry at mIdx and its top nav must
        // exist, or this line throws.
        List<NavListBean> navList = mAppTheme.getFootList().get(mIdx).getTopNav().getNavList();
        if (navList != null) {
            // 替换 个人中心
            for (NavListBean bean : navList) {
                if (bean != null) {
                    // Each non-null bean with the personal tool type is switched to outlink before
                    // bindThemeLite runs, so the title bar is bound after the swap; null beans and
                    // other types are left as they are.
                    if (TextUtils.equals(bean.getToolType(), AppTheme.ToolType.personal.name())) {
                        bean.setToolType(AppTheme.ToolType.outlink.name());
                    }
                }
            }
        }
        CustomTitleUtil.applyTitleBarBackground(customTitleBar.customContainer, mAppTheme, mIdx);
        // The title bar is bound with the theme before the slot widths below are set, so the
        // widths set here are the last ones applied.
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new FragmentCallbackDispatcher(26, this));


        // With SizeUtils.dp2px, 45dp becomes 135px at density 3.0; the rest of the existing params
        // are kept.
        ViewGroup.LayoutParams params0 = customTitleBar.navLayout1.getLayoutParams();
        params0.width = SizeUtils.dp2px(45);
        customTitleBar.navLayout1.setLayoutParams(params0);
        customTitleBar.navLayout1.setOnClickListener(this::onHomeButtonClicked);
        // Glide first downloads the named drawable to a cache file. The listener then loads that
        // file as a GIF into the middle icon, so the animation plays instead of only the first
        // frame showing.
        Glide.with(context)
                .downloadOnly()
                .load(ResourceUtil.getDrawableId(context, "icon_hz_lfl"))
                .listener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        // Returning false in either callback leaves Glide's default handling in
                        // place; on failure the middle icon is simply not set.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        Glide.with(context)
                                .asGif()
                                .load(resource)
                                .into(customTitleBar.middleIcon);
                        return false;
                    }
                })
                .preload();


        // The right slot becomes 38dp wide (114px at density 3.0) and opens the add popup.
        ViewGroup.LayoutParams params1 = customTitleBar.rightLayout1.getLayoutParams();
        params1.width = SizeUtils.dp2px(38);
        customTitleBar.rightLayout1.setLayoutParams(params1);
        customTitleBar.rightLayout1.setOnClickListener(this::onToolbarAddClicked);
        customTitleBar.middleLayout.setBackgroundResource(R.drawable.shape_nav_top_search_bg_card);
        // The search hint text is fixed here and does not come from the theme.
        customTitleBar.searchTextView.setText("输入你想找的资讯试试");
    }


    /**
     * Route to the integral page through ARouterUtils, using the fragment's context.
     */
    void onHomeButtonClicked(View view) {
        ARouterUtils.openIntegral(context);
    }


    void onToolbarAddClicked(final View view) {
        // The plus icon turns 45 degrees while the popup is open; the dismiss listener turns it
        // back to 0.
        customTitleBar.rightIcon1.animate().rotation(45);
        if (toolbarPop == null) {
            toolbarPop = new CommonHomeToolbarPop(context, "huzhouhomepageadd");
            toolbarPop.setAlignBackground(true);
            // A transparent background keeps the page visible behind the popup.
            toolbarPop.setBackgroundColor(context.getColor(R.color.trans));
            toolbarPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    customTitleBar.rightIcon1.animate().rotation(0);
                }
            });
        }
        // The popup is anchored to the icon itself rather than to the wider right slot.
        toolbarPop.showPopupWindow(customTitleBar.rightIcon1);
    }
}
