// Stand-in for Huawei ScanKit (not served here): how a code image is drawn.
package com.huawei.hms.ml.scan;

import android.graphics.Bitmap;

public class HmsBuildBitmapOption {
    private int backgroundColor;
    private int color;
    private int margin;
    private Bitmap logo;

    public static class Creator {
        private final HmsBuildBitmapOption option = new HmsBuildBitmapOption();

        public Creator setBitmapBackgroundColor(int color) {
            option.backgroundColor = color;
            return this;
        }

        public Creator setBitmapColor(int color) {
            option.color = color;
            return this;
        }

        public Creator setBitmapMargin(int margin) {
            option.margin = margin;
            return this;
        }

        public Creator setQRLogoBitmap(Bitmap logo) {
            option.logo = logo;
            return this;
        }

        public HmsBuildBitmapOption create() {
            return option;
        }
    }
}
