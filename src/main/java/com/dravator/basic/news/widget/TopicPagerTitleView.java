/*
 * Pager tab title for topic channels that swaps its background and typeface when selected. The
 * constructor picks one of two styles from the channel id. Ids returned by
 * ConfigUtils.getImageBackgroundTopicIds use drawable resources and never turn bold. Other ids get
 * rounded outlines: a 1 dp stroke in the app theme colour when selected and a 0.5 dp light stroke
 * otherwise. onSelected and onDeselected, called by the indicator, apply the chosen pair.
 */
package com.dravator.basic.news.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.dravator.basic.common.utils.DeviceUtils;
import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.utils.ConfigUtils;
import com.dravator.basic.news.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TopicPagerTitleView extends SimplePagerTitleView {

    public final Drawable selectedBackground;
    public Drawable normalBackground;
    public boolean boldWhenSelected = true;
    /**
     * Captured in the constructor before any bolding, so onDeselected can restore the original
     * face.
     */
    public final Typeface normalTypeface;

    public TopicPagerTitleView(Context context, String id) {
        super(context);
        final int colorPrimary = AppThemeInstance.getInstance().getAppThemeColor();
        // Read here, before any selection has applied bold.
        normalTypeface = getTypeface();

        // Membership in the configured id set decides between the image backgrounds and the
        // outlined shapes.
        if (ConfigUtils.getImageBackgroundTopicIds().contains(id)) {
            boldWhenSelected = false;
            selectedBackground = context.getDrawable(R.drawable.shape_topic_channel_bg_select);
            normalBackground = context.getDrawable(R.drawable.ic_topic_channel_bg);
        } else {
            GradientDrawable gd = new GradientDrawable();
            gd.setStroke((int) DeviceUtils.dp2px(1), colorPrimary);
            gd.setCornerRadius((int) DeviceUtils.dp2px(4));
            selectedBackground = gd;

            GradientDrawable gd1 = new GradientDrawable();
            gd1.setStroke((int) DeviceUtils.dp2px(0.5f), context.getColor(R.color.black_p10));
            gd1.setCornerRadius((int) DeviceUtils.dp2px(4));
            normalBackground = gd1;
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        // Restoring normalTypeface removes bold applied by onSelected, so repeated select and
        // deselect cycles return to the same face.
        setBackground(normalBackground);
        setTypeface(normalTypeface);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setBackground(selectedBackground);
        // Bold is built from the current typeface, which onDeselected has reset, so each selection
        // applies bold once to the normal face.
        if (boldWhenSelected)
            setTypeface(getTypeface(), Typeface.BOLD);
    }
}
