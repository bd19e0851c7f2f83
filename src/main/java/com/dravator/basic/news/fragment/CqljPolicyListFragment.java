/*
 * Shows a paged list of policy items filtered by a label from the fragment arguments, and opens a
 * web page for a tapped item. initData reads the label and starts the first refresh. onRefresh and
 * onLoadMore both ask the presenter for the page held in the inherited pageNo, and the presenter
 * answers through handleList or handleError. The inherited isRefresh flag decides whether a result
 * replaces the adapter's items or is appended to them. Tapping an item reformats its creation time
 * and passes the id and date as query parameters to an in-app URL opener.
 */
package com.dravator.basic.news.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.core.adapter.CqljPolicyListAdapter;
import com.dravator.basic.core.base.BaseSmartRefreshFragment;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.core.utils.UrlUtils;
import com.dravator.basic.dao.model.response.news.CqljPolicyBean;
import com.dravator.basic.dao.presenter.main.CqljPolicyPresenter;
import com.dravator.basic.dao.wrapper.main.CqljPolicyWrapper;
import com.dravator.basic.news.R;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CqljPolicyListFragment extends BaseSmartRefreshFragment<CqljPolicyPresenter> implements CqljPolicyWrapper.View {

    /**
     * Empty until initData fills it, then sent unchanged with every page request.
     */
    public String label = "";

    @Override
    public final BaseQuickAdapter getRecyclerViewAdapter() {
        return new CqljPolicyListAdapter();
    }

    @Override
    public final RecyclerView.ItemDecoration getItemDecoration() {
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(getContext());
        builder.marginResId(R.dimen.dimen20, R.dimen.dimen20);
        builder.colorResId(R.color.theme_small_bg_color);
        builder.sizeResId(R.dimen.dimen0_5);
        return builder.build();
    }

    @Override
    public final void setPresenter(CqljPolicyWrapper.Presenter presenter) {
        this.presenter = (CqljPolicyPresenter) presenter;
    }

    @Override
    public final void initData() {
        // getArguments must be non-null here. The label is read before onRefresh so that the first
        // request carries it. If the key is absent, getString gives null, and null is what gets
        // sent.
        label = getArguments().getString("label");
        onRefresh();
    }

    @Override
    public final void onRefresh() {
        // The base call runs first, so the request uses pageNo as the base leaves it.
        super.onRefresh();
        presenter.loadPolicyByLabel(pageNo, label);
    }

    @Override
    public final void onLoadMore() {
        super.onLoadMore();
        presenter.loadPolicyByLabel(pageNo, label);
    }

    @Override
    public final void handleList(List list) {
        // Both finish calls run whatever the result, because this one callback serves both refresh
        // and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        hideEmptyLayout();

        // A null or empty page on refresh clears the list and shows the no-content view. On
        // load-more, the items already shown stay and nothing else changes.
        if (list == null || list.isEmpty()) {
            if (isRefresh) {
                adapter.setList(new ArrayList());
                if (adapter.getItemCount() == 0) {
                    showNoContent();
                }
            }
            return;
        }
        if (isRefresh) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public final void handleError(boolean getNet, String msg, int dataSize, String action) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The toast shows the action argument, not msg.
        HToast.showToast(action);

    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's data list directly.
        CqljPolicyBean data = (CqljPolicyBean) adapter.getData().get(position);

        String createTime = data.getCreateTime();
        // The time is parsed with this pattern and written back as yyyy/MM/dd. A null or
        // unparsable time leaves date null, so the time parameter becomes an empty string.
        DateFormat dateFormat = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = createTime == null ? null : dateFormat.parse(createTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedTimeDate = date == null ? "" : TimeUtils.date2String(date, "yyyy/MM/dd");

        HashMap resumeParams = new HashMap<>();
        resumeParams.put("id", data.getId());
        resumeParams.put("time", formattedTimeDate);
        String sourceUrl = "https://h5.example/statics/h5-lemma/index.html#/pages/policy/policy";
        // The id and the reformatted date are appended as query parameters to the fixed page
        // address.
        String url = UrlUtils.appendParams(sourceUrl, resumeParams);
        ARouterUtils.openUrl(requireContext(), url);
    }
}
