/*
 * Keeps the dialog hidden until analysis finishes: success stores the text and shows the analyze
 * row and then the dialog.
 */
package com.dravator.xinhuasdk.rqcode;

import android.view.View;

class DeferredShowAnalyzeCallback implements CodeUtils.AnalyzeCallback {
    public final CodeAnalyzeDialog dialog;
    
    public DeferredShowAnalyzeCallback(CodeAnalyzeDialog dialog){
        this.dialog = dialog;
    }
    
    @Override
    public final void onAnalyzeSucceeded(String v) {
        CodeAnalyzeDialog dialog = this.dialog;
        if(this.dialog.activity.isFinishing())
            return;
        dialog.decodedText = v;
        dialog.analyzeLayout.setVisibility(View.VISIBLE);
        dialog.show();
    }

    @Override
    public final void onAnalyzeFailed() {
        CodeAnalyzeDialog dialog = this.dialog;
        if(this.dialog.activity.isFinishing())
            return;
        dialog.analyzeLayout.setVisibility(View.GONE);
        // refreshLayout uses this callback only with saving disabled, so a failed analysis there
        // never shows the dialog.
        if(dialog.saveEnabled) {
            dialog.show();
        }
    }
}
