/*
 * Handles loaded data for several presenters as RxJava callbacks and a channel-load listener. The
 * constructor's type and owner choose the branch, and the owner's meaning depends on both. It is a
 * presenter for channel and short-video callbacks, a request holder, a topic list or a topic id
 * for the mapping branches. Each presenter branch hands its result to the view only while the view
 * is non-null; otherwise the result is dropped.
 */
package com.dravator.basic.dao.presenter.main;

import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.CityTopicDetailResponse;
import com.dravator.basic.dao.model.response.news.LifeCircleTopicBean;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.ShortVideoBindDataResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.wrapper.IBaseView;
import com.dravator.basic.dao.wrapper.main.LeaderWrapper;
import com.dravator.basic.dao.wrapper.main.MainNewsFragmentWrapper;
import com.dravator.basic.dao.wrapper.main.NewsShortVideoFragmentWrapper;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// 按 type 分派的回调：频道加载、短视频绑定数据以及新闻/话题数据映射。
public final class MainPresenterCallback implements Function, ChannelUtil.OnChannelLoadedListener, Consumer {

    /**
     * Only onChannelLoaded and apply read the type; accept ignores it.
     */
    public final int type;
    /**
     * Cast to a different class in each branch, so it must match the type chosen at construction
     * or the cast fails.
     */
    public final Object owner;

    public MainPresenterCallback(int i, Object a) {
        type = i;
        owner = a;
    }

    /**
     * Type 1 passes the channel list to the leader view unchanged. Every other type passes it to
     * the main news view through ChannelUtil.filterInnerTestChannels first.
     */
    @Override
    public void onChannelLoaded(ChannelListResult channelListResult) {
        switch (type) {
            case 1:
                LeaderListPresenter leaderListPresenter = (LeaderListPresenter) owner;
                IBaseView leaderView = leaderListPresenter.view;
                if (leaderView != null) {
                    ((LeaderWrapper.View) leaderView).handleChannelListByCode(channelListResult);
                    return;
                }
                return;
            default:
                MainNewsFragmentPresenter mainNewsFragmentPresenter = (MainNewsFragmentPresenter) owner;
                IBaseView mainView = mainNewsFragmentPresenter.view;
                if (mainView != null) {
                    ((MainNewsFragmentWrapper.View) mainView).handleChannelResult(ChannelUtil.filterInnerTestChannels(channelListResult));
                    return;
                }
                return;
        }
    }

    @Override
    public void accept(Object result) {
        ShortVideoBindDataResult handleVideoBindData = (ShortVideoBindDataResult) result;
        // The owner must be a NewsShortVideoFragmentPresenter whatever the type is.
        NewsShortVideoFragmentPresenter newsShortVideoFragmentPresenter = (NewsShortVideoFragmentPresenter) owner;
        IBaseView view = newsShortVideoFragmentPresenter.view;
        if (view != null) {
            ((NewsShortVideoFragmentWrapper.View) view).handleShortVideoBindDataResult(handleVideoBindData);
        }
    }

    @Override
    public Object apply(Object obj) {
        NewsContentResult newsContentResult;
        switch (type) {
            case 0:
                newsContentResult = (NewsContentResult) obj;
                Object listNewsData = NewsFragmentPresenter.lock;

                // Type 0 stores the news result on the request object held as owner and returns
                // that same object, so the request and its result travel on together.
                NewsFragmentPresenter.NewsListRequestData requestData = (NewsFragmentPresenter.NewsListRequestData) owner;
                requestData.listResult = newsContentResult;
                return requestData;
            case 3:
                Object[] list = (Object[]) obj;
                Object topicListByCode = NewsFragmentPresenter.lock;

                ArrayList<CityTopicDetailResponse> cityTopics = new ArrayList<>();
                ArrayList<CityTopicDetailResponse> sortedTopics = new ArrayList<>();
                // Elements that are not CityTopicDetailResponse are skipped, so they never appear
                // in the output.
                for (Object top : list) {
                    if (top instanceof CityTopicDetailResponse) {
                        cityTopics.add((CityTopicDetailResponse) top);
                    }
                }
                // 按话题列表顺序排列详情，并补全话题名称
                List channelBeans = (List) owner;
                // The output follows the order of the topic list held as owner, not the order of
                // the details. Details whose id is not in that list are dropped, and null list
                // entries are skipped.
                Iterator iterator = channelBeans.iterator();
                while (iterator.hasNext()) {
                    LifeCircleTopicBean channelBean = (LifeCircleTopicBean) iterator.next();
                    if (channelBean == null) {
                        continue;
                    } else {
                        for (CityTopicDetailResponse cityTopic : cityTopics) {
                            // Each list entry takes the first detail with an equal id. Example:
                            // list [B, A] and details [A, B] give [B, A], each named from its list
                            // entry. If an id appears twice in the list, the same detail is added
                            // twice.
                            if (cityTopic != null && channelBean.getTopicId().equals(cityTopic.getTopicId())) {
                                cityTopic.setTopicName(channelBean.getTopicName());
                                cityTopic.setTopicId(channelBean.getTopicId());
                                sortedTopics.add(cityTopic);
                                break;
                            }
                        }
                    }
                }
                return sortedTopics;
            default:
                CityTopicDetailResponse topicDetail = (CityTopicDetailResponse) obj;
                Object city = NewsFragmentPresenter.lock;

                // Default type copies the owner string onto the detail as its topic id and returns
                // the same detail.
                topicDetail.setTopicId((String) owner);
                return topicDetail;
        }
    }
}
