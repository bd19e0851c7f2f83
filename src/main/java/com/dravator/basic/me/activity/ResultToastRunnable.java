/*
 * Runnable that closes a UI element and shows a toast, chosen by kind. Kind 0 expects a
 * ModifyInfoActivity.RenameCallback, dismisses its rename popup and shows a fixed nickname
 * message. Any other kind expects a String, closes the loading dialog and shows that string.
 */
package com.dravator.basic.me.activity;

import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.widget.LoadingDialog;

public final class ResultToastRunnable implements Runnable {
    public final int kind;

    /**
     * Its type depends on kind; a mismatch fails with ClassCastException when run.
     */
    public final Object target;

    public ResultToastRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((ModifyInfoActivity.RenameCallback) target).activity.renamePopView.dismiss();
                HToast.showToast("昵称违规，请更换后再试！");
                break;
            default:
                LoadingDialog.dismissLoading();
                HToast.showToast((String) target);
                break;
        }
    }
}
