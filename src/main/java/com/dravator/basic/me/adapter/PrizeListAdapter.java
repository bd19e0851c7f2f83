/*
 * Shows a user's prizes with an icon loaded by Glide, a code and name line, the creation time and
 * the lottery name. Expired prizes show an expiry tip and hide the bind button. For other prizes,
 * the tip and the bind button are shown only when no phone number is present.
 */
package com.dravator.basic.me.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.dao.model.response.user.PrizeListData;
import com.dravator.basic.me.R;

public class PrizeListAdapter extends BaseQuickAdapter<PrizeListData, BaseViewHolder> {

    public PrizeListAdapter() {
        super(R.layout.recycler_item_prize_list);
        // These three views are registered so the host's child-click listener receives taps on the
        // bind button and on both containers.
        addChildClickViewIds(R.id.tv_bind, R.id.cl_prize_container, R.id.ll_activity_container);

    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, PrizeListData prizeListData) {
        ImageView ivIcon = holder.getView(R.id.iv_icon);
        Glide.with(getContext()).load(prizeListData.getImgPath()).into(ivIcon);
        // Builds a line such as code：name, joined by a full-width colon.
        holder.setText(R.id.tv_name, prizeListData.getItemCode()+"："+prizeListData.getObjName());
        holder.setText(R.id.tv_time, prizeListData.getCreateTime());
        holder.setText(R.id.tv_title, prizeListData.getLotteryName());
        if (prizeListData.isExpire()) {
            holder.setText(R.id.tv_tip, R.string.prize_already_expire);
            // In BaseViewHolder.setGone, false shows the view and true hides it.
            holder.setGone(R.id.tv_tip, false);
            holder.setGone(R.id.tv_bind, true);
        } else {
            holder.setText(R.id.tv_tip, R.string.unbind_phone_cant_shop);
            // A non-empty phone hides both the tip and the bind button. An empty or null phone
            // shows the not-bound tip together with the bind button.
            boolean isShow = !TextUtils.isEmpty(prizeListData.getPhone());
            holder.setGone(R.id.tv_tip, isShow);
            holder.setGone(R.id.tv_bind, isShow);
        }
    }
}
