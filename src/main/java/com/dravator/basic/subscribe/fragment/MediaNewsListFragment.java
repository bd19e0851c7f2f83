/*
 * Shows a paged list of one media account's content and picks one of three presenter requests from
 * the adapter type passed in its arguments. newInstance packs the media id, name, content type,
 * adapter type, owner flag and channel id into a router bundle, and initBundle reads them back
 * into fields. getLayoutManager and getDividerItemDecoration then choose a two-column grid for
 * content types "17" and "13". requestNewsList builds the request through loadNet, and the
 * presenter answers through handleMediaNewsList or handleError. A tap opens either a short-video
 * pager or a news page with audio.
 */
package com.dravator.basic.subscribe.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.base.BaseNewsListFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.NewsListParcel;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByCategoryParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByRelativeParams;
import com.dravator.basic.dao.model.params.subscribe.GetContentListByTypeParams;
import com.dravator.basic.dao.model.params.subscribe.RequestPushUrlParams;
import com.dravator.basic.dao.model.response.news.NewsContentResult;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.subscribe.AudioBean;
import com.dravator.basic.dao.model.response.subscribe.GetPushUrlResult;
import com.dravator.basic.dao.presenter.subscribe.MediaNewsListPresenter;
import com.dravator.basic.dao.wrapper.subscribe.MediaNewsListWrapper;
import com.dravator.basic.subscribe.activity.MediaShortVideoListActivity;
import com.dravator.basic.subscribe.adapter.MediaNewsListAdapter;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

