/*
 * Captures five camera frames, each taken under a different screen tint, together with the face
 * rect, landmarks and native face info for each one, and scores them as a colour-flash liveness
 * check through a native call. resetState fills colorQueue with transparent first and then a
 * shuffled red, green, blue and yellow, and rebuilds colorIndexMap; until it runs, colorQueue is
 * empty and no tint is ever shown. submitFrame buffers a frame, pops the next colour, tints the
 * AuroraView on its UI thread and blocks for the pause. popNextColor writes each popped colour's
 * order into colorCodes by position. computeAuroraScore hands the buffers and colorCodes to native
 * code; computeAuroraScoreFromFiles scores five stored images in fixed colour order instead.
 */
package com.pingan.ai;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseIntArray;

import com.pingan.ai.face.control.LiveFaceConfig;
import com.pingan.ai.face.entity.PaFaceDetectFrame;
import com.pingan.ai.face.entity.PreviewFrame;
import com.pingan.ai.face.utils.PaFaceLogger;
import com.pingan.ai.face.view.AuroraView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import pingan.ai.paverify.vertify.PFaceDetector;

public class AuroraLiveScorer {

    // 颜色在颜色表中的序号
    private static final int ORDER_NONE = 0;
    private static final int ORDER_RED = 1;
    private static final int ORDER_GREEN = 2;
    private static final int ORDER_BLUE = 3;
    private static final int ORDER_YELLOW = 4;
    // 活检时同时取5帧进行计算
    private static final int FRAME_BUFFER_LEN = 5;
    // 切换颜色后的停顿时间
    private static final int AURORA_FINAL_DELAY_INTERVAL = 400;
    // 检测类型：炫彩检测
    private static final int DETECT_TYPE_AURORA = 1007;
    // 检测用帧数据
    public final List<byte[]> frameBuffer = new ArrayList<>();
    // 检测用人脸关键点位置
    public final List<float[]> landmarkBuffer = new ArrayList<>();
    // 检测用人脸框
    public final List<float[]> rectBuffer = new ArrayList<>();
    /**
     * Slot i holds the order number (0 to 4) of the i-th colour popped since resetState;
     * popNextColor fills it and both native scoring calls read it.
     */
    public final byte[] colorCodes = new byte[FRAME_BUFFER_LEN];
    public final List<PFaceDetector.NativeFaceInfo> faceInfoBuffer = new ArrayList<>();

    /**
     * Key is the colour order and value is the Color int; keys are appended 0 to 4 in ascending
     * order, so indexOfValue returns the order number itself.
     */
    public final SparseIntArray colorIndexMap = new SparseIntArray(FRAME_BUFFER_LEN);
    /**
     * Colours still to be shown, with the head shown next; popNextColor removes from index 0.
     */
    public final List<Integer> colorQueue = Collections.synchronizedList(new ArrayList<Integer>(FRAME_BUFFER_LEN));

