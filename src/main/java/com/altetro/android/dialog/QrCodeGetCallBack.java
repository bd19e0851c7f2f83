/*
 * Carries a fetched QR code back to a PopupQrcodeView, with the action code deciding how target
 * and data are read: action 0 expects data to be a CODE_TYPE, any other action a ResultBean from
 * the balance request.
 */
package com.altetro.android.dialog;

import com.blankj.utilcode.util.JsonUtils;
import com.altetro.android.bean.QrCodeUtil;
import com.altetro.android.bean.ResultBean;

public final class QrCodeGetCallBack implements QrCodeUtil.CallBack {
    public final int action;
    public final Object target;
    public final Object data;

    public QrCodeGetCallBack(int v, Object object1, Object object2) {
        this.action = v;
        this.target = object1;
        this.data = object2;
    }

    @Override
    public final void onGet(QrCodeUtil.QRCode code) {
        switch (this.action) {
            case 0: {
                PopupQrcodeView v = (PopupQrcodeView) this.target;
                // A result code other than 1 calls dismiss() instead of showing the code.
                if (code.getCode() != 1) {
                    v.dismiss();
                    return;
                }
                v.showCode(((PopupQrcodeView.CODE_TYPE) this.data), code);
                return;
            }
            default: {
                PopupQrcodeView v = (PopupQrcodeView) this.target;
                // Copies "acountBalance" from the balance response as a string, defaulting to
                // "0.00" when it is missing; this path makes no result-code check.
                code.setBalance(JsonUtils.getString(((ResultBean) this.data).getData(), "acountBalance", "0.00"));
                v.showCode(PopupQrcodeView.CODE_TYPE.TYPE_CHENGCHEMA, code);
                return;
            }
        }

    }
}
