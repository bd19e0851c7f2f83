/*
 * Pager title for MagicIndicator with 18sp text and an optional right-hand icon. Selection is
 * tracked in its own flag. onSelected and onDeselected tint the icon with the inherited
 * mSelectedColor or mNormalColor and, when needBold is set, bold or unbold the text. onEnter and
 * onLeave are empty, so nothing changes partway through a scroll.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SizeUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class JiaXiuChannelTitleView extends SimplePagerTitleView {

    public int normalStartColor;
    public int selectedStartColor;
    public int normalEndColor;
    public int selectedEndColor;
    public Drawable drawable;

    /**
     * Typeface in effect right after construction, before any bolding; the posted unbold step
     * restores it.
     */
    public final Typeface normalTypeface;

    /**
     * isSelected and setSelected read and write only this flag and do not call the superclass, so
     * the View's own selected state is left untouched.
     */
    public boolean selected = false;

    public boolean needBold = false;

    public JiaXiuChannelTitleView(Context context) {
        super(context);
        setTextSize(18);
        normalTypeface = getTypeface();
    }

    public int getNormalStartColor() {
        return normalStartColor;
    }

    public void setNormalStartColor(int normalStartColor) {
        this.normalStartColor = normalStartColor;
    }

    public int getSelectedStartColor() {
        return selectedStartColor;
    }

    public void setSelectedStartColor(int selectedStartColor) {
        this.selectedStartColor = selectedStartColor;
    }

    public int getNormalEndColor() {
        return normalEndColor;
    }

    public void setNormalEndColor(int normalEndColor) {
        this.normalEndColor = normalEndColor;
    }

    public int getSelectedEndColor() {
        return selectedEndColor;
    }

    public void setSelectedEndColor(int selectedEndColor) {
        this.selectedEndColor = selectedEndColor;
    }

    @Override
    public final boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * 设置右侧的 Drawable
     */
    public void setDrawableRight(@DrawableRes int drawable) {
        this.drawable = getResources().getDrawable(drawable);
        if (this.drawable == null) {
            return;
        }
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // minimum size first.
        this.drawable.setBounds(0, 0, this.drawable.getMinimumWidth(), this.drawable.getMinimumHeight());
        setCompoundDrawablePadding(SizeUtils.dp2px(2));
        setCompoundDrawables(null, null, this.drawable, null);
        // Uses mNormalColor as it is now; a color set later reaches the icon only on the next
        // onSelected or onDeselected.
        this.drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        selected = false;
        super.onDeselected(index, totalCount);
        if (drawable != null) {
            drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
        }

        if (needBold) {
            // Where RomUtils.isVivo() holds, the typeface swap is posted instead of run now; elsewhere
            // only the paint's fake-bold flag is toggled and the typeface is left alone.
            if (RomUtils.isVivo()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        setTypeface(normalTypeface);
                    }
                });
            } else {
                // Pairs with onSelected: a device takes the same branch in both methods, so this
                // undoes exactly the kind of bolding that selection applied.
                getPaint().setFakeBoldText(false);
            }

        }
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        selected = true;
        super.onSelected(index, totalCount);
        if (drawable != null) {
            drawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_ATOP);
        }

        if (needBold) {
            if (RomUtils.isVivo()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        // Bolds the current typeface; onDeselected swaps back to normalTypeface,
                        // not to this one.
                        setTypeface(getTypeface(), Typeface.BOLD);
                    }
                });   
            } else {
                getPaint().setFakeBoldText(true);
            }
         
        }
    }

    @Override
    public final void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        
    }

    @Override
    public final void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        
    }

    /**
     * Takes effect from the next selection change; a title already shown keeps its current weight.
     */
    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }
}
