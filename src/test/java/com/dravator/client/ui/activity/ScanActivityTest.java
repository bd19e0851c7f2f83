/*
 * Picks a QR code picture from ScanActivity's album entry and expects the code's text back as the
 * activity's result. The test encodes the text with ZXing, draws it into a bitmap, and saves that
 * bitmap as a PNG in the cache. A content provider registered under the media authority answers
 * every query with that file's path. The album request is answered with a content URI under that
 * authority, and the test runs the main looper until the activity finishes.
 */
package com.dravator.client.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.dravator.client.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Native graphics let setPixel and PNG compression work on actual pixels, which the decoding
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanActivityTest {

    /** The media store's images table, holding the one picked picture. */
    public static class MediaProvider extends ContentProvider {
        /**
         * Set by the test before the provider is created and returned by every query.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Whatever the URI, projection or selection, the query answers with one row whose DATA
            // column holds path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void qrCodePickedFromAlbumIsReturnedAsResult() throws Exception {
        ScanActivity activity = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // Encodes the text as a 300 by 300 matrix, and the loops below copy each module into the
        // bitmap as a black or white pixel.
        BitMatrix matrix = new QRCodeWriter().encode("https://example.com/pay?id=42", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(activity.getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaProvider.path = file.getAbsolutePath();
        Robolectric.buildContentProvider(MediaProvider.class).create("media");

        // Read access to images is granted before the album entry is clicked.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        activity.findViewById(R.id.openAlbumIv).performClick();
        ShadowActivity shadow = shadowOf(activity);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(album, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // Runs the main looper every 10 ms until the activity finishes, for at most 500 turns,
        // about five seconds.
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The result intent must carry the encoded text under KEY_RESULT.
        assertEquals("https://example.com/pay?id=42", shadow.getResultIntent().getStringExtra("KEY_RESULT"));
    }
}
