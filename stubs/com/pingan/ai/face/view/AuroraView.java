// Stand-in for the PingAn face SDK (not served here): the coloured light shown around the face circle.
package com.pingan.ai.face.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AuroraView extends View {
    private float circleX;
    private float circleY;
    private float circleRadius;

    public AuroraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleXY(float x, float y) {
        circleX = x;
        circleY = y;
    }

    public void setCircleRadius(float radius) {
        circleRadius = radius;
    }

    public void setAuroraViewColor(int color) {
        setBackgroundColor(color);
    }
}
