/*
 * Binds RTFLiveBean channels into broadcast list rows: the channel name, an optional current
 * program name, a cover image, and a live tag shown only when the channel has a stream URL.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravator.basic.common.base.BaseViewHolderKt;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.rtf.RTFLiveBean;
import com.dravator.basic.rft.R;

public class BroadcastListAdapter extends BaseQuickAdapter<RTFLiveBean, BaseViewHolderKt> {
    public BroadcastListAdapter() {
        super(R.layout.rtf_broadcast_item);
    }

    @Override
    public void convert(BaseViewHolderKt holder, RTFLiveBean item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        TextView tv_channel_name = holder.getView(R.id.tv_channel_name);
        TextView tv_program_name = holder.getView(R.id.tv_program_name);
        tv_channel_name.setText(item.getChannelName());
        String programName = item.getLiveProgramName();
        // An empty or null program name hides the view with GONE, so the row collapses instead of
        // showing a blank line; the else branch restores visibility for a recycled row.
        if (TextUtils.isEmpty(programName)) {
            tv_program_name.setVisibility(View.GONE);
        } else {
            tv_program_name.setVisibility(View.VISIBLE);
            tv_program_name.setText(programName);
        }
        // Prefers the small cover from getCoverImg_s and falls back to the full cover when it is
        // empty; the same 4:3 default drawable is passed for both fallback arguments.
        ImageLoaderUtils.loadWithSize(2, getContext(), iv_img,
                TextUtils.isEmpty(item.getCoverImg_s()) ? item.getCoverImg() : item.getCoverImg_s(), R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);

        ImageView iv_live_tag = holder.getView(R.id.iv_live_tag);
        if (TextUtils.isEmpty(item.getUrl())) {
            iv_live_tag.setVisibility(View.GONE);
        } else {
            iv_live_tag.setVisibility(View.VISIBLE);
        }
    }
}
