/*
 * Pager title with 18sp text that keeps ColorTransitionPagerTitleView's scroll-driven color change
 * but replaces its selection callbacks. Here those callbacks only bold or unbold the text when
 * needBold is set.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.Typeface;

import com.blankj.utilcode.util.RomUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MainChannelTitleView extends ColorTransitionPagerTitleView {

    /**
     * Typeface captured at construction and restored by the posted unbold step.
     */
    public final Typeface normalTypeface;

    public boolean needBold = false;

    public MainChannelTitleView(Context context) {
        super(context);
        setTextSize(18);
        normalTypeface = getTypeface();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (needBold) {
            if (RomUtils.isVivo() || RomUtils.isXiaomi() || RomUtils.isHuawei()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(normalTypeface);
                    }
                });
            } else {
                getPaint().setFakeBoldText(false);
            }

        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (needBold) {
            if (RomUtils.isVivo() || RomUtils.isXiaomi() || RomUtils.isHuawei()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(getTypeface(), Typeface.BOLD);
                    }
                });
            } else {
                getPaint().setFakeBoldText(true);
            }

        }
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }
}
