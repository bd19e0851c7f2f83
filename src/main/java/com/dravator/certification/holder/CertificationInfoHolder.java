/*
 * Binds one AuthInfoResponse into a row: circular media icon, media name, formatted modify time,
 * audit reason and an unread marker.
 */
package com.dravator.certification.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravator.basic.core.holder.RecyclerViewHolder;
import com.dravator.basic.core.holder.XYBaseViewHolder;
import com.dravator.basic.dao.model.response.subscribe.AuthInfoResponse;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.modle_media_certification.R;

public class CertificationInfoHolder extends RecyclerViewHolder {
    public CertificationInfoHolder(RecyclerView.Adapter adapter) {
        super(adapter);
    }
    @Override
    public void bindData(XYBaseViewHolder holder, Object item, int position) {
        // The item must be an AuthInfoResponse; any other type throws ClassCastException while
        // binding.
        AuthInfoResponse authInfoResponse = (AuthInfoResponse) item;
        //设置圆形头像
        holder.setImgViewCircle(R.id.iv_media_head, authInfoResponse.getMediaIconUrl(), R.drawable.ic_circle_replace);
        //设置媒体名称
        holder.setText(R.id.tv_media_name, authInfoResponse.getMediaName());
        holder.setText(R.id.tv_media_time, DateUtils.formatNewsTime(authInfoResponse.getModifyTime(), false));
        holder.setText(R.id.tv_content, authInfoResponse.getAuditReason());
        // Shown only when readStatus equals STATUS_UNREAD; any other value, null included, gives
        // GONE, so the marker takes no space.
        holder.setVisibility(R.id.iv_read_flag, TextUtils.equals(authInfoResponse.getReadStatus(), AuthInfoResponse.STATUS_UNREAD) ? View.VISIBLE : View.GONE);
    }
}
