/*
 * Pager title whose text size comes from ConfigUtils.getChannelTitleFontSize(), with an optional
 * icon on the left or right. On selection it tints the icon with the inherited mSelectedColor or
 * mNormalColor, unless selectChangeDrawableColor is off. On site N it sets the text to 18dp or
 * 16dp. Elsewhere it changes the text only when needBold is set: it resizes when
 * SiteUtil.isResizeChannelTitle() holds and swaps the typeface through FontManager. When offset is
 * above 0, selection also recolors the text with a blend of the start and end colors.
 */
package com.dravator.basic.main.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;

import com.blankj.utilcode.util.SizeUtils;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.dao.utils.FontManager;
import com.dravator.basic.dao.utils.SiteUtil;
import com.dravator.basic.main.utils.ColorUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class Main2ChannelTitleView extends SimplePagerTitleView {

    public int normalStartColor;
    public int selectedStartColor;
    public int normalEndColor;
    public int selectedEndColor;
    /**
     * One field serves both sides, and each non-null setter also clears the opposite side, so this
     * field points at the single icon shown. Passing null clears the field but returns before
     * touching the displayed icon, which then stays shown without being retinted.
     */
    public Drawable drawable;

    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Stays 0 unless set from outside; while it is 0, onSelected skips the color blend.
     */
    public float offset;
    public boolean selected = false;

    /**
     * 是否改变Drawable的颜色
     */
    public boolean selectChangeDrawableColor = true;

    public boolean needBold = false;

    public Main2ChannelTitleView(Context context) {
        super(context);
        setTextSize(ConfigUtils.getChannelTitleFontSize());
        getTypeface();
    }

    public int getNormalStartColor() {
        return normalStartColor;
    }

    /**
     * Turning this off freezes the icon at the mNormalColor tint that setDrawableLeft or
     * setDrawableRight applied.
     */
    public void setSelectChangeDrawableColor(boolean selectChangeDrawableColor) {
        this.selectChangeDrawableColor = selectChangeDrawableColor;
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
     * 一样，但是使用图片资源
     */
    public void setDrawableRight(@DrawableRes int drawable) {
        this.drawable = getResources().getDrawable(drawable);
        if (this.drawable == null) {
            return;
        }
        setDrawableRight(this.drawable);
    }

    /**
     * 一样，但是使用图片资源
     */
    public void setDrawableLeft(@DrawableRes int drawable) {
        this.drawable = getResources().getDrawable(drawable);
        if (this.drawable == null) {
            return;
        }
        setDrawableLeft(this.drawable);
    }


    public void setDrawableLeft(Drawable drawable) {
        this.drawable = drawable;
        if (this.drawable == null) {
            return;
        }
        // Left icons keep their minimum size, unlike right icons, which are scaled to the title
        // font size.
        this.drawable.setBounds(0, 0, this.drawable.getMinimumWidth(), this.drawable.getMinimumHeight());
        setCompoundDrawablePadding(SizeUtils.dp2px(2));
        setCompoundDrawables(this.drawable, null, null, null);
        this.drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * 设置右侧的 Drawable
     */
    public void setDrawableRight(Drawable drawable) {
        this.drawable = drawable;
        if (this.drawable == null) {
            return;
        }
        // Keeps the icon's aspect ratio at a height equal to the font size in dp: a 40x20 icon
        // with font size 16 at density 3 gets a height of 48px and a width of 96px.
        float scaleRatio = (float) this.drawable.getMinimumWidth() / (float) this.drawable.getMinimumHeight();
        int height = SizeUtils.dp2px(ConfigUtils.getChannelTitleFontSize());
        int width = (int) (scaleRatio * height);
        this.drawable.setBounds(0, 0, width, height);
        setCompoundDrawablePadding(SizeUtils.dp2px(2));
        setCompoundDrawables(null, null, this.drawable, null);
        this.drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public final void onDeselected(int index, int totalCount) {
        selected = false;
        super.onDeselected(index, totalCount);

        if (drawable != null && selectChangeDrawableColor) {
            drawable.setColorFilter(mNormalColor, PorterDuff.Mode.SRC_ATOP);
        }

        // On site N the size switches between 16dp and 18dp whatever needBold says. Elsewhere size
        // and typeface change only with needBold set, and size only where isResizeChannelTitle()
        // holds.
        if (SiteUtil.isSiteN()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        } else {
            if (needBold) {
                if (SiteUtil.isResizeChannelTitle()) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                }
                FontManager.getInstance().applyCustomTypeface(getPaint());
            }
        }
    }

    @Override
    public final void onSelected(int index, int totalCount) {
        selected = true;
        super.onSelected(index, totalCount);

        // Runs after the superclass call, so the blended color is the last one applied to the
        // text.
        if (offset > 0) {
            changePercent(offset);
        }
        if (drawable != null && selectChangeDrawableColor) {
            drawable.setColorFilter(mSelectedColor, PorterDuff.Mode.SRC_ATOP);
        }

        if (SiteUtil.isSiteN()) {
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        } else {
            if (needBold) {
                if (SiteUtil.isResizeChannelTitle()) {
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
                }
                FontManager.getInstance().applyBoldTypefaceToView(this);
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
     * Called only from onSelected, right after selected is set, so the selected start and end
     * colors are the ones blended and applied; the this.offset check repeats the caller's.
     */
    private void changePercent(float offset) {
        if (this.offset > 0) {
            this.offset = offset;
            int normalColor = ColorUtil.blendColor(offset, normalStartColor, normalEndColor);
            int selectedColor = ColorUtil.blendColor(offset, selectedStartColor, selectedEndColor);
            if (selected) {
                setTextColor(selectedColor);
            } else {
                setTextColor(normalColor);
            }
        }
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
    }
}
