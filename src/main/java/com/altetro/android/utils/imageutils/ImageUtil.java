/*
 * Loads images into ImageViews through Glide and decodes Base64 text into a Bitmap. The load
 * variants other than loadHead pass through loadImage, which copies the shared default options and
 * adds a placeholder only when the resource id is non-zero; loadHead instead applies a circle
 * crop.
 */
package com.altetro.android.utils.imageutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.altetro.android.R;
import com.dravator.basic.common.utils.Logger;

public class ImageUtil {

    /**
     * Empty options shared by every loadImage call; each load clones them, and nothing here
     * modifies them.
     */
    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions();


    public static void loadWithDefault(ImageView imageView, Object url) {
        loadImage(imageView, url, R.drawable.vc_default_image_empty);
    }

    public static void load(ImageView img, Object resUrl) {
        // 0 means no placeholder; see loadImage.
        loadImage(img, resUrl, 0);
    }

    public static void load(ImageView img, Object resUrl, int placeHolder) {
        loadImage(img, resUrl, placeHolder);
    }

    public static void loadWithPlaceholder(ImageView img, Object resUrl, int placeHolder) {
        loadImage(img, resUrl, placeHolder);
    }

    /**
     * A head picture, cut to a circle.
     */
    public static void loadHead(ImageView img, Object resUrl) {
        // Any exception from starting the load is printed and swallowed, so the view keeps
        // whatever it showed before.
        try {
            Glide.with(img).load(resUrl).apply(RequestOptions.circleCropTransform()).into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImage(ImageView img, Object resUrl, int placeHolder) {
        // options is a copy of the shared DEFAULT_OPTIONS, so a placeholder set here stays with this
        // load.
        BaseRequestOptions options = DEFAULT_OPTIONS.clone();
        if (placeHolder != 0) options.placeholder(placeHolder);
        Logger.logDebug("img:", resUrl + "");
        try {
            Glide.with(img).asDrawable().load(resUrl).apply(options).into(img);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the text is null or not valid Base64, or when the bytes do not decode to
     * an image.
     */
    public static Bitmap decodeBase64Bitmap(String base64String) {
        Bitmap bitmap = null;
        try {
            byte[] decodedBytes = Base64.decode(base64String, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
