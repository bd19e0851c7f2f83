package com.dravator.xinhuasdk.base.fragment;

import com.dravator.basic.dao.utils.BitmapUtils;
import com.dravator.xinhuasdk.rqcode.CodeAnalyzeDialog;

/**
 * Item listener of the long-press image dialog of {@link VBaseWebViewFragment}: every item closes
 * the dialog, and the save item (position 1) stores the pressed image.
 */
public final class VBaseWebViewImageCallback implements CodeAnalyzeDialog.DialogItemClickListener {
    public final VBaseWebViewFragment<?> fragment;
    public final String imageData;

    public VBaseWebViewImageCallback(VBaseWebViewFragment<?> fragment, String imageData) {
        this.fragment = fragment;
        this.imageData = imageData;
    }

    @Override
    public void onItemClick2(CodeAnalyzeDialog dialog, int position) {
        dialog.dismiss();
        if (position == 1) {
            BitmapUtils.saveImageFromUrl(fragment.getContext(), imageData);
        }
    }
}
