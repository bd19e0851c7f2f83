/*
 * Used when the dialog is already visible: a successful analysis stores the decoded text and
 * reveals the analyze row, and a failure hides it.
 */
package com.dravator.xinhuasdk.rqcode;

import android.view.View;

class AnalyzeRowToggleCallback implements CodeUtils.AnalyzeCallback {
    public final CodeAnalyzeDialog dialog;

    public AnalyzeRowToggleCallback(CodeAnalyzeDialog dialog){
        this.dialog = dialog;
    }
    
    @Override
    public final void onAnalyzeSucceeded(String v) {
        CodeAnalyzeDialog dialog = this.dialog;
        // Nothing is touched once the hosting activity is finishing, since the result may arrive
        // after it closes.
        if(this.dialog.activity.isFinishing())
            return;
        dialog.decodedText = v;
        dialog.analyzeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAnalyzeFailed() {
        CodeAnalyzeDialog dialog = this.dialog;
        if(this.dialog.activity.isFinishing())
            return;
        dialog.analyzeLayout.setVisibility(View.GONE);
    }
}
