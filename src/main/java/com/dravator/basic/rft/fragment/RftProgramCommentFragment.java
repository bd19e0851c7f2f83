/*
 * Lists, posts and deletes the comments of one recorded program, identified by vodId, in a paged
 * list provided by BaseRecyclerViewFragment, with a BottomBar at the bottom for writing. initData
 * sets up the bar and loads the list; refresh and load-more both call getCommentList with the base
 * class's paging state, and replies come back through the RftProgramVodListWrapper.View callbacks.
 * Posting needs a logged-in user: the login flow runs first when needed, and a successful post
 * refreshes the list. Deleting goes through two dialogs, and the row is removed at its position
 * once the presenter reports success. The presenter is created on first use, or injected through
 * setPresenter, and destroyed in onDestroy.
 */
package com.dravator.basic.rft.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dravator.basic.common.base.BaseResponse;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.dialog.DeleteCommentDialog;
import com.dravator.basic.core.base.BaseRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.widget.BottomBar;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.BaseListParam;
import com.dravator.basic.dao.model.params.rft.RftProgramAddCommentParams;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentBean;
import com.dravator.basic.dao.model.response.rtf.RftProgramCommentResult;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.model.response.rtf.VodProgramListResult;
import com.dravator.basic.dao.presenter.rtf.RftProgramVodListPresenter;
import com.dravator.basic.dao.wrapper.rtf.RftProgramVodListWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftCommentListAdapter;
import com.dravator.basic.rft.databinding.FragmentRftProgramCommentListBinding;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 录播节目评论
 */
@Route(path = "/rft/RftProgramCommentFragment")
public class RftProgramCommentFragment extends BaseRecyclerViewFragment<FragmentRftProgramCommentListBinding> implements RftProgramVodListWrapper.View, OnItemChildClickListener {


    /**
     * Created on first use by getCommentList or addComment; the delete confirmation relies on it
     * already existing, which holds once a list load has run.
     */
    private RftProgramVodListWrapper.Presenter presenter;

    /**
     * Set from the "vodId" bundle entry or through setVodId, and sent with every list request and
     * every new comment.
     */
    private String vodId;

    public static RftProgramCommentFragment newInstance(String vodId) {
        // Builds the fragment through ARouter with the same path as the @Route annotation and a
        // "vodId" extra; the cast requires that path to resolve to this class.
        return (RftProgramCommentFragment) ARouter.getInstance().build("/rft/RftProgramCommentFragment").withString("vodId", vodId).navigation();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Without a bundle, vodId keeps its current value.
        if (bundle != null) {
            vodId = bundle.getString("vodId");
        }
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.colorResId(R.color.line_color);
        // Draws a 0.5 dp divider; at density 3 that is 1.5 pixels, which the int cast truncates to
        // 1.
        builder.size((int) DeviceUtils.dp2px(context, 0.5f));
        return builder.build();
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new RftCommentListAdapter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The bottom bar is set up before the first comment request is sent.
        initBottom();
        getCommentList();
    }

    @Override
    public void initWidget(Bundle arguments) {
        super.initWidget(arguments);
        viewBinding.emptyView.setOnLayoutClickListener(new FragmentClickDispatcher(3, this));
        // Item child clicks on the base class's adapter are routed to onItemChildClick below.
        adapter.setOnItemChildClickListener(this);
    }

