/*
 * A FrameLayout that inflates the bottom number indicator, fixes its background strip at 46dp
 * wide, and shows a page number. setDataList stores the titles and resets the number to 01; the
 * color setters restyle the number and its container.
 */
package com.dravator.basic.core.widget.carousel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;

import java.util.ArrayList;
import java.util.List;

public class BottomTitleNumIndicator extends FrameLayout {

    public final ArrayList<String> dataList = new ArrayList<>();
    public final TextView numView;

    public BottomTitleNumIndicator(Context context) {
        this(context, null);
    }

    public BottomTitleNumIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomTitleNumIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayUtil.dp2px(5.0f);
        View.inflate(context, R.layout.layout_bottom_title_num_indicator, this);
        numView = findViewById(R.id.tvNum);
        ((RelativeLayout.LayoutParams) findViewById(R.id.viewBg).getLayoutParams()).width = DisplayUtil.dp2px(46.0f);
    }

    @SuppressLint("SetTextI18n")
    public void setDataList(List<String> dataList) {
        this.dataList.clear();
        this.dataList.addAll(dataList);
        dataList.size();
        // Always resets the number to 01, whatever the list size.
        numView.setText("01");
    }

    public void setIndicatorBackground(int indicatorBackground) {
        // Sets the same color on the fl_content container and on the number view, so the two
        // match.
        findViewById(R.id.fl_content).setBackgroundColor(indicatorBackground);
        numView.setBackgroundColor(indicatorBackground);
    }

    public void setIndicatorColor(int indicatorColor) {
        numView.setTextColor(indicatorColor);
    }

    /**
     * Reports horizontal scrollability in both directions, so a parent that checks children before
     * taking a horizontal drag treats this view as scrollable.
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        return true;
    }

}
