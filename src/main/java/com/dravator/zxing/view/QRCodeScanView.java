/*
 * Supplies the two decoders QRCodeView needs. Camera frames go through one reused ZXing
 * MultiFormatReader over the chosen part of the luminance data, and picture bitmaps go to
 * ScanCodeUtils.parseCode.
 */
package com.dravator.zxing.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.dravator.zxing.ScanCodeUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

/** The scanner decoding with ZXing. */
public class QRCodeScanView extends QRCodeView {
    private final MultiFormatReader reader = new MultiFormatReader();

    public QRCodeScanView(Context context) {
        super(context);
    }

    public QRCodeScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String processData(byte[] data, int width, int height, Rect area) {
        // A null or empty area means the whole frame. QRCodeView passes null when decoding is not
        // limited to the scan box or the scan view has no size yet.
        if (area == null || area.isEmpty()) {
            area = new Rect(0, 0, width, height);
        }
        // Crops to the area by offsets, without copying the frame; the final false means no
        // horizontal mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                area.left, area.top, area.width(), area.height(), false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (NotFoundException e) {
            // No code in this frame: null tells QRCodeView to ask for the next one.
            return null;
        } finally {
            // Resets the reader after every attempt, found or not, so no state carries over from
            // one frame to the next.
            reader.reset();
        }
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        return ScanCodeUtils.parseCode(bitmap);
    }
}
