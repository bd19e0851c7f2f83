/*
 * Shows a program's entries in one of two modes, chosen by the "type" argument. Mode 0 shows a
 * horizontally paged program list above a vertical snippet list; any other mode shows only the
 * snippet list under a related-recommend title. Loading starts in initData through getData: when
 * no detail bean was passed in, the detail is fetched first, and handleVodSnippetData then resumes
 * the same branching. Presenter callbacks fill both lists, and every selection change is broadcast
 * as a ChangeVodProgramEvent on EventBus. pid holds the selected program and drives snippet
 * requests, and isTopClick decides which list receives play-state updates.
 */
package com.dravator.basic.rft.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.widget.divider.RftVodSnippetDecoration;
import com.dravator.basic.core.base.BaseActivityExtKt;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.VodProgramListParcel;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramListLogic;
import com.dravator.basic.dao.logic.rtf.RequestVodProgramSnippetListLogic;
import com.dravator.basic.dao.model.events.ChangeVodProgramEvent;
import com.dravator.basic.dao.model.params.rft.VodIdParams;
import com.dravator.basic.dao.model.params.rft.VodProgramListParams;
import com.dravator.basic.dao.model.params.rft.VodSnippetListParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.activity.RftProgramMoreActivity;
import com.dravator.basic.rft.adapter.ProgramSnippetAdapter;
import com.dravator.basic.rft.adapter.RftProgramListRecyAdapter;
import com.dravator.basic.rft.databinding.FragmentRftProgramVodListHorBinding;
import com.dravator.basic.rft.widget.CustomHorizontalFooter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import me.dkzwm.widget.srl.RefreshingListenerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * The route path must match the one built in newInstance, because the instance is obtained through
 * ARouter navigation rather than a constructor.
 */
@Route(path = "/rft/RftProgramVodListHorFragment")
public class RftProgramVodListHorFragment extends BaseRecyclerViewFragment<FragmentRftProgramVodListHorBinding> implements RftProgramVodListWrapper.View {


    /**
     * Channel or program id; it is sent with every ChangeVodProgramEvent and passed to the
     * more-list screen as "channelId".
     */
    private String programId;
    /**
     * Id of the currently selected program; snippet requests are made for it, and it is changed by
     * clicks, autoPlay and onRefresh.
     */
    private String pid;
    private String snippetId;
    //节目列表页号
    private int wholePageNum = 1;
    /**
     * When true, pull-to-refresh is enabled on the snippet refresh layout in mode 0.
     */
    private boolean inChannel;


    private RftProgramVodListWrapper.Presenter presenter;

    /**
     * Beans already shown in the program list, used by distinct to drop repeats that arrive on
     * later pages.
     */
    protected Set<VodProgramBean> vodSets = new HashSet<>();
    /**
     * Beans already shown in the snippet list, with the same role as vodSets.
     */
    protected Set<VodProgramBean> snippetSets = new HashSet<>();

    /**
     * Detail bean of the entry opened; it is inserted at the head of a list when the list does not
     * contain the requested id.
     */
    private VodProgramBean vodProgramBean;
    /**
     * Snippets handed over from the previous screen; when present, mode 1 selects from them
     * instead of requesting the first page.
     */
    private ArrayList<VodProgramBean> snippetList;

    private int pageType;

    /**
     * True when the program list is the active list; it routes setVideoListStatus and changes how
     * setOnItemClickChange treats a click.
     */
    boolean isTopClick = false;
    /**
     * Index of the last selected snippet, so its play state can be reset when another snippet is
     * chosen.
     */
    private int position = 0;

    //是否为同一节目点击切换,true表示为同一节目
    private boolean isMoreListClickSameProgram;

    RftProgramListRecyAdapter programListAdapter;


    /**
     * Bundle keys written here must match those read in initBundle, for example "PID" for pid and
     * "KEY_DATA" for the snippet list.
     */
    public static RftProgramVodListHorFragment newInstance(String programId, String pid, String snippetId,
            boolean inChannel, int type, int page_num, VodProgramBean programBean
            , ArrayList<VodProgramBean> vodProgramBeans) {
        return (RftProgramVodListHorFragment) ARouter.getInstance().build("/rft/RftProgramVodListHorFragment")
                .withString("programId", programId)
                .withString("PID", pid)
                .withString("snippetId", snippetId)
                .withInt("type", type)
                .withInt("page_num", page_num)
                .withBoolean("channel_type", inChannel)
                .withParcelable("programBean", programBean)
                .withParcelableArrayList("KEY_DATA", vodProgramBeans)
                .navigation();
    }


