/*
 * An adapter for a list of video activity entries with two row layouts. A tip row shows an icon
 * chosen by the tip's icon type, and an activity row shows the cover image and title. Both kinds
 * of row show a time label computed from the item's display times minus its video time. The full
 * bind in convert sets everything. The payload overload lets a caller refresh only the time label
 * by notifying the row with the Integer 666.
 */
package com.dravator.basic.core.widget.video;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.core.R;
import com.dravator.basic.dao.model.response.video.VideoActivityBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;

import java.util.List;

public class VideoActivityAdapter extends BaseMultiItemQuickAdapter<VideoActivityBean, BaseViewHolder> {

    public VideoActivityAdapter() {
        // Type 1 rows use the tips layout and type 2 rows the activity layout. Clicks on iv_close
        // are reported through the adapter's child-click listener.
        addItemType(1, R.layout.item_video_activity_tips);
        addItemType(2, R.layout.item_video_activity);
        addChildClickViewIds(R.id.iv_close);
    }


    @Override
    public void convert(BaseViewHolder helper, VideoActivityBean item) {

        if (item.isTips()){
            int tipIcon = R.drawable.icon_video_activity_link;
            // Icon types 1, 2 and 3 pick the vote, lottery and sign-up icons; any other value
            // keeps the link icon set above.
            switch (item.getTipIconType()) {
                case 2:
                    tipIcon = R.drawable.icon_video_activity_lottery;
                    break;
                case 1:
                    tipIcon = R.drawable.icon_video_activity_vote;
                    break;
                case 3:
                    tipIcon = R.drawable.icon_video_activity_sign_up;
                    break;
            }
            SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
            builder.model = tipIcon;
            // The same default image serves as both placeholder and error image, for the tip icon
            // as well as for the cover below.
            builder.errorId = builder.placeholderId = R.drawable.vc_default_image_3_2;
            builder.load(helper.getView(R.id.iv_image));
        }else {
            SingleConfig.ConfigBuilder builder = ImageLoader.with(getContext());
            builder.model = item.getCoverImg();
            builder.errorId = builder.placeholderId = R.drawable.vc_default_image_3_2;
            builder.load(helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_title, item.getTitle());
        }

        // Tip rows show the span from the video time to the display start. Activity rows show "倒计时
        // " followed by the span from the video time to the display end.
        String time = item.isTips() ? DateUtils.formatDuration((item.getDisplayStartTime() - item.getVideoTime())) : "倒计时 " + DateUtils.formatDuration((item.getDisplayEndTime() - item.getVideoTime()));
        helper.setText(R.id.btn_time,time);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VideoActivityBean item, @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // Each Integer payload equal to 666 rewrites only the time label, using the same formula
        // as the full bind; all other payloads are ignored.
        if (payloads != null && !payloads.isEmpty()) {
            for (Object object : payloads) {
                if (object instanceof Integer) {
                    int type = (int) object;
                    if (type == 666) {//更新时间
                        String time = item.isTips() ? DateUtils.formatDuration((item.getDisplayStartTime() - item.getVideoTime())) : "倒计时 " + DateUtils.formatDuration((item.getDisplayEndTime() - item.getVideoTime()));
                        helper.setText(R.id.btn_time,time);
                    }
                }
            }
        }
    }
}