    private void initBottom() {
        viewBinding.bbBottom.updateCommentBar(0, 1, 1, false);
        viewBinding.bbBottom.resetView();
        //视频无直播间的分享
        viewBinding.bbBottom.setShareVisible(false);
        viewBinding.bbBottom.setBottomClickListener(new BottomBar.BottomClickListener() {

            @Override
            public void addCommentListener(String text) {
                // A logged-in user posts at once; otherwise loginThen runs the callback, which
                // posts the same text after login.
                if (UserCache.getInstance().isLogin()) {
                    addComment(text);
                } else {
                    ARouterUtils.loginThen(activity, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            addComment(text);
                            return null;
                        }
                    });
                }
            }

            @Override
            public void commentIconListener() {
                //无处理
            }

            @Override
            public void skipToCommentList() {
                //无处理
            }

            @Override
            public void praiseClickListener(int i) {
                //无处理
            }

            @Override
            public void collectClickListener(int i) {
                //无处理
            }

            @Override
            public void share() {
                //无处理
            }
        });
    }

    /**
     * Needs a logged-in user with non-null user info, because the user name and avatar are read
     * from it; the comment is sent with level 0.
     */
    void addComment(String text) {
        if (null == presenter) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        RftProgramAddCommentParams param = new RftProgramAddCommentParams();
        param.setTxt(text);
        param.setPhone(UserCache.getInstance().getUserPhone());
        param.setLevel(0);
        param.setProgramVodId(vodId);
        param.setUserName(UserCache.getInstance().getUserInfo().getUsername());
        param.setUserIcon(UserCache.getInstance().getUserInfo().getHeadimg());
        presenter.addProgramComment(param);
    }

    private void getCommentList() {
        if (null == presenter) {
            presenter = new RftProgramVodListPresenter(context, this);
        }
        final BaseListParam param = new BaseListParam();
        // pageNum and pageSize come from BaseRecyclerViewFragment; onRefresh and onLoadMore call
        // super first, so the base class's paging state is set before the request is built.
        param.setPageNum(pageNum);
        param.setPageSize(pageSize);
        // vodId travels in the parameter map and is null if it was never set.
        param.getMap().put("vodId", vodId);
        presenter.loadProgramCommentList(param);
    }


    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        getCommentList();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        getCommentList();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps on iv_more inside an item are handled; other child views are ignored.
        if (view.getId() == R.id.iv_more) {
            // 更多
            RftProgramCommentBean model = (RftProgramCommentBean) adapter.getItem(position);

            // The position is carried through both dialogs to the presenter and returned to
            // handleDelVodProgramComment, which removes that row.
            delComment(model, position);
        }
    }

    private void delComment(RftProgramCommentBean model, int position) {
        final String delText = model.getTxt();
        // Deleting takes two confirmations: the DeleteCommentDialog shows the comment text, and
        // its callback opens a CommonDialog whose confirm button alone sends the delete.
        DeleteCommentDialog dialog = new DeleteCommentDialog(delText, () -> {
            // 删除前再次确认
            CommonDialog.Builder builder = new CommonDialog.Builder(requireActivity());
            builder.setContentText(R.string.delete_comment_tips);
            builder.setContentColor(R.color.black);
            builder.setContentMargins(SizeUtils.dp2px(15.0f), SizeUtils.dp2px(25.0f), SizeUtils.dp2px(15.0f), SizeUtils.dp2px(25.0f));
            builder.setCancelColor(R.color.color_ios_blue);
            builder.setConfirmColor(R.color.color_ios_blue);
            builder.setCancelText(R.string.cancel_delete_comment);
            builder.setConfirmText(R.string.string_delete);
            CommonDialog.OnDialogClickListener listener = new CommonDialog.OnDialogClickListener() {
                @Override
                public void onConfirmClick() {
                    // The numeric comment id is sent as a string together with the row position
                    // the user tapped.
                    presenter.deleteProgramComment(position, String.valueOf(model.getId()));
                }

                @Override
                public void onCancelClick() {
                    //无处理
                }

                @Override
                public void onContentInput(String s) {
                    //无处理
                }
            };
            CommonDialog commonDialog = builder.dialog;
            // The listener is assigned straight to the dialog's field, so it must be set before
            // showDialog.
            commonDialog.clickListener = listener;
            commonDialog.showDialog();
        });
        dialog.showDialog(getChildFragmentManager());
    }


    @Override
    public void handleVodSnippetData(VodProgramBean data) {
        //ignore
    }

    @Override
    public void handleVodProgramCommentList(RftProgramCommentResult result) {
        // The empty layout is hidden on every reply and shown again below only when a refresh
        // yields nothing.
        viewBinding.emptyView.setVisibility(View.GONE);
        if (result != null && result.getResults() != null) {
            final List<RftProgramCommentBean> results = result.getResults();
            if (results != null && !results.isEmpty()) {
                // isRefresh comes from the base class: a refresh replaces the list, and a
                // load-more appends to it.
                if (isRefresh) {
                    adapter.setList(results);
                } else {
                    adapter.addData(results);
                }
            } else {
                // An empty page during load-more leaves the list as it is, while an empty refresh
                // clears it and shows the empty layout.
                if (isRefresh) {
                    adapter.setList(new ArrayList<>());
                    if (adapter.getItemCount() == 0) {
                        //空布局
                        showNoContent();
                    }
                }
            }
        } else {
            if (isRefresh) {
                showNoContent();
            }
        }
        // The refresh or load-more indicator is stopped in every branch.
        finishRefreshLayout();
    }

    @Override
    public void handleVodProgramList(VodProgramListResult result) {

    }

    @Override
    public void handleVodProgramSnippetList(VodProgramListResult result) {

    }

    @Override
    public void handleError(boolean isRefresh, String logic, int errorCode, String msg) {
        // Any error shows the empty state, whether or not it came from a refresh.
        showNoContent();
        finishRefreshLayout();
    }

    @Override
    public void handleAddProgramComment(BaseResponse result) {
        // After posting, the list is reloaded from the first page through onRefresh.
        HToast.showToast("评论成功");
        onRefresh(refreshLayout);
    }

    @Override
    public void handleDelVodProgramComment(int position) {
        // Removes the row at the position sent with the delete request.
        adapter.removeAt(position);
    }

    @Override
    public void setPresenter(RftProgramVodListWrapper.Presenter presenter) {
        this.presenter = presenter;
    }


    private void showNoContent() {
        // State 9 is the same value that RftActivityFragment uses when its list is empty.
        viewBinding.emptyView.setErrorType(9);
    }

    // 点击空布局重新加载评论
    void reloadComments(View view) {
        // The view argument is ignored, and the request reuses the current pageNum.
        getCommentList();
    }

    public void setVodId(String vodId) {
        this.vodId = vodId;
        // Refreshes at once with the new id, so refreshLayout and the view binding must already be
        // set up when this is called.
        onRefresh(refreshLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            // After the presenter is destroyed and cleared, a later getCommentList or addComment
            // would create a new one.
            presenter.destroy();
            presenter = null;
        }
    }

}
