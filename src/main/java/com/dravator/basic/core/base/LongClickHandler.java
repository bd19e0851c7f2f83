package com.dravator.basic.core.base;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.dravator.xinhuasdk.base.fragment.HBaseWebViewFragment;
import com.dravator.xinhuasdk.base.fragment.HBaseWebViewImageCallback;
import com.dravator.xinhuasdk.base.fragment.VBaseWebViewFragment;
import com.dravator.xinhuasdk.base.fragment.VBaseWebViewImageCallback;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcode.CodeUtils;

import net.dravator.miniprogram.BridgeHost;

/**
 * The target's class depends on type: 0 BaseWebViewFragment, 1 HBaseWebViewFragment, 2
 * VBaseWebViewFragment, 3 BaseDraggableModule, anything else BridgeHost. A mismatched pair throws
 * ClassCastException.
 */
public final class LongClickHandler implements View.OnLongClickListener {
    public final int type;
    public final Object target;

    public LongClickHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onLongClick(View v) {
        switch (type) {
            case 0:
                return ((BaseWebViewFragment) target).onLongPress(v);
            case 1:
                HBaseWebViewFragment fragment = (HBaseWebViewFragment) target;
                // Without a web view or a long-press builder, the click is left unconsumed.
                if (fragment.webView != null) {
                    if (fragment.longPressAction == null || fragment.longPressAction.builder == null) {
                        return false;
                    }
                    // The dialog needs saving enabled and a hit test that lands on an image. The
                    // share and analyze flags only configure the dialog.
                    if (fragment.longPressAction.builder.saveEnabled && CodeUtils.isImageHitTest(fragment.webView)) {
                        String imageData = fragment.webView.getHitTestResult().getExtra();
                        boolean shareEnable = fragment.longPressAction.builder.shareEnabled;
                        boolean analyze = fragment.longPressAction.builder.analyzeEnabled;
                        // If the hit test has no extra data, nothing is shown.
                        if (!TextUtils.isEmpty(imageData)) {
                            // The dialog is created once and then reused. Every field is set again
                            // on each press, so nothing from the previous image carries over.
                            if (fragment.codeAnalyzeDialog == null) {
                                fragment.codeAnalyzeDialog = new CodeAnalyzeDialog(fragment.getContext());
                            }
                            fragment.codeAnalyzeDialog.webView = fragment.webView;
                            fragment.codeAnalyzeDialog.imageData = imageData;
                            fragment.codeAnalyzeDialog.analyzeEnabled = analyze;
                            fragment.codeAnalyzeDialog.shareEnabled = shareEnable;
                            fragment.codeAnalyzeDialog.resultCallback = fragment.longPressAction.builder.resultCallback;
                            fragment.codeAnalyzeDialog.imageCallback = new HBaseWebViewImageCallback(fragment, imageData, 2);
                            fragment.codeAnalyzeDialog.showAnalyzeDialog();
                        }
                    }
                    // Returns false even after the dialog is shown, so the long click is always
                    // reported as unconsumed.
                    return false;
                }

                return false;
            case 2:
                VBaseWebViewFragment vBaseWebViewFragment = (VBaseWebViewFragment) target;
                if (vBaseWebViewFragment.webView != null) {
                    if (vBaseWebViewFragment.longPressAction == null || vBaseWebViewFragment.longPressAction.builder == null) {
                        return false;
                    }
                    // Same flow as type 1, except the image callback is built without the extra
                    // argument.
                    if (vBaseWebViewFragment.longPressAction.builder.saveEnabled && CodeUtils.isImageHitTest(vBaseWebViewFragment.webView)) {
                        String imageData = vBaseWebViewFragment.webView.getHitTestResult().getExtra();
                        boolean shareEnable = vBaseWebViewFragment.longPressAction.builder.shareEnabled;
                        boolean analyze = vBaseWebViewFragment.longPressAction.builder.analyzeEnabled;
                        if (!TextUtils.isEmpty(imageData)) {
                            if (vBaseWebViewFragment.codeAnalyzeDialog == null) {
                                vBaseWebViewFragment.codeAnalyzeDialog = new CodeAnalyzeDialog(vBaseWebViewFragment.getContext());
                            }
                            vBaseWebViewFragment.codeAnalyzeDialog.webView = vBaseWebViewFragment.webView;
                            vBaseWebViewFragment.codeAnalyzeDialog.imageData = imageData;
                            vBaseWebViewFragment.codeAnalyzeDialog.analyzeEnabled = analyze;
                            vBaseWebViewFragment.codeAnalyzeDialog.shareEnabled = shareEnable;
                            vBaseWebViewFragment.codeAnalyzeDialog.resultCallback = vBaseWebViewFragment.longPressAction.builder.resultCallback;
                            vBaseWebViewFragment.codeAnalyzeDialog.imageCallback = new VBaseWebViewImageCallback(vBaseWebViewFragment, imageData);
                            vBaseWebViewFragment.codeAnalyzeDialog.showAnalyzeDialog();
                        }
                    }
                    return false;
                }

                return false;
            case 3:
                if (((BaseDraggableModule) target).isDragEnabled()) ((BaseDraggableModule) target).getItemTouchHelper().startDrag((androidx.recyclerview.widget.RecyclerView.ViewHolder) v.getTag(com.chad.library.R.id.BaseQuickAdapter_viewholder_support));
                return true;
            default:
                // Every type outside 0 to 3 lands here, so the target must be a BridgeHost.
                return ((BridgeHost) target).handleLongClick(v);
        }
    }
}
