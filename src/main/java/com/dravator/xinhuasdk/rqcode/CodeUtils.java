/*
 * Static helpers for finding codes in web images. analyzeView renders a view and decodes a
 * 400-pixel strip of it. analyzeImageData sends a data URL or other source through a mapping step
 * off the main thread and falls back to analyzeView when no text comes back. parseBase64 and
 * parseUrl load a bitmap and decode it with the static decoder when one is set, else with
 * ScanCodeUtils. The hit-test helpers check whether a long press landed on an image.
 */
package com.dravator.xinhuasdk.rqcode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.dravator.basic.core.utils.ScanResultConsumer;
import com.dravator.basic.dao.presenter.user.ActionDispatcher;
import com.dravator.certification.fragment.CallbackRouter;
import com.dravator.client.count.MultiCallback;
import com.dravator.zxing.ScanCodeUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class CodeUtils {

    /**
     * A shared static: setting it moves every parse method here away from ScanCodeUtils for all
     * callers.
     */
    public static ScanResultConsumer decoder;

    public CodeUtils() {
    }

    public static void analyzeView(View view, float offsetY, AnalyzeCallback callback) {
        // Without a view there is nothing to capture, so failure is reported at once on the
        // calling thread.
        if(view == null) {
            if(callback != null) {
                callback.onAnalyzeFailed();
            }
            return;
        }

        Bitmap viewImage = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewImage);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        // Capture a 400px high strip around the given position
        int captureRectOffsetY = (int)offsetY - 200;
        int captureHeight = viewImage.getHeight();
        // The strip starts 200 pixels above offsetY, is clamped to the top edge and is cut short
        // at the bottom edge. Example: in a 1000-pixel-high view, offsetY 150 gives start 0 and
        // height 400, while offsetY 900 gives start 700 and height 1000 - 700 = 300.
        captureRectOffsetY = captureRectOffsetY < 0 ? 0 : captureRectOffsetY;
        captureHeight = (captureRectOffsetY + 400) > captureHeight ? (captureHeight - captureRectOffsetY) : 400;
        Bitmap captureImage = Bitmap.createBitmap(viewImage, 0, captureRectOffsetY, viewImage.getWidth(), captureHeight);

        if(!viewImage.isRecycled()) {
            // Only the strip is needed from here on, so the full rendering is recycled at once.
            viewImage.recycle();
        }

        if(captureImage != null) {

            // CallbackRouter maps the strip on the io scheduler, results arrive on the main
            // thread, and ActionDispatcher runs after success or error. An RxJava 2 mapper may not
            // return null, so a null there arrives as an error and also ends in onAnalyzeFailed.
            Observable.just(captureImage)
                    .map(new CallbackRouter(9, captureImage))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new ActionDispatcher(3, captureImage))
                    .subscribe(new AnalyzeErrorConsumer(callback, 0), new AnalyzeErrorConsumer(callback, 1));

        } else if(callback != null) {
            callback.onAnalyzeFailed();
        }

    }

    public static void analyzeImageData(String base64orUrl, View view, float anchorX, float anchorY, AnalyzeCallback callback) {
        // Empty input returns at once without calling the callback at all.
        if(TextUtils.isEmpty(base64orUrl)) {
            return;
        }

        // 进行扫描的Scheduler, 返回到主线程处理结果
        if(base64orUrl.startsWith("data:image")) {
            Observable.just(base64orUrl)
                    .map(new MultiCallback(10))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AnalyzeResultConsumer(callback, view, anchorX, anchorY,  0), new AnalyzeResultConsumer(callback, view, anchorX, anchorY,  1));
        } else {

            // 进行扫描的Scheduler, 返回到主线程处理结果
            Observable.just(base64orUrl)
                    .map(new MultiCallback(11))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AnalyzeResultConsumer(callback, view, anchorX, anchorY,2), new AnalyzeResultConsumer(callback, view, anchorX, anchorY,3));

        }
    }

    public static boolean isImageHitTest(WebView webView) {
        // A null WebView or hit result yields false rather than throwing.
        if(webView == null) {
            return false;
        }

        WebView.HitTestResult result = webView.getHitTestResult();
        if(result == null) {
            return false;
        }
        else {
            // Only presses on images count.
            return result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
        }
    }

    /**
     * The same image check for the com.tencent.smtt.sdk WebView, which has its own HitTestResult
     * type with matching constants.
     */
    public static boolean isImageHitTestTbs(com.tencent.smtt.sdk.WebView webView) {
        if(webView == null) {
            return false;
        }

        com.tencent.smtt.sdk.WebView.HitTestResult result = webView.getHitTestResult();
        if(result == null) {
            return false;
        }
        else {
            return result.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_TYPE || result.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.IMAGE_ANCHOR_TYPE || result.getType() == com.tencent.smtt.sdk.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
        }
    }

    /**
     * Uses the custom decoder when one is set, otherwise ScanCodeUtils.
     */
    public static String parseBitmap(Bitmap bitmap) {
        return decoder != null?decoder.analyseBitmap(bitmap):ScanCodeUtils.parseCode(bitmap);
    }

    public static String parseBase64(String base64Data) {
        Bitmap bitmap = null;
        if(!TextUtils.isEmpty(base64Data)) {
            try {
                // The second comma-separated segment is decoded, which skips a data URL header
                // such as data:image/png;base64,. Input with no comma throws here and is caught,
                // giving an empty result.
                byte[] decoded = Base64.decode(base64Data.split(",")[1], Base64.DEFAULT);
                bitmap = BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bitmap == null?"":(decoder != null?decoder.analyseBitmap(bitmap):ScanCodeUtils.parseCode(bitmap));
    }

    public static String parseUrl(String url) {
        Bitmap rawBitmap = null;
        if(!TextUtils.isEmpty(url)) {
            HttpURLConnection httpUrlConnection = null;
            InputStream is = null;
            ByteArrayOutputStream out = null;
            try {
                URL imageUrl = new URL(url);
                httpUrlConnection = (HttpURLConnection)imageUrl.openConnection();
                // Connecting and each read are limited to 5 seconds.
                httpUrlConnection.setConnectTimeout(5000);
                httpUrlConnection.setReadTimeout(5000);
                httpUrlConnection.setRequestMethod("GET");
                int responseCode = httpUrlConnection.getResponseCode();
                // Any status other than 200 leaves the bitmap null, and the method returns an
                // empty string.
                if(responseCode == HttpURLConnection.HTTP_OK) {
                    out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;

                    // Reads the whole response into memory in 1 KB chunks; the loop header does
                    // both the read and the write.
                    for(is = httpUrlConnection.getInputStream(); (len = is.read(buffer)) != -1; out.write(buffer, 0, len)) {
                        ;
                    }

                    is.close();
                    out.close();
                    byte[] data = out.toByteArray();
                    BitmapFactory.Options op = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without allocating pixels,
                    // so the size can choose the sampling.
                    op.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(data, 0, data.length, op);
                    int be = 1;
                    // Large images are downsampled, small ones are enlarged before decoding
                    if(op.outHeight > 200 || op.outWidth > 200) {
                        // Half of each side is divided by be and compared with 512, and be doubles
                        // while both still exceed it. Example: a 4000x3000 image gives halves 2000
                        // and 1500; be goes from 1 to 2 (1000, 750) and then to 4 (500, 375,
                        // stop), so decoding uses inSampleSize 4, about 1000x750. A 300x300 image
                        // skips the loop and decodes at full size.
                        if(op.outHeight > 512 || op.outWidth > 512) {
                            int wRatioAbilityScale = op.outHeight / 2;
                            int hRatioAbilityScale = op.outWidth / 2;
                            while(wRatioAbilityScale / be > 512 && hRatioAbilityScale / be > 512) {
                                be *= 2;
                            }
                        }

                        op.inSampleSize = be > 0?be:2;
                        op.inJustDecodeBounds = false;
                        rawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, op);
                    } else {
                        // Images of at most 200 pixels per side are decoded at full size and then
                        // scaled by 1.5, for example from 100x80 to 150x120.
                        op.inSampleSize = 1;
                        op.inJustDecodeBounds = false;
                        Bitmap smallBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, op);
                        Matrix matrix = new Matrix();
                        matrix.postScale(1.5F, 1.5F);
                        rawBitmap = Bitmap.createBitmap(smallBitmap, 0, 0, op.outWidth, op.outHeight, matrix, true);
                        if(!smallBitmap.isRecycled()) {
                            smallBitmap.recycle();
                        }
                    }
                    httpUrlConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closing and disconnecting again here covers the exception path.
                if(is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if(httpUrlConnection != null) {
                    httpUrlConnection.disconnect();
                }

            }
        }

        return rawBitmap == null?"":(decoder != null?decoder.analyseBitmap(rawBitmap):ScanCodeUtils.parseCode(rawBitmap));
    }

    public interface ScanBitmapCallback {
        String analyseBitmap(Bitmap bitmap);
    }

    /**
     * Receives analysis outcomes; the Rx paths deliver them on the main thread.
     */
    public interface AnalyzeCallback {
        void onAnalyzeSucceeded(String result);

        void onAnalyzeFailed();
    }
}
