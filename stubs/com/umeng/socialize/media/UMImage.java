// Stand-in for Umeng share (socialize, not served here): an image to share, from a bitmap, a resource or a link.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage extends BaseMediaObject {
    private final Context context;
    private final Bitmap bitmap;
    private final int resId;
    private final String url;

    public UMImage(Context context, Bitmap bitmap) {
        this(context, bitmap, 0, null);
    }

    public UMImage(Context context, int resId) {
        this(context, null, resId, null);
    }

    public UMImage(Context context, String url) {
        this(context, null, 0, url);
    }

    private UMImage(Context context, Bitmap bitmap, int resId, String url) {
        this.context = context;
        this.bitmap = bitmap;
        this.resId = resId;
        this.url = url;
    }

    /** The image as a bitmap; an image given by link is not downloaded here, so it has none. */
    public Bitmap asBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        if (resId != 0 && context != null) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return null;
    }
}
