/*
 * Holds the edited bitmap's on-screen geometry and its sticker state. imageBounds and
 * displayBounds are kept in view coordinates by mapping them through the shared matrix.
 * setViewSize must run once with a non-zero size before scaling, homing or clipping gives
 * meaningful results. Each method resets the matrix with a set call before using it, so it carries
 * no state between calls. selectSticker keeps a showing sticker in selectedSticker and out of
 * stickers, removeSticker returns a non-showing one to stickers, and drawStickers draws only the
 * listed stickers that are not showing.
 */
package com.lantavel.picture_edit.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;


import com.lantavel.picture_edit.core.clip.IMGClip;
import com.lantavel.picture_edit.core.clip.IMGClipWindow;
import com.lantavel.picture_edit.core.homing.IMGHoming;
import com.lantavel.picture_edit.core.sticker.IMGSticker;

import java.util.ArrayList;

/**
 * 对图片(Bitmap)的矩阵变换及其效果绘制
 */
public class IMGImage {

    public Paint mosaicPaint;
    /**
     * Low-resolution copy of bitmap built by createMosaic; stays null until mosaic mode first
     * needs it.
     */
    public Bitmap mosaicBitmap;
    public IMGClip.Anchor clipAnchor;
    public Path clipPath;
    public Paint clipPaint;
    public Bitmap bitmap;
    public Paint paint;
    public ArrayList texts;

    /**
     * 矩阵
     */
    public Matrix matrix;

    /**
     * 图片的边界矩形
     */
    public RectF imageBounds;

    /**
     * 显示的边界矩形(如:旋转后的)
     */
    public RectF displayBounds;

    /**
     * 绘制View的矩形
     */
    public RectF viewBounds;

    public float rotation;
    public float initialRotation;
    public boolean flipped;

    public RectF clipBounds;

    public boolean clipEnabled;

    /**
     * 图片是否已经初始化
     */
    public boolean initialized;

    /**
     * 裁剪视图
     */
    public IMGClipWindow clipWindow;

    public IMGMode mode;
    public boolean isLocked;

    public ArrayList history;

    public ArrayList redoHistory;

    public RectF clipFrame;

    public IMGSticker selectedSticker;
    public ArrayList stickers;

    /**
     * 旋转到的目标角度(刷新时转到)
     */
    public float targetRotate;

    /**
     * 涂鸦路径, 撤销的涂鸦路径, 马赛克路径
     */
    public ArrayList doodlePaths = new ArrayList();
    public ArrayList undonePaths = new ArrayList();
    public ArrayList mosaicPaths = new ArrayList();

    public IMGImage() {
        matrix = new Matrix();
        imageBounds = new RectF();
        displayBounds = new RectF();
        viewBounds = new RectF();
        clipBounds = new RectF();
        clipFrame = new RectF();
        clipWindow = new IMGClipWindow();
        stickers = new ArrayList();
        mode = IMGMode.NONE;
    }

    /**
     * 相对于适应视图大小的缩放比率
     */
    public final float getScale() {
        // Base scale divided by the fit-to-view scale. Example: a 1000x500 bitmap in a 500x500
        // view fits at min(0.5, 1) = 0.5; if imageBounds is 1000 wide, base scale is 1 and this
        // returns 2.
        return getBaseScale() / Math.min(viewBounds.width() / bitmap.getWidth(), viewBounds.height() / bitmap.getHeight());
    }

    /**
     * 按裁剪框裁剪(视图滚动偏移 scrollX, scrollY)
     */
    public final void applyClip(float scrollX, float scrollY) {
        // The clip window frame is in view coordinates; offsetting by the scroll converts it to
        // content coordinates.
        clipBounds.set(clipWindow.frame);
        clipBounds.offset(scrollX, scrollY);
        clipEnabled = true;
    }

    public final void createMosaic() {
        // The mosaic is built at most once per image; later calls return here.
        if (mosaicBitmap != null) {
            return;
        }

        if (bitmap != null && mode == IMGMode.MOSAIC) {
            int width = Math.round(bitmap.getWidth() / 64f);
            int height = Math.round(bitmap.getHeight() / 64f);
            // Each side is bitmap size / 64, with a minimum of 8. Example: 300x200 gives
            // round(4.69)=5 and round(3.125)=3, and both are raised to 8.
            width = width < 8 ? 8 : width;
            height = height < 8 ? 8 : height;

            if (mosaicPaint == null) {
                mosaicPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // Turning off filtering keeps the cells blocky when scaled up. SRC_IN draws the
                // mosaic only where the destination already has alpha.
                mosaicPaint.setFilterBitmap(false);
                mosaicPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            }

            mosaicBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        }
    }

    @Override
    public final void finalize() throws Throwable {
        super.finalize();

        if (mosaicBitmap != null) {
            // Frees the mosaic bitmap's pixels when this object is collected.
            mosaicBitmap.recycle();
        }
    }

