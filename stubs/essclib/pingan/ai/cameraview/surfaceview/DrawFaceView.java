// Stand-in for the PingAn ESSC SDK (not served here): the circle the face is framed in.
package essclib.pingan.ai.cameraview.surfaceview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The radius is always 0.7 of the x passed to setCirclePosition, so x 500 gives radius 350, drawn
 * as a 6-pixel outline.
 */
public class DrawFaceView extends View {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float circleX;
    private float circleY;
    private float radius;

    public DrawFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(6f);
    }

    public void setCirclePosition(float x, float y) {
        circleX = x;
        circleY = y;
        radius = x * 0.7f;
        invalidate();
    }

    public void updateBorderColor(int color) {
        border.setColor(color);
        invalidate();
    }

    public float getCircleX() {
        return circleX;
    }

    public float getCircleY() {
        return circleY;
    }

    public float getRadius() {
        return radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(circleX, circleY, radius, border);
    }
}
