/*
 * Binds a short video item that adds a source name, a play count and a duration label to what the
 * parent short video holder shows. The play count comes from a per-id properties cache kept by the
 * adapter that owns the holder. Payload 1001 refreshes just that count without a full bind. The
 * cover loads blurred or plain depending on an app config flag.
 */
package com.dravator.basic.core.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dravator.basic.common.utils.StringUtils;
import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.MultiItemRecyclerAdapter;
import com.dravator.basic.core.adapter.NewsRecommendAdapter;
import com.dravator.basic.core.adapter.ShortVideoFragmentAdapter;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.news.NewsPropertiesBean;
import com.dravator.basic.dao.model.response.subscribe.MediaBean;

import java.util.HashMap;
import java.util.List;

public class TwoShortVideoImgHolder extends ShortVideoImgHolder {

    public TwoShortVideoImgHolder(MultiItemRecyclerAdapter adapter) {
        super(adapter);
    }

    /**
     * Subscribed items use the media name and others use the source name; if that name is null or
     * empty, or the bean is null, the app name is shown instead.
     */
    private String getSourceName(NewsItemBean newsItemBean, Context context) {
        if (newsItemBean != null) {
            if (newsItemBean.isSubscribe()) {
                MediaBean mediaBean = newsItemBean.getMediaBean();
                if (mediaBean != null && !TextUtils.isEmpty(mediaBean.getMediaName())) {
                    return mediaBean.getMediaName();
                }
            } else {
                if (!TextUtils.isEmpty(newsItemBean.getSourceName())) {
                    return newsItemBean.getSourceName();
                }
            }
        }
        return Utils.getAppName();
    }

    @Override
    public void loadCoverImage(XYBaseViewHolder holder, NewsItemBean bean) {
        // Without an isShortVideoCoverBlur config entry the cover loads unblurred; both paths use
        // the square placeholder.
        if (AppConfigChecks.has("isShortVideoCoverBlur") ? AppConfigBooleans.getBoolean("isShortVideoCoverBlur") : false) {
            holder.setImgBlur(R.id.iv_pic, bean.getMCoverImg_s(), R.drawable.vc_default_image_1_1);
        } else {
            holder.setImgView(R.id.iv_pic, bean.getMCoverImg_s(), R.drawable.vc_default_image_1_1);
        }
    }

    @Override
    public void setNewsProperties(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        TextView tvVisit = (TextView) holder.getViewOrNull(R.id.tv_visit);
        MultiItemRecyclerAdapter adapter = getAdapter();
        NewsPropertiesBean newsPropertiesBean = null;
        // Only ShortVideoFragmentAdapter and NewsRecommendAdapter supply a cache here. For them a
        // missing entry becomes a new NewsPropertiesBean for the id. Any other adapter leaves the
        // bean null, so the play count label is left untouched.
        if (adapter instanceof ShortVideoFragmentAdapter) {
            HashMap propertiesMap = ((ShortVideoFragmentAdapter) adapter).propertiesMap;
            if (propertiesMap != null) {
                newsPropertiesBean = (NewsPropertiesBean) propertiesMap.get(bean.getId());
            }
            if (newsPropertiesBean == null) {
                newsPropertiesBean = new NewsPropertiesBean(bean.getId());
            }
        } else if (adapter instanceof NewsRecommendAdapter) {
            HashMap cache = ((NewsRecommendAdapter) adapter).cache;
            if (cache != null) {
                newsPropertiesBean = (NewsPropertiesBean) cache.get(bean.getId());
            }
            if (newsPropertiesBean == null) {
                newsPropertiesBean = new NewsPropertiesBean(bean.getId());
            }
        }
        if (tvVisit != null && newsPropertiesBean != null) {
            int readCount = newsPropertiesBean.getReadCount();
            // A read count of 0 hides the label and clears its text; any other count, for example
            // 1200, is passed to StringUtils.formatCount and the suffix is appended.
            if (readCount == 0) {
                tvVisit.setText("");
                tvVisit.setVisibility(View.GONE);
            } else {
                tvVisit.setText(StringUtils.formatCount(readCount, "") + "次播放");
                tvVisit.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean bean, int position) {
        super.bindData(holder, bean, position);
        holder.setText(R.id.tv_source_name, getSourceName(bean, holder.getContext()));
        int duration = 0;
        // The article's duration takes precedence over the media bean's; with neither, or with a
        // non-positive value, the duration label is hidden.
        if (bean.getArticleBean() != null) {
            duration = bean.getArticleBean().getDuration();
        } else if (bean.getMediaBean() != null) {
            duration = bean.getMediaBean().getDuration();
        }
        if (duration > 0) {
            holder.setVisibility(R.id.tv_duration, View.VISIBLE);
            // Duration is treated as milliseconds: 45000 gives 00:45 and 5000 gives 00:05. For
            // 125000, minutes 2 and seconds 5 go through formatTwoDigits. For 3725000, hours 1,
            // minutes 2 and seconds 5 do.
            holder.setText(R.id.tv_duration,
                    duration < 60 * 1000
                            ? "00:" + (duration % (60 * 1000) / 1000 < 10 ? "0" : "") + duration / 1000
                            : duration < 60 * 60 * 1000
                            ? DateUtil.formatTwoDigits(duration % (60 * 60 * 1000) / (60 * 1000)) + ":" + DateUtil.formatTwoDigits(duration % (60 * 1000) / 1000)
                            : DateUtil.formatTwoDigits(duration / (60 * 60 * 1000)) + ":" + DateUtil.formatTwoDigits(duration % (60 * 60 * 1000) / (60 * 1000)) + ":" + DateUtil.formatTwoDigits(duration % (60 * 1000) / 1000));
        } else {
            holder.setVisibility(R.id.tv_duration, View.GONE);
        }
    }

    @Override
    public void bindDataPayloads(XYBaseViewHolder holder, NewsItemBean bean, int position, List<Object> payloads) {
        super.bindDataPayloads(holder, bean, position, payloads);
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    // Payload 1001 re-runs only setNewsProperties, so an updated play count in the
                    // adapter's cache shows without rebinding the rest of the item.
                    if ((int) payload == 1001) {
                        setNewsProperties(holder, bean, position);
                    }
                }
            }
        }
    }
}
