/*
 * Two-column grid screen listing programs for either a VOD category or a channel, loaded page by
 * page through a VodMoreListPresenter. initData reads the type, categoryId, title and channelId
 * extras, sets up the toolbar and list, and requests page 1. Results come back to
 * handleChoiceListResult or handleError, which end the refresh indicator and update the adapter
 * and the empty layout. The static handle methods let separate listener classes reach private
 * methods. A tapped program opens a live or VOD detail route.
 */
package com.dravator.basic.rft.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.common.widget.divider.LeaderListDecoration;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.floatUtil.FloatWindow;
import com.dravator.basic.dao.model.params.rft.ChoiceListParams;
import com.dravator.basic.dao.model.params.rft.VodMoreListParams;
import com.dravator.basic.dao.model.response.rtf.ChoiceListResult;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.presenter.rtf.VodMoreListPresenter;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.VodMoreListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftChoiceChannelAdapter;

import java.util.List;

@Route(path = "/rft/RftVodMoreActivity")
public class RftVodMoreActivity extends BaseActivity<VodMoreListPresenter> implements VodMoreListWrapper.View {
    /**
     * When non-empty, paging uses the category request; when null or empty, the channelId request
     * is used instead.
     */
    private String categoryId;
    private String channelId;
    private EmptyLayout emptyLayout;
    private ImageButton left_btn;
    private RftChoiceChannelAdapter mAdapter;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;
    private VodMoreListWrapper.Presenter presenter;
    private LRecyclerView recyclerView;
    private String title;
    private TextView title_tv;
    /**
     * From the RTFType extra, default 1; it is sent in every list request and every detail bundle.
     */
    private int type;

    // Callbacks used by the click and list listeners of this screen.
    public static void handleProgramClick(RftVodMoreActivity activity, int position, Object program, View view) {
        activity.onProgramClicked(position, program, view);
    }

    public static void handleRetryClick(RftVodMoreActivity activity, View view) {
        activity.retryEmptyLayout(view);
    }

    public static void handleLoadMore(RftVodMoreActivity activity) {
        activity.loadMorePage();
    }

    public static void handleBackClick(RftVodMoreActivity activity, View view) {
        activity.onBackPressedClicked(view);
    }

    public static void handleRefresh(RftVodMoreActivity activity) {
        activity.loadFirstPage();
    }

    private void bindView(View view) {
        this.left_btn = (ImageButton) view.findViewById(R.id.left_btn);
        this.title_tv = (TextView) view.findViewById(R.id.title_tv);
        this.recyclerView = (LRecyclerView) view.findViewById(R.id.recyclerview);
        this.emptyLayout = (EmptyLayout) view.findViewById(R.id.empty_view);
    }

    private void loadFirstPage() {
        // Refresh always restarts from page 1.
        initChoiceList(1);
    }

    private void loadMorePage() {
        // Pre-increments pageNum before requesting, so with pageNum 2 this asks for page 3.
        // handleChoiceListResult later overwrites pageNum with the page the server reports.
        initChoiceList(++pageNum);
    }

    private void onBackPressedClicked(View view) {
        onBackPressed();
    }

    private void onProgramClicked(int position, Object program, View view) {
        Bundle bundle;
        final ProgramBean programBean = (ProgramBean) program;
        // A program with getIsLiving equal to 1 opens the fixed live detail route with only
        // channel, room and chat fields. Any other value takes the VOD branch below.
        if (1 == programBean.getIsLiving()) {
            bundle = new Bundle();
            bundle.putString("channelId", programBean.getChannelId());
            bundle.putInt("RTFType", this.type);
            bundle.putString("roomId", programBean.getRoomId());
            bundle.putInt("chatRoomType", programBean.getChatRoomType());
            bundle.putInt("chatType", programBean.getChatType());
            ARouterUtils.navigate(null, bundle, "/rft/RftLiveDetailActivity");
            return;
        }
        bundle = new Bundle();
        bundle.putString("channelId", programBean.getChannelId());
        bundle.putString("programId", programBean.getId());
        bundle.putString("programCover", programBean.getCover());
        bundle.putInt("RTFType", this.type);
        bundle.putString("programName", programBean.getProgramName());
        bundle.putString("share_url", programBean.getShareUrl());
        bundle.putString("roomId", programBean.getRoomId());
        bundle.putInt("chatRoomType", programBean.getChatRoomType());
        bundle.putInt("chatType", programBean.getChatType());
        // The VOD route depends on type through SiteUtil.getVodDetailPath, and this bundle also
        // carries the program id, cover, name and share URL.
        ARouterUtils.navigate(null, bundle, SiteUtil.getVodDetailPath(this.type));
    }

    private void retryEmptyLayout(View view) {
        // The empty layout is set to state 2 before reloading, the same state initData sets before
        // its first request.
        this.emptyLayout.setErrorType(2);
        initChoiceList(1);
    }

