/*
 * Supplies the picture list and builds the cell views for NineGridView; subclasses override
 * onItemClick to react when the grid reports a tapped position together with this list.
 */
package com.dravator.basic.core.widget;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import com.dravator.basic.dao.appConfig.AppThemeInstance;
import com.dravator.basic.dao.model.response.shot.ImageInfo;

import java.io.Serializable;
import java.util.List;

public abstract class NineGridViewAdapter implements Serializable {

    public List<ImageInfo> imageInfos;

    /**
     * Builds one cell. For first-level grids, a saturation filter keeps full colour normally and
     * turns grey when the theme reports solemn. Every cell crops its picture to fill its bounds.
     */
    public static NineGridViewWrapper createWrapper(Context context, boolean firstLevel) {
        NineGridViewWrapper imageView = new NineGridViewWrapper(context);
        if (firstLevel) {
            boolean isPainting = !AppThemeInstance.getInstance().isSolemn();
            ColorMatrix cm = new ColorMatrix();
            cm.setSaturation(isPainting ? 1 : 0);
            ColorMatrixColorFilter cmcf = new ColorMatrixColorFilter(cm);
            imageView.setColorFilter(cmcf);
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }


    public void onItemClick(int position, List<ImageInfo> list) {

    }


}
