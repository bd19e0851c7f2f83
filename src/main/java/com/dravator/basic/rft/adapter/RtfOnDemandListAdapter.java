/*
 * Binds each on-demand program to a list row showing its title, short-formatted period, cover
 * image and a play-state icon. The icon depends on two things read at bind time: the public
 * playingId and whether the shared GSYVideoManager player is playing. A full bind sets every view.
 * A bind with Integer payloads redraws only the icon, so rows can be refreshed after playingId or
 * the player state changes without reloading the images.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.dravator.basic.dao.model.response.rtf.VodProgramBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.rft.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.List;

public class RtfOnDemandListAdapter extends BaseQuickAdapter<VodProgramBean, BaseViewHolder> {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Compared by string equality with each row's id; only the matching row can show ic_play.
     * TextUtils.equals treats two nulls as equal, so a null playingId matches any item whose id is
     * also null.
     */
    public String playingId;


    public RtfOnDemandListAdapter() {
        super(R.layout.rft_list_item_on_demand);
    }

    @Override
    public final void convert(BaseViewHolder helper, VodProgramBean item) {
        VodProgramBean vodProgramBean = item;
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageView ivPlayState = helper.getView(R.id.iv_play_state);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);

        tvTitle.setText(vodProgramBean.getTitle());
        tvTime.setText(DateUtils.formatShortDate(vodProgramBean.getPeriod()));
        SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
        builder.placeholderId = R.drawable.vc_default_image_1_1;
        builder.model = vodProgramBean.getCoverImg();
        builder.load(ivImg);
        if (TextUtils.equals(playingId, vodProgramBean.getId()) && GSYVideoManager.instance().isPlaying()) {
            ivPlayState.setImageResource(R.drawable.ic_play);
        } else {
            ivPlayState.setImageResource(R.drawable.ic_pause);
        }
    }

    @Override
    public final void convert(BaseViewHolder helper, VodProgramBean item, List payloads) {
        VodProgramBean vodProgramBean = item;
        super.convert(helper, vodProgramBean, payloads);
        ImageView ivPlayState = helper.getView(R.id.iv_play_state);
        // Only Integer payloads trigger the redraw and other payload objects are ignored; several
        // Integers in one bind repeat the same check.
        for (Object obj : payloads) {
            if (obj instanceof Integer) {
                if (TextUtils.equals(playingId, vodProgramBean.getId()) && GSYVideoManager.instance().isPlaying()) {
                    ivPlayState.setImageResource(R.drawable.ic_play);
                } else {
                    ivPlayState.setImageResource(R.drawable.ic_pause);
                }
            }
        }
    }
}
