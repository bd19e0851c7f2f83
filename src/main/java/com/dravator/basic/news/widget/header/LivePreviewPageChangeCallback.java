/*
 * Page-change callback for the style-3 preview carousel. On each selection it maps the adapter
 * position, which can be a looped index when the carousel is infinite, to the real item index. It
 * stores that index on the adapter, where the header's image click handler reads it, and loads the
 * matching preview's cover into the header's large image.
 */
package com.dravator.basic.news.widget.header;

import androidx.viewpager2.widget.ViewPager2;

import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.news.R;
import com.dravator.basic.news.adapter.LiveNewPreviewCarouseAdapter;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

class LivePreviewPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    public final LiveNewFragmentRecycleViewHeader header;
    public final LiveNewPreviewCarouseAdapter liveNewPreviewCarouseAdapter;

    public LivePreviewPageChangeCallback(LiveNewFragmentRecycleViewHeader header, LiveNewPreviewCarouseAdapter liveNewPreviewCarouseAdapter) {
        this.header = header;
        this.liveNewPreviewCarouseAdapter = liveNewPreviewCarouseAdapter;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        int realPosition = liveNewPreviewCarouseAdapter.getRealPosition(position);
        liveNewPreviewCarouseAdapter.position = realPosition;
        SingleConfig.ConfigBuilder builder = ImageLoader.with(header.getContext());
        builder.placeholderId = R.drawable.vc_default_image_16_9;
        // The index is valid in the header's full list because the adapter holds a sublist that
        // starts at 0. For example, real positions 0 to 4 match the first five previews.
        builder.model = ((LiveNewBean) header.livePreviewList.get(realPosition))
                .getCoverImg();
        builder.load(header.livePreview3Image);
    }
}
