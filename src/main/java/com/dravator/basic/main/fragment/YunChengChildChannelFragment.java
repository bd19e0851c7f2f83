/*
 * Adds a carousel banner above ChildChannelFragment's channel content. The banner is created
 * hidden when the views are bound. Each channel-list request also asks the presenter for the
 * channel's content, subscribed on an IO thread, observed on the main thread and bound to the
 * fragment lifecycle. A non-empty result fills the carousel after every item's channelId is set to
 * this channel, while an empty or failed result hides it. Auto-play stops on pause and restarts on
 * resume.
 */
package com.dravator.basic.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.carousel.CommonCarouselView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.RxUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

@Route(path = "/main/fragment/YunChengChildChannelFragment")
public class YunChengChildChannelFragment extends ChildChannelFragment {
    private CommonCarouselView<NewsItemBean> bannerView;

    /**
     * Blocks repeat banner requests until refreshBannerData clears it. It is set before
     * subscribing, so a second call in between is ignored.
     */
    private boolean bannerRequested;

    @Override
    public void bindView(View decorView) {
        super.bindView(decorView);
        initBannerView();
    }

    private void initBannerView() {
        // The banner is created only once, and only when the content container exists; index 0
        // puts it first in llContent.
        if (llContent != null && bannerView == null) {
            bannerView = new CommonCarouselView<>(context);
            bannerView.setVisibility(View.GONE);
            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            llContent.addView(bannerView, 0, lps);
        }
    }

    @Override
    public void requestChannelList() {
        super.requestChannelList();
        refreshBannerData();
    }

    private void refreshBannerData() {
        bannerRequested = false;
        requestBannerData();
    }

    private void requestBannerData() {
        // If any dependency is missing, the request is skipped and the flag stays false, so the
        // next refresh tries again.
        if (bannerRequested || presenter == null || mChannel == null || bannerView == null) {
            return;
        }
        bannerRequested = true;
        presenter
                .loadChannelContent(mChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindViewOrFragmentLifecycle(null, this))
                .subscribe(new Observer<NewsContentResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(NewsContentResult result) {
                        handleBannerResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error is handled like an empty result, which hides the banner.
                        handleBannerResult(null);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleBannerResult(NewsContentResult result) {
        if (bannerView == null) {
            return;
        }
        List<NewsItemBean> list = result == null ? null : result.getList();
        if (list == null || list.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        // Each item's channelId is overwritten with this channel's id before the carousel loads
        // it.
        resetNewsChannelId(list);
        bannerView.setVisibility(View.VISIBLE);
        bannerView.loadCarousel(context, list, AppThemeInstance.getInstance().getCarouselType(),
                AppThemeInstance.getInstance().getAppThemeColor(), mChannel);
        // The click listener is set again on every non-empty result; each clicked item is cast to
        // NewsItemBean and opened through ARouterUtils.openNewsWithAudio.
        bannerView.setOnItemClickListener((item, position) -> {
            NewsItemBean newsBean = (NewsItemBean) item;
            ARouterUtils.openNewsWithAudio(context, newsBean, null);
        });
    }

    private void resetNewsChannelId(List<NewsItemBean> list) {
        if (mChannel == null || list == null || list.isEmpty()) {
            return;
        }
        for (NewsItemBean item : list) {
            item.setChannelId(mChannel.getId());
        }
    }

    @Override
    public void onPauseLoaded() {
        super.onPauseLoaded();
        // Stops auto-play while the fragment is paused; onResumeLoaded restarts it with
        // resetAutoPlay.
        if (bannerView != null) {
            bannerView.stopCarousel();
        }
    }

    @Override
    public void onResumeLoaded() {
        super.onResumeLoaded();
        // Restarts auto-play that onPauseLoaded stopped.
        if (bannerView != null) {
            bannerView.resetAutoPlay();
        }
    }
}
