package com.lantavel.picture_edit.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A row of colour buttons; the checked one is the pen or text colour.
 */
public class XyColorRadioGroup extends RadioGroup {
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW,
            Color.GREEN, Color.BLUE, Color.MAGENTA};

    public XyColorRadioGroup(Context context) {
        this(context, null);
    }

    public XyColorRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int color : COLORS) {
            RadioButton button = new RadioButton(context);
            button.setId(generateViewId());
            button.setTag(color);
            button.setButtonTintList(ColorStateList.valueOf(color));
            addView(button);
        }
        // red is the starting colour
        check(getChildAt(2).getId());
    }

    /**
     * Colour of the checked button, red when none is checked.
     */
    public int getCheckColor() {
        RadioButton checked = findViewById(getCheckedRadioButtonId());
        return checked != null ? (int) checked.getTag() : Color.RED;
    }
}
