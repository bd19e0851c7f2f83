/*
 * Full-screen pop-up that shows either the ride code or the citizen code, chosen by openType in
 * onCreate. Each path first checks the cached verify state; the ride code also checks the traffic
 * status and the account balance. When a check fails, the user is sent to the matching screen or
 * to a low-balance pop-up. A fetched code is drawn by showQrcode, which also starts a countdown on
 * the image; when it runs out the same fetch runs again, so checks, request and drawing repeat on
 * each refresh.
 */
package com.altetro.android.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.JsonUtils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.altetro.android.R;
import com.altetro.android.base.ImplUtil;
import com.altetro.android.bean.QrCodeUtil;
import com.altetro.android.bean.ResultBean;
import com.altetro.android.bean.UserInfo;
import com.altetro.android.databinding.XcPopHomeScanLiteLayoutBinding;
import com.altetro.android.network.http.HttpCallBack;
import com.altetro.android.ui.account.VerifyActivity;
import com.altetro.android.ui.buscenter.BusCenterHomeActivity;
import com.altetro.android.ui.home.ThemeHelper;
import com.altetro.android.widget.TimerImageView;
import com.dravator.basic.common.utils.HToast;
import com.dravator.basic.common.utils.Logger;
import com.dravator.basic.dao.appConfig.UserCache;

public class PopupLiteQrcodeView extends FullScreenPopupView {
    /**
     * Which code this pop-up fetches, fixed at construction.
     */
    public final OpenType openType;
    public XcPopHomeScanLiteLayoutBinding binding;
    /**
     * Receives taps on the close button of the ride-code view instead of a direct dismiss.
     */
    public final View.OnClickListener clickListener;
    /**
     * Sends the authorized balance request and records the page view when a ride code is shown.
     */
    public final ImplUtil implUtil;

    /**
     * The two kinds of code: ride code and citizen code.
     */
    public enum OpenType {
        CHENGCHEMA,//乘车码
        SHIMINMA,//市民码
    }

    public PopupLiteQrcodeView(Context context, OpenType openType, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
        this.openType = openType;
        this.implUtil = new ImplUtil();
    }

