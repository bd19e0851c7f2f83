/*
 * Dialog listener for a service entry: confirming records the service name as a mini-program entry
 * in statistics and launches the service's mini program at its home page through WxMiniProgram;
 * cancel and text input do nothing.
 */
package com.dravator.basic.core.utils;

import com.dravator.basic.common.utils.Utils;
import com.dravator.basic.common.utils.WxMiniProgram;
import com.dravator.basic.dao.model.response.user.ServiceBean;
import com.dravator.sdk.statistics.StatisticsSdk;
import com.dravator.xinhuasdk.widget.dialog.CommonDialog;

class ServiceDialogClickListener implements CommonDialog.OnDialogClickListener {
    public final ServiceBean service;

    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onContentInput(String content) {
    }

    public ServiceDialogClickListener(ServiceBean serviceBean) {
        this.service = serviceBean;
    }

    @Override
    public final void onConfirmClick() {
        // The statistics call comes first, so an entry is counted even if the launch throws.
        StatisticsSdk.getInstance().enterWxMiniProgram(this.service.getName(), true);
        WxMiniProgram.launchMiniProgram(Utils.getAppContext(), 0, this.service.getMiniProgramId(), this.service.getMiniProgramHomePage());
    }
}
