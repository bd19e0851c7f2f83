/*
 * Binds LiveNewBean entries into the same item_live_appointment row layout. Besides the title,
 * cover, toggle and state badge, it can show a live countdown to the start time. A config flag
 * turns the countdown on or off, and the site default applies when the flag is absent. The toggle
 * icon is chosen in updateSubscribeState, which both the full bind and the 666 payload refresh
 * call, so the two always agree.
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
import com.dravator.basic.core.widget.CountdownTextView;
import com.dravator.basic.dao.AppConfigBooleans;
import com.dravator.basic.dao.AppConfigChecks;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.manager.LocalDataManager;
import com.dravator.basic.dao.model.response.news.LiveNewBean;
import com.dravator.basic.dao.utils.DateUtils;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.me.R;
import com.dravator.xinhuasdk.imageloader.config.SingleConfig;
import com.dravator.xinhuasdk.imageloader.loader.ImageLoader;
import com.dravator.xinhuasdk.widget.rclayout.RCImageView;

import java.util.List;

public class LiveNewAppointmentAdapter extends BaseQuickAdapter<LiveNewBean, BaseViewHolder> {
    public final GradientDrawable circleBackground;
    public final LocalDataManager localDataManager;
    /**
     * 1 and 3 hide the toggle. 2 shows the subscribed or unsubscribed icon. Any other value shows
     * the cancel icon when an appointment exists and the unsubscribed icon otherwise.
     */
    public final int mode;

    public LiveNewAppointmentAdapter(Context context, int mode) {
        super(R.layout.item_live_appointment);

        this.mode = mode;
        localDataManager=new LocalDataManager(context);

        //渐变背景图标
        circleBackground = new GradientDrawable();
        circleBackground.setStroke((int) DeviceUtils.dpToPxSystem(1.5f), AppThemeInstance.getInstance().getAppThemeColor());//边框颜色
        circleBackground.setColor(context.getColor(R.color.white));
        circleBackground.setShape(GradientDrawable.OVAL);

        addChildClickViewIds(R.id.iv_operate);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LiveNewBean item) {
        helper.getView(R.id.view_circle).setBackground(circleBackground);

        helper.setText(R.id.tv_title, item.getTitle());
        String startTime = item.getStartTime();
        // The parsed timestamp drives the countdown, while the displayed time text is formatted
        // from the original string.
        long startTimeStamp = DateUtil.parseDateTime(startTime);
        helper.setText(R.id.tv_time, DateUtil.formatRelativeTimeWithSeconds(startTime));

        CountdownTextView tvCountDown = helper.getView(R.id.tv_count_down);
        // If the config key is present, its boolean value decides. Otherwise the site default
        // decides whether to show the countdown.
        if (AppConfigChecks.has("needShowNewLiveTimeDownCount") ? AppConfigBooleans.getBoolean("needShowNewLiveTimeDownCount")
                : SiteUtil.showLiveCountdownByDefault()) {
            long seconds = DateUtils.secondsUntil(startTimeStamp);
            // A zero or negative result means the start time has already been reached, so no
            // countdown is shown.
            if (seconds <= 0) {
                tvCountDown.setVisibility(View.GONE);
            } else {
                tvCountDown.setVisibility(View.VISIBLE);
                tvCountDown.setEndTime(startTimeStamp);
                // The end time and the callback are replaced on every bind, so a recycled view
                // counts down for its current item before tick() runs.
                tvCountDown.callback = new CountdownTextView.CountdownCallback() {
                    @Override
                    public void onTick(long remainingSeconds) {
                        // For example, 90061 seconds gives 1 day, then 90061 % 86400 = 3661 gives
                        // 1 hour, 90061 % 3600 = 61 gives 1 minute and 1 second, shown as
                        // 1天01:01:01. 3725 seconds has no days and shows as 01:02:05.
                        long days = remainingSeconds / (24 * 3600);
                        long hours = (remainingSeconds % (24 * 3600)) / 3600;
                        long minutes = (remainingSeconds % 3600) / 60;
                        long secs = remainingSeconds % 60;
                        String timeStr = days > 0
                                ? String.format("%d天%02d:%02d:%02d", days, hours, minutes, secs)
                                : String.format("%02d:%02d:%02d", hours, minutes, secs);
                        String prefix = "开播倒计时：";
                        tvCountDown.setText(prefix + timeStr);
                    }

                    @Override
                    public void onFinish() {
                        // The view hides itself once the countdown ends.
                        tvCountDown.setVisibility(View.GONE);
                    }
                };
                tvCountDown.tick();
            }
        }else {
            // Hiding the view explicitly keeps a recycled row from showing another item's
            // countdown.
            tvCountDown.setVisibility(View.GONE);
        }

        RCImageView ivBackground = helper.getView(R.id.iv_background);
        RCImageView ivImage = helper.getView(R.id.iv_image);

        SingleConfig.ConfigBuilder cb = ImageLoader.with(getContext());
        cb.model = item.getCoverImg();
        cb.placeholderId = R.drawable.vc_default_image_16_9;
        cb.errorId = R.drawable.vc_default_image_16_9;
        cb.load(ivImage);
        cb.placeholderId = 0;
        cb.errorId = 0;
        cb.setDefaultSize();
        // The background uses the same cover URL but has no placeholder or error image, because
        // both were reset to 0 after the foreground load.
        cb.load(ivBackground);

        updateSubscribeState(helper, item);

        ImageView ivState = helper.getView(R.id.iv_state);
        // State 1 uses the preview badge, 2 the live badge, and any other value the review badge.
        switch (item.getLiveState()) {
            case 1:
                ivState.setImageResource(R.drawable.ic_live_preview);
                break;
            case 2:
                ivState.setImageResource(R.drawable.ic_live_living2);
                break;
            default:
                ivState.setImageResource(R.drawable.ic_live_review);
                break;
        }
    }

    /**
     * Picks the toggle icon from the adapter mode and from whether LocalDataManager holds an
     * appointment for the item id. Modes 1 and 3 hide the view. The other modes differ only in the
     * icon used when an appointment exists.
     */
    public final void updateSubscribeState(@NonNull BaseViewHolder helper, LiveNewBean item) {
        ImageView ivSubscribe = helper.getView(R.id.iv_operate);
        if (mode==1||mode==3){//模式1或3时隐藏操作按钮
            ivSubscribe.setVisibility(View.GONE);
        } else {
            if(mode == 2){
                if (localDataManager.hasAppointment(item.getId())) {
                    ivSubscribe.setImageResource(R.drawable.ic_live_subscribe);
                } else {
                    ivSubscribe.setImageResource(R.drawable.ic_live_no_subscribe);
                }
            }else {
                if (localDataManager.hasAppointment(item.getId())) {
                    ivSubscribe.setImageResource(R.drawable.ic_live_subscribe_cancel);
                } else {
                    ivSubscribe.setImageResource(R.drawable.ic_live_no_subscribe);
                }
            }
        }

    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, LiveNewBean item,
                           @NonNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // No null check is made here, because the parameter is declared @NonNull.
        if (payloads.isEmpty()){
            return;
        }
        for (Object payload : payloads) {
            if (payload instanceof Integer) {
                int flag = (int) payload;
                // 666 is the payload that refreshes only the appointment toggle, leaving the
                // countdown and images untouched.
                if (flag == 666) {//更新预约、提醒数据
                    updateSubscribeState(helper, item);
                }
            }
        }
    }
}
