/*
 * Popup that lists channels loaded through ChannelUtil with the code jiaxiu_navi_add_channel. The
 * constructor builds the list with dividers and starts a request, and showPopupWindow starts
 * another only while the adapter is still empty. A reply with a non-empty list sets the container
 * background and replaces the adapter's items. A reply whose list is empty or null dismisses the
 * popup, and a null reply changes nothing.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.model.response.ChannelBean;
import com.dravator.basic.dao.model.response.ChannelListResult;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.basic.main.R;
import com.dravator.basic.main.adapter.HomeToolListAdapter;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class JXXWHomeToolbarPop extends BasePopupWindow {

    public final HomeToolListAdapter adapter;
    public final LinearLayout container;

    public JXXWHomeToolbarPop(Context context) {
        super(context, 0, 0);
        setContentView(onCreateContentView());
        container = findViewById(R.id.ll_container);
        // Views are looked up only after setContentView, which is why that call comes first in the
        // constructor.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new HomeToolListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(R.drawable.shape_tool_list_divider);
        builder.margin((int) DeviceUtils.dp2px(context, 16), 0);
        // Draws a divider below the last row as well.
        builder.showLastDivider = true;
        recyclerView.addItemDecoration(builder.build());
        ChannelListParams params = new ChannelListParams();
        params.setCode("jiaxiu_navi_add_channel");
        ChannelUtil.requestChannelList(getContext(), params, new ChannelUtil.OnChannelLoadedListener() {
            @Override
            public void onChannelLoaded(ChannelListResult data) {
                // A null reply leaves the popup as it is, without the background, so a later
                // showPopupWindow asks again.
                if (data != null) {
                    List<ChannelBean> list = data.getList();
                    if (list != null && list.size() > 0) {
                        container.setBackgroundResource(R.drawable.shape_jxxw_toolbar_bg);
                        adapter.setList(list);
                    } else {
                        dismiss();
                    }
                }
            }
        });
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.layout_jxxw_home_toolbar);
    }

    @Override
    public final boolean onBackPressed() {
        // Reports the back press as handled without calling dismiss().
        return true;
    }

    @Override
    public final void showPopupWindow(View anchor) {
        super.showPopupWindow(anchor);
        // The adapter is empty when the constructor's request has not answered yet or answered
        // null, so two requests can be in flight; whichever answers later sets the list last.
        if (adapter != null && adapter.getItemCount() == 0) {
            ChannelListParams params = new ChannelListParams();
            params.setCode("jiaxiu_navi_add_channel");
            ChannelUtil.requestChannelList(getContext(), params, new ChannelUtil.OnChannelLoadedListener() {
                @Override
                public void onChannelLoaded(ChannelListResult data) {
                    if (data != null) {
                        List<ChannelBean> list = data.getList();
                        if (list != null && list.size() > 0) {
                            container.setBackgroundResource(R.drawable.shape_jxxw_toolbar_bg);
                            adapter.setList(list);
                        } else {
                            dismiss();
                        }
                    }
                }
            });
        }
    }
}
