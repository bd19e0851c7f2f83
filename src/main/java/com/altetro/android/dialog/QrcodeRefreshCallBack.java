/*
 * Reacts to the end of a code countdown in PopupQrcodeView by fetching that code again; the action
 * chosen in showCode picks the path: 0 the dining code, 1 the citizen code, any other the ride
 * code.
 */
package com.altetro.android.dialog;

import com.altetro.android.widget.TimerImageView;
import com.dravator.basic.common.utils.Logger;

public final class QrcodeRefreshCallBack implements TimerImageView.TimeCallBack {
    public final int action;
    public final PopupQrcodeView view;

    public QrcodeRefreshCallBack(PopupQrcodeView popupQrcodeView, int v) {
        this.action = v;
        this.view = popupQrcodeView;
    }

    @Override
    public final void onTimeUp(TimerImageView timerImageView) {
        switch (this.action) {
            case 0: {
                PopupQrcodeView v = this.view;
                Logger.e("就餐/市民码回调");
                v.showShiMinMa(PopupQrcodeView.CODE_TYPE.TYPE_JIUCANMA);
                return;
            }
            case 1: {
                PopupQrcodeView v1 = this.view;
                Logger.e("市民码回调");
                v1.showShiMinMa(PopupQrcodeView.CODE_TYPE.TYPE_SHIMINMA);
                return;
            }
            default:
                // The ride path goes through onTrafficCallback, so its verification checks and
                // balance request run again.
                this.view.onTrafficCallback();
                return;
        }

    }
}
