/*
 * Keeps window content clear of the soft keyboard by padding the bottom of the content view's
 * first child, in place of the adjustResize mode. setupKeyboardListener turns off adjustResize and
 * records the child's original bottom padding. It then registers a global layout listener that
 * calls updateKeyboardPadding on every layout pass. updateKeyboardPadding compares the gap between
 * the content bottom and the visible frame with the last gap, kept in a one-element array, and
 * repads only when the gap changed. The static keyboardHeight holds the gap measured while the
 * keyboard counts as hidden, as a baseline. hideSoftKeyboard is separate and closes the keyboard
 * for an activity's window.
 */
package net.dravator.miniprogram;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

public abstract class KeyboardUtils2 {
    /**
     * Baseline decor gap, recorded whenever the gap is within the status bar plus maximum
     * navigation bar height. It is subtracted from larger gaps so the padding covers the keyboard
     * alone. Being static, it is shared by every window using this class.
     */
    public static int keyboardHeight;

    public static void setupKeyboardListener(final Window window) {
        //去掉 adjustResize 软键盘适配模式
        window.setSoftInputMode(window.getAttributes().softInputMode
                & ~WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final FrameLayout content = window.findViewById(android.R.id.content);
        //content 的第一个子布局用来调整 padding
        final View contentChild = content.getChildAt(0);
        // With no child there is nothing to pad, so no layout listener is registered.
        if (contentChild == null) {
            return;
        }
        // Every later bottom padding is this value plus the keyboard part, so the layout returns
        // to it once the keyboard hides.
        final int initPox = contentChild.getPaddingBottom();
        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
        // A one-element array lets the anonymous listener carry the last gap between calls. It is
        // seeded with the current gap, so a first layout with an unchanged gap does nothing.
        final int[] keyboardHeight = new int[]{getContentHeightDifferent(window)};
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The callback always returns true, so every change in the gap repads the child.
                updateKeyboardPadding(window, keyboardHeight, new Function1<Integer, Boolean>() {
                    @Override
                    public Boolean invoke(Integer height) {
                        return true;
                    }
                }, contentChild, initPox);
            }
        });
    }

    private static int getContentHeightDifferent(Window window) {
        int differentHeight = 0;
        View view = window.findViewById(android.R.id.content);
        if (view != null) {
            Rect rect = new Rect();
            view.getWindowVisibleDisplayFrame(rect);
            differentHeight = Math.abs(view.getBottom() - rect.bottom);
            // A gap no larger than the status bar plus the maximum navigation bar height counts as
            // 0, meaning no keyboard. With 24 and 48 the limit is 72, so a gap of 48 gives 0 and a
            // gap of 800 gives 800.
            differentHeight = differentHeight > ((Number) WindowUtils.statusBarHeight.getValue()).intValue() + AppContextHolder.getSBottomNavigationMaxHeight() ? differentHeight : 0;
        }
        return differentHeight;
    }

    public static void updateKeyboardPadding(final Window window, final int[] keyboardHeight, Function1<Integer, Boolean> onChangePadding, final View contentChild, final int initPox) {
        int differentValue = getContentHeightDifferent(window);
        //高度没有变化时不需要修改布局
        if (keyboardHeight[0] != differentValue) {
            // A null callback or a false result skips repadding, yet the new gap is still stored
            // below.
            boolean isModifyPadding = onChangePadding != null && onChangePadding.invoke(differentValue);
            if (isModifyPadding) {
                int contentChildPaddingLeft = contentChild.getPaddingLeft();
                int contentChildPaddingTop = contentChild.getPaddingTop();
                int contentChildPaddingRight = contentChild.getPaddingRight();
                View decorView = window.getDecorView();
                ////当前显示的区域
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Measured on the decor view, unlike the content-view gap used to detect the
                // change.
                int differentHeight = Math.abs(decorView.getBottom() - rect.bottom);
                int keyboardHeightStandard;
                // At or below the threshold the gap becomes the new baseline and the extra padding
                // is 0. Otherwise the baseline is subtracted: with a baseline of 48 and a gap of
                // 848, the bottom padding becomes 800 plus initPox.
                if (differentHeight <= AppContextHolder.getSBottomNavigationMaxHeight() + ((Number) WindowUtils.statusBarHeight.getValue()).intValue()) {
                    //键盘未弹出时记录基准高度
                    KeyboardUtils2.keyboardHeight = differentHeight;
                    keyboardHeightStandard = 0;
                } else {
                    keyboardHeightStandard = differentHeight - KeyboardUtils2.keyboardHeight;
                }
                contentChild.setPadding(contentChildPaddingLeft, contentChildPaddingTop, contentChildPaddingRight, keyboardHeightStandard + initPox);
            }
            // Stored whether or not the padding changed, so the same gap does not trigger work
            // again on the next layout pass.
            keyboardHeight[0] = differentValue;
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(final FragmentActivity activity) {
        if (activity != null) {
            final Window window = activity.getWindow();
            if (window != null) {
                View focusView = window.getCurrentFocus();
                // With no focused view, a zero-size EditText tagged "keyboardTagView" is added to
                // the decor view once and then reused. It gains focus and supplies the window
                // token that hideSoftInputFromWindow needs. The cast requires the decor view to be
                // a ViewGroup.
                if (focusView == null) {
                    View decorView = window.getDecorView();
                    focusView = decorView.findViewWithTag("keyboardTagView");
                    if (focusView == null) {
                        focusView = new EditText(window.getContext());
                        focusView.setTag("keyboardTagView");
                        ((ViewGroup) decorView).addView(focusView, 0, 0);
                    }
                    focusView.requestFocus();
                }

                InputMethodManager imm = (InputMethodManager) focusView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
                }
            }
        }
    }
}