    /**
     * 计算图片正中的矩形区域
     *
     * @param distartX x轴移动距离
     * @param distartY y轴移动距离
     * @return 指定位置的矩形
     */
    public final IMGHoming computeHoming(float distartX, float distartY) {
        IMGClipWindow cw = clipWindow;
        RectF frame = new RectF(cw.frame);
        frame.offset(distartX, distartY);

        // mapRect overwrites displayBounds with the offset clip frame rotated by -rotation about
        // the old display centre. Example: at rotation 0, displayBounds becomes the offset frame
        // itself, so dx and dy equal distartX and distartY.
        matrix.setRotate(-rotation, displayBounds.centerX(), displayBounds.centerY());
        matrix.mapRect(displayBounds, frame);

        float dx = displayBounds.centerX() - frame.centerX() + distartX;
        float dy = displayBounds.centerY() - frame.centerY() + distartY;

        return new IMGHoming(dx, dy, getBaseScale(), rotation);
    }

    /**
     * 缩放最小也显示全图
     */
    public final float getBaseScale() {
        // On-screen width per bitmap pixel. Example: a 2000-px-wide bitmap shown 1000 wide gives
        // 0.5. Needs bitmap to be non-null and imageBounds to have been set by setViewSize.
        return imageBounds.width() * 1f / bitmap.getWidth();
    }

    /**
     * 缩放图片
     * @param l 缩放比率
     */
    public final void scaleImage(float l,float cx,float cy) {
        if (l == 1.0f) {
            return;
        }

        // 图片过大或过小时调整缩放比率
        if (Math.max(displayBounds.width(), displayBounds.height()) >= 10000 ||
                Math.min(displayBounds.width(), displayBounds.height()) <= 500) {
            // Halves the step toward 1 when the display's longer side is at least 10000 or its
            // shorter side is at most 500. Example: l=2 becomes 1.5, and l=0.5 becomes 0.75.
            l = (1.0F - l) / 2.0F + l;
        }

        // Both bounds scale about (cx, cy). setScale discards whatever the matrix held before.
        matrix.setScale(l, l, cx,cy);
        matrix.mapRect(imageBounds);
        matrix.mapRect(displayBounds);
        imageBounds.contains(displayBounds);

        // 对缩放后的贴图进行计算和设置
        float sDensity;
        float eDensity;
        float dx = 0.0F;
        float dy = 0.0F;
        // Each sticker's frame is scaled about the same point and its own scale is multiplied by
        // l. Its x is then set to frame.centerX - pivotX so the pivot sits on the new frame
        // centre. Example: pivotX 50 and frame centre 300 give x = 250; y follows the same rule.
        for (Object my : stickers) {
            IMGSticker mm = (IMGSticker) my;
            // 计算缩放，并填充到贴图对象
            matrix.mapRect(mm.getFrame());

            sDensity = mm.getX() + mm.getPivotX();//中心点X坐标
            eDensity = mm.getY() + mm.getPivotY();//中心点Y坐标

            mm.setScale(mm.getScale() * l);

            dx = mm.getX() + mm.getFrame().centerX() - sDensity;
            dy = mm.getY() + mm.getFrame().centerY() - eDensity;
            mm.setX(dx);
            mm.setY(dy);
        }
    }

    /**
     * 图片贴图停止编辑
     */
    public final void removeSticker(IMGSticker sticker) {
        if (sticker == null) {
            return;
        }
        // A showing sticker is only dismissed. A hidden one is put back into stickers, without
        // duplicates, and selection is cleared if it was this sticker.
        if (sticker.isShowing()) {
            sticker.dismiss();
        } else {
            if (!stickers.contains(sticker)) {
                stickers.add(sticker);
            }
            if (selectedSticker == sticker) {
                selectedSticker = null;
            }
        }
    }

    public final void selectSticker(IMGSticker sticker) {
        if (sticker == null) {
            return;
        } else {
            // Whatever was selected before goes through removeSticker first.
            removeSticker(selectedSticker);
            // A showing sticker becomes the selection and leaves stickers. A hidden one is only
            // shown, and selectedSticker is left as removeSticker set it.
            if (sticker.isShowing()) {
                selectedSticker = sticker;
                stickers.remove(selectedSticker);

            } else {
                sticker.show();
            }
        }
    }

    /**
     * 绘制
     */
    public final void drawStickers(Canvas canvas) {
        if (stickers.isEmpty()) {
            return;
        }

        canvas.save();
        for (Object ma : stickers) {

            IMGSticker display = (IMGSticker) ma;
            // Showing stickers are skipped, so only listed, non-showing stickers render here.
            if (!display.isShowing()) {
                float centerX = display.getX() + display.getPivotX();
                float centerY = display.getY() +  display.getPivotY();

                canvas.save();
                // Translate to the sticker's x and y, then scale and rotate about its centre (x +
                // pivot). setTranslate resets the matrix for each sticker, and the inner save and
                // restore keep each sticker's transform from reaching the next one.
                matrix.setTranslate(display.getX(), display.getY());
                matrix.postScale(display.getScale(), display.getScale(), centerX, centerY);
                matrix.postRotate(display.getRotation(), centerX, centerY);
                canvas.concat(matrix);
                display.drawContent(canvas);
                canvas.restore();
            }
        }
        canvas.restore();
    }