    /**
     * A tap on the background closes the pop-up, as the background itself does.
     */
    public void onIvBgClick(View v) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xc_pop_home_scan_lite_layout;
    }

    @Override
    public final void onCreate() {
        binding = XcPopHomeScanLiteLayoutBinding.bind(getPopupImplView());
        // The ride-code view is made visible before any fetch. showQrcode later hides both views
        // and shows only the one that has a code.
        binding.qrcodeView2.getRoot().setVisibility(View.VISIBLE);
        binding.popBg.setOnClickListener(v -> dismiss());
        // Close on qrcodeView2 goes to the caller's listener. Close on qrcodeView1 and the
        // background call dismiss() directly.
        binding.qrcodeView2.ivClose.setOnClickListener(v -> clickListener.onClick(v));
        binding.qrcodeView1.ivClose.setOnClickListener(v -> dismiss());
        // A null openType would make this switch throw a NullPointerException.
        switch (openType) {
            case CHENGCHEMA:
                getTrafficQrcode();
                break;
            case SHIMINMA:
                getShiminMa();
                break;
        }

    }

    //乘车码
    private void getTrafficQrcode() {
        // Verify state 1 is required. Any other value shows a toast, closes the pop-up and opens
        // the verification screen without sending a request.
        int verifyStatus = UserCache.getInstance().getUserInfo().getVerifyState();
        if (verifyStatus != 1) {
            HToast.showToast("请先实名认证");
            dismiss();
            VerifyActivity.openActivity(getContext());
            return;
        }
        // Only the traffic status string "1" passes. Null or any other value sends the user to the
        // bus center screen.
        String trafficStatus = UserInfo.get().getTrafficStatus();
        if (!"1".equals(trafficStatus)) {
            HToast.showToast("请开通乘车码");
            dismiss();
            BusCenterHomeActivity.Companion.start(getContext());
            return;
        }
        HttpCallBack callBack = new HttpCallBack(true) {
            @Override
            public void onSuccess(ResultBean bean) {
                // The balance is read from acountBalance in the response data. A value not above
                // zero, such as 0.0, opens the low-balance pop-up and no code is fetched, while
                // 0.01 goes on to fetch the code.
                double balance = JsonUtils.getDouble(bean.getData(), "acountBalance");
                if (!(balance > 0.00)) {
                    XPopup.Builder builder = new XPopup.Builder(getContext());
                    boolean darkMode = ThemeHelper.Companion.isDarkMode();
                    PopupInfo popupInfo = builder.popupInfo;
                    popupInfo.isDarkTheme = darkMode;
                    // The low-balance pop-up's callback dismisses this pop-up.
                    BasePopupView lowBalanceView = new PopupLowBalanceView(getContext(), PopupLowBalanceView.TYPE.Lite, v -> dismiss());
                    // The builder's PopupInfo, with the dark-mode flag set, is attached before show()
                    // so the low-balance popup uses it.
                    lowBalanceView.popupInfo = popupInfo;
                    lowBalanceView.show();
                    return;
                }
                QrCodeUtil.get(getContext()).getTrafficCode(new QrCodeUtil.CallBack() {
                    @Override
                    public void onGet(QrCodeUtil.QRCode qrCode) {
                        // The balance is stored as text, falling back to 0.00, and the code is
                        // shown as type 1.
                        qrCode.setBalance(JsonUtils.getString(bean.getData(), "acountBalance", "0.00"));
                        showQrcode(1, qrCode);
                    }
                });
            }
        };
        implUtil.postAuthorized("/traffic/code/balance", callBack);
    }

    public static final int defaultValue = 0;

    //市民码
    private void getShiminMa() {
        // Same verify-state check as for the ride code, but without the traffic and balance
        // checks.
        int verifyStatus = UserCache.getInstance().getUserInfo().getVerifyState();
        if (verifyStatus != 1) {
            dismiss();
            HToast.showToast("请先实名认证");
            VerifyActivity.openActivity(getContext());
            return;
        }
        QrCodeUtil.get(getContext()).getShiminMa(new QrCodeUtil.CallBack() {
            @Override
            public void onGet(QrCodeUtil.QRCode qrCode) {
                // Only result code 1 is shown. Any other code calls dismiss().
                if (qrCode.getCode() == 1) {
                    showQrcode(2, qrCode);
                } else {
                    dismiss();
                }
            }
        });
    }

    /**
     * Hides both code views and shows the frame, then shows the view for type 1 (ride) or type 2
     * (citizen). Any other type leaves both views hidden.
     */
    @SuppressLint("SetTextI18n")
    public final void showQrcode(int type, QrCodeUtil.QRCode qrCode) {
        binding.qrcodeView1.getRoot().setVisibility(View.GONE);
        binding.qrcodeView2.getRoot().setVisibility(View.GONE);
        binding.flQrcode.setVisibility(View.VISIBLE);
        //1乘车 2市民码
        switch (type) {
            case 1:
                // The traffic status is checked again here, because this also runs after each
                // timed reload.
                String trafficStatus = UserInfo.get().getTrafficStatus();
                if ("1".equals(trafficStatus)) {
                    binding.qrcodeView2.getRoot().setVisibility(View.VISIBLE);
                    binding.qrcodeView2.ivQrcode.setImageBitmap(QrCodeUtil.get(getContext()).stringToBitmap(qrCode.getQrCode()));
                    // When the countdown for getSecond runs out, the whole ride-code fetch
                    // repeats, including the checks and the balance request.
                    binding.qrcodeView2.ivQrcode.startCountDown(qrCode.getSecond(), new TimerImageView.TimeCallBack() {
                        @Override
                        public void onTimeUp(TimerImageView timerImageView) {
                            Logger.e("乘车码回调");
                            reloadTrafficQrcode(PopupLiteQrcodeView.this);
                        }
                    });
                    binding.qrcodeView2.tvToChengCheZhongXin.setVisibility(View.GONE);
                    implUtil.recordPv(ImplUtil.PV_TYPE.TAKEBUS);
                    binding.qrcodeView2.ivRefresh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onTrafficQrcodeClick(v);
                        }
                    });
                    // The balance is shown with a currency prefix, so a balance of 12.50 appears
                    // as ￥ 12.50.
                    binding.qrcodeView2.tvMoney.setText("￥ " + qrCode.getBalance());
                } else {
                    // If the status is not open, the pop-up closes, the frame is hidden and the
                    // bus center screen opens.
                    dismiss();
                    binding.flQrcode.setVisibility(View.GONE);
                    HToast.showToast("请开通乘车码");
                    BusCenterHomeActivity.Companion.start(getContext());
                }
                break;
            case 2:
                binding.qrcodeView1.getRoot().setVisibility(View.VISIBLE);
                // The citizen code is drawn with CodeUtils at its default width, unlike the ride
                // code, which uses QrCodeUtil.
                binding.qrcodeView1.ivQrcode.setImageBitmap(CodeUtils.createQRCode(qrCode.getQrCode(), CodeUtils.DEFAULT_REQ_WIDTH));
                binding.qrcodeView1.ivQrcode.startCountDown(qrCode.getSecond(), new TimerImageView.TimeCallBack() {
                    @Override
                    public void onTimeUp(TimerImageView timerImageView) {
                        Logger.e("市民码回调");
                        reloadShiminMa(PopupLiteQrcodeView.this);
                    }
                });
                binding.qrcodeView1.tvName.setText("市民码");
                break;
        }
    }

    /**
     * Static entry points that the countdown callbacks use to rerun the private fetch methods on a
     * given pop-up.
     */
    public static void reloadShiminMa(PopupLiteQrcodeView liteQrcodeView) {
        liteQrcodeView.getShiminMa();
    }

    public static void reloadTrafficQrcode(PopupLiteQrcodeView liteQrcodeView) {
        liteQrcodeView.getTrafficQrcode();
    }

    public final void onTrafficQrcodeClick(View view) {
        // The refresh button reruns the full ride-code fetch rather than only redrawing the image.
        getTrafficQrcode();
    }
}
