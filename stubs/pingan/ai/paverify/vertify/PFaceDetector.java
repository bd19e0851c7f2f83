// Stand-in for the PingAn face SDK (not served here): the native face detector; its library is not on this device, so every call fails (-1) and finds no face.
package pingan.ai.paverify.vertify;

import android.graphics.Bitmap;

public class PFaceDetector {
    private static final int UNAVAILABLE = -1;

    public static class NativeFaceInfo {
    }

    public static class NativeFaceInfoResult {
        public int ret;
        public NativeFaceInfo[] faceInfos;

        NativeFaceInfoResult(int ret, NativeFaceInfo[] faceInfos) {
            this.ret = ret;
            this.faceInfos = faceInfos;
        }
    }

    public static int nativeGl2UxZ2h(byte[][] frames, int direction, int width, int height, NativeFaceInfo[] faceInfos,
                                     byte[] colorCodes, boolean checkIr, float irScoreThreshold, float[] resultScore) {
        return UNAVAILABLE;
    }

    public static NativeFaceInfoResult nativeWN0RmFjZUJveEJ5(Bitmap bitmap) {
        return new NativeFaceInfoResult(UNAVAILABLE, new NativeFaceInfo[1]);
    }

    public static NativeFaceInfoResult nativeRGV0ZWZUxhbmRtYXJr(NativeFaceInfo[] faceInfos) {
        return new NativeFaceInfoResult(UNAVAILABLE, faceInfos);
    }

    public static int nativeGlZpZh0CXtX(Bitmap[] bitmaps, NativeFaceInfo[] faceInfos, byte[] orders, boolean needQuality,
                                        float qualityScore, float[] lightScore) {
        return UNAVAILABLE;
    }
}
