// Stand-in for Huawei ScanKit (not served here): what a scan looks for and how the scan page behaves.
package com.huawei.hms.ml.scan;

/**
 * viewType is fixed at 0 here, as this Creator has no setViewType, unlike ScanKit's, which lets
 * callers set it.
 */
public class HmsScanAnalyzerOptions {
    public final int mode;
    public final int viewType;
    public final boolean errorCheck;
    public final boolean showGuide;
    public final boolean photoMode;

    private HmsScanAnalyzerOptions(Creator creator) {
        mode = creator.mode;
        viewType = 0;
        errorCheck = creator.errorCheck;
        showGuide = creator.showGuide;
        photoMode = creator.photoMode;
    }

    public static class Creator {
        private int mode;
        private boolean errorCheck;
        private boolean showGuide;
        private boolean photoMode;

        public Creator setHmsScanTypes(int type, int... moreTypes) {
            mode = type;
            for (int t : moreTypes) {
                mode |= t;
            }
            return this;
        }

        public Creator setPhotoMode(boolean photoMode) {
            this.photoMode = photoMode;
            return this;
        }

        public Creator setShowGuide(boolean showGuide) {
            this.showGuide = showGuide;
            return this;
        }

        public Creator setErrorCheck(boolean errorCheck) {
            this.errorCheck = errorCheck;
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions(this);
        }
    }
}