    private void initChoiceList(int i) {
        // The presenter is created lazily on the first request. One already passed to setPresenter
        // is kept.
        if (this.presenter == null) {
            this.presenter = new VodMoreListPresenter(this.context, this);
        }
        // TextUtils.isEmpty treats null and empty alike, so a missing categoryId falls through to
        // the channel request.
        if (!TextUtils.isEmpty(this.categoryId)) {
            VodMoreListParams vodMoreListParams = new VodMoreListParams();
            vodMoreListParams.setPageNum(i);
            vodMoreListParams.setPageSize(this.pageSize);
            vodMoreListParams.setType(this.type);
            vodMoreListParams.setCategoryId(this.categoryId);
            this.presenter.loadVodMoreList(vodMoreListParams);
            return;
        }
        ChoiceListParams choiceListParams = new ChoiceListParams();
        choiceListParams.setPageNum(i);
        choiceListParams.setPageSize(this.pageSize);
        choiceListParams.setType(this.type);
        choiceListParams.setChannelId(this.channelId);
        this.presenter.loadChoiceList(choiceListParams);
    }

    private void initRecycleView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 2);
        // Vertical scrolling gives rows of two items.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.addItemDecoration(new LeaderListDecoration(SizeUtils.dp2px(5.0f), SizeUtils.dp2px(12.0f)));
        RftChoiceChannelAdapter rftChoiceChannelAdapter = new RftChoiceChannelAdapter(this.context);
        this.mAdapter = rftChoiceChannelAdapter;
        // The recycler gets the LRecyclerViewAdapter wrapper, while item data lives in mAdapter,
        // which the result handler updates.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(rftChoiceChannelAdapter);
        this.mLRecyclerViewAdapter = lRecyclerViewAdapter;
        this.recyclerView.setAdapter(lRecyclerViewAdapter);
        // Three separate RftVodMoreListListener instances serve item click, pull-to-refresh and
        // load-more; each forwards to a static handler here.
        this.mAdapter.itemClickListener = new RftVodMoreListListener(this);
        this.recyclerView.setOnRefreshListener(new RftVodMoreListListener(this));
        this.recyclerView.setOnLoadMoreListener(new RftVodMoreListListener(this));
    }

    private void initToolbar() {
        this.left_btn.setVisibility(View.VISIBLE);
        this.left_btn.setImageResource(R.drawable.ic_left_back_black);
        // Code 1 selects the back branch of RftVodMoreClickListener, while the empty layout uses
        // code 0 for retry.
        this.left_btn.setOnClickListener(new RftVodMoreClickListener(this, 1));
        // A null or empty title falls back to the rft_choice_channel string.
        if (TextUtils.isEmpty(this.title)) {
            this.title_tv.setText(getText(R.string.rft_choice_channel));
        } else {
            this.title_tv.setText(this.title);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_vod_more;
    }

    @Override
    public void handleChoiceListResult(ChoiceListResult choiceListResult) {
        // refreshComplete runs first, so the refresh or load-more indicator stops even when the
        // page is empty.
        this.recyclerView.refreshComplete(this.pageSize);
        List<ProgramBean> list = choiceListResult.getList();
        // pageNum is taken from the response, not the request, and the flag passed to replaceItems
        // is true only for page 1.
        this.pageNum = choiceListResult.getPageNum();
        this.mAdapter.replaceItems(list, this.pageNum == 1);
        // No-more is set once pageNum reaches getPages: page 3 of 3 stops loading, while page 2 of
        // 3 leaves it on.
        this.recyclerView.setNoMore(this.pageNum >= choiceListResult.getPages());
        // This checks the adapter's total count, not this page's list. An empty later page
        // therefore still shows state 4 while earlier items remain.
        if (this.mAdapter.getItemCount() > 0) {
            this.emptyLayout.setErrorType(4);
            return;
        }
        this.emptyLayout.setErrorType(9);
    }

    @Override
    public void handleError(boolean isServerError, String logic, int code, String msg) {
        // Every error shows the message from msg and sets layout state 1, whatever page was
        // requested.
        this.recyclerView.refreshComplete(this.pageSize);
        HToast.showToast(msg);
        this.emptyLayout.setErrorType(1);
    }

    @Override
    public void initData() {
        bindView(this.rootView);
        if (FloatWindow.isShowing()) {
            FloatWindow.destroy();
        }
        // Page size 20 must be set before the first request, since initChoiceList and
        // refreshComplete both read it.
        this.pageSize = 20;
        this.type = getIntent().getIntExtra("RTFType", 1);
        this.categoryId = getIntent().getStringExtra("categoryId");
        this.title = getIntent().getStringExtra("title");
        this.channelId = getIntent().getStringExtra("channelId");
        initToolbar();
        initRecycleView();
        this.emptyLayout.setErrorType(2);
        initChoiceList(1);
        // Tapping the empty layout goes to handleRetryClick, which reloads page 1.
        this.emptyLayout.setOnLayoutClickListener(new RftVodMoreClickListener(this, 0));
    }

    @Override
    public void setPresenter(VodMoreListWrapper.Presenter presenter) {
        // Replaces the lazily created presenter; initChoiceList creates one only while this field
        // is still null.
        this.presenter = presenter;
    }
}
