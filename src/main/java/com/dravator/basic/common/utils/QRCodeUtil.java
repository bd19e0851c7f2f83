package com.dravator.basic.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps (black on white), optionally with a logo in the centre.
 */
public class QRCodeUtil {
    /**
     * size in dp of the codes made without an explicit size
     */
    public static final int DEFAULT_SIZE_DP = 160;

    /**
     * The QR code of content, width x height pixels, with logo (a fifth of the width) in the middle
     * when given; null when content is empty or cannot be encoded.
     */
    public static Bitmap createQRCodeBitmap(Context context, String content, int width, int height, Bitmap logo) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // High error correction keeps the code readable under the logo.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            Logger.e("QRCodeUtil", e.getMessage());
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }

    public static Bitmap createQRCodeBitmap(Context context, Bitmap logo, String content) {
        int size = (int) (DEFAULT_SIZE_DP * context.getResources().getDisplayMetrics().density + 0.5f);
        return createQRCodeBitmap(context, content, size, size, logo);
    }

    public static Bitmap createQRCode(Context context, String content, int width, int height, Bitmap logo) {
        return createQRCodeBitmap(context, content, width, height, logo);
    }

    public static Bitmap createQrCode(Context context, String content, int width, int height, Bitmap logo) {
        return createQRCodeBitmap(context, content, width, height, logo);
    }

    public static Bitmap createQRCodeWithLogo(Context context, Bitmap logo, String content) {
        return createQRCodeBitmap(context, logo, content);
    }
}
