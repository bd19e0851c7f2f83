/*
 * Binds ProgramBean programs into list rows that show the program name and a cover. The
 * constructor chooses between two row layouts from a site flag.
 */
package com.dravator.basic.rft.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.dao.model.response.rtf.ProgramBean;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.rft.R;

public class EEDSProgramListAdapter extends BaseQuickAdapter<ProgramBean, BaseViewHolder> {
    public EEDSProgramListAdapter() {
        super(SiteUtil.isSiteLowerO() ? R.layout.rtf_item_eerduos_program2 : R.layout.rtf_item_eerduos_program);
    }

    @Override
    public void convert(BaseViewHolder holder, ProgramBean item) {
        // On the H0 site the row's existing LayoutParams is widened to MATCH_PARENT; the cast
        // depends on the root holding RecyclerView.LayoutParams.
        if (SiteUtil.isSiteLowerH0()) {
            LinearLayout llRtfRoot = holder.getView(R.id.ll_rtf_root);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) llRtfRoot.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            llRtfRoot.setLayoutParams(layoutParams);
        }
        ImageView ivImg = holder.getView(R.id.iv_img);

        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getProgramName());
        // Prefers the small cover over the full one. While shouldSkipLoad returns true only cached
        // images load, so the others stay on the 3:2 placeholder.
        Glide.with(getContext()).load(TextUtils.isEmpty(item.getCover_s()) ? item.getCover() : item.getCover_s())
                .placeholder(R.drawable.vc_default_image_3_2)
                .apply(new RequestOptions().onlyRetrieveFromCache(ImageLoaderUtils.shouldSkipLoad(getContext())))
                .into(ivImg);
    }
}