    @Override
    public void initBundle(Bundle bundle) {
        // Fields are read before super.initBundle; pageNum defaults to 1 and pageType to 0 when a
        // key is absent.
        if (bundle != null) {
            pageType = bundle.getInt("type", 0);
            programId = bundle.getString("programId");
            pid = bundle.getString("PID");
            snippetId = bundle.getString("snippetId");
            pageNum = bundle.getInt("page_num", 1);
            inChannel = bundle.getBoolean("channel_type", false);
            vodProgramBean = bundle.getParcelable("programBean");
            snippetList = bundle.getParcelableArrayList("KEY_DATA");
        }
        super.initBundle(bundle);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The guard keeps a second initData call from registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A presenter already supplied through setPresenter is kept; otherwise a default presenter
        // is created.
        if (presenter == null) {
            presenter = new RftProgramVodListPresenter(context, this);
        }

        getData();
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // Only mode 0 wires the program list; in other modes programListAdapter stays null, so
        // program-list paths must not run there.
        if (pageType == 0) {
            viewBinding.llProgram.setVisibility(View.VISIBLE);
            viewBinding.refreshLayoutWhole.setFooterView(new CustomHorizontalFooter(context));
            // Load-more on the horizontal layout advances wholePageNum before requesting;
            // handleError steps it back if the request fails.
            viewBinding.refreshLayoutWhole.setOnRefreshListener(new RefreshingListenerAdapter() {
                @Override
                public void onLoadingMore() {
                    wholePageNum++;
                    getVodList();
                }
            });
            programListAdapter = new RftProgramListRecyAdapter(R.layout.layout_rft_program_vod_list_recy);
            programListAdapter.setOnItemClickListener((adapter, view, position) -> handleProgramItemClick(adapter, view, position));
            viewBinding.tvMore.setOnClickListener(view -> openProgramMore(view));
            viewBinding.programRecyclerview.setAdapter(programListAdapter);
            viewBinding.programRecyclerview.addItemDecoration(new RftVodSnippetDecoration());
            // This is the snippet list's refresh layout, which is separate from refreshLayoutWhole
            // used for program paging.
            refreshLayout.setEnableRefresh(inChannel);
        } else {
            viewBinding.llProgram.setVisibility(View.GONE);
            viewBinding.tvTitleSnippet.setText(R.string.related_recommend);
        }
    }

    /**
     * Mode 0 shows a loading state and goes program list first, then snippets through autoPlay;
     * other modes go straight to snippets. Both modes fetch the detail first when no bean was
     * passed in.
     */
    private void getData() {
        if (pageType == 0) {
            emptyLoad.showLoading();
            if (vodProgramBean == null) {
                getVodDetail();
            } else {
                getVodList();
            }
        } else {
            if (vodProgramBean == null) {
                getVodDetail();
            } else {
                if (snippetList != null && !snippetList.isEmpty()) {
                    //初始化SnippetList,选中正在播放的节目
                    selectSnippetPlay();
                } else {
                    getSnippetList();
                }
            }
        }
    }


