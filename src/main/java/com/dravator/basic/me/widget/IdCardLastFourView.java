/*
 * Builds a horizontal row of four square, single-character EditText boxes in the constructor and
 * stores them in editTexts by position. Each box gets an IdCardTextWatcher and an
 * IdCardBackspaceListener, both given its index and this view. The watcher reads the shared
 * editTexts array and the listener field to move focus forward and to report completion.
 * getInputLength, getLastFour and getLastFourOrEmpty read the boxes' current contents.
 */
package com.dravator.basic.me.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dravator.basic.me.R;

/**
 * 自定义的组合控件，用于输入个人身份证后四位
 * 支持键盘删除时焦点前移
 * 设置输入数字键盘
 * 输入完最后一位数字键盘自动消失
 */
public class IdCardLastFourView extends LinearLayout {

    /**
     * Index i is the i-th box from the left. The watchers look up index + 1 here, so all four
     * slots are filled before any typing can happen.
     */
    public final EditText[] editTexts = new EditText[4];
    public static final int INITIAL_INDEX = 0;
    /**
     * IdCardTextWatcher reads this field directly when the last box gets a valid character; while
     * it is null, completion is not reported.
     */
    public OnInputCompleteListener listener;

    public IdCardLastFourView(Context context) {
        this(context, null);
    }

    public IdCardLastFourView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IdCardLastFourView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // dp values are converted to pixels and truncated by the int cast; for example, 1dp at
        // density 2.625 gives 2.625, which is stored as 2.
        int strokeWidth = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics());
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F, context.getResources().getDisplayMetrics());
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, context.getResources().getDisplayMetrics());
        int boxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, context.getResources().getDisplayMetrics());
        for (int i = 0; i < 4; i++) {
            EditText editText = new EditText(context);
            editText.setGravity(Gravity.CENTER);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            editText.setTextColor(Color.BLACK);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The key listener limits typed keys to digits and X or x; the watcher then narrows
            // boxes 0 to 2 to digits only.
            editText.setKeyListener(DigitsKeyListener.getInstance("0123456789Xx"));
            editText.setMaxLines(1);
            // Caps each box at one character, which is the length the watcher reacts to.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            // 边框引入
            GradientDrawable drawable = new GradientDrawable();
            // Each box has its own drawable, captured by the focus lambda below, so restyling the
            // stroke changes only the box whose focus changed.
            drawable.setCornerRadius(radius);
            drawable.setStroke(strokeWidth, context.getColor(R.color.black_p10));
            editText.setBackground(drawable);

            // 获取焦点时变粗
            editText.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    // A focused box gets a double-width stroke in the theme color and bold 26sp
                    // text; losing focus restores the single-width black_p10 stroke and regular
                    // 24sp text.
                    drawable.setStroke(strokeWidth * 2, context.getColor(R.color.theme));
                    if (v instanceof EditText) {
                        ((EditText) v).setTypeface(Typeface.DEFAULT_BOLD);
                        ((EditText) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                    }
                } else {
                    drawable.setStroke(strokeWidth, context.getColor(R.color.black_p10));
                    ((EditText) v).setTypeface(Typeface.DEFAULT);
                    ((EditText) v).setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
                }

            });

            int finalBoxSize = boxSize;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    finalBoxSize, finalBoxSize);
            // Only boxes after the first get a left margin, so the row spans 4 × 60 + 3 × 6 =
            // 258dp.
            params.setMargins(i == 0 ? 0 : gap, 0, 0, 0);
            editText.setLayoutParams(params);

            int finalI = i;
            editText.addTextChangedListener(new IdCardTextWatcher(finalI, editText, this));

            editText.setOnKeyListener(new IdCardBackspaceListener(i, editText, this));

            // Boxes are stored and added in the same order, so editTexts[i] is also child i of
            // this layout.
            editTexts[i] = editText;
            addView(editText);
        }
    }

    /**
     * Counts non-empty boxes, from 0 to 4, without regard to position, so an empty box in the
     * middle does not lower the count of the others.
     */
    public int getInputLength() {
        int count = 0;
        for (EditText et : editTexts) {
            if (et.length() > 0) count++;
        }
        return count;
    }

    /**
     * Joins the boxes left to right in upper case, and empty boxes add nothing; for example, 1,
     * empty, 3, x gives "13X".
     */
    public String getLastFour() {
        StringBuilder sb = new StringBuilder();
        for (EditText et : editTexts) {
            sb.append(et.getText().toString().toUpperCase());
        }
        return sb.toString();
    }

    /**
     * Returns the joined text only when it is exactly four characters long; for example, "13X"
     * yields the empty string.
     */
    public String getLastFourOrEmpty() {
        String lastFour = getLastFour();
        if (lastFour.length() == 4) {
            return lastFour;
        }
        return "";
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        this.listener = listener;
    }

    public interface OnInputCompleteListener {
        void onInputComplete();
    }

    /**
     * Makes beforeTextChanged and afterTextChanged final no-ops, so a subclass supplies only
     * onTextChanged.
     */
    public static abstract class SimpleTextWatcher implements TextWatcher {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public final void afterTextChanged(Editable s) {
        }
    }
}
