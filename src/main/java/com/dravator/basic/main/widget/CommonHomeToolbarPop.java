/*
 * Popup listing tools for one channel code in a divided RecyclerView. The constructor inflates
 * layout_nth_home_toolbar, wires HomeToolListAdapter to a ToolbarPopCallback for item clicks, and
 * immediately requests the channel list, whose response goes to a separate ToolbarPopCallback.
 * Showing the popup requests again only while the adapter is empty, so each show retries until
 * items arrive. Back presses are consumed.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.HomeToolListAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import razerdp.basepopup.BasePopupWindow;

public class CommonHomeToolbarPop extends BasePopupWindow {
    public final LinearLayout container;
    public final HomeToolListAdapter toolAdapter;
    public final String channelCode;

    public CommonHomeToolbarPop(Context context, String channelCode) {
        super(context, 0, 0);
        setContentView(onCreateContentView());
        // channelCode is final and read by loadChannels at the end of the constructor, so this
        // assignment must stay before that call.
        this.channelCode = channelCode;

        container = (LinearLayout) findViewById(R.id.ll_container);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // 初始化RecyclerView
        toolAdapter = new HomeToolListAdapter();
        recyclerView.setAdapter(toolAdapter);
        toolAdapter.setOnItemClickListener(new ToolbarPopCallback(this));

        // 添加分割线
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(R.drawable.shape_tool_list_divider);
        // The 50dp margin is converted to pixels for this context before going to the divider
        // builder.
        builder.margin((int) DeviceUtils.dp2px(context, 50), 0);
        builder.showLastDivider = true;
        recyclerView.addItemDecoration(builder.build());

        // 加载数据
        loadChannels();
    }

    public final void loadChannels() {
        ChannelListParams params = new ChannelListParams();
        params.setCode(channelCode);
        // Each load builds its own callback, so a retried request from showPopupWindow does not
        // share state with earlier ones.
        ToolbarPopCallback callback = new ToolbarPopCallback(this);
        // When isSiteLowerL is true, the permission-aware request is used. Both paths pass getContext(), the
        // same params and a new callback.
        if (SiteUtil.isSiteLowerL()) {
            ChannelUtil.requestChannelListWithPermissions(getContext(), params, callback);
        } else {
            ChannelUtil.requestChannelList(getContext(), params, callback);
        }
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.layout_nth_home_toolbar);
    }

    @Override
    public final boolean onBackPressed() {
        return true;
    }

    @Override
    public final void showPopupWindow(View contentView) {
        super.showPopupWindow(contentView);
        // A filled list is kept, so reopening the popup does not fetch again; only an empty
        // adapter triggers a new request.
        if (toolAdapter != null && toolAdapter.getItemCount() == 0) {
            loadChannels();
        }
    }
}