    /**
     * Picks the program to play after page 1 loads. If the list contains pid, that entry is used;
     * if it does not, the detail bean is inserted at index 0 and used. With no pid, the first
     * entry is used.
     */
    private void autoPlay(List<VodProgramBean> vodProgramBeans) {
        if (vodProgramBeans == null || vodProgramBeans.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(pid)) {
            int index = -1;
            for (int i = 0; i < vodProgramBeans.size(); i++) {
                VodProgramBean vodProgramBean = vodProgramBeans.get(i);
                if (vodProgramBean != null && TextUtils.equals(pid, vodProgramBean.getId())) {
                    index = i;
                    ChangeVodProgramEvent event = new ChangeVodProgramEvent(vodProgramBean, programId, true);
                    EventBus.getDefault().post(event);
                    initSnippetList(vodProgramBean);
                    postNotifyProgramStartPlay(index);
                    break;
                }
            }
            // Here vodProgramBean is the field holding the detail bean, not the loop variable.
            // Adding it to vodSets lets later pages drop it as a repeat.
            if (index < 0) {
                if (vodProgramBean != null && !StringUtils.isEmpty(vodProgramBean.getId())) {
                    programListAdapter.addData(0, vodProgramBean);
                    if (vodSets == null) {
                        vodSets = new HashSet<>();
                    }
                    vodSets.add(vodProgramBean);
                    ChangeVodProgramEvent event = new ChangeVodProgramEvent(vodProgramBean, programId, true);
                    EventBus.getDefault().post(event);
                    initSnippetList(vodProgramBean);
                    postNotifyProgramStartPlay(0);
                }
            }
        } else {
            VodProgramBean vodProgramBean = vodProgramBeans.get(0);
            if (vodProgramBean != null) {
                initSnippetList(vodProgramBean);
                ChangeVodProgramEvent event = new ChangeVodProgramEvent(vodProgramBean, programId);
                EventBus.getDefault().post(event);
                postNotifyProgramStartPlay(0);
            }
        }
    }

    /**
     * Posting delays the scroll until the RecyclerView has processed the list just set.
     */
    final void postNotifyProgramStartPlay(int index) {
        viewBinding.programRecyclerview.post(() -> scrollAndNotifyProgram(index));
    }


    /**
     * Requests the inherited pageNum of snippets for the current pid, so pid must be updated
     * before this call.
     */
    final void getSnippetList() {
        VodSnippetListParams params = new VodSnippetListParams();
        params.setPageNum(pageNum);
        params.setPageSize(pageSize);
        params.setPid(pid);
        params.setProgramId(programId);
        presenter.loadVodSnippetList(params);
    }

    private void getVodDetail() {
        // Mode 0 looks up the program by pid; other modes look up the snippet by snippetId.
        presenter.loadVodInfo(new VodIdParams(pageType == 0 ? pid : snippetId));
    }

    private void getVodList() {
        VodProgramListParams params = new VodProgramListParams();
        params.setPageNum(wholePageNum);
        params.setPageSize(pageSize);
        params.setProgramId(programId);
        presenter.loadVodProgramList(params);
    }

    /**
     * Finds snippetId among the passed snippets and clears every select flag. When snippetId is
     * empty, the loop is skipped and the flags are left as passed. When no match is found, the
     * detail bean is prepended and index 0 is selected.
     */
    private void selectSnippetPlay() {
        int selIndex = -1;
        if (!TextUtils.isEmpty(snippetId)) {
            //进入某节目的片段界面，自动滚动到正在播放的节目处
            for (int i = 0; i < snippetList.size(); i++) {
                VodProgramBean vodProgramBean = snippetList.get(i);
                vodProgramBean.setSelect(false);
                if (TextUtils.equals(snippetId, vodProgramBean.getId())) {
                    selIndex = i;
                }
            }
        }
        if (selIndex < 0) {
            if (vodProgramBean != null) {
                snippetList.add(0, vodProgramBean);
                if (snippetSets == null) {
                    snippetSets = new HashSet<>();
                }
                snippetSets.add(vodProgramBean);
            }
            selIndex = 0;
        }
        VodProgramListResult vodProgramListResult = new VodProgramListResult();
        vodProgramListResult.setList(snippetList);
        final int finalSelIndex = selIndex;
        // The wrapped list goes through the normal snippet handler, so deduplication and the
        // isRefresh choice between replace and append apply to it.
        handleVodProgramSnippetList(vodProgramListResult);
        // Posted so the item views exist before scrollSnippetIntoView looks them up by position.
        recyclerView.post(() -> scrollSnippetIntoView(finalSelIndex));

    }

    /**
     * Marks the bean as selected and makes it the current pid before requesting its snippets. The
     * order matters because getSnippetList reads pid.
     */
    private void initSnippetList(VodProgramBean vodProgramBean) {
        vodProgramBean.setSelect(true);
        this.pid = vodProgramBean.getId();
        getSnippetList();
    }


