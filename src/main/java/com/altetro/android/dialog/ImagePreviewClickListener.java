/*
 * Closes an ImagePreviewView when its bound view is clicked; the action code is stored, but both
 * switch branches call dismiss(), so every action value behaves the same.
 */
package com.altetro.android.dialog;

import android.view.View;

public final class ImagePreviewClickListener implements View.OnClickListener {
    public final int action;
    public final ImagePreviewView view;

    public ImagePreviewClickListener(ImagePreviewView imagePreviewView, int v) {
        this.action = v;
        this.view = imagePreviewView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                view.dismiss();
                return;
            default:
                view.dismiss();
                return;
        }
    }
}
