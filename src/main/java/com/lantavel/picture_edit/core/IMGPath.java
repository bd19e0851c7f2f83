/*
 * Records one stroke: its Path, the mode it was drawn in, its colour and its width.
 */
package com.lantavel.picture_edit.core;

import android.graphics.Path;

import androidx.annotation.NonNull;

/**
 * 画笔类，用来绘制橡皮擦和涂鸦
 */
@SuppressWarnings("unused")
public class IMGPath {
    @NonNull
    public final Path path;
    public IMGMode mode;
    public int color;
    public float strokeWidth;

    /**
     * @param path Path
     * @param mode IMGMode
     * @param color 画笔颜色
     * @param strokeWidth 画笔宽度
     */
    public IMGPath(@NonNull Path path, IMGMode mode, int color, float strokeWidth) {
        this.path = path;
        this.mode = mode;
        this.color = color;
        this.strokeWidth = strokeWidth;

        // With the EVEN_ODD fill type, a region the path covers an even number of times counts as
        // outside when filled.
        if (mode == IMGMode.MOSAIC) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }
}
