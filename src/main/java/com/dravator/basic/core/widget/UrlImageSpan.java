/*
 * An ImageSpan that first shows a bundled placeholder, then swaps in an image fetched from a URL
 * with Glide. When the bitmap arrives, it is scaled so its longer side matches 20dp. It is then
 * written by reflection into the span's cached drawable fields, and the TextView's text is set
 * again so the span is measured and drawn with the new image.
 */
package com.dravator.basic.core.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Executors;
import com.dravator.basic.common.utils.DisplayUtil;
import com.dravator.basic.core.R;

import java.lang.reflect.Field;

/**
 * 说明：加载网络图片并替换占位图的ImageSpan
 */
public class UrlImageSpan extends ImageSpan {
    public final String url;
    public final TextView textView;
    public boolean drawableReplaced;

    public UrlImageSpan(final TextView textView, final String url) {
        super(textView.getContext(), R.mipmap.more_pic);
        this.url = url;
        this.textView = textView;
    }

    @Override
    public final Drawable getDrawable() {
        // The flag turns true only after a successful swap, so every call before the load finishes
        // starts another Glide request and returns the placeholder.
        if (!drawableReplaced) {
            RequestBuilder<Bitmap> builder = Glide.with(textView.getContext()).asBitmap().load(url).apply(new RequestOptions().bitmapTransform(new FitCenter()));
            builder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {


                    Resources resources = textView.getContext().getResources();
                    int defTextSize = DisplayUtil.dp2px(20.0F);
                    // Example: a 200x100 bitmap with dp2px(20) giving 60 yields scale 0.3 and a
                    // 60x30 result.
                    final float scale = defTextSize / (float) (resource.getWidth() > resource.getHeight() ? resource.getWidth() : resource.getHeight());

                    Matrix matrix = new Matrix();
                    matrix.postScale(scale, scale);
                    // The last argument enables filtering, which smooths the downscaled pixels.
                    Bitmap newBM = Bitmap.createBitmap(resource, 0, 0, resource.getWidth(), resource.getHeight(), matrix, true);

                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resources, newBM);
                    // Bounds at the scaled size let the span measure and draw the image at that
                    // size.
                    bitmapDrawable.setBounds(0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight());
                    // 通过反射替换ImageSpan中缓存的Drawable
                    try {
                        Field mDrawableField = ImageSpan.class.getDeclaredField("mDrawable");
                        mDrawableField.setAccessible(true);
                        mDrawableField.set(UrlImageSpan.this, bitmapDrawable);

                        // Clearing DynamicDrawableSpan's cached reference makes the next draw
                        // fetch the new drawable instead of the old placeholder.
                        Field mDrawableRefField = DynamicDrawableSpan.class.getDeclaredField("mDrawableRef");
                        mDrawableRefField.setAccessible(true);
                        mDrawableRefField.set(UrlImageSpan.this, null);

                        drawableReplaced = true;
                        // Re-setting the same text forces the TextView to lay out and draw the
                        // span again.
                        textView.setText(textView.getText());
                    } catch (IllegalAccessException | NoSuchFieldException ignore) {
                        ignore.printStackTrace();
                    }
                }
            });
        }
        return super.getDrawable();
    }
}
