/*
 * Binds live-broadcast news items into item_live_appointment rows, showing the title, a relative
 * start time, the cover image, an appointment toggle icon and a state badge. The constructor
 * builds one oval drawable with a theme-coloured stroke, and every row's circle view reuses it. It
 * also registers the toggle for child clicks, so the host can react to taps on it. The payload
 * overload lets the host send a partial update carrying the integer 666, which refreshes only the
 * toggle icon from LocalDataManager.
 */
package com.dravator.basic.me.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.core.utils.DateUtil;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.NewsItemBean;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveAppointmentAdapter extends BaseQuickAdapter<NewsItemBean, BaseViewHolder> {

    /**
     * A single instance is set as the background of every row's circle view, so any change to it
     * shows in all rows at once.
     */
    public final GradientDrawable circleBackground;
    /**
     * Queried by item id on each bind to decide which toggle icon to show.
     */
    public final LocalDataManager localDataManager;
    /**
     * 1 hides the toggle icon; any other value shows the subscribed or unsubscribed icon.
     */
    public final int mode;

    public LiveAppointmentAdapter(Context context, int mode) {
        super(R.layout.item_live_appointment);

        this.mode = mode;
        localDataManager=new LocalDataManager(context);

        //渐变背景图标
        circleBackground = new GradientDrawable();
        // The 1.5dp stroke is converted to pixels and truncated to an int. The theme colour is
        // read once here, so rows keep the colour that was current when the adapter was built.
        circleBackground.setStroke((int) DeviceUtils.dpToPxSystem(1.5f), AppThemeInstance.getInstance().getAppThemeColor());//边框颜色
        circleBackground.setColor(context.getColor(R.color.white));
        circleBackground.setShape(GradientDrawable.OVAL);

        // Without this registration the host's child-click listener would not fire for the toggle
        // icon.
        addChildClickViewIds(R.id.iv_operate);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, NewsItemBean item) {
        helper.getView(R.id.view_circle).setBackground(circleBackground);

        helper.setText(R.id.tv_title, item.getTitle());
        // The start time is read from the nested live bean, not from the news item itself.
        helper.setText(R.id.tv_time, DateUtil.formatRelativeTime(item.getLiveBean().getBegintime()));

        RCImageView ivBackground = helper.getView(R.id.iv_background);
        RCImageView ivImage = helper.getView(R.id.iv_image);

        // One builder serves both loads. The foreground gets the 16:9 default as placeholder and
        // error image. Both are then reset to 0 so the background load does not reuse them.
        SingleConfig.ConfigBuilder cb = ImageLoader.with(getContext());
        cb.model = item.getMCoverImg_s();
        cb.placeholderId = R.drawable.vc_default_image_16_9;
        cb.errorId = R.drawable.vc_default_image_16_9;
        cb.load(ivImage);
        cb.placeholderId = 0;
        cb.errorId = 0;
        cb.setDefaultSize();
        cb.load(ivBackground);

        ImageView ivOperate = helper.getView(R.id.iv_operate);
        // The mode is fixed per adapter, so the hidden state never has to be undone for a recycled
        // row.
        if (mode==1){//模式1隐藏操作按钮
            ivOperate.setVisibility(View.GONE);
        }else{
            if(localDataManager.hasAppointment(item.getId())){
                ivOperate.setImageResource(R.drawable.ic_live_subscribe);
            }else{
                ivOperate.setImageResource(R.drawable.ic_live_no_subscribe);
            }
        }

        ImageView ivState = helper.getView(R.id.iv_state);
        // State 1 shows the notice badge and 2 shows the live badge. Any other value, including 0
        // or an unknown code, falls through to the review badge.
        switch (item.getLiveBean().getState()) {
            case 1:
                ivState.setImageResource(R.drawable.ic_live_notice);
                break;
            case 2:
                ivState.setImageResource(R.drawable.ic_live_living2);
                break;
            default:
                ivState.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }
    @Override
    public final void convert(@NonNull BaseViewHolder helper, NewsItemBean item,
                           @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        if (payloads==null||payloads.isEmpty()){
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int flag = (int) payload;
                // This repeats the toggle logic of the full bind, so the two branches must be
                // changed together.
                if (flag == 666) {//更新预约、提醒数据
                    ImageView ivOperate = helper.getView(R.id.iv_operate);
                    if (mode==1){
                        ivOperate.setVisibility(View.GONE);
                    }else {
                        if (localDataManager.hasAppointment(item.getId())) {
                            ivOperate.setImageResource(R.drawable.ic_live_subscribe);
                        } else {
                            ivOperate.setImageResource(R.drawable.ic_live_no_subscribe);
                        }
                    }
                }
            }
        }
    }
}
