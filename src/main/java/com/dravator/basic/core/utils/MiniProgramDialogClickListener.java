/*
 * Dialog listener that, on confirm, logs a mini-program entry to statistics under the program's
 * name and then launches the WeChat mini program by its original id and URL; cancel and text input
 * are ignored.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.utils.WxMiniProgram;
import com.dravator.basic.dao.model.response.user.MiniProgramBean;
import com.dravator.sdk.statistics.StatisticsSdk;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

class MiniProgramDialogClickListener implements CommonDialog.OnDialogClickListener {
    public final MiniProgramBean miniProgram;

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onContentInput(String content) {
    }

    public MiniProgramDialogClickListener(MiniProgramBean miniProgramBean) {
        this.miniProgram = miniProgramBean;
    }

    @Override
    public final void onConfirmClick() {
        StatisticsSdk.getInstance().enterWxMiniProgram(this.miniProgram.getName(), true);
        // Statistics are recorded before this call, so the entry is logged even if the launch
        // throws.
        WxMiniProgram.launchMiniProgram(Utils.getAppContext(), 0, this.miniProgram.getOriginalId(), this.miniProgram.getOriginalUrl());
    }
}
