/*
 * Video player that overlays a DanMu message strip on the standard player. initDanMu creates the
 * overlay once and starts its pool's consumer and producer. addDanMu builds a styled model for
 * each message and hands it to the producer. onCompletion stops the pool, clears queued items and
 * removes the overlay. Calls made before initDanMu, or after completion until initDanMu runs
 * again, add nothing.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dravator.basic.core.R;
import com.dravator.basic.core.widget.comment.ScreenUtil;
import com.dravator.basic.core.widget.danmuku.DanMuView;
import com.dravator.basic.core.widget.danmuku.control.DanMuController;
import com.dravator.basic.core.widget.danmuku.model.DanMuModel;
import com.dravator.basic.core.widget.danmuku.model.channel.DanMuPoolManager;
import com.dravator.basic.core.widget.danmuku.model.collection.DanMuConsumer;
import com.dravator.basic.core.widget.danmuku.model.utils.DimensionUtil;
import com.dravator.basic.core.widget.media.XYVerticalPlayer;

/**
 * 播放视频，有弹幕功能的
 */
public class DanmuVideoPlayer  extends StandardGSYVideoPlayer {

    /**
     * Null until initDanMu and again after onCompletion; every method checks it before use.
     */
    private DanMuView mDanMuView;

    public DanmuVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }
    public DanmuVideoPlayer(Context context) {
        super(context);
    }

    public DanmuVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Messages are dropped without notice when the overlay or its controller does not exist.
     */
    public void addDanMu(String strMsg) {
        if (mDanMuView != null) {
            DanMuModel danMuModel = new DanMuModel();
            danMuModel.x = -1.0F;//数据为float,float与double默认都为0,但是0为有效的坐标,所以需要-1表示默认坐标
            danMuModel.y = -1.0F;//数据为float,float与double默认都为0,但是0为有效的坐标,所以需要-1表示默认坐标
            danMuModel.visible = true;//控制弹幕是否显示
            danMuModel.paused = true;//控制该弹幕是否暂停
            danMuModel.duration = 6.0F;//弹幕飞行时间
            danMuModel.hotMode = 1 ;//是否为热点模式
            danMuModel.height = DimensionUtil.dpToPx(mContext, 30);//弹幕总体高度
            danMuModel.textSize = (int) TypedValue.applyDimension
                    (TypedValue.COMPLEX_UNIT_SP, 14,
                            mContext.getResources().getDisplayMetrics());//文字大小
            danMuModel.textColor = mContext.getColor(R.color.white);//文字颜色
            danMuModel.drawablePadding = DimensionUtil.dpToPx(mContext, 5);//左drawablePadding
            danMuModel.text = strMsg;//弹幕内容
            danMuModel.background = mContext.getDrawable(R.drawable.shape_dan_mu_bg);//背景样式
            danMuModel.paddingLeft = DimensionUtil.dpToPx(mContext, 6);//左padding
            danMuModel.paddingTop = DimensionUtil.dpToPx(mContext, 2);//上padding
            danMuModel.paddingRight = DimensionUtil.dpToPx(mContext, 2);//右padding
            danMuModel.paddingBottom = DimensionUtil.dpToPx(mContext, 6);//下padding
            danMuModel.visible = true;
            // 加入弹幕池
            DanMuController controller = mDanMuView.controller;
            if (controller != null) {
                controller.poolManager.producer.add(danMuModel);
            }
        }
    }

    public void initDanMu() {

        // The guard keeps repeated calls to one overlay. The margin is read only at creation, so a
        // later switch to fullscreen does not move the overlay.
        if (mDanMuView == null) {
            mDanMuView = new DanMuView(mContext, null);
            // A full-width strip 50 dp high, pushed down 48 dp in fullscreen, 80 dp on a vertical
            // player, and left at the top otherwise.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtil.dp2px(50));
            if (isIfCurrentIsFullscreen()) {
                layoutParams.topMargin = ScreenUtil.dp2px(48f);
            } else if(isVerticalVideoPlayer()){
                layoutParams.topMargin = ScreenUtil.dp2px(80f);
            }
            addView(mDanMuView, layoutParams);
            // 启动弹幕池
            DanMuController controller = mDanMuView.controller;
            if (controller != null) {
                DanMuPoolManager poolManager = controller.poolManager;
                // The started flag makes sure the consumer and producer are started only once per
                // pool.
                if (!poolManager.started) {
                    poolManager.started = true;
                    poolManager.consumer.start();
                    poolManager.producer.start();
                }
            }
        }
    }

    public boolean isVerticalVideoPlayer(){
        // True only for XYVerticalPlayer instances and their subclasses.
        return this instanceof XYVerticalPlayer;
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        // 销毁弹幕
        if (mDanMuView!=null) {
            // Teardown drops the callbacks and pending items, clears the consumer's running flag
            // and queue and interrupts it, then releases the producer. It then cuts the references
            // and removes the view, so the next initDanMu builds a fresh overlay.
            mDanMuView.callback = null;
            mDanMuView.listener = null;
            mDanMuView.danMuList.clear();
            DanMuController controller = mDanMuView.controller;
            if (controller != null) {
                DanMuPoolManager poolManager = controller.poolManager;
                if (poolManager != null) {
                    poolManager.started = false;
                    DanMuConsumer consumer = poolManager.consumer;
                    consumer.running = false;
                    consumer.queue.clear();
                    consumer.interrupt();
                    consumer.target = null;
                    poolManager.producer.release();
                    poolManager.listener = null;
                    controller.poolManager = null;
                }
            }
            mDanMuView.controller = null;
            removeView(mDanMuView);
            mDanMuView=null;
        }

    }
}
