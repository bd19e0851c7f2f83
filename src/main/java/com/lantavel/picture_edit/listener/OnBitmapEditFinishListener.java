package com.lantavel.picture_edit.listener;

import android.graphics.Bitmap;

/**
 * Receives the bitmap a tool produced when its edit is saved.
 */
public interface OnBitmapEditFinishListener {
    void setCurrentBitmap(Bitmap bitmap);
}
