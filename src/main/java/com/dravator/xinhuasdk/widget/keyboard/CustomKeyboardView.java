/*
 * Draws a KeyboardView, then paints custom backgrounds over a few special keys chosen by their
 * first key code: two delete keys, the shift key and the two keys that switch keyboards. The upper
 * flag, set from outside through setUpper, picks which shift drawable is painted, so it needs to
 * be set before the next redraw. For the switch keys the background covers the label drawn by the
 * base class, so drawKey paints the label or icon again in white on top. An error during this
 * overlay is printed and drawing stops, leaving what was already painted.
 */
package com.dravator.xinhuasdk.widget.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.dravator.xinhuasdk.R;

import java.lang.reflect.Field;
import java.util.List;

public class CustomKeyboardView extends KeyboardView {
    /**
     * Kept to load the overlay drawables from its resources on each draw.
     */
    public final Context context;
    public boolean upper;

    public CustomKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public void setUpper(boolean upper) {
        this.upper = upper;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The base class draws every key first and everything below paints over it, so this call
        // has to come first.
        super.onDraw(canvas);
        try {
            // Reads the keys of whichever Keyboard is currently set, so the word and symbol
            // layouts get the same overlays.
            List<Keyboard.Key> keys = getKeyboard().getKeys();
            for (Keyboard.Key key : keys) {
                int i = key.codes[0];
                // Each drawable fills the key's own rectangle, from (key.x, key.y) to (key.x +
                // width, key.y + height).
                if (i == -5) {//键盘删除键
                    Drawable drawable = context.getResources().getDrawable(R.drawable.keyboard_word_del_layerlist);
                    drawable.setBounds(key.x, key.y, key.x + key.width,
                            key.y + key.height);
                    drawable.draw(canvas);
                } else if (i == -35) {//键盘删除键（中文状态下）
                    Drawable drawable = context.getResources().getDrawable(R.drawable.keyboard_word_del_layerlist2);
                    drawable.setBounds(key.x, key.y, key.x + key.width,
                            key.y + key.height);
                    drawable.draw(canvas);
                } else if (i == Keyboard.KEYCODE_SHIFT) {//shift 键：转换为大小写
                    Drawable numOfEnglish = context.getResources().getDrawable(R.drawable.keyboard_word_shift_layerlist);
                    // Both shift drawables are loaded and sized, but only the one matching upper
                    // is drawn.
                    Drawable shifttedOfDa = context.getResources().getDrawable(R.drawable.keyboard_word_shift_layerlist_da);;
                    numOfEnglish.setBounds(key.x, key.y, key.x + key.width,
                            key.y + key.height);
                    shifttedOfDa.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
                    if (upper) {
                        shifttedOfDa.draw(canvas);//切换到shift大写模式
                    } else {
                        numOfEnglish.draw(canvas);//切换到shift英文小写模式
                    }
                } else if (i == -2 || i == 90001) {//切换到数字键盘/符号键盘按键的位置，绘制成蓝色选择器样式
                    Drawable keyboard_numbers = context.getResources().getDrawable(R.drawable.keyboard_selector_blue_bg);
                    keyboard_numbers.setBounds(key.x, key.y, key.x + key.width,
                            key.y + key.height);
                    keyboard_numbers.draw(canvas);
                    // The blue background hides the base-class label, so it is drawn again on top.
                    drawKey(canvas, key);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Paints a key's label centered in white, or its icon centered when it has no label; a key
     * with neither gets nothing. The text baseline is the key's vertical center plus half the text
     * height: with y 100, height 60 and text 20 high, it is 100 + 30 + 10 = 140.
     */
    public final void drawKey(Canvas canvas, Keyboard.Key key) {
        try {
            Rect rect = new Rect();
            Paint mPaint = new Paint();
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setAntiAlias(true);
            mPaint.setColor(Color.WHITE);
            if (key.label != null) {//有文字说明是英文键盘或符号键盘
                // Labels longer than one character on keys with a single code are drawn bold, and
                // all other labels at normal weight.
                if (key.label.toString().length() > 1 && key.codes.length < 2) {//获取文字键盘符号键盘的符号文字并加粗。实现重点为取值 mLabelTextSize 并赋值
                    int labelTextSize = 0;
                    try {
                        // KeyboardView keeps its label size in the private field mLabelTextSize,
                        // read here by reflection; if that fails the size stays 0.
                        Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                        field.setAccessible(true);
                        labelTextSize = (int)field.get(this);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    mPaint.setTextSize(labelTextSize);
                    mPaint.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    int labelTextSize = 0;
                    try {
                        Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                        field.setAccessible(true);
                        labelTextSize = (int)field.get(this);
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    mPaint.setTextSize(labelTextSize);
                    mPaint.setTypeface(Typeface.DEFAULT);
                }
                // 获取字符的边界
                mPaint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), rect);
                //获取字符的高度
                int keyTextHeight = rect.height();
                // 绘制字符
                canvas.drawText(key.label.toString(), key.x + (key.width / 2), (key.y + key.height / 2) + keyTextHeight / 2, mPaint);
            } else if (key.icon != null) {// 绘制图标
                // Centers the icon at its intrinsic size: for a key at x 0 and 100 wide with a 40
                // px icon, left is (100 - 40) / 2 = 30 and right is 70, and the same is done
                // vertically.
                key.icon.setBounds(key.x + (key.width - key.icon.getIntrinsicWidth()) / 2, key.y + (key.height - key.icon.getIntrinsicHeight()) / 2,
                        key.x + (key.width - key.icon.getIntrinsicWidth()) / 2 + key.icon.getIntrinsicWidth(), key.y + (key.height - key.icon.getIntrinsicHeight()) / 2 + key.icon.getIntrinsicHeight());
                key.icon.draw(canvas);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
