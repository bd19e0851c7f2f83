/*
 * Builds a popup that lists tool channels in a RecyclerView and loads them by a fixed channel code
 * as soon as it is constructed. One ToolbarPopListener both fills or dismisses the popup when the
 * load finishes and opens a channel on item click. Showing the popup while the list is still empty
 * starts a second request with a fresh listener.
 */
package com.altetro.android.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.altetro.android.R;
import com.dravator.basic.dao.model.params.main.ChannelListParams;
import com.dravator.basic.dao.utils.ChannelUtil;
import com.dravator.xinhuasdk.smartrefresh.itemdivider.HorizontalDividerItemDecoration;
import com.dravator.xinhuasdk.utils.DeviceUtils;

import razerdp.basepopup.BasePopupWindow;

public class WDXCHomeToolbarPop extends BasePopupWindow {

    /**
     * Looked up right after the content view is set, before the list is set up.
     */
    public final LinearLayout containerLayout;
    public final WDXCToolListAdapter toolAdapter;

    public WDXCHomeToolbarPop(Context context) {
        // Calls the superclass constructor with zero width and height. The content view is set
        // explicitly on the next line.
        super(context, 0, 0);
        // The content view must be set before the findViewById lookups below, or they would find
        // nothing.
        setContentView(onCreateContentView());
        containerLayout = (LinearLayout) findViewById(R.id.ll_container);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        toolAdapter = new WDXCToolListAdapter();
        recyclerView.setAdapter(toolAdapter);
        // The same listener handles both item clicks and the initial load result.
        ToolbarPopListener listener = new ToolbarPopListener(this);
        toolAdapter.setOnItemClickListener(listener);

        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(context);
        builder.drawable(R.drawable.shape_tool_list_divider);
        // The divider is inset 50 dp on the left and 0 on the right.
        builder.margin((int) DeviceUtils.dpToPx(context, 50f), 0);
        // Draws a divider after the last item too, not only between items.
        builder.showLastDivider = true;
        recyclerView.addItemDecoration(builder.build());

        ChannelListParams params = new ChannelListParams();
        params.setCode("xuanchenghomepageadd");
        // The request starts in the constructor, so the list may already be filled by the time the
        // popup is shown.
        ChannelUtil.requestChannelList(getContext(), params, listener);
    }

    @Override
    public final boolean onBackPressed() {
        // Always returns true for the back key.
        return true;
    }

    public final View onCreateContentView() {
        return createPopupById(R.layout.xc_layout_home_toolbar);
    }

    @Override
    public final void showPopupWindow(View contentView) {
        super.showPopupWindow(contentView);
        // Reload the tool list when the popup is shown without any items
        if (toolAdapter != null && toolAdapter.getItemCount() == 0) {
            ChannelListParams params = new ChannelListParams();
            params.setCode("xuanchenghomepageadd");
            // The request repeats the constructor's channel code. On an empty result, the new
            // listener dismisses the popup again.
            ChannelUtil.requestChannelList(getContext(), params, new ToolbarPopListener(this));
        }
    }
}