    /**
     * 提交当前帧用于aurora计算
     *
     * @param previewFrame     相机获取的帧数据
     * @param faceDetectResult 检测到的脸数据如关键点、rect
     * @param auroraView       view
     * @param info             人脸信息
     */
    public void submitFrame(PreviewFrame previewFrame, PaFaceDetectFrame faceDetectResult, final AuroraView auroraView, PFaceDetector.NativeFaceInfo info) {
        if (auroraView == null) {
            return;
        }
        // A full queue means nothing has been popped since reset, so the transparent head is
        // popped here first and recorded at position 0. For example, the first call pops
        // transparent here and then the first shuffled colour below, which lands at position 1.
        if (colorQueue.size() == FRAME_BUFFER_LEN) {
            popNextColor();
        }
        frameBuffer.add(previewFrame.getData());
        landmarkBuffer.add(faceDetectResult.landmarkPosition);
        // Converts x, y, width and height into left, top, right and bottom edges.
        float[] rect = new float[]{
            faceDetectResult.rectX,
            faceDetectResult.rectY,
            faceDetectResult.rectX + faceDetectResult.rectW,
            faceDetectResult.rectY + faceDetectResult.rectH
        };
        rectBuffer.add(rect);
        faceInfoBuffer.add(info);
        // This is the colour shown after this frame is captured. The 2nd to 4th calls record
        // positions 2 to 4. The 5th call finds the queue empty and gets null, leaving five frames
        // buffered.
        final Integer color = popNextColor();

        if (faceDetectResult.detectType == DETECT_TYPE_AURORA) {
            // A null colour (queue exhausted) is reported as transparent, whose index is 0.
            int currentColor = color != null ? color : Color.TRANSPARENT;
            faceDetectResult.color = currentColor;
            // Because the keys were appended in order, this index equals the colour's ORDER_
            // value, for example 3 for blue.
            faceDetectResult.index = colorIndexMap.indexOfValue(currentColor);
        }
        // With no colour left, this frame ends the sequence, so there is no tint change and no
        // pause.
        if (color == null) {
            return;
        }
        // View changes must run on the UI thread, so the tint change is posted rather than applied
        // on the calling thread.
        auroraView.post(new Runnable() {
            @Override
            public void run() {
                if (auroraView != null) {
                    auroraView.setAuroraViewColor(color);
                }
            }
        });
        // Blocks the caller for 400 ms so the new tint can appear before the next frame is
        // submitted. Calling this on the UI thread would hold back the posted tint change until
        // after the sleep.
        try {
            Thread.sleep(AURORA_FINAL_DELAY_INTERVAL);
        } catch (InterruptedException e) {
            PaFaceLogger.error("aurora sleep " + AURORA_FINAL_DELAY_INTERVAL + "ms interrupted exception:" + e.getMessage());
            // Restores the interrupt flag that catching InterruptedException cleared, so code
            // higher up can still see it.
            Thread.currentThread().interrupt();
        }
    }

    public final Integer popNextColor() {
        if (colorQueue.size() == 0) {
            return null;
        }
        Integer color = colorQueue.remove(0);
        // The position is derived from how many colours remain. Popping transparent leaves 4,
        // giving 5-1-4 = 0; popping the last colour leaves 0, giving 4.
        int index = FRAME_BUFFER_LEN - 1 - colorQueue.size();
        colorCodes[index] = (byte) colorIndexMap.indexOfValue(color);
        PaFaceLogger.error("indexAndColor, index=" + index + ", color=" + colorName(color) + ", codes=" + colorCodes[index]);
        return color;
    }

    /**
     * Must run before each new capture sequence. It empties every buffer and rebuilds the colour
     * queue and index map.
     */
    public void resetState() {
        try {
            frameBuffer.clear();
            landmarkBuffer.clear();
            rectBuffer.clear();
            faceInfoBuffer.clear();
            Arrays.fill(colorCodes, (byte) 0);
            colorQueue.clear();
            colorQueue.add(Color.RED);
            colorQueue.add(Color.GREEN);
            colorQueue.add(Color.BLUE);
            colorQueue.add(Color.YELLOW);
            // Only the four real colours are shuffled; transparent is then inserted at the head so
            // it is always popped first.
            Collections.shuffle(colorQueue);
            // 首位固定为无色
            colorQueue.add(0, Color.TRANSPARENT);
            // The map is rebuilt in ascending key order, which keeps each colour's index equal to
            // its order number.
            colorIndexMap.clear();
            colorIndexMap.append(ORDER_NONE, Color.TRANSPARENT);
            colorIndexMap.append(ORDER_RED, Color.RED);
            colorIndexMap.append(ORDER_GREEN, Color.GREEN);
            colorIndexMap.append(ORDER_BLUE, Color.BLUE);
            colorIndexMap.append(ORDER_YELLOW, Color.YELLOW);
        } catch (Exception e) {
            PaFaceLogger.error("resetAuroraState exception:" + e.getMessage());
        }
    }

