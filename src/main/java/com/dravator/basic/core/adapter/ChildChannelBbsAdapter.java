/*
 * Binds a community channel entry into the same cell layout used by the channel grid. The cell has
 * a square icon sized by the aging-version preference, an image loaded from the entry's path, and
 * a name limited to five ems. ChildChannelPagerBbsAdapter creates one of these for each page.
 */
package com.dravator.basic.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.common.utils.SPUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.community.CommunityChannelBean;

import java.util.List;

public class ChildChannelBbsAdapter extends BaseRecyclerAdapter<CommunityChannelBean, XYBaseViewHolder> {
    public ChildChannelBbsAdapter(Context context, List<CommunityChannelBean> data) {
        super(context, data);
    }

    @Override
    public final int resolveViewType(int position) {
        return 0;
    }

    @Override
    public final int resolveLayoutId(int viewType) {
        return R.layout.item_child_channel;
    }

    @Override
    public final void convertItem(XYBaseViewHolder holder, CommunityChannelBean item, int position) {
        if (item == null)
            return;
        ImageView ivLogo = holder.getView(R.id.iv_channel_logo);
        ViewGroup.LayoutParams layoutParams = ivLogo.getLayoutParams();
        // Square icon at SizeUtils.dp2px(48) when the aging-version preference is on, otherwise
        // SizeUtils.dp2px(36). No per-site sizes apply.
        int radius = SPUtils.getBooleanWithDefault(context, "KEY_AGING_VERSION", false) ? SizeUtils.dp2px(48) : SizeUtils.dp2px(36);
        layoutParams.width = radius;
        layoutParams.height = radius;
        ivLogo.setLayoutParams(layoutParams);
        // Unlike the channel adapters, no local drawable is tried first. The path always goes to
        // the image loader, with the square default image for both drawable arguments.
        ImageLoaderUtils.loadWithSize(1, holder.getContext(), ivLogo, item.getPath(), R.drawable.vc_default_image_1_1, R.drawable.vc_default_image_1_1);
        TextView textView = holder.getTextView(R.id.tv_channel_name);
        // The name's width is capped at five ems whatever the name's length.
        textView.setMaxEms(5);
        textView.setText(item.getName());
    }
}
