/*
 * A template adapter for carousel cards. bindItem first lets the subclass bind its own content,
 * then applies the shared title, tag and content description rules to the views the subclass
 * returns. Payload refreshes go to bindPayload, which does nothing unless overridden.
 * updatePlayIcon is a static helper that subclasses can use in bindPayload.
 */
package com.dravator.basic.core.widget.carousel;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.model.response.news.CarouselData;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.carousel.Carousel3Adapter;
import com.dravator.carousel.CarouselViewHolder;

import java.util.List;

public abstract class BaseCommonNewCarouselAdapter<T extends CarouselData> extends Carousel3Adapter<T> {
    public BaseCommonNewCarouselAdapter(int tap, List dataList) {
        super(tap, dataList);
    }

    /**
     * Does nothing for a null icon or a non-video item. An Integer payload of 0 shows the icon, 1
     * hides it, and the last matching payload wins.
     */
    public static void updatePlayIcon(ImageView ivPlay, CarouselData data, List<Object> payloads) {
        if (ivPlay != null && data.isVideoNews()) {
            for (Object payload : payloads) {
                if (payload instanceof Integer) {
                    int what = ((Integer) payload).intValue();
                    if (what == 0) {
                        ivPlay.setVisibility(View.VISIBLE);
                    } else if (what == 1) {
                        ivPlay.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    @Override // com.dravator.carousel.Carousel3Adapter
    public void bindViewWithPayloads(CarouselViewHolder holder, T data, List<Object> payloads) {
        T t = (T) data;
        bindPayload(holder, t, payloads);
    }

    @Override // com.dravator.carousel.Carousel3Adapter
    public void bindItem(CarouselViewHolder holder, T data) {
        T carouseData = (T) data;
        bindContent(holder, carouseData);
        TextView title = getTitleView(holder);
        // The title shows only when the item does not ask to hide it and the text is non-empty.
        boolean showTitle = !carouseData.isNotShowCarouseTitle() && !TextUtils.isEmpty(carouseData.getCarouselTitle());
        if (title != null) {
            if (showTitle && ConfigUtils.isXinchangSite()) {
                title.setTypeface(FontManager.getInstance().getTypeface());
            }
            // Clears the text when the title is hidden, so a reused view carries no old title.
            title.setText(showTitle ? carouseData.getCarouselTitle() : "");
            title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        }
        TextView tag = getTagView(holder);
        if (tag != null) {
            String tagText = carouseData.getCarouselTag();
            // The showCarouselTitleTag key wins if present, then
            // showSongJiangHomeCarouselTitleTag; with neither key, tags are shown. An empty tag
            // text still hides the view.
            boolean showTag = AppConfigChecks.has("showCarouselTitleTag") ? AppConfigBooleans.getBoolean("showCarouselTitleTag") : AppConfigChecks.has("showSongJiangHomeCarouselTitleTag") ? AppConfigBooleans.getBoolean("showSongJiangHomeCarouselTitleTag") : true;
            boolean showTag2 = showTag && !TextUtils.isEmpty(tagText);
            tag.setVisibility(showTag2 ? View.VISIBLE : View.GONE);
            tag.setText(showTag2 ? tagText : "");
        }
        View root = holder.itemView;
        String carouselTitle = carouseData.getCarouselTitle();
        // An empty title leaves the root's content description as it was.
        if (!TextUtils.isEmpty(carouselTitle)) {
            root.setContentDescription(carouselTitle);
        }
    }

    public void bindPayload(CarouselViewHolder holder, T carouseData, List<Object> payloads) {
    }

    /**
     * Returning null skips all title handling; getTagView works the same for the tag.
     */
    public abstract TextView getTitleView(CarouselViewHolder holder);

    public abstract TextView getTagView(CarouselViewHolder holder);

    public abstract void bindContent(CarouselViewHolder holder, T carouseData);
}