    /**
     * Gives a readable colour label for logging; null or any unlisted colour gives "null".
     */
    public final String colorName(Integer color) {
        if (color == null) {
            return "null";
        }
        // The non-null Integer is unboxed here, so these are int value comparisons.
        if (color == Color.TRANSPARENT) {
            return "normal";
        } else if (color == Color.RED) {
            return "red";
        } else if (color == Color.GREEN) {
            return "green";
        } else if (color == Color.BLUE) {
            return "blue";
        } else if (color == Color.YELLOW) {
            return "yellow";
        }
        return "null";
    }

    public boolean isFrameBufferFull() {
        // Checks for exactly five frames, matching the five colour slots in colorCodes.
        return frameBuffer.size() == FRAME_BUFFER_LEN;
    }

    /**
     * 计算缓存帧的aurora活体得分
     *
     * @param previewFrame 相机获取的帧数据
     * @param liveFaceConfig   SDK启动参数
     */
    public float computeAuroraScore(PreviewFrame previewFrame, LiveFaceConfig liveFaceConfig) {
        float score = 0f;
        // With no buffered frames or landmarks, the native call is skipped and the score stays 0.
        if (!frameBuffer.isEmpty() && !landmarkBuffer.isEmpty()) {
            byte[][] auroraFrame = frameBuffer.toArray(new byte[0][]);
            // The rotation passed to native code is derived from the camera mode and its
            // orientation.
            int direction = CameraOrientationHelper.getDirection(previewFrame.getCameraMode(), previewFrame.getCameraOri());
            boolean checkIr = LiveConfigHelper.isQualityCheckEnabled(liveFaceConfig);
            float irScoreThreshold = LiveConfigHelper.getQualityScoreThreshold(liveFaceConfig);
            // The native call fills three floats; only the first is returned as the score.
            float[] resultScore = new float[3];
            // The return code is only logged, so a failing call still returns resultScore[0] as it
            // stands.
            int code = PFaceDetector.nativeGl2UxZ2h(
                auroraFrame, direction, previewFrame.getWidth(), previewFrame.getHeight(), faceInfoBuffer.toArray(new PFaceDetector.NativeFaceInfo[0]),
                colorCodes,
                checkIr, irScoreThreshold,
                resultScore
            );
            PaFaceLogger.i("auroraFrame code:" + code);
            PaFaceLogger.i("aurora resultScore float[]=" + Arrays.toString(resultScore));
            PaFaceLogger.i("auroraFrame.size=" + frameBuffer.size() + ", lmk.size=" + landmarkBuffer.size() + ","
            + "type.size=" + colorCodes.length);
            score = resultScore[0];
        }
        return score;
    }

