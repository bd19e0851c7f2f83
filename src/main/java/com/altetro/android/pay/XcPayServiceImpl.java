/*
 * Hands a payment request to one of three launchers, chosen by a string type code. goPay is the
 * dispatcher: "2" goes to the UPPayAssistEx SDK, while "3" and "4" go to two AppUtil launch
 * helpers. Callers can also invoke the three go* methods directly with the same payInfo string.
 */
package com.altetro.android.pay;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.unionpay.UPPayAssistEx;
import com.dravator.basic.common.service.XcPayService;

import plutus.tech.util.AppUtil;

@Route(path = "/xc/pay/service/XcPayService")
public class XcPayServiceImpl implements XcPayService {
    @Override
    public void init(Context context) {

    }

    public void goPay(Context context, String payType, String payInfo) {
        // A null or empty payType, or any code other than "2", "3" or "4", returns without
        // launching anything or reporting an error.
        if (!TextUtils.isEmpty(payType)){
            // 银联支付
            if (payType.equals("2")){
                goUPPay(context,payInfo);
                // 支付宝
            }else if (payType.equals("3")){
                goAliPay(context,payInfo);
            }else if (payType.equals("4")){
                goWeChatPay(context,payInfo);
            }
        }
    }

    @Override
    public void goAliPay(Context context, String payInfo) {
        AppUtil.openPayApp(context,payInfo);
    }

    @Override
    public void goWeChatPay(Context context, String payInfo) {
        AppUtil.openPayClient(context,payInfo);
    }

    @Override
    public void goUPPay(Context context, String payInfo) {
        UPPayAssistEx.startPay(context, null, null, payInfo, "00");
    }
}
