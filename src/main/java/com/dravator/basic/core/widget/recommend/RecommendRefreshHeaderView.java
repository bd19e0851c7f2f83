/*
 * Extends the shared refresh header with a one-pixel divider and a hidden full-width tips banner
 * at its bottom. initView anchors the inherited title above the divider and its centre block below
 * it, then appends the banner. RecommendSmartRefreshLayout shows the banner and widens it with
 * widthAnimator, and HideTipsTask hides it again.
 */
package com.dravator.basic.core.widget.recommend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.dravator.basic.common.R;
import com.dravator.basic.common.widget.SmartRefreshHeaderView;
import com.dravator.basic.dao.appConfig.AppThemeInstance;

public class RecommendRefreshHeaderView extends SmartRefreshHeaderView implements RefreshHeader {

    public TextView tipsView;
    /**
     * RecommendSmartRefreshLayout creates this lazily on first use and reuses it afterwards.
     */
    public ValueAnimator widthAnimator;

    public RecommendRefreshHeaderView(Context context) {
        super(context);
    }

    public RecommendRefreshHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void initView(Context context) {
        // Runs first so that the inherited views used below are in place.
        super.initView(context);

        View line = new View(context);
        line.setId(R.id.line);
        // One pixel tall and vertically centred, this divider is the anchor that the title and the
        // centre block are placed around.
        RelativeLayout.LayoutParams lineLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lineLp.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(line, lineLp);

        ViewGroup.LayoutParams lp = mTitleText.getLayoutParams();
        // The cast requires mTitleText to have RelativeLayout parameters.
        RelativeLayout.LayoutParams textP = (RelativeLayout.LayoutParams) lp;
        textP.addRule(RelativeLayout.ABOVE, R.id.line);
        mTitleText.setLayoutParams(textP);


        View wrapView = findViewById(R.id.srl_classics_center);
        RelativeLayout.LayoutParams wrapLp = (RelativeLayout.LayoutParams) wrapView.getLayoutParams();
        // Replaces the block's BELOW anchor with the divider.
        wrapLp.removeRule(RelativeLayout.BELOW);
        wrapLp.addRule(RelativeLayout.BELOW, R.id.line);
        wrapView.setLayoutParams(wrapLp);

        tipsView = new TextView(context);

        tipsView.setBackgroundColor(AppThemeInstance.getInstance().getAppThemeColor());
        tipsView.setTextColor(Color.WHITE);
        tipsView.setGravity(Gravity.CENTER);
        tipsView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tipsView.setSingleLine();
        tipsView.setVisibility(GONE);
        // 35 dp matches the height that RecommendSmartRefreshLayout opens the header to while the
        // banner shows.
        int margin = SizeUtils.dp2px(35f);
        RelativeLayout.LayoutParams vp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, margin);
        vp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        vp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        addView(tipsView, vp);
    }
}
