/*
 * Routes a view's long press to the owner selected by an integer type and returns whether the
 * press was consumed. The web view branch prepares a reusable code-analysis dialog when the press
 * lands on an image and saving is enabled; the draggable branch starts a drag of the pressed row.
 */
package com.dravator.basic.core.base;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.dravator.xinhuasdk.base.fragment.VBaseWebViewFragment;
import com.dravator.xinhuasdk.base.fragment.VBaseWebViewImageCallback;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;
import com.dravator.xinhuasdk.rqcode.CodeUtils;

import net.dravator.miniprogram.BridgeHost;

/**
 * The target's class depends on type: 0 BaseWebViewFragment, 2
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
            case 2:
                VBaseWebViewFragment vBaseWebViewFragment = (VBaseWebViewFragment) target;
                // Without a web view the press is left unconsumed.
                if (vBaseWebViewFragment.webView != null) {
                    // No long-press action or builder means no dialog settings, so nothing is
                    // prepared.
                    if (vBaseWebViewFragment.longPressAction == null || vBaseWebViewFragment.longPressAction.builder == null) {
                        return false;
                    }
                    // Requires both saving enabled in the builder and a hit test reporting an
                    // image.
                    if (vBaseWebViewFragment.longPressAction.builder.saveEnabled && CodeUtils.isImageHitTest(vBaseWebViewFragment.webView)) {
                        String imageData = vBaseWebViewFragment.webView.getHitTestResult().getExtra();
                        boolean shareEnable = vBaseWebViewFragment.longPressAction.builder.shareEnabled;
                        boolean analyze = vBaseWebViewFragment.longPressAction.builder.analyzeEnabled;
                        // The hit-test extra is the data given to the dialog; null or empty skips
                        // the dialog.
                        if (!TextUtils.isEmpty(imageData)) {
                            // Created once and then reused, so each press overwrites the fields
                            // below.
                            if (vBaseWebViewFragment.codeAnalyzeDialog == null) {
                                vBaseWebViewFragment.codeAnalyzeDialog = new CodeAnalyzeDialog(vBaseWebViewFragment.getContext());
                            }
                            vBaseWebViewFragment.codeAnalyzeDialog.captureView = vBaseWebViewFragment.webView;
                            vBaseWebViewFragment.codeAnalyzeDialog.imageData = imageData;
                            vBaseWebViewFragment.codeAnalyzeDialog.analyzeEnabled = analyze;
                            vBaseWebViewFragment.codeAnalyzeDialog.saveEnabled = vBaseWebViewFragment.longPressAction.builder.saveEnabled;
                            vBaseWebViewFragment.codeAnalyzeDialog.resultCallback = vBaseWebViewFragment.longPressAction.builder.resultCallback;
                            vBaseWebViewFragment.codeAnalyzeDialog.itemClickListener = new VBaseWebViewImageCallback(vBaseWebViewFragment, imageData);
                            // Called once every field above holds this press's values.
                            vBaseWebViewFragment.codeAnalyzeDialog.refreshLayout();
                        }
                    }
                    // The web view branch returns false in every case, even after preparing the
                    // dialog.
                    return false;
                }

                return false;
            case 3:
                // The view holder comes from the view's tag under the adapter library's
                // view-holder key; the press is consumed whether or not dragging is enabled.
                if (((BaseDraggableModule) target).isDragEnabled()) ((BaseDraggableModule) target).getItemTouchHelper().startDrag((androidx.recyclerview.widget.RecyclerView.ViewHolder) v.getTag(com.chad.library.R.id.BaseQuickAdapter_viewholder_support));
                return true;
            default:
                return ((BridgeHost) target).handleLongClick(v);
        }
    }
}
