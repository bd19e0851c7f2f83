package com.lantavel.picture_edit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * A picture (watermark) sticker.
 */
public class IMGStickerImageView extends IMGStickerView {
    private final ImageView imageView;

    public IMGStickerImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    @Override
    protected View getContentView() {
        return imageView;
    }
}