    /**
     * setOnItemClickChange runs first because, with isTopClick set, it stores the clicked
     * program's id in pid. The snippet list is then reset and refreshed, and the new snippets are
     * requested for that pid.
     */
    private void handleProgramItemClick(BaseQuickAdapter adapter, View view, int position) {
        isTopClick = true;
        //1、处理视频状态
        setOnItemClickChange(adapter, position);
        viewBinding.refreshLayout.setNoMoreData(false);
        super.onRefresh(viewBinding.refreshLayout);
        getSnippetList();
    }

    void openProgramMore(View view) {
        Intent intent = new Intent(context, RftProgramMoreActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("channelId", programId);
        bundle.putInt("RTFType", 1);
        bundle.putInt("page_num", wholePageNum);
        // The program list is handed over through a static holder rather than the bundle; on
        // return, the edited copy replaces the adapter data.
        VodProgramListParcel.vodPrograms = programListAdapter.getData();
        intent.putExtras(bundle);
        BaseActivityExtKt.launchForResult(this, intent, data ->{
            if (data.getResultCode() == Activity.RESULT_OK && data.getData() != null) {
                Intent resultIntent = data.getData();
                ArrayList<VodProgramBean> changedList = VodProgramListParcel.cloneVodPrograms();
                programListAdapter.setList(changedList);
                int lastPosition = resultIntent.getIntExtra("position", 0);
                // The flag records whether the returned position is the program already playing.
                // setOnItemClickChange attaches it to the next event and then clears it.
                isMoreListClickSameProgram = TextUtils.equals(pid,changedList.get(lastPosition).getId());
                // Replays the returned choice as a program click after the new list is applied.
                viewBinding.programRecyclerview.post(() -> handleProgramItemClick(programListAdapter, null, lastPosition));
            }
            return null;
        });
    }


    /**
     * Sends payload 2 when SiteUtil.isSiteLowerO is true and payload 1 otherwise; the adapter
     * renders the play state from the payload.
     */
    void updateProgramPlayState(int id) {
        List configList = ConfigUtils.configList;
        if (SiteUtil.isSiteLowerO()) {
            programListAdapter.notifyItemChanged(id, 2);
        } else {
            programListAdapter.notifyItemChanged(id, 1);
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(R.drawable.shape_divider_small_gray);
        // 12dp is converted to pixels and used as both the left and the right divider margin.
        int padding = SizeUtils.dp2px(12);
        builder.margin(padding, padding);
        return builder.build();
    }

    /**
     * The update is posted again after scrolling so the notified item is laid out at its new
     * position.
     */
    void scrollAndNotifyProgram(int id) {
        viewBinding.programRecyclerview.scrollToPosition(id);
        viewBinding.programRecyclerview.post(() -> updateProgramPlayState(id));
    }

    void selectSnippetItem(int id) {
        setOnItemClickChange(adapter, id);
    }

    /**
     * Scrolls the outer scroll view to the item's top, since the snippet list sits inside it. This
     * only works when the item view is currently laid out; the selection is then applied on the
     * next frame.
     */
    void scrollSnippetIntoView(int id) {
        if (recyclerView.getLayoutManager() != null) {
            View view = recyclerView.getLayoutManager().findViewByPosition(id);
            if (view != null) {
                int top = view.getTop();
                viewBinding.scrollView.scrollTo(0, top);
            }
        }
        recyclerView.post(() -> selectSnippetItem(id));
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        // The inherited list, which the base class refers to as adapter and recyclerView, is the
        // snippet list.
        return new ProgramSnippetAdapter();
    }


    @Override
    public void onRefresh(@NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // Clearing pid makes autoPlay fall back to the first program, and the null-bean event
        // tells listeners that nothing is selected while reloading.
        pid = null;
        wholePageNum = 1;
        EventBus.getDefault().post(new ChangeVodProgramEvent(null, programId));
        getData();
    }

    @Override
    public void onLoadMore(@NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // Load-more on the snippet list requests the next snippet page for the current pid.
        getSnippetList();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        //1、处理视频状态
        isTopClick = false;
        setOnItemClickChange(adapter, position);
    }


    @Override
    public void handleVodSnippetData(VodProgramBean vodProgramBean) {
        this.vodProgramBean = vodProgramBean;
        if (pageType == 0) {
            getVodList();
        } else {
            if (snippetList != null && !snippetList.isEmpty()) {
                //初始化SnippetList,选中正在播放的节目
                selectSnippetPlay();
            } else {
                getSnippetList();
            }
        }
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {
        emptyLoad.showSuccess();
        // The horizontal footer is finished whether or not the page has data.
        viewBinding.refreshLayoutWhole.refreshComplete(0L);
        finishRefreshLayout();
        List<VodProgramBean> vodProgramBeans = result.getList();
        if (vodProgramBeans != null && !vodProgramBeans.isEmpty()) {
            //处理重复数据
            distinct(vodSets, wholePageNum == 1, vodProgramBeans);
            if (wholePageNum == 1) {
                programListAdapter.setList(vodProgramBeans);
                autoPlay(vodProgramBeans);
            } else {
                programListAdapter.addData(vodProgramBeans);
            }
        } else {
            // An empty later page changes nothing; only an empty first page clears the list, shows
            // the empty state and announces that nothing is selected.
            if (wholePageNum == 1) {
                EventBus.getDefault().post(new ChangeVodProgramEvent(null, programId));
                programListAdapter.setList(new ArrayList());
                if (programListAdapter.getItemCount() == 0) {
                    emptyLoad.showEmpty();
                }
            }
        }
    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {
        List<VodProgramBean> vodProgramBeans = result.getList();
        if (vodProgramBeans != null && !vodProgramBeans.isEmpty()) {
            viewBinding.tvTitleSnippet.setVisibility(View.VISIBLE);
            viewBinding.line1.setVisibility(View.VISIBLE);
            //处理重复数据
            distinct(snippetSets, isRefresh, vodProgramBeans);
            if (isRefresh) {
                adapter.setList(vodProgramBeans);
                if (pageType == 1) {
                    if (snippetList == null || snippetList.isEmpty()) {
                        //初始化SnippetList,选中正在播放的节目
                        snippetList = (ArrayList<VodProgramBean>) vodProgramBeans;
                        selectSnippetPlay();
                    }
                }
            } else {
                adapter.addData(vodProgramBeans);
            }
        } else {
            if (isRefresh) {
                viewBinding.tvTitleSnippet.setVisibility(View.GONE);
                viewBinding.line1.setVisibility(View.GONE);
                adapter.setList(new ArrayList<>());
            } else {
                // An empty appended page marks the snippet list as fully loaded; an empty first
                // page hides the title and divider instead.
                noMoreData(true);
            }
        }
        finishRefreshLayout();
    }

    /**
     * Comment results need no handling in this list view, so these three callbacks do nothing.
     */
    @Override
    public void handleAddProgramComment(BaseResponse baseResponse) {

    }

    @Override
    public void handleDelVodProgramComment(int position) {

    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {

    }

    @Override
    public void handleError(boolean success, String where, int requestCode, String msg) {
        // The failing request is identified by its logic class name. A failed program page rolls
        // wholePageNum back, so page 3 failing returns it to 2 and the next load-more asks for 3
        // again. A failure on page 1 shows the empty state.
        if (TextUtils.equals(where, RequestVodProgramListLogic.class.getName())) {
            viewBinding.refreshLayoutWhole.refreshComplete(0L);
            if (wholePageNum > 1) {
                wholePageNum--;
            } else {
                emptyLoad.showEmpty();
            }
        } else if (TextUtils.equals(where, RequestVodProgramSnippetListLogic.class.getName())) {
            // A failed first snippet page hides the title and clears the list; a failed append
            // only stops the loading indicator.
            if (isRefresh) {
                viewBinding.tvTitleSnippet.setVisibility(View.GONE);
                adapter.setList(new ArrayList());
            }
            finishRefreshLayout();
        }
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return, mode 0 treats the program list as active and other modes treat the snippet
        // list as active, which decides where setVideoListStatus applies.
        if (pageType == 0) {
            isTopClick = true;
        } else {
            isTopClick = false;
        }
    }

    /**
     * Public entry for player state changes; it updates whichever list isTopClick marks as active.
     */
    public void setVideoListStatus(String videoId, boolean isPlaying) {
        if (isTopClick) {
            setVideoItemStatus(programListAdapter, videoId, isPlaying);
        } else {
            setVideoItemStatus(adapter, videoId, isPlaying);
        }
    }

    /**
     * Applies a selection at position and clears the select flag on every other item. On a program
     * click it records pid. On a snippet click in mode 0 it opens the detail screen in mode 1 and
     * returns early. Otherwise it resets the old snippet's play state. Program clicks and mode-1
     * clicks then mark the item selected and post a ChangeVodProgramEvent.
     */
    final void setOnItemClickChange(BaseQuickAdapter adapter,int position) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            VodProgramBean vodProgramBean = (VodProgramBean) adapter.getItem(i);
            if (position == i) {
                if (isTopClick) {
                    this.pid = vodProgramBean.getId();
                    this.position = i;
                } else {
                    if (pageType == 0) {
                        Bundle bundle = new Bundle();
                        bundle.putString("programId", vodProgramBean.getProgramId());
                        bundle.putString("PID", vodProgramBean.getPid());
                        bundle.putString("share_url", vodProgramBean.getShareUrl());
                        bundle.putString("snippetId", vodProgramBean.getId());
                        bundle.putInt("type", 1);
                        bundle.putInt("page_num", pageNum);
                        // The whole current snippet list goes to the detail screen under the same
                        // keys newInstance uses, so that screen can rebuild this fragment in mode
                        // 1.
                        bundle.putParcelableArrayList("KEY_DATA", (ArrayList) adapter.getData());
                        ARouterUtils.navigate(null, bundle, "/rft/RftVodDetailHaveCommentActivity");
                        // The early return skips the deselection of the remaining items and the
                        // range refresh at the end.
                        setVideoItemStatus(programListAdapter, pid, false);
                        return;
                    } else {
                        //修改播放状态
                        List configList = ConfigUtils.configList;
                        if (SiteUtil.isSiteLowerO()) {
                            adapter.notifyItemChanged(this.position, 2);
                        } else {
                            adapter.notifyItemChanged(this.position, 1);
                        }
                        this.position = i;
                    }
                }
                if (isTopClick || pageType == 1) {
                    //1、修改当前点击节目播放状态
                    if (!vodProgramBean.isSelect()) {
                        vodProgramBean.setSelect(true);
                        AppStatisticUtils.getInstance().addReadCount(vodProgramBean.getId(), String.valueOf(26));
                    }
                    ChangeVodProgramEvent event = new ChangeVodProgramEvent(vodProgramBean, programId);
                    event.setMoreListClickSameProgram(isMoreListClickSameProgram);
                    EventBus.getDefault().post(event);
                    isMoreListClickSameProgram = false;
                }

            } else {
                vodProgramBean.setSelect(false);
            }
        }
        // Payload 0 asks every item to redraw its selection state without rebinding fully.
        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), 0);
    }

    /**
     * Gives the item whose id equals videoId payload 1 when playing, and every other item payload
     * 2, so at most the matching items show as playing.
     */
    private void setVideoItemStatus(BaseQuickAdapter adapter, String videoId, boolean isPlaying) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                VodProgramBean iBean = (VodProgramBean) adapter.getItem(i);
                if (TextUtils.equals(iBean.getId(), videoId)) {
                    adapter.notifyItemChanged(i, isPlaying ? 1 : 2);
                } else {
                    adapter.notifyItemChanged(i, 2);
                }
            }
        }
    }

    /**
     * Drops from vodProgramBeans, in place, any bean already in container, and records the new
     * ones, using the set's equality of beans. When container is null, a fresh set is used for
     * this call only, so nothing is remembered across calls in that case.
     */
    public void distinct(Set<VodProgramBean> container, boolean isReset, List<VodProgramBean> vodProgramBeans) {
        if (vodProgramBeans != null && !vodProgramBeans.isEmpty()) {
            if (container == null) {
                container = new HashSet<>();
            }
            if (isReset) {
                container.clear();
            }
            Iterator<VodProgramBean> iterator = vodProgramBeans.iterator();
            VodProgramBean vodProgramBean;
            while (iterator.hasNext()) {
                vodProgramBean = iterator.next();
                if (container.contains(vodProgramBean)) {
                    iterator.remove();
                    continue;
                }
                container.add(vodProgramBean);
            }
        }
    }
}
