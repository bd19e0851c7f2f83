/*
 * Inflates the audio float layout with no parent and keeps it and its content_wrap container in
 * final fields; the constructor does not attach the inflated view to this FrameLayout.
 */
package com.dravator.basic.core.widget.floatView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dravator.basic.core.R;

/**
 * 悬浮播放器
 */

public class FloatView extends FrameLayout {

    public final View floatLayout;
    public final RelativeLayout contentWrap;

    public FloatView(Context context) {
        super(context);
        floatLayout = LayoutInflater.from(getContext()).inflate(R.layout.layout_float_view_audio, null);
        contentWrap = floatLayout.findViewById(R.id.content_wrap);
    }

}
