/*
 * A refresh layout that, after a refresh finishes, can hold its header open to show a one-off tips
 * message. The caller sets recommend and tips. When the layout animates back to 0 in the
 * RefreshFinish state, animSpinner opens the header to 35 dp instead, widens the banner and
 * schedules RefreshFinishTask. That task collapses the header through superY after 1 s and hides
 * the banner 500 ms later.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.dravator.xinhuasdk.utils.DeviceUtils;

public class RecommendSmartRefreshLayout extends SmartRefreshLayout {
    public boolean recommend = false;
    /**
     * Consumed on display: animSpinner sets it back to null, so each setTips call shows at most
     * once.
     */
    public String tips;

    public RecommendSmartRefreshLayout(Context context) {
        super(context);
    }

    public RecommendSmartRefreshLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }


    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Static bridge that lets RefreshFinishTask reach the private superY; it collapses to spinner
     * 0 with start 100.
     */
    public static void callSuperAnimator(RecommendSmartRefreshLayout layout, SmartUtil mScrollUtil, int start) {
        layout.superY(0, 100, mScrollUtil, start);
    }



    @Override
    public final ValueAnimator animSpinner(int spinner, int start, android.view.animation.Interpolator mScrollUtil, int start2) {
        // Tips only show when spinner is 0, recommend is on, the header is a
        // RecommendRefreshHeaderView, mState is RefreshFinish and tips is non-empty. Otherwise the
        // call passes through unchanged.
        if (spinner == 0 && recommend && getRefreshHeader() instanceof RecommendRefreshHeaderView) {
            RecommendRefreshHeaderView header = (RecommendRefreshHeaderView) getRefreshHeader();
            if (mState == RefreshState.RefreshFinish && !TextUtils.isEmpty(tips)) {
                // Redirects the parent animation to hold the header open at the banner's 35 dp
                // height.
                spinner = SizeUtils.dp2px(35f);
                String str = tips;
                header.tipsView.setVisibility(VISIBLE);
                header.tipsView.setText(str);
                ViewGroup.LayoutParams lp = header.tipsView.getLayoutParams();
                // The banner starts 160 dp wide, and the animator grows it to the app screen width
                // over 250 ms.
                int targetWidth = (int) DeviceUtils.dpToPx(header.getContext(), 160);
                lp.width = targetWidth;
                header.tipsView.setLayoutParams(lp);
                // Built once per header, so its update listener keeps the lp object from this
                // first call.
                if (header.widthAnimator == null) {
                    header.widthAnimator = ValueAnimator.ofInt(targetWidth, ScreenUtils.getAppScreenWidth());
                    header.widthAnimator.addUpdateListener(new TipsWidthUpdateListener(header, lp));
                    header.widthAnimator.setDuration(250);
                    header.widthAnimator.setInterpolator(new DecelerateInterpolator());
                }
                header.widthAnimator.start();
                tips = null;

                // mScrollUtil is cast to SmartUtil for the delayed task, which passes it back as
                // the interpolator.
                postDelayed(new RefreshFinishTask(this, (SmartUtil) mScrollUtil, start2, header), 1000);
            }
        }
        return super.animSpinner(spinner, start, mScrollUtil, start2);
    }

    // Runs the parent animation directly, bypassing the tips handling above.
    private ValueAnimator superY(int spinner, int start, SmartUtil mScrollUtil, int start2) {
        return super.animSpinner(spinner, start, mScrollUtil, start2);
    }
}
