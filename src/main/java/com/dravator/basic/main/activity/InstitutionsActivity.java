/*
 * Shows two linked paged lists: institutions on the left, and on the right the organs of the
 * selected institution. initWidget builds both adapters and refresh layouts. initData uses those
 * adapters, so it relies on initWidget having run first; it then creates the presenter and
 * requests the first institution page. When that first page arrives, the first institution's id
 * becomes currentId and its organs load, and clicking another institution reloads the right pane
 * through rightListener. Left paging is tracked in leftNum, while right paging uses the inherited
 * pageNum.
 */
package com.dravator.basic.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.base.BaseTitleActivity;
import com.dravator.basic.dao.model.others.InstitutionBean;
import com.dravator.basic.dao.model.others.OrganBean;
import com.dravator.basic.dao.model.others.WebBean;
import com.dravator.basic.dao.model.params.main.InstitutionParams;
import com.dravator.basic.dao.model.params.main.OrganParams;
import com.dravator.basic.dao.presenter.main.InstitutionListPresenter;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.main.InstitutionListWrapper;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.InstitutionLeftAdapter;
import com.dravator.basic.main.adapter.OrganRightAdapter;
import com.dravator.basic.main.databinding.ActivityInstitutionsBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/main/activity/InstitutionsActivity")
public class InstitutionsActivity extends BaseTitleActivity<ActivityInstitutionsBinding> implements InstitutionListWrapper.View {


    /**
     * Created once in initData and shared by both list requests. All replies come back to this
     * activity's handler methods.
     */
    private InstitutionListPresenter presenter;
    /**
     * Page number of the institution list, starting at 1. handleError steps it back when a left
     * load-more fails.
     */
    private int leftNum = 1;
    /**
     * Id of the institution whose organs the right pane shows. It is sent as the label id in
     * getOrganList.
     */
    private String currentId;

    @Override
    public void setPresenter(InstitutionListWrapper.Presenter presenter) {
    }

    /**
     * Requests institutions 20 per page, always with type 2, at page leftNum.
     */
    private void getInstitutionList() {
        InstitutionParams institutionParams = new InstitutionParams();
        institutionParams.setPageNum(leftNum);
        institutionParams.setPageSize(20);
        institutionParams.setType(2);
        presenter.loadInstitutions(institutionParams);
    }

