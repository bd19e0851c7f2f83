/*
 * Shows a channel's news list with a horizontally scrolling carousel of banner items as the list
 * header. The base fragment asks the presenter for data through getData and passes the list and
 * banner results back to handleNewsListResult and handleBannerResult. The banner path builds or
 * reuses one CarouselView2 and attaches it as the adapter header at most once. The same path
 * switches the root background and the adapter's hasChannelFlag depending on whether banners came
 * back. The list gets a transparent first divider and standard dividers after it.
 */
package com.dravator.basic.news.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.news.R;
import com.dravator.basic.news.widget.FirstFocusCarouselCreator;
import com.dravator.carousel.CarouselView2;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.FlexibleDividerDecoration;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;

@Route(path = "/news/fragment/FirstFocusFragment")
public class FirstFocusFragment extends FirstNewsFragment {


    /**
     * Created lazily on the first non-empty banner result and reused afterwards, so repeated
     * refreshes reconfigure the same view instead of stacking new carousels.
     */
    private CarouselView2<NewsItemBean> carouselView;


    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Runs after super.initWidget, so the base widgets it may touch already exist.
        setBgColor();
    }

    @Override
    public boolean isSettingBgColor() {
        return false;
    }

    @Override
    public void getData() {
        // Requests this channel's news for the current pageNum, with all three presenter flags
        // switched on.
        presenter.loadChannelNewsWithFlags(true, true, true, channelBean, pageNum);
    }


    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {

        // showLastDivider adds a divider after the final item as well. The provider picks the
        // drawable by divider position.
        return new HorizontalDividerItemDecoration.Builder(context)
                .showLastDivider()
                .drawableProvider(new FlexibleDividerDecoration.DrawableProvider() {
                    @Override
                    public Drawable drawableProvider(int position, RecyclerView parent) {
                        // the first divider sits under the carousel header and is transparent
                        if (position == 0) {
                            return context.getDrawable(R.drawable.divider_news_list_tran);
                        } else {
                            return context.getDrawable(R.drawable.divider_news_list);
                        }

                    }
                })
                .build();
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        // List results go to the base class's own handler, not through the default list handling.
        handleNewsListSelf(result);
    }

    /**
     * A non-empty banner list builds and shows the carousel header. A null or empty list removes
     * every header and restores a white background. result itself is dereferenced without a null
     * check.
     */
    @Override
    public void handleBannerResult(NewsContentResult result) {
        List<NewsItemBean> beans = result.getList();
        if (beans != null && !beans.isEmpty()) {
            if (carouselView == null) {
                carouselView = new CarouselView2<>(context);
            }
            carouselView.setPages(new FirstFocusCarouselCreator(), beans);
            carouselView.setScale(1);
            carouselView.setCarouselTopMargin(16);
            carouselView.setCarouselBottomMargin(16);
            // The carousel's ViewPager2 holds its pages in an internal RecyclerView as child 0.
            // Padding is set on that RecyclerView so neighbouring pages can show at the edges.
            View viewCar = carouselView.findViewById(R.id.viewPager2_carousel);
            View child = ((ViewPager2) viewCar).getChildAt(0);
            if (child instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) child;
                recyclerView.setClipToPadding(false);//此属性允许RecyclerView滑动到边缘时，仍然保留RecyclerView的padding值
                // With one banner, 16dp on both sides centres the page. With several, 12dp left
                // and 40dp right leave part of the next page visible to hint that it can be
                // swiped.
                if (beans.size() == 1) {
                    recyclerView.setPadding((int) DeviceUtils.dpToPx(context, 16), 0, (int) DeviceUtils.dpToPx(context, 16), 0);//设置padding
                } else {
                    recyclerView.setPadding((int) DeviceUtils.dpToPx(context, 12), 0, (int) DeviceUtils.dpToPx(context, 40), 0);//设置padding
                }
            }
            carouselView.setInfinite(false);//关闭无限轮播
            carouselView.setItemInterval(12f);//设置每页item间距
            // The value passed is 10000, in whatever unit CarouselView2 uses for scroll duration.
            carouselView.setScrollDuration(10000);
            carouselView.setIndicatorsVisibility(View.GONE);
            carouselView.setOnItemClickListener((item, position) -> {
                openBannerNews(item, position);
            });
            // Only the first banner result adds the header. Later results just update the pages of
            // the view that is already attached.
            if(adapter.getHeaderLayoutCount() < 1) {
                adapter.addHeaderView(carouselView);
            }
            ((NewsListAdapter) adapter).hasChannelFlag = true;
            // The root goes transparent while the carousel is shown and returns to white in the
            // else branch.
            rootView.setBackgroundColor(context.getColor(R.color.trans));
            setRefreshHeaderTheme(false);
        } else {
            setRefreshHeaderTheme(false);
            adapter.removeAllHeaderView();
            ((NewsListAdapter) adapter).hasChannelFlag = false;
            rootView.setBackgroundColor(context.getColor(R.color.white));
        }
    }

    /**
     * Opens the tapped carousel item through ARouterUtils.openNewsWithAudio, with null as the last
     * argument.
     */
    private void openBannerNews(NewsItemBean item, int position) {
        ARouterUtils.openNewsWithAudio(context, item, null);
    }

    /**
     * Sign-in activity results are ignored by this fragment.
     */
    @Override
    public void handleSignInActivity(int action, SignInActivityResponse signInActivity, ActivitySignInRuleBean signInRule) {

    }

    /**
     * Channel lists fetched by code are ignored here.
     */
    @Override
    public void handleChannelListByCode(ChannelListResult result) {

    }


    /**
     * true sets the refresh header's status text and progress indicator to white. false uses the
     * common gray text colour and the header's default tint. The method has no effect if the
     * layout's header is not a SmartRefreshHeaderView.
     */
    private void setRefreshHeaderTheme(boolean hasBg) {
        RefreshHeader refreshHeader = refreshLayout.getRefreshHeader();
        if (refreshHeader instanceof SmartRefreshHeaderView) {
            SmartRefreshHeaderView classicsHeader = (SmartRefreshHeaderView) refreshHeader;
            if (hasBg) {
                classicsHeader.setStatusTextColor(Color.WHITE);
                classicsHeader.setProgressColor(Color.WHITE);
            } else {
                classicsHeader.setStatusTextColor(context.getColor(com.dravator.basic.common.R.color.color_66));
                classicsHeader.setProgressColor(SmartRefreshHeaderView.tintColor);
            }
        }
    }


}
