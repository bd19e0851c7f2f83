/*
 * Shows the sub-channels of one channel code in a three-column grid. initData fetches the channel
 * JSON for 'channelCode' and hands the result to SubstationChannelListObserver. That observer
 * reaches this fragment's empty layout and adapter through the static accessors below. Tapping an
 * item opens either the channel itself or the substation detail screen.
 */
package com.dravator.basic.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.http.RetrofitManager;
import com.dravator.basic.common.widget.divider.GridItemDecoration;
import com.dravator.basic.core.utils.ARouterUtils;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.services.MainService;
import com.dravator.basic.dao.utils.RxUtils;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.SubstationListAdapter;
import com.dravator.xinhuasdk.base.fragment.HBaseRecyclerViewFragment;
import com.dravator.xinhuasdk.di.component.AppComponent;
import com.dravator.xinhuasdk.smartrefresh.RecyclerMode;
import com.dravator.xinhuasdk.utils.DeviceUtils;
import com.dravator.xinhuasdk.widget.EmptyLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SubstationListFragment extends HBaseRecyclerViewFragment {
    /**
     * Read from the 'channelCode' argument and inserted into the channel JSON path; a missing
     * argument leaves it null.
     */
    public String channelCode;

    /**
     * These static accessors let SubstationChannelListObserver reach mEmptyLayout and mAdapter.
     */
    public static EmptyLayout getEmptyLayout(SubstationListFragment fragment) {
        return fragment.mEmptyLayout;
    }

    public static BaseQuickAdapter getAdapter(SubstationListFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * Returns the same object as getEmptyLayout.
     */
    public static EmptyLayout getEmptyView(SubstationListFragment fragment) {
        return fragment.mEmptyLayout;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(mContext, 3);
    }

    @Override
    public RecyclerView.ItemDecoration getDividerItemDecoration() {
        // Spacing of 20 dp and 10 dp, converted to pixels for the current display.
        return new GridItemDecoration((int) DeviceUtils.dp2px(mContext, 20F), (int) DeviceUtils.dp2px(mContext, 10F));
    }

    @Override
    public BaseQuickAdapter getRecyclerAdapter() {
        return new SubstationListAdapter();
    }

    @Override
    public void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle != null) {
            channelCode = bundle.getString("channelCode");
        }
    }

    @Override
    public void initData(Bundle bundle) {
        // Error type 2 shows while the request runs. The observer then sets 4, or 3 for an empty
        // list or a failure.
        mEmptyLayout.setErrorType(2);
        // The observer keeps a reference to this fragment to reach the views it updates.
        RetrofitManager.getInstance().retrofit.create(MainService.class)
                .getChannelListByJson("https://media.example/json/channel/" + channelCode + ".channeljson")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindLifecycle(mContext))
                .subscribe(new SubstationChannelListObserver(this));
    }

    @Override
    public void initWidget(Bundle rootView) {
        super.initWidget(rootView);
        setRecylerMode(RecyclerMode.NONE);
        mRoot.setBackgroundColor(mContext.getColor(R.color.login_register_bg));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelBean item = (ChannelBean) adapter.getItem(position);
        // Channel type 5 goes to ARouterUtils.navigateChannel. Every other type opens the
        // substation detail screen with the item under 'channel'.
        if (item.getChannelType() == 5) {
            ARouterUtils.navigateChannel(mContext, item);
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("channel", item);
            ARouterUtils.navigate(null, bundle, "/main/SubstationDetailActivity");
        }
    }

}
