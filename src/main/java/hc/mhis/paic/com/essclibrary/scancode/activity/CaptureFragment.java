package hc.mhis.paic.com.essclibrary.scancode.activity;

import android.os.Bundle;

import com.google.zxing.Result;

/**
 * The camera preview that decodes QR and bar codes (ZXingLite's capture fragment) in the layout
 * that CodeUtils.setFragmentArgs gives it. Each decoded code goes to the analyze callback.
 */
public class CaptureFragment extends com.king.zxing.CaptureFragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public int getLayoutId() {
        Bundle args = getArguments();
        int layoutId = args == null ? 0 : args.getInt(CodeUtils.LAYOUT_ID);
        return layoutId != 0 ? layoutId : super.getLayoutId();
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        CodeUtils.shown = this;
    }

    @Override
    public void onDestroy() {
        if (CodeUtils.shown == this) {
            CodeUtils.shown = null;
        }
        super.onDestroy();
    }

    /** Hands the decoded text on; the frame image is not kept, so the bitmap is null. */
    @Override
    public boolean onScanResultCallback(Result result) {
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeSuccess(null, result.getText());
        }
        return true;
    }
}
