package com.dravator.basic.news.detail;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.http.dac.GsonUtils;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.news.StyleCardBean;
import com.dravator.basic.news.NewsTestSupport;
import com.dravator.basic.news.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A special topic opened from its list row lists its articles; the flash-news and hot-rank cards
 * open their lists of the card's channel.
 */
@RunWith(RobolectricTestRunner.class)
public class TopicAndFlashTest {

    private static BaseRecyclerAdapter<?, ?> listOf(View root) {
        LRecyclerView list = root.findViewById(R.id.recyclerview);
        return (BaseRecyclerAdapter<?, ?>) ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
    }

    private static StyleCardBean card(String title) {
        return GsonUtils.fromJson(StyleCardBean.class, "{\"channelId\":\"105\",\"channelCode\":\"minsheng\",\"title\":\"" + title + "\"}");
    }

    @Test
    public void aSpecialTopicListsItsArticles() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouterUtils.openNewsDetail(app, NewsTestSupport.listRow("xc_zhuanqu", "33101"));
        ActivityController<TopicDetailActivity> controller = NewsTestSupport.startNext(app);
        NewsTestSupport.waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
        Fragment topic = controller.get().getSupportFragmentManager().getFragments().get(0);
        NewsTestSupport.waitFor(() -> topic.getView() != null && listOf(topic.requireView()).getData().size() == 3);
        assertEquals("专题｜2024宣城文旅季", ((android.widget.TextView) controller.get().findViewById(R.id.title_tv)).getText().toString());
        NewsTestSupport.close(controller);
    }

    @Test
    public void theFlashNewsCardOpensItsChannelsNewsNewestFirst() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouter.getInstance().build("/news/NewsFlashActivity").withParcelable("styleCardBean", card("快讯")).navigation(app);
        ActivityController<NewsFlashActivity> controller = NewsTestSupport.startNext(app);
        BaseRecyclerAdapter<?, ?> flash = listOf(controller.get().getWindow().getDecorView());
        NewsTestSupport.waitFor(() -> flash.getData().size() == 4);
        assertEquals("10501", ((com.dravator.basic.dao.model.response.news.NewsItemBean) flash.getData().get(0)).getId());
        NewsTestSupport.close(controller);
    }

    @Test
    public void theHotRankCardOpensItsChannelsRank() throws Exception {
        Application app = NewsTestSupport.bindLogicService();
        ARouter.getInstance().build("/news/FlashHotRankActivity").withParcelable("styleCardBean", card("热榜")).navigation(app);
        ActivityController<FlashHotRankActivity> controller = NewsTestSupport.startNext(app);
        NewsTestSupport.waitFor(() -> !controller.get().getSupportFragmentManager().getFragments().isEmpty());
        BaseRecyclerViewFragment<?> rank = (BaseRecyclerViewFragment<?>) controller.get().getSupportFragmentManager().getFragments().get(0);
        NewsTestSupport.waitFor(() -> rank.adapter != null && rank.adapter.getData().size() == 4);
        NewsTestSupport.close(controller);
    }
}
