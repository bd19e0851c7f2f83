/*
 * Shows a bottom dialog that lists a channel's activities, requested 20 per page through
 * RftActivityListPresenter, whose replies arrive in the RftActivityWrapper.View callbacks
 * handleActivityResult and handleError. onCreateView binds the list, the empty layout and the two
 * click targets. onActivityCreated then styles the window, reads the arguments, creates the
 * presenter and adapter if needed, wires refresh, load-more and item-click listeners, records a
 * reference time and requests page 1. Each reply drops activities whose end time has passed,
 * updates the adapter and resizes the dialog to a third or half of the screen height.
 */
package com.dravator.basic.rft.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.EmptyLayout;
import com.dravator.basic.dao.logic.rtf.RftActivityLogic;
import com.dravator.basic.dao.model.params.rft.RftActivityParams;
import com.dravator.basic.dao.model.response.rtf.RftActivityListResult;
import com.dravator.basic.dao.model.response.rtf.RftBaseActivityResult;
import com.dravator.basic.dao.presenter.rtf.RftActivityListPresenter;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.wrapper.rtf.RftActivityWrapper;
import com.dravator.basic.rft.R;
import com.dravator.basic.rft.adapter.RftActivityListAdapter;
import com.dravator.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class RftActivityFragment extends DialogFragment implements RftActivityWrapper.View {
    public String channelId;
    public int type;

    public LRecyclerView listView;
    public EmptyLayout emptyLayout;
    public RftActivityListAdapter adapter;
    public RftActivityListPresenter presenter;
    public RftActivityParams params;

    /**
     * Both callbacks read this counter, but loadPage does not write it, so it must match the page
     * last requested for the replace-or-append choice and the no-more flag to come out right.
     */
    public int pageNum;
    /**
     * Sent with every request and also passed to refreshComplete when a request finishes.
     */
    public final int pageSize = 20;
    /**
     * Captured once before the first request and sent with every page, so all pages share one
     * reference time; the end-time filter uses the clock at reply time instead.
     */
    public long startTimeMillis;

    public View cancelView;
    public View emptyView;
    public Window window;
    /**
     * Both are set in onActivityCreated; handleActivityResult changes the height and reapplies the
     * params, so no reply may be handled before that.
     */
    public WindowManager.LayoutParams windowParams;

    /**
     * Reuses one params object and overwrites every field on each call; the presenter must already
     * exist, either from onActivityCreated or from setPresenter.
     */
    public final void loadPage(int page) {
        if (params == null) {
            params = new RftActivityParams();
        }
        params.setType(type);
        params.setChannelId(channelId);
        params.setPageNum(page);
        params.setCurrentTimeMillis(startTimeMillis);
        params.setPageSize(pageSize);
        presenter.requestWithParam(params, RftActivityLogic.class);
    }

    @Override
    public void handleError(boolean isRefresh, String logic, int errorCode, String msg) {
        HToast.showToast(msg);
        // Steps the counter back so the next load-more asks for the failed page again, and never
        // goes below 1: for example 3 becomes 2, while 1 stays 1.
        if (pageNum > 1) {
            pageNum--;
        }
        listView.refreshComplete(pageSize);
        // Chooses the empty-layout state by whether the adapter still holds items after the
        // failure.
        if (adapter.getItemCount() == 0) {
            emptyLayout.setErrorType(1);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

    @Override
    public void handleActivityResult(RftBaseActivityResult activities) {

        List<RftActivityListResult> resultList = new ArrayList<>();
        //过滤出未结束的活动
        if (!activities.getList().isEmpty()) {
            for (int i = 0; i < activities.getList().size(); i++) {
                RftActivityListResult result = activities.getList().get(i);
                //当前时间小于活动结束时间代表活动没结束
                long currentTimeMillis = System.currentTimeMillis();
                long activityEndTimeStamp = DateUtils.parseToMillis(result.getActivityEndTime(), "yyyy-MM-dd HH:mm:ss");
                // The comparison is strict, so an activity whose end time equals the current
                // millisecond is dropped, and only those ending later are kept.
                if (currentTimeMillis < activityEndTimeStamp) {
                    resultList.add(result);
                }
            }
        }
        //让底部弹出来的页面高度根据页面中显示的活动数据多少
        //有效活动为1到3条时底部弹出来的页面高度为屏幕的1/3，否则为1/2
        adapter.replaceItems(resultList, pageNum == 1);
        // Sizes the dialog from the adapter's total count, which may include earlier pages: on a
        // 2400-pixel screen 2 items give 800, while 0 or 5 items give 1200.
        if (adapter.getItemCount() <= 3 && adapter.getItemCount() != 0) {
            windowParams.height = ScreenUtils.getScreenHeight(getContext()) / 3;
        } else {
            windowParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
        }
        window.setAttributes(windowParams);
        listView.refreshComplete(pageSize);
        // When pageNum reaches the server's page count, load-more stops: pageNum 2 with 2 pages
        // sets no-more, and pageNum 1 with 2 pages leaves it open.
        listView.setNoMore(pageNum >= activities.getPages());
        if (adapter.getItemCount() == 0) {
            // State 9 is shown when no unfinished activity remains to display.
            emptyLayout.setErrorType(9);
        } else {
            emptyLayout.setErrorType(4);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.dialogWindowAnim);
        windowParams = window.getAttributes();
        // 设置对话框位置
        windowParams.gravity = Gravity.BOTTOM;
        // 设置背景变暗程度 范围：0～1 ,0全透明, 1 时为全黑
        windowParams.dimAmount = 0.5f;
        // 设置宽度
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // This starting height is half the screen, set before any data arrives;
        // handleActivityResult adjusts it later.
        windowParams.height = ScreenUtils.getScreenHeight(getContext()) / 2;
        window.setAttributes(windowParams);

        Bundle bundle = getArguments();
        if (null != bundle) {
            channelId = bundle.getString("channelId");
            type = bundle.getInt("type");
            bundle.getInt("imgId");
        }
        // A presenter or adapter that already exists, for example one passed to setPresenter, is
        // kept rather than replaced.
        if (presenter == null) {
            presenter = new RftActivityListPresenter(getContext(), this);
        }
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        if (adapter == null) {
            adapter = new RftActivityListAdapter(getContext());
        }
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        listView.setAdapter(recyclerViewAdapter);
        listView.setRefreshProgressStyle(23);
        listView.setArrowImageView(R.drawable.ic_pulltorefresh_arrow);
        listView.setLoadingMoreProgressStyle(23);
        listView.setFooterViewHint(getString(R.string.list_footer_loading), getString(R.string.list_footer_end), getString(R.string.list_footer_network_error));
        // Load-more, refresh and item clicks each get their own RftActivityFragmentListener, and
        // each one holds this fragment.
        listView.setOnLoadMoreListener(new RftActivityFragmentListener(this));
        listView.setOnRefreshListener(new RftActivityFragmentListener(this));
        adapter.setItemClickListener(new RftActivityFragmentListener(this));
        // The reference time is taken before the first request, so page 1 and every later page
        // send the same value.
        startTimeMillis = System.currentTimeMillis();
        emptyLayout.setErrorType(2);
        loadPage(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateView runs before onActivityCreated, so listView and emptyLayout are assigned
        // here before that method uses them.
        View view = inflater.inflate(R.layout.pop_activity_chart, container, false);
        //最下面的关闭弹窗View控件
        TextView cancelImageView = view.findViewById(R.id.tv_chart_cancel);
        listView = view.findViewById(R.id.irc_activity);
        emptyLayout = view.findViewById(R.id.empty_view);
        cancelView = view.findViewById(R.id.tv_chart_cancel);
        // emptyView and emptyLayout are the same view from the same id; its listener differs from
        // the cancel one only by code 1 instead of 0.
        emptyView = view.findViewById(R.id.empty_view);
        cancelView.setOnClickListener(new RftActivityFragmentClickListener(this, 0));
        emptyView.setOnClickListener(new RftActivityFragmentClickListener(this, 1));
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is destroyed and cleared, so loadPage must not run after this point.
        if (presenter != null) {
            presenter.destroy();
            presenter = null;
        }
    }

    @Override
    public void setPresenter(RftActivityWrapper.Presenter presenter) {
        // The cast requires the injected presenter to be an RftActivityListPresenter; any other
        // implementation throws ClassCastException.
        this.presenter = (RftActivityListPresenter) presenter;
    }

}
