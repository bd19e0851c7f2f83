/*
 * News channel screen whose list header holds a banner carousel and a horizontal navigation of
 * child channels. getData asks the presenter for the channel page; the banner result and the
 * child-channel result each call initHeadView first, which inflates the header once and adds it to
 * the adapter only when no header is present. News list results go to the shared NewsFragment
 * handler, while the leader-card, mini-program and sign-in callbacks do nothing.
 */
package com.dravator.basic.news.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.model.response.news.LeaderHomeCardBean;
import com.dravator.basic.dao.model.response.news.MiniProgramBeanResult;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.user.ActivitySignInRuleBean;
import com.dravator.basic.dao.model.response.user.SignInActivityResponse;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.ZZGYAskPoliticsMidNavAdapter;
import com.dravator.carousel.CarouselView2;
import com.dravator.carousel.CarouselViewCreator;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/news/fragment/ZZGYAskPoliticsFragment")
public class ZZGYAskPoliticsFragment extends NewsFragment {

    private CarouselView2<NewsItemBean> carouselView;
    private ZZGYAskPoliticsMidNavAdapter midNavAdapter;
    private RecyclerView midNav;

    public static void onBannerItemClick(ZZGYAskPoliticsFragment context, NewsItemBean item, int position) {
        context.handleBannerItemClick(item, position);
    }

    private void handleBannerItemClick(NewsItemBean item, int position) {
        // Position is unused; the item alone decides what opens.
        ARouterUtils.openNewsWithAudio(context, item, null);
    }

    @Override
    public void getData() {
        // Requests the page for the current channelBean and pageNum, both held by NewsFragment.
        presenter.loadChannelPage(channelBean, pageNum);
    }

    @Override
    public void handleLeaderCardData(LeaderHomeCardBean leaderHomeCardBean) {
    }

    @Override
    public void handleBannerResult(NewsContentResult result) {
        initHeadView();
        List<NewsItemBean> list = result.getList();
        // A null or empty list hides the carousel and returns before any pages are set.
        if (list == null || list.isEmpty()) {
            carouselView.setVisibility(View.GONE);
            return;
        }
        // Creates a carousel here only when the header lookup in initHeadView returned none.
        if (carouselView == null) {
            carouselView = new CarouselView2<>(context);
        }
        carouselView.setVisibility(View.VISIBLE);
        carouselView.setPages(new CarouselViewCreator<NewsItemBean>() {
            @Override
            public int getLayoutId() {
                return R.layout.layout_carousel_img;
            }

            @Override
            public void bindView(View view, NewsItemBean bean) {
                ImageView imageView = view.findViewById(R.id.iv_img);
                // Each page loads the item's carousel image, with the 16:9 default drawable passed
                // for both fallback image arguments.
                ImageLoaderUtils.loadWithSize(0, getContext(), imageView, bean.getCarouselImg(), R.drawable.vc_default_image_16_9, R.drawable.vc_default_image_16_9);
            }
        }, list);
        carouselView.setScale(1f);
        carouselView.setIndicatorsVisibility(View.GONE);
        carouselView.setOnItemClickListener((com.dravator.carousel.OnItemClickListener) new CallbackDispatcher(10, this));
        rootView.setBackgroundColor(context.getColor(R.color.trans));
    }

    @Override
    public void handleUserFrequentServiceResult(MiniProgramBeanResult miniProgramBean) {
    }

    @Override
    public void handleNewsListResult(NewsContentResult result) {
        handleNewsListSelf(result);
    }

    @Override
    public void handleChannelListByCode(ChannelListResult result) {
        initHeadView();
        // Replaced by each result, so the navigation always shows the latest response.
        childChannelList = result.getList();
        if (midNavAdapter == null) {
            midNavAdapter = new ZZGYAskPoliticsMidNavAdapter();
        }
        // The adapter is created once and set again on every result, so repeated results reuse it.
        midNav.setAdapter(midNavAdapter);
        // A null or empty list hides the navigation and gives the adapter a fresh empty list, so
        // no earlier items remain.
        if (childChannelList == null || childChannelList.size() <= 0) {
            midNav.setVisibility(View.GONE);
            midNavAdapter.setList(new ArrayList<>());
        } else {
            midNav.setVisibility(View.VISIBLE);
            midNavAdapter.setList(childChannelList);
        }
    }

    @Override
    public void handleFrequentMiniProgramServicesResult(MiniProgramBeanResult miniProgramBeanResult) {
    }

    @Override
    public void initHeadView() {
        // The header is inflated once, and its carousel and navigation views are looked up at that
        // point; later calls reuse them.
        if (headView == null) {
            headView = LayoutInflater.from(context).inflate(R.layout.layout_header_zzgy_ask_politics, null);
            carouselView = headView.findViewById(R.id.carousel);
            midNav = headView.findViewById(R.id.rv_mid_nav);
        }
        // Checking the header count stops the banner and channel callbacks, which both call this,
        // from adding the header twice.
        if (adapter.getHeaderLayoutCount() < 1) {
            adapter.addHeaderView(headView);
        }
    }

    @Override
    public void handleSignInActivity(int cast, SignInActivityResponse signInActivityResponse, ActivitySignInRuleBean rule) {

    }
}
