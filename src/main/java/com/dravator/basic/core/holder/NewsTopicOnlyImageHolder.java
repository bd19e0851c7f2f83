/*
 * A card row for a topic item that shows a single cover image. It sizes the image through
 * ImageDisplayUtil from the item's list pattern and then picks a placeholder by that pattern
 * before loading the cover.
 */
package com.dravator.basic.core.holder;

import com.dravator.basic.core.ListStyleUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.adapter.NewsListAdapter;
import com.dravator.basic.core.utils.ImageDisplayUtil;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.model.response.topic.NewsTopicBean;

public class NewsTopicOnlyImageHolder extends NewsCardViewHolder {
    public NewsTopicOnlyImageHolder(NewsListAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindData(XYBaseViewHolder holder, NewsItemBean data, int position) {
        super.bindData(holder, data, position);
        int pattern = data.getMListpattern();
        // Passes 44 when ListStyleUtils.getListStyle2() returns 2, and 24 otherwise, along with
        // the item's list pattern.
        ImageDisplayUtil.getInstance().setItemImageSize(holder.getContext(), holder.getImageView(R.id.iv_news_pic), pattern, ListStyleUtils.getListStyle2() == 2 ? 44 : 24);
        // Assumes the item carries a topic bean. A null bean would throw when its cover is read
        // below.
        NewsTopicBean newsTopicBean = data.getTopicBean();
        // Pattern 2 uses the default_image_2_1 placeholder, pattern 7 uses default_image_4_1, and
        // any other pattern uses default_image_16_9.
        if (pattern == 2) {
            holder.setImgView(R.id.iv_news_pic, newsTopicBean.getMCoverImg_s(), R.drawable.vc_default_image_2_1);
        } else if (pattern == 7) {
            holder.setImgView(R.id.iv_news_pic, newsTopicBean.getMCoverImg_s(), R.drawable.vc_default_image_4_1);
        } else {
            holder.setImgView(R.id.iv_news_pic, newsTopicBean.getMCoverImg_s(), R.drawable.vc_default_image_16_9);
        }

    }
}