    /**
     * Requests organs 10 per page for currentId, at the inherited pageNum.
     */
    private void getOrganList() {
        OrganParams orgParams = new OrganParams();
        orgParams.setPageNum(pageNum);
        orgParams.setPageSize(10);
        orgParams.setLabelId(currentId);
        presenter.loadOrgans(orgParams);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (presenter == null) {
            presenter = new InstitutionListPresenter(context, this);
        }
        getInstitutionList();
        viewBinding.recyclerViewLeft.setAdapter(mLeftAdapter);
        viewBinding.recyclerViewRight.setAdapter(mRightAdapter);
        mLeftAdapter.setOnItemClickListener((adapter, view, position) -> handleLeftItemClick(adapter, view, position));
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> handleRightItemClick(adapter, view, position));
    }

    private InstitutionLeftAdapter mLeftAdapter;
    private OrganRightAdapter mRightAdapter;

    @Override
    public void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        if (mLeftAdapter == null) {
            mLeftAdapter = new InstitutionLeftAdapter();
            // Starts with the first row highlighted, matching handleInstitutionListResult, which
            // loads organs for result.get(0).
            mLeftAdapter.selectedPosition = 0;
            mLeftAdapter.notifyDataSetChanged();
        }
        if (mRightAdapter == null) {
            mRightAdapter = new OrganRightAdapter();
        }
        titleBar.setTitle(getString(R.string.institution));
        titleBar.setLeftBtn(R.drawable.ic_back_black, (view) -> handleBackClick(view));
        titleBar.setBackgroundColor(context.getColor(R.color.login_register_bg));
        viewDivider.setVisibility(View.GONE);
        getWindow().getDecorView().setBackgroundColor(context.getColor(R.color.login_register_bg));
        initRefreshLayout();
    }

    /**
     * Kept as a field so handleLeftItemClick can call onRefresh directly. That resets pageNum to 1
     * and reloads the right pane without a pull gesture.
     */
    private OnRefreshLoadMoreListener rightListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(RefreshLayout refreshLayout) {
            pageNum++;
            getOrganList();
        }

        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageNum = 1;
            getOrganList();
        }
    };

    private void initRefreshLayout() {
        viewBinding.refreshLayoutLeft.setEnableAutoLoadMore(true);
        ClassicsFooter mClassicFooter = new ClassicsFooter(context);
        // The left footer gets transparent colors. Neither pane loads more while its content does
        // not fill the screen.
        mClassicFooter.setPrimaryColor(Color.TRANSPARENT);
        mClassicFooter.setAccentColor(Color.TRANSPARENT);
        viewBinding.refreshLayoutLeft.setRefreshFooter(mClassicFooter);
        viewBinding.refreshLayoutLeft.setEnableLoadMoreWhenContentNotFull(false);
        viewBinding.refreshLayoutRight.setEnableLoadMoreWhenContentNotFull(false);
        viewBinding.refreshLayoutLeft.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                leftNum++;
                getInstitutionList();
            }

            // Pull-to-refresh on the left pane sends no request.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
        viewBinding.refreshLayoutRight.setOnRefreshLoadMoreListener(rightListener);

    }

    void handleLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        mLeftAdapter.selectedPosition = position;
        mLeftAdapter.notifyDataSetChanged();
        InstitutionBean bean = (InstitutionBean) adapter.getItem(position);
        // Clears the right pane first, so the previous institution's organs never stay visible
        // while the new ones load.
        mRightAdapter.setList(new ArrayList<>());
        if (bean != null && !StringUtils.isEmpty(bean.getId())) {
            viewBinding.emptyView.setErrorType(4);
            currentId = bean.getId();
            // Re-enables paging on the right, because finishRefreshLayout turns load-more off once
            // an earlier institution's organs ran out.
            viewBinding.refreshLayoutRight.setEnableLoadMore(true);
            viewBinding.refreshLayoutRight.setNoMoreData(false);
            rightListener.onRefresh(viewBinding.refreshLayoutRight);
        } else {
            // An item without an id shows empty state 9, and no organ request is made.
            viewBinding.emptyView.setErrorType(9);
        }

    }

    void handleRightItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrganBean organBean = (OrganBean) adapter.getItem(position);
        if (organBean != null) {
            // Fills the detail-page URL format from resources with a base address, the organ's
            // creation date converted to yyyy/MM/dd, and its id.
            String url = getString(R.string.dept_detail_url, "https://media.example/", DateUtils.convertDateFormat(organBean.getCreateTime(), "yyyy/MM/dd"), organBean.getId());
            WebBean webBean = new WebBean(1, organBean.getName(), url);
            ARouter.getInstance().build("/main/url")
                    .withParcelable("web_bean", webBean)
                    .withBoolean("getHtmlTitle", true)
                    .navigation();
        }
    }

    void handleBackClick(View view) {
        finish();
    }


    @Override
    public void handleError(boolean isLoadMore, String url, int code, String msg) {
        // Steps back the page counter of whichever pane was loading more. For example, if leftNum
        // went from 2 to 3 and that load failed, it returns to 2, so the next load-more asks for
        // page 3 again.
        if (viewBinding.refreshLayoutLeft.isLoading()) {
            leftNum--;
        }
        if (viewBinding.refreshLayoutRight.isLoading()) {
            pageNum--;
        }
        // The error callback does not say which request failed, so all four refresh and load
        // states are closed as failed.
        viewBinding.refreshLayoutLeft.finishRefresh(false);
        viewBinding.refreshLayoutLeft.finishLoadMore(false);
        viewBinding.refreshLayoutRight.finishRefresh(false);
        viewBinding.refreshLayoutRight.finishLoadMore(false);
    }

    /**
     * success marks a first-page result and finishes the refresh; otherwise the load-more is
     * finished. noData on a load-more also disables load-more and overscroll. That step casts to
     * SmartRefreshLayout, so callers must pass that type.
     */
    public void finishRefreshLayout(@NotNull RefreshLayout refreshLayout, boolean success, boolean noData) {
        if (success) {
            if (noData) {
                refreshLayout.finishRefreshWithNoMoreData();
            } else {
                refreshLayout.finishRefresh();
            }
        } else {
            if (noData) {
                refreshLayout.finishLoadMoreWithNoMoreData();
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) refreshLayout;
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableOverScrollDrag(false);
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void handleInstitutionListResult(List<InstitutionBean> result) {
        boolean success = false, noMoreData = false;
        if (result != null && result.size() != 0) {
            // The first page replaces the list and chains the organ request for its first
            // institution. Later pages are appended and finish through the load-more path, because
            // success stays false.
            if (leftNum == 1) {
                success = true;
                mLeftAdapter.setList(result);
                currentId = result.get(0).getId();
                getOrganList();
            } else {
                mLeftAdapter.addData(result);
            }
        } else {
            // An empty page after earlier data means no more institutions. An empty first page
            // finishes only a plain load-more.
            if (!mLeftAdapter.getData().isEmpty()) {
                noMoreData = true;
            }
        }
        finishRefreshLayout(viewBinding.refreshLayoutLeft, success, noMoreData);
    }

    @Override
    public void handleOrganListResult(List<OrganBean> result) {
        boolean success = false, noMoreData = false;
        if (result != null && result.size() != 0) {
            if (pageNum == 1) {
                success = true;
                mRightAdapter.setList(result);
            } else {
                mRightAdapter.addData(result);
            }
        } else {
            // An empty reply shows empty state 9 only when nothing is listed. On page 1 it ends
            // the refresh with no more data. On a later page, for example page 3, it disables
            // load-more until the next left click turns it back on.
            if (mRightAdapter.getData().isEmpty()) {
                viewBinding.emptyView.setErrorType(9);
            }
            success = pageNum == 1;
            noMoreData = true;
        }
        finishRefreshLayout(viewBinding.refreshLayoutRight, success, noMoreData);
    }

}
