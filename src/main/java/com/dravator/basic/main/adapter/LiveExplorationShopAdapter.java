/*
 * Binds each LiveNewBean to a small avatar cell. The live icon loads into a rounded image, and a
 * live state of 2 adds a background and shows the state badge. The name is cut to three
 * characters.
 */
package com.dravator.basic.main.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.main.R;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveExplorationShopAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public LiveExplorationShopAdapter(List<LiveNewBean> data) {
        super(R.layout.item_live_exploration_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveNewBean item) {
        RCImageView avatarImageView = helper.getView(R.id.iv_pic);
        // A null icon URL becomes an empty string, and ic_anchor_avatar is passed as both the
        // placeholder and the error image.
        String liveIcon = item.getLiveIcon() == null ? "" : item.getLiveIcon();
        ImageLoaderUtils.loadWithSize(1,
                getContext(), avatarImageView, liveIcon, R.drawable.ic_anchor_avatar,
                R.drawable.ic_anchor_avatar);
        // Other states set the background to null explicitly, so a recycled cell does not keep a
        // previous live background.
        Drawable background = item.getLiveState() == 2 ? getContext().getDrawable(R.drawable.shape_live_head_bg) : null;
        avatarImageView.setBackground(background);
        ImageView ivState = helper.getView(R.id.iv_state);
        ImageDisplayUtil.showApngOrFallback(getContext(), ivState, R.drawable.ic_live_exploration);
        helper.setVisible(R.id.iv_state, item.getLiveState() == 2);
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The live user name is used even when empty; the title is used only when the name is
        // null.
        String title = item.getLiveUserName() == null ? item.getTitle() : item.getLiveUserName();
        // Text longer than three characters keeps its first three plus an ellipsis: "Reporter"
        // becomes "Rep…", while "Ann" stays as is.
        String substring = (!TextUtils.isEmpty(title) && title.length() > 3) ? (title.substring(0, 3) + "\u2026") : title;
        tvTitle.setText(substring);
    }
}
