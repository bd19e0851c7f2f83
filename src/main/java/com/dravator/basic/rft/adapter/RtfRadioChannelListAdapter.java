/*
 * Binds radio channels to chips whose size depends on the site's channel-style flags and on the
 * list's layout manager, and whose colors depend on which channel is selected. The owner sets the
 * public selectedChannel and rebinds the list. convert compares ids, giving the matching chip
 * theme-colored text and a tinted background and every other chip the default colors. The same
 * selectedChannel also supplies the page name returned by getPageName.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.common.utils.ResourceUtil;
import com.dravator.basic.core.utils.PageEventHelper;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;

public class RtfRadioChannelListAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolder> implements PageEventHelper.PageEvent {
    public RTFLiveBean selectedChannel;

    /**
     * Read once when the adapter is constructed, so a theme color that changes afterwards only
     * shows in a new adapter.
     */
    public final int themeColor = AppThemeInstance.getInstance().getAppThemeColor();

    public RtfRadioChannelListAdapter() {
        super(com.dravator.basic.rft.R.layout.rft_radio_channel_item);
    }

    @Override
    public final String getPageName() {
        // Returns an empty string, not null, when nothing is selected.
        return selectedChannel != null ? selectedChannel.getChannelName() : "";
    }

    @Override
    public final void convert(BaseViewHolder helper, RTFLiveBean item) {
        RTFLiveBean channel = item;
        FrameLayout flContainer = helper.getView(R.id.fl_container);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Wide and two-line sites allow two lines at 14sp, with a 52dp minimum height and a 104dp
        // title width.
        if (SiteUtil.isWideChannelSite() || SiteUtil.isTwoLineChannelSite()) {
            tvTitle.setMaxLines(2);
            tvTitle.setMinHeight(DisplayUtil.dp2px(52));
            tvTitle.setTextSize(14);

            ViewGroup.LayoutParams layoutParams = tvTitle.getLayoutParams();
            layoutParams.width = DisplayUtil.dp2px(104);
            tvTitle.setLayoutParams(layoutParams);
        }
        tvTitle.setText(channel.getChannelName());
        // Matching is by id, not by object identity, so a freshly loaded list still highlights the
        // selected channel. The selected chip passes the theme color at alpha 0.2 and 0.06 as its
        // two colors; the other chips use fixed color resources.
        if (selectedChannel != null && TextUtils.equals(selectedChannel.getId(), channel.getId())) {
            tvTitle.setTextColor(themeColor);
            flContainer.setBackground(ResourceUtil.createRoundedDrawable(SizeUtils.dp2px(0.5f),
                    ColorUtils.setAlphaComponent(themeColor, 0.2f),
                    ColorUtils.setAlphaComponent(themeColor, 0.06f),
                    SizeUtils.dp2px(4f)));
        } else {
            tvTitle.setTextColor(getContext().getColor(R.color.day_black_night_white));
            flContainer.setBackground(ResourceUtil.createRoundedDrawable(SizeUtils.dp2px(0.5f),
                    getContext().getColor(R.color.color_1a000000_gray),
                    getContext().getColor(R.color.white),
                    SizeUtils.dp2px(4f)));
        }

        // Width rules, in order: inside a GridLayoutManager the chip fills its cell. Otherwise a
        // wrap-style site wraps both the chip and the title, overriding the 104dp title width if
        // that site is also wide or two-line. Other sites get 95dp, and wide or two-line sites get
        // 104dp, matching the title width set above.
        ViewGroup.LayoutParams layoutParams = flContainer.getLayoutParams();
        if (getRecyclerView().getLayoutManager() instanceof GridLayoutManager) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            if (SiteUtil.isWrapChannelSite()) {
                ViewGroup.LayoutParams params = tvTitle.getLayoutParams();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                tvTitle.setLayoutParams(params);
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else if (!SiteUtil.isWideChannelSite() && !SiteUtil.isTwoLineChannelSite()) {
                layoutParams.width = (int) DeviceUtils.dpToPx(getContext(), 95);
            } else {
                layoutParams.width = (int) DeviceUtils.dpToPx(getContext(), 104);
            }
        }
        flContainer.setLayoutParams(layoutParams);
    }
}
