/*
 * A bottom-anchored, full-width Android dialog offering actions on a long-pressed image. Callers
 * set imageData, the enable flags, the capture view and the offsets, then call refreshLayout,
 * which decides from the flags and the image analysis result whether and when the dialog appears.
 * The analysis callbacks write decodedText back, and clicks are forwarded by position to an
 * optional DialogItemClickListener.
 */
package com.dravator.xinhuasdk.rqcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravator.xinhuasdk.R;

public class CodeAnalyzeDialog extends Dialog implements View.OnClickListener {

    public final LinearLayout shareLayout;
    public final LinearLayout saveLayout;
    public final LinearLayout analyzeLayout;
    public final TextView shareText;
    public final TextView saveText;
    public final TextView analyzeText;
    public final TextView cancelText;

    /**
     * Receives position 0 for share, 1 for save, 2 for analyze and 3 for cancel.
     */
    public DialogItemClickListener itemClickListener;

    public boolean saveEnabled;
    public boolean analyzeEnabled;
    public String imageData;
    public DefaultWebImageShareEvent shareEvent;
    public final Activity activity;
    /**
     * Passed to analyzeImageData with the offsets; offsetY also centers the fallback capture
     * strip.
     */
    public View captureView;
    public float offsetY;
    public float offsetX;
    public String decodedText;
    public WebLongPressAction.CodeAnalyzeResult resultCallback;

    public CodeAnalyzeDialog(Context context) {
        super(context, R.style.user_default_dialog);
        // The context must be an Activity or this cast throws; the activity is later checked with
        // isFinishing and used for sharing.
        activity = (Activity)context;
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_anim);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setContentView(R.layout.dialog_qrcode_analyz);
        // Back presses and outside touches do not close the dialog, and onClick never dismisses it
        // either.
        setCancelable(false);
        shareLayout = window.findViewById(R.id.ll_web_image_share);
        saveLayout = window.findViewById(R.id.ll_web_image_save);
        analyzeLayout = window.findViewById(R.id.ll_web_code_analyze);

        shareText = window.findViewById(R.id.tv_webImageShare);
        saveText = window.findViewById(R.id.tv_webImageSave);
        analyzeText = window.findViewById(R.id.tv_analyzeQrCode);
        cancelText = window.findViewById(R.id.tv_analyzCancel);

        analyzeText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        shareText.setOnClickListener(this);
    }

    public final void refreshLayout() {
        // Every row starts hidden, so each early return below leaves the dialog unshown.
        shareLayout.setVisibility(View.GONE);
        saveLayout.setVisibility(View.GONE);
        analyzeLayout.setVisibility(View.GONE);

        if(TextUtils.isEmpty(this.imageData)) {
            return;
        }

        // With neither save nor analyze enabled the dialog would offer nothing but cancel, so it
        // is not shown.
        if(!saveEnabled && !analyzeEnabled) {
            return;
        }

        shareLayout.setVisibility(View.GONE);

        if(saveEnabled) {
            saveLayout.setVisibility(View.VISIBLE);
        } else {
            saveLayout.setVisibility(View.GONE);
        }

        // With analysis on and saving off, the dialog waits for a successful decode; with both on,
        // it shows now and toggles the analyze row later; with saving only, it shows at once
        // without analysis.
        if(analyzeEnabled) {
            if(!saveEnabled) {

                // Without the save option the dialog is only shown once a code has been found
                CodeUtils.analyzeImageData(this.imageData, this.captureView, this.offsetX, this.offsetY, new DeferredShowAnalyzeCallback(this));

            } else {

                show();
                CodeUtils.analyzeImageData(this.imageData, this.captureView, this.offsetX, this.offsetY, new AnalyzeRowToggleCallback(this));

            }
        } else {
            analyzeLayout.setVisibility(View.GONE);
            show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if(id == R.id.tv_webImageShare) {
            // Sharing needs image data; the share event is created on first use and bound to the
            // hosting activity.
            if(!TextUtils.isEmpty(this.imageData)) {

                if(this.shareEvent == null && activity != null) {
                    this.shareEvent = new DefaultWebImageShareEvent();
                    this.shareEvent.activity = activity;
                }

                if(this.shareEvent != null) {
                    this.shareEvent.share(this.imageData);
                }

            }

            // The listener is notified whether or not anything was shared.
            if(itemClickListener != null) {
                itemClickListener.onItemClick2(this,0);
                return;
            }
        }

        else if(id == R.id.tv_webImageSave) {
            if(itemClickListener != null) {
                itemClickListener.onItemClick2(this,1);
                return;
            }
        }

        else if(id == R.id.tv_analyzeQrCode) {
            // The result callback only ever receives non-empty decoded text.
            if(resultCallback != null && !TextUtils.isEmpty(decodedText)) {
                resultCallback.onCodeAnalyzed(decodedText);
            }

            if(itemClickListener != null) {
                itemClickListener.onItemClick2(this,2);
                return;
            }
        }

        else if(id == R.id.tv_analyzCancel) {
            if(itemClickListener != null) {
                itemClickListener.onItemClick2(this,3);
            }
        }
    }


    public interface DialogItemClickListener {
        void onItemClick2(CodeAnalyzeDialog dialog, int position);
    }


}