@Route(path = "/subscribe/fragment/MediaNewsListFragment")
public class MediaNewsListFragment extends BaseNewsListFragment implements
        MediaNewsListWrapper.View {
    /**
     * Argument keys; newInstance writes and initBundle reads under the same constants, so renaming
     * one side alone loses that value.
     */
    private static final String FLAG_CHANNEL_ID = "MediaNewsListFragment_channelId";
    private static final String FLAG_NAME = "MediaNewsListFragment_name";
    private static final String FLAG_CONTENTTYPE = "MediaNewsListFragment_contentType";
    private static final String FLAG_ID = "MediaNewsListFragment_id";
    private static final String FLAG_ADAPTERTYPE = "MediaNewsListFragment_adapterType";
    private static final String FLAG_ISOWNER = "MediaNewsListFragment_isOwner";
    /**
     * Created lazily in initData or loadNet, replaceable through setPresenter, and destroyed and
     * cleared in onDestroy.
     */
    private MediaNewsListWrapper.Presenter mPresenter;

    /**
     * Same as the six-argument factory, with an empty channel id.
     */
    public static MediaNewsListFragment newInstance(int isOwner, String id, String contentType,
                                                    int adapterType,
                                                    String name) {
        return newInstance(isOwner, id, contentType, adapterType, name, "");
    }

    public static MediaNewsListFragment newInstance(int isOwner, String id, String contentType,
                                             int adapterType,
                                             String name, String channelId) {
        // The path must match this class's @Route value for navigation() to build an instance of
        // this fragment that the cast accepts.
        return (MediaNewsListFragment) ARouter.getInstance().build("/subscribe/fragment/MediaNewsListFragment").withString(FLAG_ID, id)
                .withString(FLAG_NAME, name)
                .withString(FLAG_CONTENTTYPE, contentType)
                .withString(FLAG_CHANNEL_ID, channelId)
                .withInt(FLAG_ISOWNER, isOwner)
                .withInt(FLAG_ADAPTERTYPE, adapterType)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showLoading();
        // The null check keeps a presenter that setPresenter or an earlier call already supplied.
        if (mPresenter == null) {
            mPresenter = new MediaNewsListPresenter(context, this);
        }
    }

    private String channelId;
    private String mediaId;
    private String mediaName;
    private String contentType;
    private int adapterType;
    private int isOwner;
    /**
     * Sent to the short-video pager as "pages" when a type 13 item is opened.
     */
    private int totalSize = 0;

    @Override
    public void initBundle(Bundle extras) {
        super.initBundle(extras);
        channelId = extras.getString(FLAG_CHANNEL_ID);
        mediaId = extras.getString(FLAG_ID);
        mediaName = extras.getString(FLAG_NAME);
        contentType = extras.getString(FLAG_CONTENTTYPE);
        adapterType = extras.getInt(FLAG_ADAPTERTYPE);
        // getInt falls back to 0 for a missing key, so isOwner and adapterType are both 0 when
        // absent.
        isOwner = extras.getInt(FLAG_ISOWNER, 0);
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Lets a first page that does not fill the screen still trigger load-more.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        // Sets the adapter returned by getRecyclerAdapter to list pattern 111.
        if (adapter instanceof MediaNewsListAdapter) {
            ((MediaNewsListAdapter) adapter).channelListPattern = 111;
        }
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new MediaNewsListAdapter(context);
    }

    // 内容类型 17 和 13 使用两列网格
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Requires contentType to be set already by initBundle; for example "13" gives two
        // columns, while "5" falls back to the base layout.
        if (contentType.equals(
                "17") || contentType
                .equals("13")) {
            return new GridLayoutManager(context, 2);
        }
        return super.getLayoutManager();
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        if (contentType.equals(
                "17") || contentType
                .equals("13")) {
            // Uses the same condition as getLayoutManager, so grid spacing of 2 dp is paired only
            // with the two-column grid.
            return new GridItemDecoration(ScreenUtils.dip2px(context, 2),
                    0);
        }
        return super.getDividerItemDecoration();
    }

    @Override
    public void requestNewsList() {
        // The base work runs first, then loadNet sends the request using the base class's current
        // pageNum.
        super.requestNewsList();
        loadNet();
    }

    private void loadNet() {
        if (mPresenter == null) {
            mPresenter = new MediaNewsListPresenter(context, this);
        }
        // 111 queries by content type with the owner flag and current user, 112 by category, and
        // 113 by relation with only media id and page; any other adapter type sends no request.
        if (adapterType == 111) {
            GetContentListByTypeParams params = new GetContentListByTypeParams();
            params.mediaId = mediaId;
            params.isOwner = isOwner;
            params.contentTypes = contentType;
            params.pageNum = pageNum;
            params.userId = UserCache.getInstance().getUserId();
            mPresenter.loadNewsByType(params);
        } else if (adapterType == 112) {
            GetContentListByCategoryParams params = new GetContentListByCategoryParams();
            // For example, contentType "0" with channelId "7" sends an empty category id, and any
            // other content type sends "7".
            params.categoryId = TextUtils.equals("0", contentType) ? "" : channelId;
            params.mediaId = mediaId;
            params.userId = UserCache.getInstance().getUserId();
            params.pageNum = pageNum;
            mPresenter.loadNewsByCategory(params);
        } else if (adapterType == 113) {
            GetContentListByRelativeParams params = new GetContentListByRelativeParams();
            params.mediaId = mediaId;
            params.pageNum = pageNum;
            mPresenter.loadNewsByRelative(params);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                            int position) {
        // Clicks from adapters that are not a NewsListAdapter are ignored.
        if (adapter instanceof NewsListAdapter) {
            NewsListAdapter newsListAdapter = (NewsListAdapter) adapter;
            NewsItemBean item = newsListAdapter.getItem(position);
            // Type 13 items open the short-video pager, which receives the whole loaded list
            // through the static NewsListParcel.items rather than the bundle; with pageNum 3,
            // "page_num" is 2.
            if (item.getContentType() == 13) {
                Bundle bundle = new Bundle();
                NewsListParcel.items = newsListAdapter.getData();
                bundle.putInt("page_num", pageNum - 1);
                bundle.putInt("pages", totalSize);
                bundle.putInt("mPosition", position);
                bundle.putInt("type",
                        111);
                bundle.putString("mediaId", mediaId);
                bundle.putInt("isOwner", isOwner);
                MediaShortVideoListActivity.startAction(activity, bundle);
            } else {
                AudioBean audioBean = new AudioBean(5);
                audioBean.setMediaId(mediaId);
                String itemChannelId = item.getChannelId();
                String itemChannelName = item.getChannelName();
                // Items without their own channel fall back to this media's id and name, and these
                // values are written back into the item before it is opened.
                if (TextUtils.isEmpty(itemChannelId)) {
                    itemChannelId = mediaId;
                }
                if (TextUtils.isEmpty(itemChannelName)) {
                    itemChannelName = mediaName;
                }
                item.setChannelId(itemChannelId);
                item.setChannelName(itemChannelName);
                ARouterUtils.openNewsWithAudio(context, item, audioBean);
            }
        }
    }

    @Override
    public void handleMediaNewsList(NewsContentResult newsContentResult) {
        // The end-of-data flag is applied before the page is handed to the base list handling.
        noMoreData(newsContentResult.noMoreData());
        handleNewsList(newsContentResult.getList());
    }

    @Override
    public void handleLiveList(NewsContentResult newsContentResult) {

    }

    @Override
    public void handleError(boolean showErrorPage, String msg, int errorCode, String data) {
        finishRefreshLayout();
        // The no-content page appears only when nothing is loaded yet; items already shown stay on
        // screen after a failed load-more.
        if (adapter.getData().size() == 0) {
            showNoContent();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field makes a later loadNet build a new presenter instead of using a
        // destroyed one.
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void setPresenter(MediaNewsListWrapper.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void handlePushUrl(RequestPushUrlParams item, GetPushUrlResult result) {

    }


    @Override
    public boolean onBackPressed() {
        return false;
    }
}
