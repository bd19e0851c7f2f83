/*
 * Shows the channels passed in the intent extra "channel" as a three-column vertical grid. Tapping
 * a channel posts a ChannelSelectEvent with that channel on the default EventBus and closes the
 * page, so the choice reaches listeners through the bus rather than through an activity result.
 * Tapping the toolbar just closes the page.
 */
package com.dravator.basic.main.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravator.basic.core.base.BaseActivity;
import com.dravator.basic.dao.model.events.ChannelSelectEvent;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.ChannelAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/main/selectChannelActivity")
public class SelectChannelActivity extends BaseActivity {

    private LRecyclerView recChannel;

    private ChannelAdapter mAdapter;
    private ArrayList<ChannelBean> channelBeans;
    private View mToolbar;

    private void bindView(View view) {
        recChannel = view.findViewById(R.id.rec_channel);
        mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setOnClickListener(v -> onViewClicked());
    }

    @Override
    public void initData() {
        // Views must be bound before initRecycleView, which uses recChannel.
        bindView(rootView);
        channelBeans = getIntent().getParcelableArrayListExtra("channel");
        initRecycleView();
    }

    private void initRecycleView() {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recChannel.setLayoutManager(layoutManager);
        mAdapter = new ChannelAdapter(context);
        mAdapter.addItems(channelBeans);
        // ChannelAdapter holds the items and the click listener; the LRecyclerViewAdapter wrapping
        // it is what the list view is given.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        recChannel.setAdapter(lRecyclerViewAdapter);

        mAdapter.setItemClickListener((layoutPosition, object, v) -> {
            ChannelBean channelBean = object;
            // The choice reaches other screens only through this event, so a receiver must be
            // registered on the default bus to see it.
            EventBus.getDefault().post(new ChannelSelectEvent(channelBean));
            finish();
        });
    }

    @Override
    public int getContentView() {
        return R.layout.activity_select_channel;
    }

    @Override
    public String getStatusBarColor() {
        return null;
    }

    void onViewClicked() {
        finish();
    }
}