    /**
     * 设置视图宽高
     *
     * @param width  视图宽度
     * @param height 视图高度
     */
    public final void setViewSize(float width, float height) {
        // A zero width or height, such as before layout, is ignored.
        if (width == 0 || height == 0) {
            return;
        }

        viewBounds.set(0, 0, width, height);

        if (!initialized) {
            // The first call fits the whole bitmap to the view and centres it. Example: a
            // 2000x1000 bitmap in a 1000x1000 view gets scale min(0.5, 1) = 0.5 and ends up
            // 1000x500, spanning y 250 to 750.
            imageBounds.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            displayBounds.set(imageBounds);
            clipWindow.setWindowSize(width, height);

            if (!displayBounds.isEmpty()) {
                if (!displayBounds.isEmpty()) {
                    float scale = Math.min(viewBounds.width() / displayBounds.width(),
                            viewBounds.height() / displayBounds.height());

                    matrix.setScale(scale, scale, displayBounds.centerX(), displayBounds.centerY());
                    matrix.postTranslate(viewBounds.centerX() - displayBounds.centerX(),
                            viewBounds.centerY() - displayBounds.centerY());
                    matrix.mapRect(imageBounds);
                    matrix.mapRect(displayBounds);
                }

                initialized = true;

                // In clip mode the clip window starts at the fitted bounds.
                if (mode == IMGMode.CLIP) {
                    clipWindow.reset(displayBounds, initialRotation);

                }
            }
        } else {
            // Later calls only re-centre with a translation, so the current zoom is kept.
            matrix.setTranslate(viewBounds.centerX() - displayBounds.centerX(),
                    viewBounds.centerY() - displayBounds.centerY());

            matrix.mapRect(imageBounds);
            matrix.mapRect(displayBounds);
        }

        clipWindow.setWindowSize(width, height);
    }

    /**
     * 设置裁剪长宽比
     */
    public final void setAspectRatio(float aspectX) {
        RectF r = new RectF();
        r.set(displayBounds);
        if (rotation % 180 == 0) {
            // Example: 400x800 with aspectX 1 gives 0.5 < 1 and m = 400 - 800 = -400. That takes
            // the else branch: top moves down 200 and bottom moves up 200, leaving 400x400.
            if (displayBounds.width() / displayBounds.height() < aspectX) {
                float m = displayBounds.width() * aspectX - displayBounds.height();
                if (m > 0) {
                    m = displayBounds.width() - displayBounds.height() / aspectX;
                    r.left += m / 2;
                    r.right -= m / 2;
                } else {
                    r.top -= m / 2;
                    r.bottom += m / 2;
                }
            } else {
                float m = displayBounds.width() * aspectX - displayBounds.height();
                if (m > 0) {
                    r.top -= m / 2;
                    r.bottom += m / 2;
                } else {
                    r.top -= m / 2;
                    r.bottom += m / 2;
                }
            }
        } else {
            // For rotations that are not a multiple of 180, the width is trimmed by m, or the
            // height by -m. Example: 800x400 with aspectX 1 gives m = 400, so left and right each
            // move in 200, leaving a centred 400x400.
            float m = displayBounds.width() - displayBounds.height() * aspectX;
            if (m > 0) {
                r.left += m / 2;
                r.right -= m / 2;
            } else {
                r.top -= m / 2;
                r.bottom += m / 2;
            }
        }

        // The trimmed rectangle replaces displayBounds, and the clip window is reset to it.
        displayBounds.set(r);
        clipWindow.reset(displayBounds, initialRotation);
    }

    /**
     * 翻转图片
     *
     * @param flipped 反转flag
     */
    public final void setFlipped(boolean flipped) {
        if (flipped == this.flipped) {
            return;
        }

        float saveRotate, rotate;
        // Turning the flip on rotates by -rotation and turning it off rotates by initialRotation.
        // The rotation is about the display centre and moves only the stickers.
        rotate = flipped ? -rotation : initialRotation;
        matrix.setRotate(rotate, displayBounds.centerX(), displayBounds.centerY());
        for (Object sticker : stickers) {
            // 为坐标计算做变化
            IMGSticker m = (IMGSticker) sticker;
            matrix.mapRect(m.getFrame());

            saveRotate = m.getRotation() + rotate;
            m.setRotation(saveRotate);

            // Each sticker is repositioned so that its pivot lands on its rotated frame centre.
            m.setX(m.getFrame().centerX() - m.getPivotX());
            m.setY(m.getFrame().centerY() - m.getPivotY());
        }
        this.flipped = flipped;
    }
}
