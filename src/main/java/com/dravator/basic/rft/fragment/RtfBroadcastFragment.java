/*
 * Lists live broadcast channels of one type in a refreshable list built on
 * BaseRecyclerViewFragment and loaded through RtfListPresenter. The type comes from the "type"
 * argument and defaults to 2. The list is fetched whenever lazy loading resumes the fragment and
 * on each pull-to-refresh, and load-more stays off. handleLiveListResult fills
 * BroadcastListAdapter or shows an empty state, and taps open either a web page or an audio news
 * screen. The fragment also reports channel stay time on resume and pause, and answers
 * RefreshEvent by scrolling to the top and refreshing while it is visible.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.events.RefreshEvent;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.rft.LiveListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.RadioTelevisionBean;
import com.dravator.basic.dao.model.response.practice.NewsLiveProgramResponse;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.EPGResult;
import com.dravator.basic.dao.model.response.rtf.LiveListResult;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.model.response.rtf.VodIsClassificationResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBaseResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RtfListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RtfListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.BroadcastListAdapter;
import com.dravator.xinhuasdk.databinding.FragmentBaseRecyclerViewBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/rft/RtfBroadcastFragment")
public class RtfBroadcastFragment extends BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding> implements RtfListWrapper.View {
    /**
     * Created lazily by initLiveList and reused after that; setPresenter can replace it, and
     * onDestroy releases it.
     */
    private RtfListWrapper.Presenter presenter;
    public ChannelBean mChannel;
    /**
     * Set to the current time in statisticTMStart, when stay tracking begins on resume.
     */
    public long enterTime;
    /**
     * Channel type, sent with every list request. On tap it also selects the content type: 1 gives
     * 22, and any other value gives 23.
     */
    int type = 2;

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        mChannel = bundle.getParcelable("channel");
        // Keeps the current value of 2 when the bundle has no "type" entry.
        type = bundle.getInt("type", type);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context)
                .sizeResId(R.dimen.size_12).colorResId(R.color.transparent);
        // A transparent 12dp gap between items; showLastDivider also adds one after the last item.
        builder.showLastDivider = true;
        builder.positionInsideItem = true;
        return builder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new BroadcastListAdapter();
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        // The loading state shows until the first result or error arrives. The whole list comes
        // from one request with no paging, so load-more is switched off.
        emptyLoad.showLoading();
        refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        rootView.setBackgroundColor(context.getColor(R.color.color_bg_f6_1d1d1e));
    }

    private void initLiveList() {
        // One presenter serves every refresh; only the request parameters are rebuilt each time.
        if (presenter == null) {
            presenter = new RtfListPresenter(getContext(), this);
        }
        LiveListParams param = new LiveListParams();
        param.setType(type);
        presenter.loadLiveList(param);
    }

    @Override
    public void onDestroy() {
        // The fragment is unregistered only when EventBus reports it as registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // The presenter is released after super.onDestroy and its reference cleared, so a later
        // initLiveList call would build a new one.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        RTFLiveBean item = (RTFLiveBean) adapter.getItem(position);
        // Items with link type 1 open their otherUrl on the "/main/url" route, with getHtmlTitle
        // set and the item title passed in the WebBean.
        if (item.getLinkType() == 1) {
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", new WebBean(4, item.getTitle(), item.getOtherUrl())).withBoolean("getHtmlTitle", true).navigation();
            return;
        }
        // Other items are wrapped in a NewsItemBean that carries a RadioTelevisionBean. The item
        // id serves as both the news id and the channel id.
        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setId(item.getId());
        newsItemBean.setContentType(type == 1 ? 22 : 23);
        RadioTelevisionBean radioTelevisionBean = new RadioTelevisionBean();
        radioTelevisionBean.setChannelId(item.getId());
        radioTelevisionBean.setUrl(item.getUrl());
        radioTelevisionBean.setShareUrl(item.getShareUrl());
        radioTelevisionBean.setChannelName(item.getChannelName());
        newsItemBean.setRadioTelevisionBean(radioTelevisionBean);
        ARouterUtils.openNewsWithAudio(context, newsItemBean, null);
    }

    @Override
    public void onLazyLoadResume() {
        // Every lazy-load resume requests the list again, so the list is reloaded each time this
        // callback runs.
        super.onLazyLoadResume();
        initLiveList();
    }

    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        initLiveList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with statisticTMStart in onResume, so each resumed period is reported as one stay
        // under the channel's name.
        statisticTMEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        statisticTMStart();
    }

    private void statisticTMStart() {
        // Tracking is skipped when no "channel" argument was given.
        if (mChannel != null) {
            enterTime = System.currentTimeMillis();
            AppStatisticUtils.getInstance().channelStayDuration(true, mChannel.getName());
        }
    }

    private void statisticTMEnd() {
        if (mChannel != null) {
            AppStatisticUtils.getInstance().channelStayDuration(false, mChannel.getName());

        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshEvent refreshEvent) {
        // Only a visible fragment reacts. With a parent fragment, the parent must also be visible;
        // without one, this fragment's own visibility is enough. The list then scrolls to the top
        // and autoRefresh starts a pull-to-refresh.
        if (isVisible() && getUserVisibleHint()) {
            Fragment parentFragment = getParentFragment();
            if (parentFragment != null && parentFragment.getUserVisibleHint()) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
            } else if (parentFragment == null) {
                recyclerView.scrollToPosition(0);
                refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void handleError(boolean hasNet, String errorMsg, int errorCode, String errorTime) {
        // Stops the refresh indicator and shows the no-data image with the error time in place of
        // the list.
        refreshLayout.finishRefresh();
        emptyLoad.showEmptyDetail(R.drawable.ic_no_data, errorTime);
    }

    @Override
    public void setPresenter(RtfListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleLiveListResult(LiveListResult result) {
        refreshLayout.finishRefresh();
        // showSuccess runs first; a null or empty list then switches to the no-data state, and
        // otherwise setList replaces the adapter's items.
        emptyLoad.showSuccess();
        List<RTFLiveBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            emptyLoad.showEmptyDetail(R.drawable.ic_no_data, getResources().getString(R.string.error_nodata));
        } else {
            ((BroadcastListAdapter) adapter).setList(list);
        }
    }

    /**
     * The remaining RtfListWrapper.View callbacks have empty bodies, because this fragment only
     * requests the live list.
     */
    @Override
    public void handleEPGResult(EPGResult result) {

    }

    @Override
    public void handleChannelNewsList(Map result, List originalChannel) {

    }

    @Override
    public void handleNewsLiveProgramList(NewsLiveProgramResponse newsLiveProgramResponse) {

    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {

    }

    @Override
    public void handleChoiceListResult(ChoiceListResult result) {

    }

    @Override
    public void handleVodClassificationResult(VodProgramBaseResult result) {

    }

    @Override
    public void handleVodIsClassification(VodIsClassificationResult result) {

    }


}
