/*
 * Prepares a window to handle the soft keyboard itself. It turns off resize-on-keyboard and
 * measures whether a keyboard is already showing. It then hands the root child, that child's
 * original bottom padding, the current keyboard height and the caller's function to a
 * KeyboardLayoutListener registered on the content layout.
 */
package com.dravator.basic.core.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SoftKeyboardUtils {
    /**
     * 页面软键盘适应
     */
    public static void adaptSoftKeyboard( final Window window, final Function1<Integer, Unit> function) {

        // Only the adjust-resize bit is cleared; every other soft input bit stays as it was.
        window.setSoftInputMode(window.getAttributes().softInputMode & (~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE));

        //找到当前页面的根布局 android.R.id.content
        FrameLayout contentLayout = (FrameLayout) window.findViewById(android.R.id.content);
        // With no content view or no child, the method returns and no listener is registered.
        if(contentLayout == null)
            return;

        View child = contentLayout.getChildAt(0);
        if(child == null)
            return;

        //记录根布局的bottom padding值
        int paddingBottom = child.getPaddingBottom();

        View contentView = window.findViewById(android.R.id.content);
        int i = 0;

        if(contentView != null){
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            int heightDiff = Math.abs(contentView.getBottom() - rect.bottom);

            // Gaps up to the status bar plus navigation bar height count as system bars, not a
            // keyboard. With 24 px and 48 px bars, a 600 px gap records 600, while a 48 px gap
            // records 0.
            if(heightDiff > SystemBarUtils.getStatusBarHeight(contentView.getContext()) + SystemBarUtils.hasNavigationBar(contentView.getContext())){
                //键盘已打开，记录键盘高度
                i = heightDiff;
            }
        }

        // 键盘高度以数组形式传给布局监听
        int[] keyboardHeight = {i};
        // Each call adds one more listener to the content layout; nothing here removes it.
        contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new KeyboardLayoutListener(window, keyboardHeight, function, child, paddingBottom));
    }
}
