/*
 * Styles the news home title bar and its top background for this page, and tints the channel pager
 * depending on which channel is shown. bindView picks the background image: cleared in festive or
 * default-top mode, otherwise loaded with Glide from the theme's URL. handleChannelPageChange
 * makes the pager transparent only on the channel whose index is 0, so that background shows
 * through. All presenter result handlers are empty.
 */
package com.dravator.basic.main.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.main.SGYHomeMergeData;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.ServiceBeanResult;
import com.dravator.basic.dao.presenter.main.MainNewsFragmentPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.main.R;

import io.reactivex.Observable;

@Route(path = "/main/MainNewsGNHFragment")
public class MainNewsGNHFragment extends MainFragment {


    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Unlike the other home fragments here, the title bar keeps a top height of 49, and its
        // bottom line is hidden.
        customTitleBar.setTopHeight(49);
        customTitleBar.bottomLine.setVisibility(View.GONE);
        // 背景
        ImageView iv_bg_home_top = (ImageView) view.findViewById(R.id.iv_bg_home_top);
        // Festive or default-top mode clears the image (resource 0) instead of loading the theme
        // URL.
        if (AppThemeInstance.getInstance().isFestive() || ConfigUtils.useDefaultHomeTop()) {
            iv_bg_home_top.setImageResource(0);
        } else {
            String img = AppThemeInstance.getInstance().getHomeBackgroundImg();
            // An empty or null URL also clears the image, so a background from an earlier bind is
            // not left showing.
            if (!TextUtils.isEmpty(img)) {
                Glide.with(getContext())
                        .load(img)
                        .into(iv_bg_home_top);
            } else {
                iv_bg_home_top.setImageResource(0);
            }
        }
        emptyLayout.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void handleChannelPageChange(int position) {
        super.handleChannelPageChange(position);
        // An empty list skips the lookup and gives white; otherwise position must be a valid index
        // into channelDataList.
        if (!channelDataList.isEmpty() && channelDataList.get(position).getIndex() == 0) {
            // Only the channel with index 0 is transparent, showing the top background; every
            // other channel gets a white pager.
            viewPager.setBackgroundColor(Color.TRANSPARENT);
        } else {
            viewPager.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * The five result handlers are deliberately empty, so presenter results are ignored here.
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
        // Only the lite theme binding is done, with no slot or width customisation.
        customTitleBar.bindThemeLite(mAppTheme, mIdx, new FragmentCallbackDispatcher(27, this));
    }

    @Override
    public int layoutRes() {
        return R.layout.fragment_main_news_gnh;
    }
}
