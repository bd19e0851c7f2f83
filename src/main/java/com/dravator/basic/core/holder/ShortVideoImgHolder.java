/*
 * Binds a short-video cell. It shows the cover (blurred or plain depending on configuration), the
 * title, and a play count. It alternates left and right spacer views by position parity, and shows
 * a live badge or state icon for content type 18. The play count is read only when the adapter is
 * a ShortVideoFragmentAdapter, from its propertiesMap keyed by item id. Payload 1001 re-runs just
 * that count update.
 */
package com.dravator.basic.core.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.utils.SiteUtil;

import java.util.HashMap;
import java.util.List;

public class ShortVideoImgHolder extends RecyclerViewHolder<MultiItemRecyclerAdapter, XYBaseViewHolder, NewsItemBean> {

    public ShortVideoImgHolder(MultiItemRecyclerAdapter mAdapter) {
        super(mAdapter);
    }

    public void loadCoverImage(@NonNull XYBaseViewHolder baseViewHolder, NewsItemBean item) {
        // Without the isShortVideoCoverBlur key the cover is not blurred. Both paths use the 9:16
        // default image as the placeholder.
        boolean isBlur = AppConfigChecks.has("isShortVideoCoverBlur") ?
                AppConfigBooleans.getBoolean("isShortVideoCoverBlur")
                : false;

        if (isBlur) {
            baseViewHolder.setImgBlur(R.id.iv_pic, item.getMCoverImg_s(), R.drawable.vc_default_image_9_16);
        } else {
            baseViewHolder.setImgView(R.id.iv_pic, item.getMCoverImg_s(), R.drawable.vc_default_image_9_16);
        }
    }

    public void setNewsProperties(@NonNull XYBaseViewHolder baseViewHolder, NewsItemBean item, int position) {
        TextView tvVisit = (TextView) baseViewHolder.getViewOrNull(R.id.tv_visit);
        MultiItemRecyclerAdapter adapter = getAdapter();
        // With any other adapter type, tv_visit is left exactly as the layout or an earlier bind
        // set it.
        if (adapter instanceof ShortVideoFragmentAdapter) {
            HashMap<String, NewsPropertiesBean> propertiesMap = ((ShortVideoFragmentAdapter) adapter).propertiesMap;
            NewsPropertiesBean proPropertiesBean = null;
            if (propertiesMap != null) {
                proPropertiesBean = propertiesMap.get(item.getId());
            }
            // If there is no map or no entry for this id, a new bean built from the id is used, so
            // the rest of the method never sees null.
            if (proPropertiesBean == null) {
                proPropertiesBean = new NewsPropertiesBean(item.getId());
            }
            if (tvVisit != null) {
                int readCount = proPropertiesBean.getReadCount();
                // A configured hideShortVideoCount wins. Otherwise SiteUtil.isSiteLowerG decides.
                boolean hideShortVideoCount = AppConfigChecks.has("hideShortVideoCount") ?
                        AppConfigBooleans.getBoolean("hideShortVideoCount") :
                        SiteUtil.isSiteLowerG();
                // The count is shown only when it is non-zero and not hidden. It is formatted by
                // StringUtils.formatCount and followed by a fixed play-count suffix.
                if (readCount != 0 && !hideShortVideoCount) {
                    tvVisit.setVisibility(View.VISIBLE);
                    tvVisit.setText(StringUtils.formatCount(readCount, "") + "次播放");
                } else {
                    tvVisit.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void bindData(@NonNull XYBaseViewHolder baseViewHolder, NewsItemBean item, int position) {
        // 为了变色
        baseViewHolder.setSearchTextColor(AppThemeInstance.getInstance().getThemeColor());

        loadCoverImage(baseViewHolder, item);
        // The live badge and the state icon are reset on every bind because holders are recycled.
        // Only the type 18 branch below turns them back on.
        baseViewHolder.setVisibility(R.id.ll_living, false);
        baseViewHolder.setVisibility(R.id.iv_cast_state, false);
        baseViewHolder.setText(R.id.tv_content, item.getTitle());

        setNewsProperties(baseViewHolder, item, position);
        // Even positions show v_right and odd positions show v_left. For example, position 0 shows
        // v_right and position 3 shows v_left.
        if (position % 2 == 0) {
            baseViewHolder.setVisibility(R.id.v_left, View.GONE);
            baseViewHolder.setVisibility(R.id.v_right, View.VISIBLE);
        } else {
            baseViewHolder.setVisibility(R.id.v_left, View.VISIBLE);
            baseViewHolder.setVisibility(R.id.v_right, View.GONE);
        }
        // Types 4 and 13, other types, and type 18 without a media bean all keep both badge views
        // hidden as reset above.
        if (item.getContentType() == 4 ||
                item.getContentType() == 13) {

        } else if (item.getContentType() == 18 && item.getMediaBean() != null) {
            // Type 18 with a media bean: states 0 and 3 show the live badge, states 1, 2 and 5 the
            // finished icon, and any other state the broadcast icon.
            int castState = item.getMediaBean().getCastState();
            if (castState == 0 || castState == 3) {
                // 直播中
                baseViewHolder.setVisibility(R.id.ll_living, true);
                baseViewHolder.setVisibility(R.id.iv_cast_state, false);
            } else if (castState == 1 || castState == 2 || castState == 5) {
                // 已结束
                baseViewHolder.setVisibility(R.id.ll_living, false);
                baseViewHolder.setVisibility(R.id.iv_cast_state, true);
                baseViewHolder.setImgViewResource(R.id.iv_cast_state, R.drawable.ic_show_live_finished);
            } else {
                baseViewHolder.setVisibility(R.id.ll_living, false);
                baseViewHolder.setVisibility(R.id.iv_cast_state, true);
                baseViewHolder.setImgViewResource(R.id.iv_cast_state, R.drawable.ic_show_live_broadcast);
            }
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean item, int position, @NonNull List<Object> payloads) {
        // Integer payload 1001 refreshes only the play count. Other payloads get no extra handling
        // here beyond the superclass call.
        super.bindDataPayloads(holder, item, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    switch ((Integer) payload) {
                        case 1001: {
                            setNewsProperties(holder, item, position);
                            break;
                        }
                    }
                }
            }
        }
    }
}