    /**
     * Scores five still images from a configured folder instead of live frames, reporting progress
     * and errors through the listener. It returns 0 on any missing input.
     */
    public float computeAuroraScoreFromFiles(BindingClickListener listener, LiveFaceConfig liveFaceConfig) {
        float score = 0f;
        String auroraFilePath = LiveConfigHelper.getAuroraFilePath(liveFaceConfig);
        if (TextUtils.isEmpty(auroraFilePath)) {
            PaFaceLogger.i("auroraFilePath is null ,return.");
            listener.onError("auroraFilePath is null ,return.");
            return score;
        }
        PaFaceLogger.i("test_getAuroraLiveScore: " + auroraFilePath);
        listener.onLog("test_getAuroraLiveScore: " + auroraFilePath);
        // The five images are read in the order nature, red, green, blue, yellow. This order must
        // match the fixed colour codes passed at the native call below.
        String auroraFilePathNature = auroraFilePath + "/nature.mp4/image-0001.png";
        String auroraFilePathRed = auroraFilePath + "/red.mp4/image-0001.png";
        String auroraFilePathGreen = auroraFilePath + "/green.mp4/image-0001.png";
        String auroraFilePathBlue = auroraFilePath + "/blue.mp4/image-0001.png";
        String auroraFilePathYellow = auroraFilePath + "/yellow.mp4/image-0001.png";
        int degree0 = PermissionConstants.getImageDegree(auroraFilePathNature);
        Bitmap bitmap0 = PermissionConstants.rotateBitmap(PermissionConstants.decodeFile(auroraFilePathNature), degree0);
        int degree1 = PermissionConstants.getImageDegree(auroraFilePathRed);
        Bitmap bitmap1 = PermissionConstants.rotateBitmap(PermissionConstants.decodeFile(auroraFilePathRed), degree1);
        int degree2 = PermissionConstants.getImageDegree(auroraFilePathGreen);
        Bitmap bitmap2 = PermissionConstants.rotateBitmap(PermissionConstants.decodeFile(auroraFilePathGreen), degree2);
        int degree3 = PermissionConstants.getImageDegree(auroraFilePathBlue);
        Bitmap bitmap3 = PermissionConstants.rotateBitmap(PermissionConstants.decodeFile(auroraFilePathBlue), degree3);
        int degree4 = PermissionConstants.getImageDegree(auroraFilePathYellow);
        Bitmap bitmap4 = PermissionConstants.rotateBitmap(PermissionConstants.decodeFile(auroraFilePathYellow), degree4);
        // If any image fails to decode, the run stops with an error and a score of 0.
        if (bitmap0 == null || bitmap1 == null || bitmap2 == null || bitmap3 == null || bitmap4 == null) {
            PaFaceLogger.i("bitmap is null ,return.");
            listener.onError("bitmap is null ,return.");
            return score;
        }
        Bitmap[] bitmaps = new Bitmap[]{
            bitmap0,
            bitmap1,
            bitmap2,
            bitmap3,
            bitmap4
        };
        PFaceDetector.NativeFaceInfo[] infos = new PFaceDetector.NativeFaceInfo[5];
        // For each image, a face box is detected first and then landmarks for it. If either step
        // finds no face, the whole run stops with a score of 0.
        for (int i = 0; i < 5; i++) {
            PFaceDetector.NativeFaceInfoResult faceRect = PFaceDetector.nativeWN0RmFjZUJveEJ5(bitmaps[i]);
            PaFaceLogger.i("native detect aurora face ret: " + faceRect.ret + ", " + faceRect.ret + ", " + faceRect.ret + ", " + faceRect.ret + ", " + faceRect.ret);
            listener.onLog("native detect aurora face ret: " + faceRect.ret + ", " + faceRect.ret + ", " + faceRect.ret + ", " + faceRect.ret + ", " + faceRect.ret);
            if (faceRect.faceInfos == null || faceRect.faceInfos.length == 0) {
                PaFaceLogger.i("no face detected ,return.");
                listener.onError("no face detected ,return.");
                return score;
            }
            PFaceDetector.NativeFaceInfoResult ret = PFaceDetector.nativeRGV0ZWZUxhbmRtYXJr(faceRect.faceInfos);
            if (ret == null || ret.faceInfos == null || ret.faceInfos.length == 0) {
                PaFaceLogger.i("no face detected ,return.");
                listener.onError("no face detected ,return.");
                return score;
            }
            // Only the first face found in each image is used.
            infos[i] = ret.faceInfos[0];
        }
        boolean needQuality = LiveConfigHelper.isQualityCheckEnabled(liveFaceConfig);
        float qualityScore = LiveConfigHelper.getQualityScoreThreshold(liveFaceConfig);
        float[] lightScore = new float[1];
        // Fixed codes 0 to 4 stand in for the random colorCodes sequence because the images were
        // loaded in that same colour order.
        int code = PFaceDetector.nativeGlZpZh0CXtX(bitmaps, infos, new byte[]{ORDER_NONE, ORDER_RED, ORDER_GREEN, ORDER_BLUE, ORDER_YELLOW}, needQuality, qualityScore, lightScore);
        PaFaceLogger.i("test_getAuroraLiveScore code=" + code);
        PaFaceLogger.i("test_getAuroraLiveScore auroraLiveScore: " + lightScore[0]);
        listener.onLog("test_getAuroraLiveScore lightScore=" + lightScore[0]);
        // The bitmaps are recycled only after the native call has read them, and they cannot be
        // used afterwards.
        bitmap0.recycle();
        bitmap1.recycle();
        bitmap2.recycle();
        bitmap3.recycle();
        bitmap4.recycle();
        score = lightScore[0];
        return score;
    }
}
