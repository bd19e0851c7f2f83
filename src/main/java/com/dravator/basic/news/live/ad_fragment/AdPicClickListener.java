/*
 * Sets click behaviour for the image ad screen from an action code fixed at construction: code 0
 * finishes the host activity when the clicked view is the back button, and any other code
 * dismisses the save dialog.
 */
package com.dravator.basic.news.live.ad_fragment;

import android.view.View;

import com.dravator.basic.news.R;

public final class AdPicClickListener implements View.OnClickListener {

    // 0：返回按钮；其他：关闭保存弹窗
    public final int action;
    public final AdPicFragment fragment;

    public AdPicClickListener(AdPicFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                if (R.id.left_btn == v.getId()) {
                    fragment.getActivity().finish();
                }
                return;
            default:
                // Reads saveDialog at click time, so it needs longClick to have created the dialog
                // first.
                fragment.saveDialog.dismiss();
                return;
        }
    }
}
