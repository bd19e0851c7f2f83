/*
 * Binds a NewsItemBean into the news flash carousel layout as a static card: title, formatted
 * publish time, summary and cover image, plus a small badge marking video or audio items. Unlike
 * NewsFlashCarouselAdapter, it never plays video here, because the player view is always hidden
 * and the image is always shown.
 */
package com.dravator.basic.core.widget.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.common.utils.ImageLoaderUtils;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.media.XYVideoPlayer;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.carousel.CarouselViewCreator;

public class NewsFlashCarousel2Creator implements CarouselViewCreator<NewsItemBean> {
    @Override
    public int getLayoutId() {
        return R.layout.item_news_flash_carousel;
    }

    @Override
    public void bindView(View itemView, NewsItemBean item) {
        NewsItemBean data = item;
        XYVideoPlayer player = itemView.findViewById(R.id.iv_video);
        TextView tvTitle = itemView.findViewById(R.id.tv_title);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tvContent = itemView.findViewById(R.id.tv_content);
        ImageView iv_img = itemView.findViewById(R.id.iv_img);
        ImageView ivMediaFlag = itemView.findViewById(R.id.ivMediaFlag);
        // Content types 4 and 14 get the play badge, and 5 and 15 get the audio badge; any other
        // type hides the badge explicitly, since its visibility is otherwise left as it was.
        if (data.getContentType() == 4 || data.getContentType() == 14) {
            ivMediaFlag.setImageResource(R.drawable.video_play_normal);
            ivMediaFlag.setVisibility(View.VISIBLE);
        } else if (data.getContentType() == 5 || data.getContentType() == 15) {
            ivMediaFlag.setImageResource(R.drawable.news_audio);
            ivMediaFlag.setVisibility(View.VISIBLE);
        } else {
            ivMediaFlag.setVisibility(View.GONE);
        }
        tvTitle.setText(data.getTitle());
        tv_time.setText(DateUtils.formatNewsTime(data.getPublishTime(), false));
        tvContent.setText(data.getSummary());
        // The same 4:3 default drawable is passed for both drawable arguments.
        ImageLoaderUtils.loadWithSize(0, iv_img.getContext(), iv_img, data.getMCoverImg_s(),
                R.drawable.vc_default_image_4_3, R.drawable.vc_default_image_4_3);
        // Visibility is set on every bind, so whatever the item type, the card ends with the image
        // visible and the video player gone.
        iv_img.setVisibility(View.VISIBLE);
        player.setVisibility(View.GONE);
    }
}
