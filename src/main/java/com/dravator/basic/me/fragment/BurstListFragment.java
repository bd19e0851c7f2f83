/*
 * Shows the signed-in user's own burst posts as a paged list, with a button for submitting a new
 * one. Each request goes through requestData, which creates a BurstListPresenter on first use and
 * sends MyBurstParams built from the base class's pageSize and the page wanted. Replies come back
 * to handleBurstListResult or handleError. The page number the server returns drives pageNo,
 * whether rows are replaced or appended, and the no-more state. The button opens the submit screen
 * with request code 1 for logged-in users and the login screen otherwise, and an OK activity
 * result reloads the list.
 */
package com.dravator.basic.me.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dravator.basic.common.utils.AppStatisticUtils;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.BaseRecyclerAdapter;
import com.dravator.basic.core.base.BaseLRecyclerViewFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.appConfig.UserCache;
import com.dravator.basic.dao.model.params.burst.MyBurstParams;
import com.dravator.basic.dao.model.response.burst.BurstBean;
import com.dravator.basic.dao.model.response.burst.MyBurstResult;
import com.dravator.basic.dao.presenter.burst.BurstListPresenter;
import com.dravator.basic.dao.wrapper.burst.BurstListWrapper;
import com.dravator.basic.me.R;
import com.dravator.basic.me.adapter.BurstListAdapter;

@Route(path = "/me/burstFragment")
public class BurstListFragment extends BaseLRecyclerViewFragment implements BurstListWrapper.View {

    /**
     * Set in onAttach and used as the caller for the submit navigation with request code 1.
     */
    private Activity mActivity;
    /**
     * Created by requestData on first use or supplied through setPresenter, and destroyed and
     * cleared in onDestroy, so a later request builds a new one.
     */
    private BurstListWrapper.Presenter mPresenter;
    private Button btnBurst;
    private View mBtnBurst;

    /**
     * Needs rootView to be inflated, and initData calls it before tinting the button because the
     * tint reads btnBurst.
     */
    private void bindView(View view) {
        btnBurst = view.findViewById(R.id.btn_burst);
        mBtnBurst = view.findViewById(R.id.btn_burst);
        // Clicks go through handleClick to onClick, which acts only on the btn_burst id.
        mBtnBurst.setOnClickListener(v -> handleClick(v));
    }

    private void handleClick(View v) {
        onClick(v);
    }

    /**
     * The arguments bundle is empty, so nothing is passed to the fragment here.
     */
    public static BurstListFragment newInstance() {
        Bundle args = new Bundle();
        BurstListFragment fragment = new BurstListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_burst_list;
    }

    @Override
    public BaseRecyclerAdapter getRecyclerViewAdapter() {
        return new BurstListAdapter(getContext());
    }

    @Override
    public void handleBurstListResult(MyBurstResult result) {
        // pageNo follows the page the server reports, not the page that was asked for; the second
        // argument of replaceItems is true only when that page is 1.
        pageNo = result.getPageNum();
        mAdapter.replaceItems(result.getList(), pageNo == 1);

        // Type 4 is set first and then replaced by type 9 when the adapter still holds no items
        // after the merge.
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize, result.getPages());
        // For example, with getPages() = 5 a reply for page 5 turns no-more on, while a reply for
        // page 2 leaves loading enabled.
        recyclerView.setNoMore(pageNo >= result.getPages());
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
        }

    }

    @Override
    public void handleError(boolean homeOrMy, String tag, int errCode, String errMsg) {
        // pageNo is left unchanged on failure. An empty list shows type 9 and no toast, and a list
        // that already has rows keeps them and shows errMsg as a toast.
        emptyView.setErrorType(4);
        recyclerView.refreshComplete(pageSize);
        if (mAdapter.getItemCount() == 0) {
            emptyView.setErrorType(9);
        } else {
            HToast.showToast(errMsg);
        }
    }

    @Override
    public void initData() {
        super.initData();
        bindView(rootView);
        ARouter.getInstance().getClass();
        ARouter.getInstance().inject(this);

        // Solemn mode uses a fixed grey instead of the theme colour. Both branches cast the
        // background to GradientDrawable, so any other drawable throws ClassCastException.
        if (AppThemeInstance.getInstance().isSolemn()) {
            ((GradientDrawable) btnBurst.getBackground()).setColor(Color.parseColor("#888888"));
        } else {
            ((GradientDrawable) btnBurst.getBackground()).setColor(AppThemeInstance.getInstance().getAppThemeColor());
        }
    }

    @Override
    public void itemClick(int position, Object object, View view) {
        // The id is read from the adapter's data at the given position rather than from the object
        // argument. It goes to the detail screen under the key BURST_ID and is also passed to
        // addReadCount.
        String burstId = ((BurstBean) mAdapter.getData().get(position)).getId();
        Bundle bundle = new Bundle();
        bundle.putString("BURST_ID", burstId);
        ARouterUtils.navigate(null, bundle, "/me/BurstDetailActivity");
        AppStatisticUtils.getInstance().addReadCount(burstId, String.valueOf(42));
    }

    @Override
    public void loadData() {
        // Requests the current pageNo rather than page 1, so a reload after submitting fetches
        // whichever page pageNo holds.
        emptyView.setErrorType(2);
        requestData(pageNo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 爆料成功后重新请求数据
        if (resultCode == Activity.RESULT_OK) {
            loadData();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        this.mActivity = (Activity) context;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_burst) {
            // Logged-out users are sent to login, and nothing here reloads the list when they come
            // back.
            if (UserCache.getInstance().isLogin()) {
                ARouter.getInstance().build("/me/BurstSubmitActivity").navigation(mActivity, 1);
            } else {
                ARouterUtils.openLogin(getContext(), null, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check is needed because the presenter exists only after the first request or a
        // setPresenter call.
        if (mPresenter != null) {
            mPresenter.destroy();
            mPresenter = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onLoadMore() {
        // Asks for the page after the last one the server confirmed; pageNo itself moves only when
        // handleBurstListResult runs.
        requestData(pageNo + 1);
    }

    @Override
    public void onRefresh() {
        // pageNo is reset before the request, so a failed refresh still leaves pageNo at page 1.
        pageNo = 1;
        requestData(1);
    }

    /**
     * counter is the 1-based page number to fetch, sent with the base class's pageSize.
     */
    public void requestData(int counter) {
        if (mPresenter == null) {
            mPresenter = new BurstListPresenter(getContext(), this);
        }
        MyBurstParams params = new MyBurstParams();
        params.setPageSize(pageSize);
        params.setPageNum(counter);
        mPresenter.getMyBurstList(params);
    }

    @Override
    public void setPresenter(BurstListWrapper.Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public boolean onBackPressed() {
        // Returns false, so this fragment does not claim the back press.
        return false;
    }
}
