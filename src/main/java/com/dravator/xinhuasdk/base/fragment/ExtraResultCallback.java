package com.dravator.xinhuasdk.base.fragment;

import com.dravator.basic.dao.utils.BitmapUtils;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;

/**
 * Item listener of the long-pressed web image dialog: every item closes the dialog, and the save
 * item (position 1) stores the pressed image.
 */
public final class ExtraResultCallback implements CodeAnalyzeDialog.DialogItemClickListener {
    public final VBaseX5WebViewFragment fragment;
    public final String imagePath;
    public final int kind;

    public ExtraResultCallback(VBaseX5WebViewFragment fragment, String imagePath, int kind) {
        this.fragment = fragment;
        this.imagePath = imagePath;
        this.kind = kind;
    }

    @Override
    public void onItemClick2(CodeAnalyzeDialog dialog, int position) {
        dialog.dismiss();
        if (position == 1) {
            BitmapUtils.saveImageFromUrl(fragment.getContext(), imagePath);
        }
    }
}
