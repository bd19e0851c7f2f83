/*
 * Shows a black-themed video list that continues a list handed over from another screen.
 * initBundle takes the page number, the start position and a copy of the items held by
 * NewsListParcel. initData passes those items to handleNewsListSelf as if they were a loaded page;
 * on the first non-empty list this scrolls to the start position and starts auto-play 200 ms
 * later. Later pages come from getData for the current channel. An EventBus subscription on the
 * main thread marks the item whose video tag matches the event as selected. Only title taps open a
 * detail screen.
 */
package com.dravator.basic.news.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.adapter.VideoListDarkAdapter;
import com.dravator.basic.core.holder.NewsVideoDarkHolder;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频列表页面 -- 白转黑
 */
public class VideoListDarkFragment extends NewsFragment {

    /**
     * Adapter index scrolled to on the first non-empty load.
     */
    public int position;
    public ArrayList newsList;
    /**
     * Stays true until a non-empty list has been handled; until then onRefresh does nothing.
     */
    public boolean firstLoad = true;

    @Override
    public final void getData() {
        // Requests the current channel at pageNum with all three boolean flags false.
        presenter.loadChannelNewsWithFlags(false,false,false,getCurrentChannel(),pageNum);
    }

    @Override
    public final BaseQuickAdapter getRecyclerAdapter() {
        return new VideoListDarkAdapter(context);
    }

    @Override
    public final void itemViewClick(BaseRecyclerAdapter adapter, View view, int position) {
        super.itemViewClick(adapter, view, position);

        // Both branches run after the base click handling, which super.itemViewClick performs
        // first.
        if (view.getId() == R.id.fl_praise) {
            // 点赞需要position对应的新闻item
            NewsItemBean newsItemBean = (NewsItemBean) adapter.getItemSafe(position);
            onClickPraiseBtn(position, newsItemBean);
        } else if (view.getId() == R.id.tv_news_title) {
            Object object = adapter.getItem(position);
            if (object instanceof NewsItemBean) {
                startNewsDetailActivity(view, (NewsItemBean) object);
                ((VideoListDarkAdapter) adapter).darkMode = true;
            }
        }


    }

    @Override
    public final void setBgColor() {
        rootView.setBackgroundResource(R.color.black);
    }

    @Override
    public final void initBundle(Bundle args) {
        super.initBundle(args);
        if (args != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent pageNum or position means 0.
            pageNum = args.getInt("pageNum");
            newsList = NewsListParcel.cloneItems();
            position = args.getInt("position");
        }
    }


    @Override
    public final void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        rootView.setBackgroundResource(R.color.black);
    }

    @Override
    public final void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (adapter instanceof NewsListAdapter) {
            ((NewsListAdapter) adapter).channel = getCurrentChannel();
        }
        // Wrapping the handed-over items in a result sends them through handleNewsListSelf, the
        // same path a server page takes, which includes the first-load scroll.
        NewsContentResult newsContentResult = new NewsContentResult();
        newsContentResult.setList(newsList);
        handleNewsListSelf(newsContentResult);
    }

    @Override
    public final RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.sizeResId(R.dimen.dimen6);
        builder.colorResId(R.color.white_p10);
        return builder.build();
    }

    @Override
    public final void onLazyLoadResume() {
        // Only the channel stay-duration timer is started; the base implementation is not called.
        statisticTMStart();
    }

    private void statisticTMStart() {
        ChannelBean channel = getCurrentChannel();
        if (null != channel) {
            AppStatisticUtils.getInstance().channelStayDuration(true, channel.getName());
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // The refresh is ignored until the handed-over list has been shown once.
        if (firstLoad) {
            return;
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public final boolean isRequestNewsPropertiesList() {
        return true;
    }

    @Override
    public final void handleNewsListSelf(NewsContentResult result) {
        super.handleNewsListSelf(result);
        List<NewsItemBean> list = result.getList();
        if (list != null && !list.isEmpty()) {
            // On the first load the scroll is posted to the view's queue. Auto-play starts 200 ms
            // after that through the super implementations, because this class's own
            // addScrollAutoPlayListener and autoPlayVideo are empty. Later, auto-play runs again
            // only when isRefresh is set.
            if (firstLoad) {
                // 首次加载先滚动到传入位置，稍后再开启滚动自动播放
                recyclerView.post(() -> {
                    recyclerView.scrollToPosition(position);
                    recyclerView.postDelayed(() -> {
                        super.addScrollAutoPlayListener();
                        super.autoPlayVideo();
                    }, 200);
                });
            } else if (isRefresh) {
                super.autoPlayVideo();
            }
            // Cleared only for a non-empty list, so an empty first result keeps refresh blocked.
            firstLoad = false;
        }

    }

    /**
     * Only items whose video holder can be found are updated. A holder whose tag equals the event
     * is selected and the others are deselected. The notified position adds the header count: with
     * one header, data index 2 becomes adapter position 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoNetEvent(String videoTag) {
        if (adapter != null) {
            VideoListDarkAdapter videoAdapter = (VideoListDarkAdapter) adapter;
            if (!TextUtils.isEmpty(videoTag)) {
                for (int i = 0; i < videoAdapter.getData().size(); i++) {
                    NewsItemBean newsItemBean = videoAdapter.getData().get(i);
                    NewsVideoDarkHolder newsVideoHolder = (NewsVideoDarkHolder) videoAdapter.getHolder(109, newsItemBean.getId());
                    if (newsVideoHolder != null) {
                        String currentVideoTag = newsVideoHolder.getVideoTag(newsItemBean);
                        if (TextUtils.equals(videoTag, currentVideoTag)) {
                            newsItemBean.setSelect(true);
                        } else if (!TextUtils.equals(videoTag, currentVideoTag)) {
                            if (newsItemBean.isSelect()) {
                                newsItemBean.setSelect(false);
                            }
                        }
                        videoAdapter.notifyItemChanged(videoAdapter.getHeaderLayoutCount()+i, 888);
                    }

                }
            }
        }
    }

    /**
     * Empty so the base class never installs the listener itself; handleNewsListSelf calls the
     * super version directly.
     */
    @Override
    public final void addScrollAutoPlayListener() {
        // do nothing
    }

    /**
     * Whole-item taps are ignored; only the child-view clicks handled in itemViewClick react.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // do nothing
    }

    @Override
    public final void startNewsDetailActivity(View view, NewsItemBean newsItemBean) {
        AudioBean audioBean = new AudioBean();
        // Content types 5 and 15 set from-type 2 on the audio bean passed with the item.
        if (newsItemBean.getContentType() == 5 || newsItemBean.getContentType() == 15) {
            audioBean.setFromType(2);
        }
        ARouterUtils.openNewsItemInChannel(view, context, null, newsItemBean, audioBean, getCurrentChannel(), false);
    }

    @Override
    public final void autoPlayVideo() {
        // do nothing
    }

    /**
     * Resets the darkMode flag that itemViewClick set to true before opening a detail screen.
     */
    @Override
    public final void onResumeLoaded() {
        super.onResumeLoaded();
        if (adapter != null) {
            ((VideoListDarkAdapter) adapter).darkMode = false;
        }

    }

}
