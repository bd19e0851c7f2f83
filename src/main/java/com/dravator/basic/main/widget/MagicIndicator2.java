/*
 * Adds nothing to MagicIndicator: both constructors pass straight to the parent, and the attribute
 * one lets layouts inflate it.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The channel-bar indicator of the home layouts.
 */
public class MagicIndicator2 extends MagicIndicator {

    public MagicIndicator2(Context context) {
        super(context);
    }

    public MagicIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
