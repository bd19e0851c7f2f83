/*
 * Touch listener for a multi-line EditText inside a scrolling parent. While the text itself can
 * still scroll, it asks the parent not to intercept the touch, so the drag scrolls the text
 * instead of the page. It always returns false, so the EditText's own touch handling still runs.
 */
package com.dravator.basic.common.utils;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 解决多行编辑框（EditText）与父控件（ScrollView）滚动冲突的类
 */
public class SolveEditTextScrollClash implements View.OnTouchListener {

    public final EditText editText;

    public SolveEditTextScrollClash(EditText editText) {
        this.editText = editText;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == editText.getId()) {
            // 获取内容可视区域
            int visibleArea = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
            // 获取所有内容的高度
            int contentHeight = editText.getLayout().getHeight();
            // 当前滚动位置
            int scrollY = editText.getScrollY();
            // Maximum scroll offset of the text. For example, 800 px of laid-out text in a 300 px
            // visible area gives 500; it is 0 when the text exactly fits.
            int contentScrollY = contentHeight - visibleArea;

            // 如果有滚动的区域，则拦截父视图的 Touch 事件
            if (contentScrollY != 0 && (scrollY > 0 || scrollY < contentScrollY - 1)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // 重置事件
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The parent gets interception back when the finger lifts, so the next gesture
                    // is judged fresh. This happens only inside the scrollable branch.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
