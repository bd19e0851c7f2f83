/*
 * Builds a narrow footer for a horizontally scrolling refresh layout: a 36dp-wide vertical column,
 * centered in this RelativeLayout, with a one-character-wide hint above a small arrow. The refresh
 * layout reports drag movement through onRefreshPositionChanged. When the position crosses the
 * load-more offset, that callback swaps the hint text and rotates the arrow. onReset puts both
 * back to their starting state. The hint and the arrow are the only state that the constructor and
 * these callbacks share.
 */
package com.dravator.basic.core.widget.refresh;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.core.R;

import me.dkzwm.widget.srl.SmoothRefreshLayout;
import me.dkzwm.widget.srl.extra.IRefreshView;
import me.dkzwm.widget.srl.indicator.IIndicator;

public class CustomHorizontalStyleCardFooter extends RelativeLayout implements IRefreshView {

    public final TextView hintText;
    public final ImageView arrowIcon;

    public CustomHorizontalStyleCardFooter(Context context) {
        super(context);

        LinearLayout view = new LinearLayout(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setDividerPadding(SizeUtils.dp2px(4));
        view.setPadding(SizeUtils.dp2px(4), 0, 0, 0);

        hintText = new TextView(context);
        // A negative extra spacing of 2dp pulls the stacked characters closer together, and
        // turning off font padding keeps the column compact.
        hintText.setLineSpacing(-SizeUtils.dp2px(2), 1);
        hintText.setText("左滑查看全部");
        // A width of one em inside the fixed 12dp width makes the hint wrap after each character,
        // so the text reads from top to bottom.
        hintText.setEms(1);
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        hintText.setTextColor(context.getColor(R.color.black_40));
        hintText.setIncludeFontPadding(false);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                SizeUtils.dp2px(12),
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        view.addView(hintText, textParams);

        arrowIcon = new ImageView(context);
        arrowIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
        arrowIcon.setImageResource(R.drawable.ic_two_arrow_left);
        LayoutParams ivParams = new LayoutParams(
                SizeUtils.dp2px(12),
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        view.addView(arrowIcon, ivParams);

        // The outer column is 36dp wide and wraps its height, and CENTER_IN_PARENT keeps it in the
        // middle of the footer whatever size the footer gets.
        LayoutParams layoutParams = new LayoutParams(
                SizeUtils.dp2px(36),
                RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(view, layoutParams);
    }

    @Override
    public int getStyle() {
        return 0;
    }

    /**
     * getType gives 1, the same value as EmptyHorizontalFooter. getStyle and getCustomHeight both
     * give 0.
     */
    @Override
    public int getType() {
        return 1;
    }

    @Override
    public int getCustomHeight() {
        return 0;
    }

    @Override
    public void onReset(SmoothRefreshLayout layout) {
        // The view animation and the property animation started in onRefreshPositionChanged are
        // both stopped before the rotation is set, so a running rotation cannot override the reset
        // to 0.
        arrowIcon.clearAnimation();
        arrowIcon.animate().cancel();
        arrowIcon.setRotation(0);
        hintText.setText("左滑查看全部");
    }

    @Override
    public void onRefreshPositionChanged(SmoothRefreshLayout layout, byte releaseStatus, IIndicator indicator) {

        // lastPos receives the indicator's current position and currentPos its last position, so
        // the checks below compare the new position (lastPos) with the old one (currentPos).
        final int offset = indicator.getOffsetToLoadMore();
        final int lastPos = indicator.getCurrentPos();
        final int currentPos = indicator.getLastPos();

        // The first branch runs when the drag moves back under the offset: with offset 100, an old
        // position of 120 and a new one of 90, the first hint returns and the arrow turns back to
        // 0. The second branch runs when the drag passes beyond the offset, for example from 100
        // to 110: the release hint shows and the arrow turns to 180. Both branches also need a
        // touch and a releaseStatus of 2.
        if (lastPos < offset && currentPos >= offset) {
            if (indicator.hasTouched()) {
                if (releaseStatus == 2) {
                    hintText.setText("左滑查看全部");
                    arrowIcon.animate().rotation(0);
                }
            }
        } else if (lastPos > offset && currentPos <= offset) {
            if (indicator.hasTouched()) {
                if (releaseStatus == 2) {
                    hintText.setText("松开查看全部");
                    arrowIcon.animate().rotation(180);
                }
            }
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onRefreshBegin(SmoothRefreshLayout layout, IIndicator indicator) {

    }

    @Override
    public void onRefreshComplete(SmoothRefreshLayout layout, boolean isSuccessful) {

    }
}
